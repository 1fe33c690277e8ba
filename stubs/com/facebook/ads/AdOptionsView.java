// Stand-in for Facebook Audience Network (not served here): the "ad choices" icon of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    private final float density;

    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setIconSizeDp(int sizeDp) {
        int size = Math.round(sizeDp * density);
        setMinimumWidth(size);
        setMinimumHeight(size);
    }

    /** This stand-in draws no icon, so a single icon and the expanding one look alike. */
    public void setSingleIcon(boolean singleIcon) {
    }
}
