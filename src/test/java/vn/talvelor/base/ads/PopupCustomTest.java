/*
 * Robolectric tests of the PopupCustom promo activity. The first test configures one item with a
 * local image and a link, asks an AdsTestKit.Host activity to open the popup and checks the
 * started intent. It then builds PopupCustom from that same intent, waits for the image, clicks it
 * to open the link and closes it with the close button. The second checks that a popup with no
 * item, or with an item that has no image, finishes as soon as it is set up.
 */
package vn.talvelor.base.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ads.AdsTestKit;
import app.base.lib.R;

/** The custom promo popup. */
@RunWith(RobolectricTestRunner.class)
public class PopupCustomTest {

    @Before
    public void setUp() throws Exception {
        AdsTestKit.freshStart();
    }

    @Test
    public void popupStartsShowsAnItemAndOpensItsLink() throws Exception {
        // Percent 100 so the popup is chosen; the item's image is a file written by
        // BannerTest.imageUrl.
        AdsTestKit.config("custom_popup.percent", 100, "custom_popup.items",
                "[{\"image_url\": \"" + BannerTest.imageUrl(RuntimeEnvironment.getApplication()) + "\", \"link\": \"https://example.com/app\"}]");
        AdsTestKit.Host host = Robolectric.buildActivity(AdsTestKit.Host.class).setup().get();
        assertTrue(host.openPopup("promo", false, false));
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PopupCustom.class.getName(), started.intent.getComponent().getClassName());
        // The popup is started for a result with request code 2211.
        assertEquals(2211, started.requestCode);

        // Built from the captured intent, so the popup sees what openPopup put in it.
        PopupCustom popup = Robolectric.buildActivity(PopupCustom.class, started.intent).setup().get();
        ImageView image = popup.findViewById(R.id.popup_image);
        // The image loads asynchronously; settle is repeated up to 50 times until it appears.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            AdsTestKit.settle();
        }
        assertNotNull(image.getDrawable());
        image.performClick();
        Intent opened = shadowOf(popup).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/app", opened.getDataString());
        // Opening the link leaves the popup open; only the close button finishes it.
        assertFalse(popup.isFinishing());

        popup.findViewById(R.id.popup_close).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void popupWithoutAnItemOrItsImageCloses() throws Exception {
        // No config at all, so there is no item and it finishes.
        assertTrue(Robolectric.buildActivity(PopupCustom.class).setup().get().isFinishing());
        // An item with a link but no image_url also finishes.
        AdsTestKit.config("custom_popup.items", "[{\"link\": \"https://example.com/app\"}]");
        assertTrue(Robolectric.buildActivity(PopupCustom.class).setup().get().isFinishing());
    }
}
