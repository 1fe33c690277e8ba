/*
 * Robolectric tests of the Banner ad slot and of BannerHolder. Each test starts from
 * AdsTestKit.freshStart and records listener callbacks by name in events. The tests follow the
 * slot's sources: a local promo item from config, AdMob while AdsManager's daily count allows,
 * Facebook when AdMob is spent or its id is empty, the slot hidden when both fail and shown again
 * on a later success, and no slot at all once bought. imageUrl is also used by PopupCustomTest.
 */
package vn.talvelor.base.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import app.ads.AdsTestKit;
import app.ads.BannerHolder;
import app.base.lib.R;
import app.base.lib.config.AdsManager;

/** The banner slot and the list row that holds one. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private Application app;
    private final AdsTestKit.Events events = new AdsTestKit.Events();

    @Before
    public void setUp() throws Exception {
        AdsTestKit.freshStart();
        app = RuntimeEnvironment.getApplication();
    }

    /** A small PNG file, as a local ad image URL. */
    static String imageUrl(Application app) throws Exception {
        // Writes an 8 by 8 PNG into the cache directory and returns its file URI, so loading the
        // image needs no network.
        File file = new File(app.getCacheDir(), "promo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    private Banner banner() throws Exception {
        Banner banner = new Banner(app, false);
        banner.setBannerListener(events);
        AdsTestKit.settle();
        return banner;
    }

    @Test
    public void localItemIsShownAndItsClickOpensItsLink() throws Exception {
        // Percent 100 picks the local item; the JSON gives its image and its click link.
        AdsTestKit.config("local_banner.percent", 100, "local_banner.items",
                "[{\"banner_url\": \"" + imageUrl(app) + "\", \"click_url\": \"https://example.com/promo\"}]");
        Banner banner = banner();
        // The image loads in the background, so settle is repeated, up to 50 times, until the
        // first event arrives.
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            AdsTestKit.settle();
        }
        assertEquals(Collections.singletonList("loaded"), events);
        assertTrue(((ImageView) banner.getChildAt(0)).getDrawable() != null);

        // A click opens the item's click_url in an ACTION_VIEW intent.
        banner.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/promo", opened.getDataString());
    }

    @Test
    public void admobWhileTheDailyCountAllowsThenFacebook() throws Exception {
        assertTrue(banner().getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // Calls checkAdsPerDay until it returns false, so the next banner finds AdMob's allowance
        // spent.
        while (AdsManager.getInstance().checkAdsPerDay()) {
            // spend today's AdMob requests
        }
        assertTrue(banner().getChildAt(0) instanceof com.facebook.ads.AdView);
        // One loaded event per banner.
        assertEquals(Arrays.asList("loaded", "loaded"), events);
    }

    @Test
    public void failedAdmobFallsBackToFacebookAndAFailedFacebookClearsTheSlot() throws Exception {
        // An empty AdMob id makes AdMob fail, so Facebook fills the slot.
        AdsTestKit.config("ad_ids.admob.banner_id", "");
        assertTrue(banner().getChildAt(0) instanceof com.facebook.ads.AdView);
        AdsTestKit.config("ad_ids.admob.banner_id", "", "ad_ids.facebook.banner_id", "");
        Banner banner = banner();
        // Both failing hides the slot; the earlier loaded event is from the first banner.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(Arrays.asList("loaded", "failed"), events);

        // A later load that succeeds shows the slot again.
        AdsTestKit.config("ad_ids.admob.banner_id", "");
        // Facebook succeeds now, and the slot shows again with its top padding.
        banner.loadAd();
        AdsTestKit.settle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getPaddingTop() > 0);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void premiumHidesTheSlotAndTellsTheListener() throws Exception {
        AdsTestKit.buy();
        Banner banner = new Banner(app, false);
        // When bought, loadWithListener hides the slot, adds no child and reports failed.
        banner.loadWithListener(events);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
        assertEquals(Collections.singletonList("failed"), events);
    }

    @Test
    public void bannerHolderFindsTheRowsBanner() {
        // BannerHolder finds the banner in the row by the id R.id.banner.
        FrameLayout row = new FrameLayout(app);
        Banner banner = new Banner(app, false);
        banner.setId(R.id.banner);
        row.addView(banner);
        assertSame(banner, new BannerHolder(row).banner);
    }
}
