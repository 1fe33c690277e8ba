// Stand-in for Google Mobile Ads (not served here): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked; wide screens (tablets) get the taller leaderboard height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
