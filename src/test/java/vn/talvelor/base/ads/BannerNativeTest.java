/*
 * Robolectric tests of the BannerNative ad view. Each test starts from AdsTestKit.freshStart, and
 * events records the listener's callbacks by name in one list per test, so a second banner's
 * callbacks follow the first's. The tests cover AdMob filling the ad container, an empty AdMob id
 * falling back to a Facebook NativeAdLayout, both ids empty hiding the banner until a later load
 * succeeds, and premium hiding it without loading.
 */
package vn.talvelor.base.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.ads.AdsTestKit;
import app.base.lib.R;

/** The native banner. */
@RunWith(RobolectricTestRunner.class)
public class BannerNativeTest {
    private final AdsTestKit.Events events = new AdsTestKit.Events();

    @Before
    public void setUp() throws Exception {
        AdsTestKit.freshStart();
    }

    private BannerNative load() throws Exception {
        BannerNative banner = new BannerNative(RuntimeEnvironment.getApplication());
        banner.setBannerListener(events);
        AdsTestKit.settle();
        return banner;
    }

    /**
     * The loaded ad is the first child of the banner's ad_container.
     */
    private static View ad(BannerNative banner) {
        return ((ViewGroup) banner.findViewById(R.id.ad_container)).getChildAt(0);
    }

    @Test
    public void loadsAdmobIntoTheContainerAtMostOnceInSixtySeconds() throws Exception {
        BannerNative banner = load();
        assertTrue(ad(banner) instanceof UnifiedNativeAdView);
        // A second request right after the first; the single loaded event shows it did not load
        // again.
        banner.loadAd2();
        AdsTestKit.settle();
        assertEquals(Collections.singletonList("loaded"), events);
    }

    @Test
    public void failedAdmobFallsBackToFacebookAndAFailedFacebookHidesIt() throws Exception {
        AdsTestKit.config("native_ads.admob.id", "");
        assertTrue(ad(load()) instanceof NativeAdLayout);
        AdsTestKit.config("native_ads.admob.id", "", "native_ads.facebook.id", "");
        BannerNative banner = new BannerNative(RuntimeEnvironment.getApplication());
        // A parent with MATCH_PARENT by WRAP_CONTENT gives the banner layout params, whose height
        // is checked once it is shown again.
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(banner, -1, -2);
        banner.setBannerListener(events);
        AdsTestKit.settle();
        assertEquals(View.GONE, banner.getVisibility());
        // The loaded event comes from the first banner in this test, since events is shared.
        assertEquals(Arrays.asList("loaded", "hidden"), events);

        // A later load that succeeds shows it again, at its height.
        AdsTestKit.config("native_ads.admob.id", "");
        banner.loadAd2();
        AdsTestKit.settle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Shown again at WRAP_CONTENT height.
        assertEquals(-2, banner.getLayoutParams().height);
        assertTrue(ad(banner) instanceof NativeAdLayout);
    }

    @Test
    public void premiumHidesIt() throws Exception {
        AdsTestKit.buy();
        BannerNative banner = load();
        // Once bought, even setListenerAndLoad only reports hidden.
        banner.setListenerAndLoad(events);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(Collections.singletonList("hidden"), events);
    }
}
