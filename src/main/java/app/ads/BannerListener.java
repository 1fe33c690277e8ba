package app.ads;

/**
 * Told what became of a banner slot's load.
 */
public interface BannerListener {

    /**
     * Called when the slot has an ad ready to show.
     */
    void onAdLoaded();

    /**
     * Called when the slot's load ends without an ad.
     */
    void onAdFailed();

    void onAdHidden();
}
