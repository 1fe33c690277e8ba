/*
 * Checks EqualizerPrefs against the shared preferences file it writes, opened here by name so its
 * stored entries can be read directly.
 */
package app.equalizer.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EqualizerPrefsTest {
    private final SharedPreferences file =
            RuntimeEnvironment.getApplication().getSharedPreferences("PVVEQUALIZERPRO", Context.MODE_PRIVATE);

    @Test
    public void settingSetAfterStartIsStoredAndReadBack() {
        // Application.onCreate has given EqualizerPrefs the app's preferences file.
        EqualizerPrefs.INSTANCE.setTheme(4);
        assertEquals(4, EqualizerPrefs.INSTANCE.getTheme());
        assertEquals(4, file.getInt("THEME", 0));
    }

    @Test
    public void bandsOutsideOneToFiveWriteNothingAndReadEnabled() {
        // Band 5 is stored and read back as off, while band 4, never set here, reads as enabled.
        EqualizerPrefs.INSTANCE.setBandEnabled(5, false);
        assertFalse(EqualizerPrefs.INSTANCE.isBandEnabled(5));
        assertTrue(EqualizerPrefs.INSTANCE.isBandEnabled(4));

        // Bands 0 and 6 are outside one to five: the file's entry count stays the same, and both
        // still read as enabled.
        int stored = file.getAll().size();
        EqualizerPrefs.INSTANCE.setBandEnabled(0, false);
        EqualizerPrefs.INSTANCE.setBandEnabled(6, false);
        assertEquals(stored, file.getAll().size());
        assertTrue(EqualizerPrefs.INSTANCE.isBandEnabled(0));
        assertTrue(EqualizerPrefs.INSTANCE.isBandEnabled(6));
    }
}
