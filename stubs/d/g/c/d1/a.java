// Stand-in for the IronSource ad SDK (not served here), under the short names the app calls:
// h, called with the activity right after init; the caller shows nothing more of it, so it does nothing.
package d.g.c.d1;

import android.app.Activity;

public final class a {
    private a() {
    }

    public static void h(Activity activity) {
    }
}
