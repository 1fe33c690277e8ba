/*
 * Tests the AdsManager rules on the singleton, made new for each test. Recorded times are set
 * directly, and the stored day is changed in the shared preferences where the daily count is kept.
 * Times are moved into the past instead of waiting, so no test sleeps.
 */
package app.base.lib.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdsTestKit;

/** The rules AdsManager computes from recorded times and counts. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private AdsManager manager;

    @Before
    public void setUp() throws Exception {
        AdsTestKit.freshStart();
        manager = AdsManager.getInstance();
    }

    @Test
    public void admobWaitsAfterAFailedLoadAndAfterAClick() throws Exception {
        assertTrue(manager.canReloadAdmob());
        manager.onAdmobLoadFailed();
        assertFalse(manager.canReloadAdmob());
        // Moving the private failure time back by ADMOB_RELOAD_WAIT stands in for the wait having
        // passed.
        AdsTestKit.set(AdsManager.class, manager, "lastAdmobFailTime", System.currentTimeMillis() - AdsManager.ADMOB_RELOAD_WAIT);
        assertTrue(manager.canReloadAdmob());

        assertTrue(manager.canShowAdmob());
        manager.setLastClickTime(System.currentTimeMillis());
        assertFalse(manager.canShowAdmob());
        // A click 60 seconds back is far enough in the past to allow showing again.
        manager.setLastClickTime(System.currentTimeMillis() - 60 * 1000);
        assertTrue(manager.canShowAdmob());
    }

    @Test
    public void admobRequestsAreCountedPerDay() {
        int allowed = 0;
        // Each passing call uses up one request, so the number of passes before the first refusal
        // must equal the daily limit.
        while (manager.checkAdsPerDay()) {
            allowed++;
        }
        assertEquals(AdsManager.ADMOB_REQUESTS_PER_DAY, allowed);
        assertFalse(manager.checkAdsPerDay());

        Context context = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences prefs = context.getSharedPreferences(AdsManager.ADS_PREFS, Context.MODE_PRIVATE);
        // Moving the stored day back by one makes the manager see a new day and allow requests
        // again.
        prefs.edit().putLong(AdsManager.KEY_ADMOB_DAY, prefs.getLong(AdsManager.KEY_ADMOB_DAY, 0) - 1).commit();
        assertTrue(manager.checkAdsPerDay());
    }

    @Test
    public void callbacksRunOnceOnTheNextAdAction() {
        final int[] runs = {0};
        manager.registerCallback(new AdsManager.AdsCallback() {
            @Override
            public void onComplete() {
                runs[0]++;
            }
        });
        // Registering does not run the callback.
        assertEquals(0, runs[0]);
        manager.setLastClickTime(System.currentTimeMillis());
        manager.setLastShowTime(System.currentTimeMillis());
        // After both a click and a show are recorded the callback has run only once, so it is not
        // kept for later actions.
        assertEquals(1, runs[0]);
    }
}
