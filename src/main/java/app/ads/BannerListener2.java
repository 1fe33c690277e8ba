package app.ads;

/**
 * Told when a PopupBannerView has been shown long enough for the ad behind it to open.
 */
public interface BannerListener2 {

    /**
     * Runs on the main thread, SHOW_DELAY after attach; a view detached sooner never calls it.
     */
    void onComplete();
}
