// Stand-in for Google Mobile Ads (not served here): loads one native ad. An ad unit id gives an ad
// whose headline is that id (on the main thread); an empty id reports a failed request.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        loadedListener = builder.loadedListener;
        adListener = builder.adListener;
    }

    /**
     * The request is ignored and nothing goes over the network, unlike Google Mobile Ads.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    }
                } else if (loadedListener != null) {
                    loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adUnitId, null, null));
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are dropped; Google Mobile Ads applies them to the ads this loader returns.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
