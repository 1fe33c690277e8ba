// Stand-in for the IronSource ad SDK (not served here), under the short names the app calls:
// j = init, M = set the interstitial listener, z = load, p = is an interstitial ready, a0 = show.
// A load after an init with an app key reports ready on the main thread; without one it reports a
// load error. Show calls the listener's i and m, then reports closed, once per load.
package d.g.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import d.g.c.e1.c_2;
import d.g.c.h1.o;

public final class d0 {
    /** Ad unit kinds. */
    public enum a {
        INTERSTITIAL
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static String appKey = null;
    private static o listener;
    private static boolean ready = false;

    private d0() {
    }

    public static void j(Activity activity, String key, a... adUnits) {
        appKey = key;
    }

    public static void M(o interstitialListener) {
        listener = interstitialListener;
    }

    public static void z() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = !TextUtils.isEmpty(appKey);
                if (listener == null) {
                    return;
                }
                if (ready) {
                    listener.c();
                } else {
                    listener.b(new c_2(1, "init has not been called with an app key"));
                }
            }
        });
    }

    public static boolean p() {
        return ready;
    }

    public static void a0() {
        final boolean canShow = ready;
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!canShow) {
                    listener.f(new c_2(2, "no interstitial is ready"));
                    return;
                }
                listener.i();
                listener.m();
                listener.g();
            }
        });
    }
}
