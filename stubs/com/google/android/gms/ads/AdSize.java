// Stand-in for Google Mobile Ads (not served here): a banner size; the callers read its height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** A banner as wide as asked; wide screens (tablets) get the taller leaderboard height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // These heights are fixed here; the real SDK derives the height from the device screen.
        return new AdSize(width >= 728 ? 90 : 50);
    }

    public int getHeight() {
        return height;
    }
}
