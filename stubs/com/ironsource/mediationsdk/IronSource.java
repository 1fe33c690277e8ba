// Stand-in for the IronSource ad SDK (not served here): init, the interstitial listener, load,
// ready check and show. A load after an init with an app key reports ready on the main thread;
// without one it reports a load error. Show reports opened and show succeeded, then closed, once
// per load.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    /** Ad unit kinds. */
    public enum AD_UNIT {
        INTERSTITIAL
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static String appKey = null;
    private static InterstitialListener listener;
    private static boolean ready = false;

    private IronSource() {
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = !TextUtils.isEmpty(appKey);
                if (listener == null) {
                    return;
                }
                if (ready) {
                    listener.onInterstitialAdReady();
                } else {
                    listener.onInterstitialAdLoadFailed(new IronSourceError(1, "init has not been called with an app key"));
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        final boolean canShow = ready;
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!canShow) {
                    listener.onInterstitialAdShowFailed(new IronSourceError(2, "no interstitial is ready"));
                    return;
                }
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                // Here closed follows at once; the real ad closes only when the user closes it.
                listener.onInterstitialAdClosed();
            }
        });
    }
}
