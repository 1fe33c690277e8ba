// Stand-in for the IronSource ad SDK (not served here), under the short names the app calls:
// the interstitial listener. As the caller uses it: c = loaded, b = load failed (with the error),
// h = clicked, g = closed; f takes an error too, and the caller leaves f, i and m empty.
package d.g.c.h1;

import d.g.c.e1.c_2;

public interface o {
    void c();

    void b(c_2 error);

    void i();

    void m();

    void f(c_2 error);

    void h();

    void g();
}
