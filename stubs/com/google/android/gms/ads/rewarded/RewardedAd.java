// Stand-in for Google Mobile Ads (not served here): a rewarded ad. A load with an ad unit id reports
// loaded on the main thread, an empty id a failed request; show reports opened, the earned reward
// and closed, once per load.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded = false;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        final boolean valid = !TextUtils.isEmpty(adUnitId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = valid;
                if (valid) {
                    callback.onRewardedAdLoaded();
                } else {
                    callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        final boolean canShow = loaded;
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!canShow) {
                    callback.onRewardedAdFailedToShow(AdRequest.ERROR_CODE_INTERNAL_ERROR);
                    return;
                }
                callback.onRewardedAdOpened();
                callback.onUserEarnedReward(new RewardItem() {
                });
                // Here the reward and close come at once; the real ad waits for the user to watch
                // and close it.
                callback.onRewardedAdClosed();
            }
        });
    }
}
