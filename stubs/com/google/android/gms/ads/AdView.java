// Stand-in for Google Mobile Ads (not served here): a banner view. A load with an ad unit id reports
// loaded on the main thread and shows a plain "Ad" label; an empty id reports a failed request. A
// click reports clicked and left application.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId = "";
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdLeftApplication();
                }
            }
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean valid = !TextUtils.isEmpty(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (!valid) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                removeAllViews();
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.DKGRAY);
                label.setBackgroundColor(Color.LTGRAY);
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                adListener.onAdLoaded();
            }
        });
    }

    /** This banner never refreshes on its own, so there is nothing to hold while paused. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
