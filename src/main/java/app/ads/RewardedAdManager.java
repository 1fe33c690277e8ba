/*
 * Lazily created singleton that keeps one AdMob rewarded ad loaded and shows it on request. When
 * the reward is earned, the caller's data is passed back to the activity through onPopupResult. A
 * load starts at construction, after each close, and whenever a show is requested while no ad is
 * loaded, and the loading flag stops a second load from starting while one is in progress.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.base.lib.core.AppContext;
import app.base.lib.config.AdConfig;
import lib.ads.core.util.Logger;
import vn.talvelor.base.activity.BaseActivity;

public class RewardedAdManager {

    private static RewardedAdManager instance = null;

    private RewardedAd rewardedAd;
    /**
     * Set when a load is requested and cleared by both load callbacks, so a failed load does not
     * block later retries.
     */
    private boolean loading = false;
    private Object data = null;

    private RewardedAdManager() {
        loadRewardedAd();
    }

    public static RewardedAdManager getInstance() {
        if (instance == null) {
            instance = new RewardedAdManager();
        }
        return instance;
    }

    private void loadRewardedAd() {
        if (loading) return;
        loading = true;
        // Each load makes a new RewardedAd; a loaded ad serves one show and is replaced after it
        // closes.
        rewardedAd = new RewardedAd(AppContext.getContext(),
                AdConfig.getInstance().getAdIds().getAdmob().getRewardedId());
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Logger.success("onRewardedAdLoaded");
                loading = false;
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                Logger.error("onRewardedAdFailedToLoad " + errorCode);
                loading = false;
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    public boolean showRewardedAd(BaseActivity activity, Object data) {
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            // The reward callback reads this field rather than the parameter, so it reports
            // whatever data was stored last.
            this.data = data;
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    Logger.debug("onRewardedAdOpened");
                }

                @Override
                public void onRewardedAdClosed() {
                    Logger.debug("onRewardedAdClosed");
                    loadRewardedAd();
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    Logger.debug("onUserEarnedReward");
                    if (activity != null) {
                        // The activity is taken from the parameter and is not kept on the
                        // instance.
                        activity.onPopupResult(RewardedAdManager.this.data);
                    }
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    Logger.error("onRewardedAdFailedToShow " + errorCode);
                }
            };
            rewardedAd.show(activity, adCallback);
            return true;
        } else {
            // Nothing ready: a load is requested, which is ignored if one is running, and false
            // tells the caller no ad was shown.
            loadRewardedAd();
            return false;
        }
    }
}
