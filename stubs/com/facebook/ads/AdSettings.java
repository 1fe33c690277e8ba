// Stand-in for Facebook Audience Network (not served here): the ad settings; the stand-in serves no
// test ads, so a test device is taken and not kept.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
