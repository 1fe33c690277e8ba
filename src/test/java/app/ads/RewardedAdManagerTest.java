/*
 * Checks that asking for a rewarded ad before one has loaded returns false but starts a load, and
 * that the next call shows the ad and passes the reward data to the screen's onPopupResult.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Rewarded ads. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdManagerTest {

    @Test
    public void showLoadsWhenNothingIsLoadedAndAnEarnedRewardReachesTheScreen() throws Exception {
        AdsTestKit.freshStart();
        AdsTestKit.Host host = Robolectric.buildActivity(AdsTestKit.Host.class).setup().get();
        // The empty id makes the first load fail. config() with no changes then restores the
        // shipped id, so the load started by the refused show can succeed.
        AdsTestKit.config("ad_ids.admob.rewarded_id", "");
        RewardedAdManager.getInstance();
        AdsTestKit.settle();

        AdsTestKit.config();
        assertFalse(RewardedAdManager.getInstance().showRewardedAd(host, "coins"));
        AdsTestKit.settle();
        assertTrue(RewardedAdManager.getInstance().showRewardedAd(host, "coins"));
        AdsTestKit.settle();
        assertEquals(Collections.singletonList("coins"), host.results);
    }
}
