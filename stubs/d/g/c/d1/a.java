// Stand-in for the IronSource ad SDK (not served here), under the short names the app calls:
// h = check the app's integration of the SDK (this stand-in has nothing to check).
package d.g.c.d1;

import android.app.Activity;

public final class a {
    private a() {
    }

    public static void h(Activity activity) {
    }
}
