/*
 * Provides a view that can be placed in a layout and fills an inner container with a native banner
 * ad. It tries AdMob first and falls back to a Facebook native banner when AdMob fails, or goes
 * straight to Facebook when AdsManager's daily check returns false. loadAd2 is the entry point: it
 * collapses the view for premium purchasers, skips requests made within 60 seconds of the last
 * successful load, then picks a network. A successful load swaps the container's child, restores
 * the view through showBanner, stamps lastLoadTime and notifies the BannerListener; a Facebook
 * failure collapses the view through hideBanner.
 */
package vn.talvelor.base.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

import lib.base.core.AppResources;
import app.ads.BannerListener;
import app.base.lib.config.AdConfig;
import app.base.lib.config.AdsManager;
import lib.ads.core.util.Logger;

public class BannerNative extends RelativeLayout {
    /**
     * Child of the inflated banner_native layout; it only ever holds the current ad view, so
     * clearing it removes the ad without removing the surrounding layout.
     */
    private RelativeLayout container;

    /**
     * Kept so the previous AdMob ad can be destroyed when a newer one arrives.
     */
    private UnifiedNativeAd unifiedAd;
    private BannerListener listener;
    /**
     * The Facebook request in flight or on screen; onAdLoaded compares against it to ignore
     * callbacks from a request that has since been replaced.
     */
    private NativeBannerAd facebookAd;
    private boolean autoLoad = true;
    private boolean showPadding = true;
    /**
     * Set only after a successful load, so failed requests never start the 60-second wait. It
     * starts at 0, so the first loadAd2 call always passes that check.
     */
    private long lastLoadTime = 0;
    /**
     * Height saved before hideBanner sets it to 0, so showBanner can put it back; 0 means nothing
     * has been saved.
     */
    private int shownHeight = 0;

    public BannerNative(Context context) {
        super(context);
        initView();
    }

    /**
     * Attributes are read before initView because initView uses showPadding for the height and
     * autoLoad to decide whether to start loading; the one-argument constructor keeps both
     * defaults of true.
     */
    public BannerNative(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
        initView();
    }

