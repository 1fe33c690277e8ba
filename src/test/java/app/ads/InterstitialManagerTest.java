/*
 * Drives popup ads through the host screen's openPopup, with each test starting from a fresh ad
 * set-up and a new Host activity. A popup counts as shown when the log holds a "show popup
 * <network>" line, and as closed when its data reaches the host's closed list. The tests move the
 * start, show and click times recorded in AdsManager to step into or past each wait, and change
 * the ad settings to decide which networks load. Settings that affect loading are changed before
 * loadAds, because the loads start there.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.base.lib.config.AdsManager;
import lib.ads.core.util.Logger;

/** Popups asked for through BaseActivity.openPopup. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    /**
     * Created in setUp after freshStart, so each test gets a new screen over newly started ad
     * singletons.
     */
    private AdsTestKit.Host host;

    @Before
    public void setUp() throws Exception {
        AdsTestKit.freshStart();
        host = Robolectric.buildActivity(AdsTestKit.Host.class).setup().get();
    }

    /**
     * Getting the InterstitialManager starts the ad loads, and settle gives them time to finish.
     * Clearing the log afterwards means shown() only sees show lines written after this point.
     */
    private void loadAds() throws Exception {
        InterstitialManager.getInstance();
        AdsTestKit.settle();
        ShadowLog.clear();
    }

    /**
     * A prefix match on the ad code's log tag, so it finds any show line for the network whatever
     * follows the name.
     */
    private static boolean shown(String network) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Logger.TAG)) {
            if (item.msg.startsWith("show popup " + network)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void delayedPopupWaitsForStartShowAndClickIntervalsAndReportsItsClose() throws Exception {
        loadAds();
        // Nothing has been shown or clicked yet, so only the wait since start refuses this popup;
        // setStartTime(0) below clears it.
        assertFalse(host.openPopup("early", true, false));

        AdsManager.getInstance().setStartTime(0);
        // The popup shows on admob, and after settle its data comes back through onPopupClosed.
        assertTrue(host.openPopup("first", true, false));
        AdsTestKit.settle();
        assertTrue(shown("admob"));
        assertEquals(Collections.singletonList("first"), host.closed);

        // A show has just happened, so the show interval blocks. Moving lastShowTime 31 seconds
        // back clears that wait, but a click made now blocks instead until lastClickTime is 61
        // seconds back.
        assertFalse(host.openPopup("too soon after a show", true, false));
        AdsManager.getInstance().setLastShowTime(System.currentTimeMillis() - 31 * 1000);
        AdsManager.getInstance().setLastClickTime(System.currentTimeMillis());
        assertFalse(host.openPopup("too soon after a click", true, false));
        AdsManager.getInstance().setLastClickTime(System.currentTimeMillis() - 61 * 1000);
        assertTrue(host.openPopup("second", true, false));
    }

    @Test
    public void undelayedPopupFollowsTheStatus() throws Exception {
        loadAds();
        // Status 0 turns the undelayed popup off; 1 shows it on facebook and 2 on admob, as the
        // shown() checks after each call prove.
        AdsTestKit.config("popup.status", 0);
        assertFalse(host.openPopup("off", false, false));

        AdsTestKit.config("popup.status", 1);
        assertTrue(host.openPopup("facebook", false, false));
        assertTrue(shown("facebook"));
        assertFalse(shown("admob"));

        // Settle lets the facebook popup report its close; clearing the log keeps the admob check
        // from seeing earlier lines.
        AdsTestKit.settle();
        ShadowLog.clear();
        AdsTestKit.config("popup.status", 2);
        assertTrue(host.openPopup("admob", false, false));
        assertTrue(shown("admob"));
        AdsTestKit.settle();
        assertEquals(Arrays.asList("facebook", "admob"), host.closed);
    }

    @Test
    public void failedAdmobFallsToFacebookThenToIronSource() throws Exception {
        AdsManager.getInstance().setStartTime(0);
        // An empty admob popup id makes the admob load fail, so the delayed popup falls to
        // facebook.
        AdsTestKit.config("ad_ids.admob.popup_id", "");
        loadAds();
        assertTrue(host.openPopup("facebook", true, false));
        assertTrue(shown("facebook"));

        // freshStart replaces the singletons, so the start time has to be set again. With both ids
        // empty nothing loads, and the popup is refused until initIronSource has loaded the third
        // network.
        AdsTestKit.freshStart();
        AdsManager.getInstance().setStartTime(0);
        AdsTestKit.config("ad_ids.admob.popup_id", "", "ad_ids.facebook.popup_id", "");
        loadAds();
        assertFalse(host.openPopup("nothing loaded", true, false));
        InterstitialManager.getInstance().initIronSource(host);
        AdsTestKit.settle();
        assertTrue(host.openPopup("ironSource", true, false));
        assertTrue(shown("ironSource"));
        AdsTestKit.settle();
        assertEquals(Arrays.asList("facebook", "ironSource"), host.closed);
    }

    @Test
    public void popupOnTabCoversTheWindowAndBlocksBackUntilTheAdShows() throws Exception {
        AdsManager.getInstance().setStartTime(0);
        loadAds();
        // The third argument asks for the tab variant: a PopupBannerView is added as the decor
        // view's last child, and back presses are swallowed while it is up.
        assertTrue(host.openPopup("tab", true, true));
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        View cover = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(cover instanceof PopupBannerView);
        host.onBackPressed();
        assertFalse(host.isFinishing());
        assertTrue(host.closed.isEmpty());

        // One second of main-looper time lets the delayed show run and report the close. A further
        // second removes the cover, after which back finishes the activity again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown("admob"));
        assertEquals(Collections.singletonList("tab"), host.closed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, cover.getParent());
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void activityResultsCloseOrReopenThePopup() throws Exception {
        loadAds();
        // The wait since start still refuses the popup. A cancelled result for request code 2211
        // still reports its data as closed.
        assertFalse(host.openPopup("custom", true, false));
        host.onActivityResult(2211, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList("custom"), host.closed);

        AdsManager.getInstance().setStartTime(0);
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        int children = decor.getChildCount();
        // For request code 2219 a cancelled result adds no view, while RESULT_OK adds a new
        // PopupBannerView at the next child index.
        host.onActivityResult(2219, Activity.RESULT_CANCELED, null);
        assertEquals(children, decor.getChildCount());
        host.onActivityResult(2219, Activity.RESULT_OK, null);
        assertTrue(decor.getChildAt(children) instanceof PopupBannerView);
    }
}
