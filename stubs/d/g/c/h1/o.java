// Stand-in for the IronSource ad SDK (not served here), under the short names the app calls:
// the interstitial listener. c = ready, b = load failed, i = opened, m = shown, f = show failed,
// h = clicked, g = closed.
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
