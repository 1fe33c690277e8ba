/*
 * Lazily created singleton that loads interstitial ads from AdMob and Facebook when it is first
 * built, and from IronSource once initIronSource runs, and then picks one to show in showPopup.
 * showPopup saves the caller's activity and data and checks the purchase. When needDelay is set,
 * it also checks the start, last-show and last-click intervals. It may then open the custom promo
 * screen on a random percentage, and otherwise tries AdMob, Facebook and IronSource in turn. The
 * close callback of each network reloads that network and hands the saved data to the saved
 * activity through onPopupClosed. With onTab set, an AdMob or Facebook ad is shown only after a
 * full-window PopupBannerView calls onComplete. Times and click state live in AdsManager, and ad
 * ids and popup settings in AdConfig.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Random;

import app.base.lib.core.AppContext;
import app.base.lib.config.AdConfig;
import app.base.lib.config.AdsManager;
import lib.ads.core.util.Logger;
import vn.talvelor.base.activity.BaseActivity;
import vn.talvelor.base.ads.PopupCustom;

public class InterstitialManager {

    /**
     * Set on the first getInstance call, which is also when loading for AdMob and Facebook begins.
     */
    private static InterstitialManager instance = null;

    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Activity and data from the most recent showPopup call that got past the purchase check; the
     * close callbacks of all three networks read these fields later, so they stay set until the
     * next such call.
     */
    private BaseActivity activity = null;
    private Object data = null;
    /**
     * Full-window overlay reused across showPopupView calls as long as it belongs to the same
     * activity.
     */
    private PopupBannerView popupView = null;

    private InterstitialManager() {
        loadAll();
    }

    /**
     * No locking: the instance is only checked and set here, so the first call builds it and
     * starts both loads.
     */
    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    /**
     * Each call builds a new Facebook ad object on a new thread and writes the field from that
     * thread. Until that thread runs, showPopup still sees the previous object, or null on the
     * first load.
     */
    private void loadFacebook() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.debug("load popup facebook: " + AdConfig.getInstance().getAdIds().getFacebook().getPopupId());
                facebookInterstitial = new com.facebook.ads.InterstitialAd(AppContext.getContext(), AdConfig.getInstance().getAdIds().getFacebook().getPopupId());
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Reloading right on dismiss makes the same object ready for the next
                        // showPopup before the activity is told the popup closed.
                        facebookInterstitial.loadAd();
                        if (activity != null) {
                            activity.onPopupClosed(data);
                        }
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A failed load is only logged; a retry happens when showPopup finds this
                        // ad not loaded and calls loadFacebook again.
                        Logger.error("error load popup facebook: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Logger.success("loaded popup facebook: " + AdConfig.getInstance().getAdIds().getFacebook().getPopupId());
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // The click time feeds showPopup's click-interval check, so timed popups
                        // are refused until that many seconds have passed.
                        AdsManager.getInstance().setLastClickTime(System.currentTimeMillis());
                        Logger.warn("onAdClicked popup facebook");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                facebookInterstitial.loadAd();
            }
        }.start();
    }

    /**
     * When AdsManager refuses a reload, the old admobInterstitial is left as it is, which is null
     * if no load has ever run.
     */
    private void loadAdmob() {
        if (!AdsManager.getInstance().canReloadAdmob()) {
            Logger.debug("chưa đủ thời gian để load lại admob");
            return;
        }
        Logger.debug("load popup admob: " + AdConfig.getInstance().getAdIds().getAdmob().getPopupId());
        // A new ad object replaces the previous one on every allowed call, so a listener attached
        // to an older object no longer matches the field.
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(AppContext.getContext());
        admobInterstitial.setAdUnitId(AdConfig.getInstance().getAdIds().getAdmob().getPopupId());
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The ad reloads on close so it can be ready for the next popup, and then the
                // stored activity gets the stored data.
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                if (activity != null) {
                    activity.onPopupClosed(data);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Every failure is reported to AdsManager first; the switch only logs the four
                // listed codes, and any other code is reported but not logged.
                AdsManager.getInstance().onAdmobLoadFailed();
                switch (errorCode) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        Logger.error("admob popup fail ERROR_CODE_INTERNAL_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        Logger.error("admob popup fail ERROR_CODE_INVALID_REQUEST");
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        Logger.error("admob popup fail ERROR_CODE_NETWORK_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        Logger.error("admob popup fail ERROR_CODE_NO_FILL");
                        break;
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.success("loadded popup admob: " + AdConfig.getInstance().getAdIds().getAdmob().getPopupId());
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                Logger.debug("onAdLeftApplication popup");
                super.onAdLeftApplication();
                // Leaving the app from an ad counts as a click for the click-interval check, and
                // AdsManager's pending data is cleared.
                AdsManager.getInstance().setLastClickTime(System.currentTimeMillis());
                AdsManager.getInstance().setPendingData(null);
            }
        });
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    private void loadAll() {
        loadAdmob();
        loadFacebook();
    }

    public Object getData() {
        return data;
    }


    /**
     * Must be called with an activity before IronSource can be ready, yet showPopup asks
     * IronSource.isInterstitialReady whether or not this has run.
     */
    public void initIronSource(Activity activity) {
        IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IntegrationHelper.validateIntegration(activity);
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                Logger.error("error load popup ironSource: " + ironSourceError.getErrorCode() + "  " + ironSourceError.getErrorMessage());
            }

            @Override
            public void onInterstitialAdClicked() {
                AdsManager.getInstance().setLastClickTime(System.currentTimeMillis());
            }

            @Override
            public void onInterstitialAdClosed() {
                // The parameter named activity hides the field, so InterstitialManager.this is
                // needed; the close goes to the activity from the last showPopup, not the one
                // passed to initIronSource.
                if (InterstitialManager.this.activity != null) {
                    InterstitialManager.this.activity.onPopupClosed(data);
                }
                // The activity is told of the close before the next IronSource load is requested.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdReady() {
                Logger.debug("loadded popup ironSource");
            }
        });
        IronSource.loadInterstitial();
    }

    /**
     * Covers the window with a PopupBannerView, and shows the interstitial only after that view's
     * onComplete. The view is made for one activity and moved within it; another activity gets a
     * new one, so the view keeps no earlier activity.
     */
    private void showPopupView(BaseActivity activity, boolean needShowOpensAdsWhenDismiss) {
        if (activity == null) {
            return;
        }
        // The decor view is the window's top-level view, so the overlay added to it covers the
        // whole window content.
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        if (popupView != null && popupView.getContext() != activity) {
            // A view made for an earlier activity is taken off its window and dropped.
            if (popupView.getParent() != null)
                ((ViewGroup) popupView.getParent()).removeView(popupView);
            popupView = null;
        }
        if (popupView == null) {
            popupView = new PopupBannerView(activity);
        }

        // The view fills the whole window.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Add popup view to decor view
        if (popupView.getParent() != null)
            ((ViewGroup) popupView.getParent()).removeView(popupView);
        // Any earlier parent was removed just above, because a view can only have one parent and
        // addView would fail otherwise.
        rootView.addView(popupView, params);

        // The listener is replaced on each call, so only the latest call's
        // needShowOpensAdsWhenDismiss flag takes effect.
        popupView.setListener(new BannerListener2() {
            @Override
            public void onComplete() {
                if (popupView != null) {
                    // The overlay stays in place for 1000 ms after onComplete while the show call
                    // below runs, and is then taken off whatever parent it has.
                    popupView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (popupView.getParent() != null)
                                ((ViewGroup) popupView.getParent()).removeView(popupView);
                        }
                    }, 1000);
                }

                try {
                    // Readiness is checked again at completion time rather than trusting the check
                    // in showPopup. AdMob wins when it is allowed and loaded, Facebook is next,
                    // and IronSource is not tried here, so if neither is loaded nothing is shown.
                    if (AdsManager.getInstance().canShowAdmob() && admobInterstitial != null && admobInterstitial.isLoaded()) {
                        admobInterstitial.show();
                        // Callers pass their needDelay as this flag, so only timed popups shown
                        // through the overlay move the last-show time.
                        if (needShowOpensAdsWhenDismiss) AdsManager.getInstance().setLastShowTime(System.currentTimeMillis());
                    } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.show();
                        if (needShowOpensAdsWhenDismiss)
                            AdsManager.getInstance().setLastShowTime(System.currentTimeMillis());
                    }
                } catch (Exception e) {
                    Logger.exception("showWithDelayScreen", e);
                }
            }
        });
    }

    /**
     * Returns true when it starts the custom screen, shows an ad, or queues one behind the
     * overlay. In the overlay case it returns true even if onComplete later finds nothing to show.
     * Returns false when the user has purchased, a timing check fails, status is 0, no network is
     * ready, or an exception is thrown.
     */
    public boolean showPopup(BaseActivity activity, Object data, boolean needDelay, boolean onTab) {
        try {
            // The purchase check runs before the fields are set, so a purchased user leaves the
            // previous activity and data in place.
            if (AdsManager.getInstance().isPurchased("upgrade_premium")) {
                Logger.debug("da purchase. khong hien popup");
                return false;
            }
            // These are stored before the timing checks, so a refused call still replaces what the
            // close callbacks will report.
            this.activity = activity;
            this.data = data;
            if (needDelay) {
                long current = System.currentTimeMillis();
                //chua du thoi gian bat dau dung app
                if (current - AdsManager.getInstance().getStartTime() < AdConfig.getInstance().getPopupSettings().getStartDelay() * 1000) {
                    Logger.debug("chua du thoi gian start, khong hien popup");
                    return false;
                }

                //chua du thoi gian hien popup truoc
                if (current - AdsManager.getInstance().getLastShowTime() < AdConfig.getInstance().getPopupSettings().getShowInterval() * 1000) {
                    Logger.debug("chua du thoi gian show before, khong hien popup");
                    return false;
                }

                //chua du thoi gian click popup truoc
                if (current - AdsManager.getInstance().getLastClickTime() < AdConfig.getInstance().getPopupSettings().getClickInterval() * 1000) {
                    Logger.debug("chua du thoi gian click before, khong hien popup");
                    return false;
                }
            }


            // nextInt(100) returns 0 to 99, so a percent of 30 passes on 30 of the 100 values, 0
            // never passes, and 100 or more always passes. The promo list must also be non-empty.
            if (new Random().nextInt(100) < AdConfig.getInstance().getCustomPopupSettings().getPercent() && AdConfig.getInstance().getPromoItems().size() > 0) {
                try {
                    Logger.debug("show popup custom");
                    // The custom screen's result comes back to the activity's onActivityResult
                    // with request code 2211, not through onPopupClosed.
                    activity.startActivityForResult(new Intent(activity, PopupCustom.class), 2211);
                    // Unlike the network paths, this records the show time whether or not
                    // needDelay is set.
                    AdsManager.getInstance().setLastShowTime(System.currentTimeMillis());
                    return true;
                } catch (Exception e) {
                    Logger.error("error start popup custom: " + e.getMessage());
                }
            }

            Logger.debug("show popup checkTime "+needDelay +"  status "+AdConfig.getInstance().getPopupSettings().getStatus());
            //ưu tiên admob
            if (needDelay) {
                if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                    // An ad that is loaded but not allowed by canShowAdmob falls through to
                    // Facebook without a reload.
                    if (AdsManager.getInstance().canShowAdmob()) {
                        Logger.info("show popup admob: " + AdConfig.getInstance().getAdIds().getAdmob().getPopupId());
                        if (onTab) {
                            // The ad is shown later from the overlay's onComplete, yet true is
                            // returned now.
                            showPopupView(activity, needDelay);
                        } else {
                            admobInterstitial.show();
                            // needDelay is true in this branch, so the show time is always
                            // recorded here.
                            if (needDelay) AdsManager.getInstance().setLastShowTime(System.currentTimeMillis());
                        }

                        return true;
                    }
                } else {
                    Logger.error("error show popup admob: " + AdConfig.getInstance().getAdIds().getAdmob().getPopupId());
                    // The reload may itself be skipped by canReloadAdmob; either way the call goes
                    // on to Facebook.
                    loadAdmob();
                }
            } else {
                if (AdConfig.getInstance().getPopupSettings().getStatus() == 0) return false;
                if (AdConfig.getInstance().getPopupSettings().getStatus() == 2) {
                    if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                        if (AdsManager.getInstance().canShowAdmob()) {
                            Logger.info("show popup admob: " + AdConfig.getInstance().getAdIds().getAdmob().getPopupId());
                            if (onTab) {
                                showPopupView(activity, needDelay);
                            } else {
                                admobInterstitial.show();
                                // needDelay is false in this branch, so this show does not reset
                                // the show-interval timer.
                                if (needDelay) AdsManager.getInstance().setLastShowTime(System.currentTimeMillis());
                            }

                            return true;
                        }
                    } else {
                        Logger.error("error show popup admob: " + AdConfig.getInstance().getAdIds().getAdmob().getPopupId());
                        loadAdmob();
                    }
                }
            }


            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                Logger.info("show popup facebook: " + AdConfig.getInstance().getAdIds().getFacebook().getPopupId());
                if (onTab) {
                    // The overlay's onComplete tries AdMob first, so a Facebook ad found ready
                    // here may not be the one shown.
                    showPopupView(activity, needDelay);
                } else {
                    facebookInterstitial.show();
                    if (needDelay) AdsManager.getInstance().setLastShowTime(System.currentTimeMillis());
                }

                return true;
            } else {
                Logger.error("error show popup facebook: " + AdConfig.getInstance().getAdIds().getFacebook().getPopupId());
                // This starts a fresh Facebook object even if an earlier load is still in
                // progress.
                loadFacebook();
            }

            // IronSource ignores both onTab and status, and always records the show time.
            if (IronSource.isInterstitialReady()) {
                Logger.debug("show popup ironSource");
                IronSource.showInterstitial();
                AdsManager.getInstance().setLastShowTime(System.currentTimeMillis());
                return true;
            }
            Logger.error("error show popup ironSource");

        } catch (Exception e) {
            // Any exception, including one from the SDK show calls, is logged and leads to false.
            Logger.exception("error showPopup", e);
        }
        return false;
    }

}
