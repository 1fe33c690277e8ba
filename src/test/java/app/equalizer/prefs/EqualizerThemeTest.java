/*
 * Applies the stored theme to an inflated equalizer screen and checks which drawable resource each
 * view ended up with, using Robolectric's record of the resource a drawable was created from. The
 * same screen is themed first unlocked and then locked, so the second half shows what locking
 * changes on a screen that is already themed. Stored theme indexes count from zero while drawable
 * names count from one: 6 gives theme_7 art and 11 gives theme_12. The icon checks cover lookups
 * by name and by index, including the fallbacks.
 */
package app.equalizer.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.demo.view.Croller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.databinding.FragmentEqualizerBinding;
import music.effect.sound.equalizer.bass.volume.R;

/** The equalizer screen takes the stored theme's art and colours, locked or unlocked. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerThemeTest {
    /**
     * The Kotlin companion object holding the theme functions, reached from Java through its
     * Companion field.
     */
    private static final EqualizerTheme.Companion THEME = EqualizerTheme.Companion;
    /**
     * A plain activity is enough: applyBindingTheme only needs its window, for the background, and
     * its resources.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Gives the resource id a drawable was created from, so drawables are compared by resource,
     * not by instance.
     */
    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Reads the knob's private inactive flag by reflection.
     */
    private static boolean inactive(Croller knob) throws ReflectiveOperationException {
        java.lang.reflect.Field field = Croller.class.getDeclaredField("inactive");
        field.setAccessible(true);
        return field.getBoolean(knob);
    }

    @Test
    public void themeSevenUnlockedThenLocked() throws ReflectiveOperationException {
        // Band 2 is disabled first so the unlocked screen can show it follows the stored band
        // state.
        EqualizerPrefs.INSTANCE.setTheme(6);
        EqualizerPrefs.INSTANCE.setBandEnabled(2, false);
        FragmentEqualizerBinding screen = FragmentEqualizerBinding.inflate(activity.getLayoutInflater());

        THEME.applyBindingTheme(screen, activity, true);
        assertEquals(R.drawable.theme_7_background, res(shadowOf(activity.getWindow()).getBackgroundDrawable()));
        assertEquals(R.drawable.theme_7_ic_reset, res(screen.btReset.getDrawable()));
        assertEquals(R.drawable.theme_7_preset, res(screen.viewPresetReverb.getDrawable()));
        assertEquals(R.drawable.theme_7_bg_toggle, res(screen.toggleBand03.getBackground()));
        assertEquals(R.drawable.theme_7_view_control, res(screen.contentLayout.getBackground()));
        assertEquals(R.drawable.theme_7_seekbar_thumb, res(screen.seekBand05.getThumb()));
        assertEquals(R.drawable.theme_7_seek_bar_progress, res(screen.seekBand01.getProgressDrawable()));
        assertEquals(R.drawable.theme_7_seek_bar_progress_dark, res(screen.seekBand02.getProgressDrawable()));
        assertEquals(R.drawable.theme_7_volume_progress, res(screen.seekVolume.getProgressDrawable()));
        // Unlocked, both click-blocking overlays are gone, save stays clickable, the toggles
        // follow the stored bands and the reset button has no colour filter.
        assertEquals(View.GONE, screen.disableClick.getVisibility());
        assertEquals(View.GONE, screen.disableClick2.getVisibility());
        assertTrue(screen.btSave.isClickable());
        assertTrue(screen.toggleBand01.isChecked());
        assertFalse(screen.toggleBand02.isChecked());
        // The light theme draws its band labels black and its preset label white.
        assertEquals(Color.BLACK, screen.bandLabel1.getCurrentTextColor());
        assertEquals(Color.WHITE, screen.presetLabel.getCurrentTextColor());
        assertNull(screen.btReset.getColorFilter());
        assertFalse(inactive(screen.bassKnob));

        // Locked, the overlays show, save and preset stop taking clicks, and the band 1 toggle
        // reads off while the stored band 1 stays enabled.
        THEME.applyBindingTheme(screen, activity, false);
        int off = ContextCompat.getColor(activity, R.color.theme_item_off);
        assertEquals(View.VISIBLE, screen.disableClick.getVisibility());
        assertEquals(View.VISIBLE, screen.disableClick2.getVisibility());
        assertFalse(screen.btSave.isClickable());
        assertFalse(screen.viewPreset.isClickable());
        assertFalse(screen.toggleBand01.isChecked());
        assertTrue(EqualizerPrefs.INSTANCE.isBandEnabled(1));
        // Locking swaps band 1 and the volume bar to the dark progress drawables, and labels and
        // the reset icon take the theme_item_off colour.
        assertEquals(R.drawable.theme_7_seek_bar_progress_dark, res(screen.seekBand01.getProgressDrawable()));
        assertEquals(R.drawable.theme_7_volume_progress_dark, res(screen.seekVolume.getProgressDrawable()));
        assertEquals(off, screen.presetLabel.getCurrentTextColor());
        assertEquals(off, screen.bandLabel1.getCurrentTextColor());
        assertNotNull(screen.btReset.getColorFilter());
        assertTrue(inactive(screen.bassKnob));
        assertTrue(inactive(screen.virtualizerKnob));
    }

    @Test
    public void iconsAndTextColourFollowNamesAndIndexes() {
        // An unknown preset name such as Custom 1 falls back to the flat icon; room indexes 1 and
        // 6 have theme_1 icons and 7 falls back the same way.
        assertEquals(R.drawable.ic_ps_hiphop, THEME.getPresetIcon("Hip Hop"));
        assertEquals(R.drawable.ic_ps_r_b, THEME.getPresetIcon("R&B"));
        assertEquals(R.drawable.ic_ps_flat, THEME.getPresetIcon("Custom 1"));
        assertEquals(R.drawable.theme_1_ic_s_room, THEME.getRoomIcon(1));
        assertEquals(R.drawable.theme_1_ic_plate, THEME.getRoomIcon(6));
        assertEquals(R.drawable.ic_ps_flat, THEME.getRoomIcon(7));

        // Theme 11 gives the theme_12 disc with white text and theme 6 black text, while 12 falls
        // back to theme_1's disc.
        EqualizerPrefs.INSTANCE.setTheme(11);
        assertEquals(R.drawable.theme_12_ic_disc, THEME.getThemeDiscIcon());
        assertEquals(Color.WHITE, THEME.getThemeTextColor());
        EqualizerPrefs.INSTANCE.setTheme(6);
        assertEquals(Color.BLACK, THEME.getThemeTextColor());
        EqualizerPrefs.INSTANCE.setTheme(12);
        assertEquals(R.drawable.theme_1_ic_disc, THEME.getThemeDiscIcon());
    }
}