    public BannerNative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(attrs);
        initView();
    }

    /**
     * Collapses the view completely: the ad removed, GONE, padding cleared and height set to 0 so
     * no blank space remains in the parent. The layout holding ad_container stays for later loads.
     */
    private void hideBanner() {
        container.removeAllViews();
        this.setVisibility(GONE);
        this.setPadding(0, 0, 0, 0);
        // Before the view is attached, getLayoutParams can return null; the resulting exception is
        // logged and visibility and padding are still collapsed.
        try {
            ViewGroup.LayoutParams params = getLayoutParams();
            // Only a non-zero height is saved, so hiding twice keeps the real one: a height of 150
            // is saved and set to 0, and the second call sees 0 and leaves 150 in shownHeight.
            if (params.height != 0) {
                shownHeight = params.height;
            }
            params.height = 0;
            setLayoutParams(params);
        } catch (Exception e) {
            Logger.logException("goneAll bannerNative", e);
        }
    }

    /**
     * Undoes hideBanner once a later load puts an ad in the container.
     */
    private void showBanner() {
        setVisibility(VISIBLE);
        if (showPadding) {
            setPadding(0, (int) this.getResources().getDimension(AppResources.DimenIds.banner_native_padding), 0, (int) this.getResources().getDimension(AppResources.DimenIds.banner_native_padding));
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        // Height is restored only if hideBanner saved one; otherwise the current layout height is
        // left as it is.
        if (params != null && shownHeight != 0) {
            params.height = shownHeight;
            setLayoutParams(params);
        }
    }

    /**
     * Inflates the banner shell with a fixed height taken from a dimension resource: the normal
     * height plus top and bottom padding when showPadding is set, otherwise the small height with
     * no padding.
     */
    private void initView() {
        View rootView = inflate(getContext(), AppResources.LayoutIds.banner_native, null);
        LayoutParams params;
        if (showPadding) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) getResources().getDimension(AppResources.DimenIds.banner_native_height));
            setPadding(0, (int) this.getResources().getDimension(AppResources.DimenIds.banner_native_padding), 0, (int) this.getResources().getDimension(AppResources.DimenIds.banner_native_padding));
        } else {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) getResources().getDimension(AppResources.DimenIds.banner_native_height_small));
        }
        addView(rootView, params);
        container = rootView.findViewById(AppResources.ViewIds.ad_container);
        // Loading from the constructor goes through the same premium and throttle checks as any
        // later call.
        if (autoLoad) {
            loadAd2();
        }

    }

    /**
     * Builds a one-shot AdMob request for the configured native unit; every outcome comes back
     * through the listeners below rather than a return value.
     */
    private void loadAdmobAd() {
        Logger.debug("key native ads admob: " + AdConfig.getInstance().getNativeAds().getAdmob().getId());
        AdLoader adLoader = new AdLoader
                .Builder(getContext(), AdConfig.getInstance().getNativeAds().getAdmob().getId())
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Logger.info("onAdLoaded banner native admob");
                        // Destroys the ad being replaced before the reference is overwritten, so
                        // only the newest AdMob ad is kept.
                        if (unifiedAd != null) {
                            unifiedAd.destroy();
                        }
                        // A Facebook ad it replaces is released too.
                        if (facebookAd != null) {
                            facebookAd.destroy();
                            facebookAd = null;
                        }
                        unifiedAd = unifiedNativeAd;
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflate(getContext(), AppResources.LayoutIds.banner_native_admob, null);
                        populateAdmobView(unifiedNativeAd, adView);

                        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                        params.addRule(CENTER_HORIZONTAL);

                        // The old ad view is removed first so the container holds exactly one ad,
                        // then showBanner undoes any earlier collapse.
                        container.removeAllViews();
                        container.addView(adView, params);
                        showBanner();
                        lastLoadTime = System.currentTimeMillis();
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                }).withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Logger.debug("onAdClicked banner native");
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        String msg = "";
                        switch (errorCode) {
                            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                                msg = "banner native admob fail ERROR_CODE_INTERNAL_ERROR";
                                break;
                            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                                msg = "banner native admob fail ERROR_CODE_INVALID_REQUEST";
                                break;
                            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                                msg = "banner native admob fail ERROR_CODE_NETWORK_ERROR";
                                break;
                            case AdRequest.ERROR_CODE_NO_FILL:
                                msg = "banner native admob fail ERROR_CODE_NO_FILL";
                                break;
                        }
                        // Codes outside the four listed leave msg empty and are not logged, but
                        // every failure still falls through to the Facebook fallback.
                        if (!msg.isEmpty()) {
                            Logger.error(msg);
                        }
                        // Fall back to the Facebook native banner
                        loadFacebookAd();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                        Logger.debug("onAdLeftApplication banner native");
                        // The callback runs later, so its work is posted back to this view's UI
                        // thread. It clears only the ad views; visibility, padding and height stay
                        // as they are.
                        AdsManager.getInstance().registerCallback(new AdsManager.AdsCallback() {
                            @Override
                            public void onComplete() {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        container.removeAllViews();
                                        if (listener != null) {
                                            listener.onAdHidden();
                                        }
                                    }
                                });
                            }
                        });
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void loadFacebookAd() {
        Logger.debug("key native ads facebook: " + AdConfig.getInstance().getNativeAds().getFacebook().getId());
        // Destroys any earlier Facebook request before replacing the field, which also makes its
        // late callbacks fail the identity check in onAdLoaded.
        if (facebookAd != null) {
            facebookAd.destroy();
        }
        facebookAd = new NativeBannerAd(getContext(), AdConfig.getInstance().getNativeAds().getFacebook().getId());
        facebookAd.setAdListener(new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook error is the last step of the chain, so the banner collapses and the
                // listener hears onAdHidden instead of retrying.
                Logger.error("banner native facebook fail: " + adError.getErrorMessage());
                hideBanner();
                if (listener != null) {
                    listener.onAdHidden();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.info("onAdLoaded banner native facebook");
                // Only the request currently held in facebookAd may populate the view; a result
                // from a destroyed or replaced request is dropped.
                if (facebookAd != null && facebookAd == ad) {
                    NativeAdLayout adView = (NativeAdLayout) inflate(getContext(), AppResources.LayoutIds.banner_native_facebook, null);
                    registerFacebookView(facebookAd, adView);

                    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    params.addRule(CENTER_HORIZONTAL);

                    container.removeAllViews();
                    container.addView(adView, params);
                    showBanner();
                    lastLoadTime = System.currentTimeMillis();
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                Logger.verbose("onAdClicked banner native facebook");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        facebookAd.loadAd();
    }

    /**
     * Registers each asset view with the AdMob ad view, fills it or hides it, and binds the ad
     * last with setNativeAd, after all asset views are registered.
     */
    private void populateAdmobView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(AppResources.ViewIds.admob_headline));
        adView.setBodyView(adView.findViewById(AppResources.ViewIds.admob_body));
        adView.setCallToActionView(adView.findViewById(AppResources.ViewIds.admob_call_to_action));
        adView.setIconView(adView.findViewById(AppResources.ViewIds.admob_icon));

        // Missing text assets use INVISIBLE so they keep their space and the layout does not
        // shift; each view is null-checked because the layout may lack it.
        if (nativeAd.getHeadline() == null) {
            if (adView.getHeadlineView() != null) {
                adView.getHeadlineView().setVisibility(INVISIBLE);
            }
        } else {
            if (adView.getHeadlineView() != null) {
                adView.getHeadlineView().setVisibility(VISIBLE);
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }
        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(INVISIBLE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(INVISIBLE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        // A missing icon uses GONE instead, so its space is removed from the row.
        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(GONE);
            }
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(VISIBLE);
            }
        }
        adView.setNativeAd(nativeAd);
    }


    private void registerFacebookView(NativeBannerAd nativeBannerAd, NativeAdLayout adView) {

        // Detaches the ad from any layout it was registered on before before binding it to the
        // freshly inflated one.
        nativeBannerAd.unregisterView();

        RelativeLayout adChoicesContainer = adView.findViewById(AppResources.ViewIds.fb_ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, adView);
        adOptionsView.setIconSizeDp(4);
        adOptionsView.setSingleIcon(true);
        adChoicesContainer.removeAllViews();
        // The ad-choices icon is inserted at index 0 of its container after the container is
        // cleared, so only one icon is shown.
        adChoicesContainer.addView(adOptionsView, 0);

        TextView adSubtitle = adView.findViewById(AppResources.ViewIds.fb_advertiser_name);
        TextView adSocialContext = adView.findViewById(AppResources.ViewIds.fb_social_context);
        AdIconView adIconView = adView.findViewById(AppResources.ViewIds.fb_ad_icon);
        Button adCallToAction = adView.findViewById(AppResources.ViewIds.fb_call_to_action);
        adCallToAction.setText(nativeBannerAd.getAdCallToAction());
        adCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adSubtitle.setText(nativeBannerAd.getAdvertiserName());
        adSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Register the text, icon and CTA views to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adSubtitle);
        clickableViews.add(adSocialContext);
        clickableViews.add(adIconView);
        clickableViews.add(adCallToAction);
        // Clicks on the four listed views are passed to the ad; adIconView is given separately as
        // the icon the SDK renders into.
        nativeBannerAd.registerViewForInteraction(
                adView, adIconView, clickableViews);

    }


    @SuppressLint("CustomViewStyleable")
    private void setAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, AppResources.StyleableIds.BannerNative);
            // hasValue guards keep the field defaults when the attribute is absent from the XML.
            if (typedArray.hasValue(AppResources.StyleableIds.BannerNative_autoLoad)) {
                autoLoad = typedArray.getBoolean(AppResources.StyleableIds.BannerNative_autoLoad, true);
            }
            if (typedArray.hasValue(AppResources.StyleableIds.BannerNative_showPadding)) {
                showPadding = typedArray.getBoolean(AppResources.StyleableIds.BannerNative_showPadding, true);
            }
            // The TypedArray is recycled once both values are read, as the framework requires.
            typedArray.recycle();
        }
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is set before loading so the outcome reaches it; if a load succeeded within the
     * last 60 seconds, no request is made and no callback follows.
     */
    public void setListenerAndLoad(BannerListener listener) {
        this.listener = listener;
        loadAd2();
    }

    /**
     * Can be called again to refresh the ad; the premium check runs first, so a purchase collapses
     * an already visible banner even inside the 60-second window.
     */
    public void loadAd2() {
        if (AdsManager.getInstance().isPurchased("upgrade_premium")) {
            Logger.debug("da purchase. khong hien banner native");
            hideBanner();
            if (listener != null) {
                listener.onAdHidden();
            }
            return;
        }
        // Reload at most once every 60 seconds
        if (System.currentTimeMillis() - lastLoadTime < 60 * 1000) {
            Logger.debug("chưa đủ delay 60s update banner native mới");
            return;
        }
        // A true result starts with AdMob, which can still fall back to Facebook; a false result
        // skips AdMob entirely.
        if (AdsManager.getInstance().checkAdsPerDay()) {
            loadAdmobAd();
        } else {
            Logger.debug("checkAdsPerday false -> load facebook native");
            loadFacebookAd();
        }

    }
}
