package vn.talvelor.base.ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Random;

import lib.ads.core.R;
import app.base.lib.config.AdConfig;
import app.base.lib.config.AdsManager;
import lib.ads.core.util.IntentHelper;
import lib.ads.core.util.Logger;
import app.ads.BannerListener;

/**
 * Banner slot that shows one of three sources: a locally configured image ad, an AdMob banner, or
 * a Facebook banner. Nothing is shown for premium buyers. The thumbnail flag selects the 250dp
 * size; otherwise the 50dp banner size is used.
 */
public class Banner extends RelativeLayout {

    private AdView adMobView;
    private com.facebook.ads.AdView facebookView;
    private BannerListener bannerListener;

    private ImageView thumbnailView = null;

    private boolean loaded = false;
    private boolean thumbnail = false;
    private boolean autoLoad = true;
    private boolean skipAdNetwork = false;
    private boolean useVerticalPadding = true;

    public Banner(Context context, boolean thumbnail) {
        super(context);

        this.thumbnail = thumbnail;

        initBanner();
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAttributes(attrs);

        initBanner();
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setAttributes(attrs);

        initBanner();
    }

    private void setAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // XML attributes override the field defaults only when present. They are read before
            // initBanner, so autoLoad and useVerticalPadding from the layout take effect on the
            // first load.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Banner);
            if (typedArray.hasValue(R.styleable.Banner_is_thumbnail)) {
                thumbnail = typedArray.getBoolean(R.styleable.Banner_is_thumbnail, false);
            }
            if (typedArray.hasValue(R.styleable.Banner_auto_load)) {
                autoLoad = typedArray.getBoolean(R.styleable.Banner_auto_load, true);
            }
            if (typedArray.hasValue(R.styleable.Banner_skip_ad_network)) {
                skipAdNetwork = typedArray.getBoolean(R.styleable.Banner_skip_ad_network, false);
            }
            if (typedArray.hasValue(R.styleable.Banner_vertical_padding)) {
                useVerticalPadding = typedArray.getBoolean(R.styleable.Banner_vertical_padding, true);
            }
            typedArray.recycle();
        }
    }

    private void initBanner() {
        // Padding is applied once at construction. clearBanner later resets it to zero, so a
        // cleared banner takes no space.
        if (useVerticalPadding) {
            setPadding(0, (int) getResources().getDimension(R.dimen.banner_padding), 0, (int) getResources().getDimension(R.dimen.banner_padding));
        }
        if (autoLoad) {
            loadAd();
        }
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    public void setThumbnail(boolean value) {
        thumbnail = value;
    }

    public void loadWithListener(BannerListener listener) {
        bannerListener = listener;
        loadAd();
    }

    public void loadAd() {
        // Repeat calls after a success skip a reload and still report onAdLoaded, so a newly set
        // listener learns the state.
        if (loaded) {
            Logger.log("banner da load thanh cong tu truoc");
            if (bannerListener != null) {
                bannerListener.onAdLoaded();
            }
            return;
        }

// Check xem da mua premium chua
        if (AdsManager.getInstance().isPurchased("upgrade_premium")) {
            Logger.log("da purchase. khong hien banner");
            clearBanner();
            if (bannerListener != null) {
                bannerListener.onAdFailed();
            }
            return;
        }

        try {
            // The local ad is used when skipAdNetwork is set or a random roll in 0..99 falls below
            // the configured percent, but only if at least one local ad item exists. For example,
            // with percent 30, about 30 of 100 loads go local. Otherwise the daily check chooses
            // AdMob or Facebook.
            if ((skipAdNetwork || new Random().nextInt(100) < AdConfig.getInstance().getSettings().getPercent()) && AdConfig.getInstance().getAdItems().size() > 0) {
// Load ads local
                if (thumbnailView == null) {
                    thumbnailView = new ImageView(getContext());
                    LayoutParams layoutParams;
                    if (thumbnail) {
                        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, IntentHelper.dpToPx(getContext(), 250));
                    } else {
                        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, IntentHelper.dpToPx(getContext(), 50));
                    }
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    thumbnailView.setLayoutParams(layoutParams);
                    thumbnailView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                // Each load picks one configured item uniformly at random; the click handler below
                // opens that same item's click URL.
                final AdConfig.AdItem adItem = AdConfig.getInstance().getAdItems().get(new Random().nextInt(AdConfig.getInstance().getAdItems().size()));

                String adUrl;
                if (thumbnail) {
                    adUrl = adItem.getThumbnailUrl();
                } else {
                    adUrl = adItem.getBannerUrl();
                }

                // An empty URL for the chosen size counts as a failure, yet the click listener is
                // still set below.
                if(!TextUtils.isEmpty(adUrl))
                {
                    Glide.with(getContext()).load(adUrl).apply(new RequestOptions().centerCrop()).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The image is swapped in only after the download succeeds, so the
                            // previous content stays visible while loading.
                            if (thumbnailView != null) {
                                loaded = true;
                                thumbnailView.setImageDrawable(resource);

                                // Old network views are removed, so only the local image remains
                                // in the slot.
                                removeAllViews();

                                addView(thumbnailView, thumbnailView.getLayoutParams());
                                showBanner();

                                if (bannerListener != null) {
                                    bannerListener.onAdLoaded();
                                }
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            Logger.logError("onLoadFailed image banner ads local");
                            removeAllViews();
                            if (bannerListener != null) {
                                bannerListener.onAdFailed();
                            }
                        }
                    });
                }
                else{
                    removeAllViews();
                    if (bannerListener != null) {
                        bannerListener.onAdFailed();
                    }
                }

                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(adItem.getClickUrl()));
                        // NEW_TASK is needed because the context may not be an Activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Banner.this.getContext().startActivity(i);
                    }
                });
            } else if (AdsManager.getInstance().checkAdsPerDay()) {
                loadAdMobBanner();
            } else {
                Logger.log("checkAdsPerday false -> load facebook");
                loadFacebookBanner();
            }
        } catch (Exception e) {
            Logger.logException("error loadAds banner", e);
        }
    }

    private void clearBanner() {
        removeAllViews();
        setVisibility(GONE);

        setPadding(0, 0, 0, 0);
    }

    /**
     * Undoes clearBanner once a later load puts an ad in the slot.
     */
    private void showBanner() {
        setVisibility(VISIBLE);
        if (useVerticalPadding) {
            setPadding(0, (int) getResources().getDimension(R.dimen.banner_padding), 0, (int) getResources().getDimension(R.dimen.banner_padding));
        }
    }

    private void loadAdMobBanner() {
        Logger.log("load admob " + (thumbnail ? "thumbnail" : "banner") + " " + AdConfig.getInstance().getAdIds().getAdmob().getBannerId());
        if (adMobView != null) {
            adMobView.destroy();
        }
        adMobView = new AdView(getContext());
        if (thumbnail) {
            adMobView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        } else {
            // The adaptive banner width is the full screen width in dp. For example, 1080 px at
            // density 2.75 gives an adWidth of 392.
            WindowManager windowManager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                // Without a WindowManager the load stops silently: no request is sent and no
                // listener is called.
                return;
            }

            DisplayMetrics outMetrics = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(outMetrics);

            float scaleFactor = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / scaleFactor);

            adMobView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth));
        }

        // The SDK reports ad height in dp, so it is converted to pixels for the layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, IntentHelper.dpToPx(getContext(), adMobView.getAdSize().getHeight()));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        adMobView.setLayoutParams(layoutParams);
        adMobView.setAdUnitId(AdConfig.getInstance().getAdIds().getAdmob().getBannerId());
        adMobView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                switch (errorCode) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        Logger.logError("banner admob fail ERROR_CODE_INTERNAL_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        Logger.logError("banner admob fail ERROR_CODE_INVALID_REQUEST");
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        Logger.logError("banner admob fail ERROR_CODE_NETWORK_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        Logger.logError("banner admob fail ERROR_CODE_NO_FILL");
                        break;
                }

// Load facebook
                fallbackToFacebook(Banner.this);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.logInfo("onAdLoaded banner admob");

                loaded = true;
                showBanner();

                if (bannerListener != null) {
                    bannerListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.log("onAdLeftApplication banner");

                // After the user leaves the app through the ad, the banner is reset on the next ad
                // action so a fresh load can happen. post() moves that reset onto the UI thread.
                AdsManager.getInstance().registerCallback(new AdsManager.AdsCallback() {
                    @Override
                    public void onComplete() {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                loaded = false;
                                removeAllViews();

                                if (bannerListener != null) {
                                    bannerListener.onAdFailed();
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Logger.log("onAdClicked banner");
            }

            @Override
            public void onAdOpened() {
            }
        });

        adMobView.loadAd(new AdRequest.Builder().build());

        // The AdView is added right after the request is sent, so it holds the slot before the ad
        // arrives.
        removeAllViews();

        addView(adMobView, adMobView.getLayoutParams());
    }

    public static void fallbackToFacebook(final Banner banner) {

        banner.loadFacebookBanner();
    }

    private void loadFacebookBanner() {
        Logger.log("load facebook banner: " + AdConfig.getInstance().getAdIds().getFacebook().getBannerId());

        AdSettings.addTestDevice("3efc1897-e9ad-4f7d-a907-772baf4c8e97");

        if (facebookView != null) {
            facebookView.destroy();
        }
        facebookView = new com.facebook.ads.AdView(getContext(), thumbnail ? AdConfig.getInstance().getAdIds().getFacebook().getThumbnailId() : AdConfig.getInstance().getAdIds().getFacebook().getBannerId(), thumbnail ? com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, thumbnail ? IntentHelper.dpToPx(getContext(), 250) : IntentHelper.dpToPx(getContext(), 50));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        facebookView.setLayoutParams(layoutParams);
        facebookView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
// Ad error callback
                Logger.logError("banner facebook fail: " + error.getErrorMessage());

                // A Facebook failure hides the whole banner; there is no further fallback.
                hideBanner(Banner.this);

                if (bannerListener != null) {
                    bannerListener.onAdFailed();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.logInfo("onAdLoaded banner facebook");
                loaded = true;
                showBanner();

                if (bannerListener != null) {
                    bannerListener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                Logger.log("onAdClicked banner facebook");
            }
        });
        facebookView.loadAd();

        removeAllViews();

        // As with AdMob, the view is attached before the load result arrives.
        addView(facebookView, facebookView.getLayoutParams());
    }

    public static void hideBanner(Banner banner) {
        banner.clearBanner();
    }

    /**
     * Only the AdMob view takes part in pause and resume; the Facebook view is handled only by
     * destroyAds.
     */
    public void pauseAds() {
        if (adMobView != null) {
            adMobView.pause();
        }
    }

    public void resumeAds() {
        if (adMobView != null) {
            adMobView.resume();
        }
    }

    /**
     * Both views are destroyed and cleared, so a later load builds fresh ones. The loaded flag is
     * left unchanged.
     */
    public void destroyAds() {
        if (facebookView != null) {
            facebookView.destroy();
            facebookView = null;
        }
        if (adMobView != null) {
            adMobView.destroy();
            adMobView = null;
        }
    }

}
