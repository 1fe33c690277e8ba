/*
 * Keeps the equalizer screen's settings in one SharedPreferences file, reached through a single
 * shared instance: effect levels, preset choice, per-band on/off states and display switches. Each
 * setting is a constant that pairs its key with a default. Every getter passes both to the
 * matching SharedPreferences read, so a missing key yields the default. Every setter opens its own
 * editor, puts one value and applies it. The static preferences handle is set only by init, so
 * init must run with a Context before any getter or setter, or those calls throw
 * NullPointerException.
 */
package app.equalizer.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no per-instance state; all reads and writes go through the static preferences field, so
 * every caller shares one view of the same file.
 */
public final class EqualizerPrefs {
    /**
     * Callers reach every accessor through this instance, since the constructor is private.
     */
    public static final EqualizerPrefs INSTANCE = new EqualizerPrefs();

    // Each entry pairs a preference key with its default value.
    private static final Pair<String, Integer> AUDIO_SESSION_ID = new Pair<>("AUDIO_SESSION_ID", Integer.valueOf(0));
    /**
     * A default applies only while its key has never been written; once a setter runs, the stored
     * value is returned even if it equals the default.
     */
    private static final Pair<String, Boolean> IS_VIBRATION = new Pair<>("IS_VIBRATION", Boolean.valueOf(true));
    private static final Pair<String, Boolean> IS_VISUALIZER = new Pair<>("IS_VISUALIZER", Boolean.valueOf(true));
    private static final Pair<String, Boolean> IS_BOTTOM_BAR = new Pair<>("IS_BOTTOM_BAR", Boolean.valueOf(true));
    private static final Pair<String, Boolean> IS_EQUALIZER_ENABLE = new Pair<>("IS_EQUALIZER_ENABLE", Boolean.valueOf(true));
    /**
     * The virtualizer switch starts off, while the equalizer switch below it starts on.
     */
    private static final Pair<String, Boolean> IS_VIRTUALIZER_ENABLE = new Pair<>("IS_VIRTUALIZER_ENABLE", Boolean.valueOf(false));
    private static final Pair<String, String> LIST_CUSTOM_PRESET = new Pair<>("LIST_CUSTOM_PRESET", "");
    private static final Pair<String, String> CUSTOM_PRESET = new Pair<>("CUSTOM_PRESET", "");
    private static final Pair<String, Integer> BASS_BOOST_LEVEL = new Pair<>("BASS_BOOST_LEVEL", Integer.valueOf(0));
    private static final Pair<String, Integer> VOLUME_BOOST_LEVEL = new Pair<>("VOLUME_BOOST_LEVEL", Integer.valueOf(0));
    private static final Pair<String, Integer> TREBLE_LEVEL = new Pair<>("TREBLE_LEVEL", Integer.valueOf(0));
    private static final Pair<String, Long> SONG_ID = new Pair<>("SONG_ID", Long.valueOf(0L));
    private static final Pair<String, Integer> INDEX_PRESET = new Pair<>("INDEX_PRESET", Integer.valueOf(0));
    /**
     * The default is a Short, but the setter stores with putInt and the getter reads with getInt,
     * so the default is unboxed and widened to int when read.
     */
    private static final Pair<String, Short> INDEX_PRESET_REVERB = new Pair<>("INDEX_PRESET_REVERB", Short.valueOf((short) 0));
    /**
     * Unlike the other two text settings, whose default is empty, the preset name falls back to
     * "Normal" on a fresh file.
     */
    private static final Pair<String, String> PRESET_NAME = new Pair<>("PRESET_NAME", "Normal");
    private static final Pair<String, Integer> THEME = new Pair<>("THEME", Integer.valueOf(0));
    private static final Pair<String, Boolean> SHOW_AGAIN = new Pair<>("SHOW_AGAIN", Boolean.valueOf(true));
    /**
     * All five band states default to true, so a fresh file reports every band enabled.
     */
    private static final Pair<String, Boolean> STATE_BAND_01 = new Pair<>("STATE_BAND_01", Boolean.valueOf(true));
    private static final Pair<String, Boolean> STATE_BAND_02 = new Pair<>("STATE_BAND_02", Boolean.valueOf(true));
    private static final Pair<String, Boolean> STATE_BAND_03 = new Pair<>("STATE_BAND_03", Boolean.valueOf(true));
    private static final Pair<String, Boolean> STATE_BAND_04 = new Pair<>("STATE_BAND_04", Boolean.valueOf(true));
    private static final Pair<String, Boolean> STATE_BAND_05 = new Pair<>("STATE_BAND_05", Boolean.valueOf(true));
    /**
     * File name and mode passed to getSharedPreferences. Changing the name starts a new, empty
     * file, so every setting falls back to its default.
     */
    private static final String NAME = "PVVEQUALIZERPRO";
    /**
     * MODE_PRIVATE keeps the file readable and writable only by this app.
     */
    private static final int MODE = Context.MODE_PRIVATE;
    /**
     * Stays null until init runs; calling init again just replaces the handle with the one for the
     * same file name.
     */
    private static SharedPreferences preferences;

    private EqualizerPrefs() {
    }

    // Runs the given edits on one editor and applies them.
    private final void edit(@NotNull SharedPreferences sharedPreferences, Function1<? super SharedPreferences.Editor, Unit> operation) {
        // All edits made by operation land in a single apply, whereas each setter below applies
        // once per value.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        operation.invoke(edit);
        edit.apply();
    }

    public final void setIndexPreset(int value) {
        // Each setter follows this pattern: apply updates the in-memory copy at once and writes to
        // disk in the background, so a getter called right after sees the new value, but no write
        // failure is reported back.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(INDEX_PRESET.getFirst(), value);
        edit.apply();
    }

    /**
     * Takes an int and stores it with putInt, so getIndexPresetReverb reads it back unchanged as
     * an int.
     */
    public final void setIndexPresetReverb(int value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(INDEX_PRESET_REVERB.getFirst(), value);
        edit.apply();
    }

    /**
     * Stored exactly as given; this class never parses the text, so the list format is left to
     * callers.
     */
    public final void setListCustomPreset(@NotNull String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(LIST_CUSTOM_PRESET.getFirst(), value);
        edit.apply();
    }

    public final void setPresetName(@NotNull String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(PRESET_NAME.getFirst(), value);
        edit.apply();
    }

    public final void setShowAgain(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(SHOW_AGAIN.getFirst(), value);
        edit.apply();
    }

    /**
     * Song IDs are longs, so putLong here must stay paired with getLong in getSongID; reading the
     * key with getInt would throw ClassCastException.
     */
    public final void setSongID(long value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(SONG_ID.getFirst(), value);
        edit.apply();
    }

    public final void setTheme(int value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(THEME.getFirst(), value);
        edit.apply();
    }

    public final void setTrebleLevel(int value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(TREBLE_LEVEL.getFirst(), value);
        edit.apply();
    }

    public final void setVibration(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(IS_VIBRATION.getFirst(), value);
        edit.apply();
    }

    public final void setVirtualizerEnable(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(IS_VIRTUALIZER_ENABLE.getFirst(), value);
        edit.apply();
    }

    public final void setVisualizer(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(IS_VISUALIZER.getFirst(), value);
        edit.apply();
    }

    public final void setVolumeBoostLevel(int value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(VOLUME_BOOST_LEVEL.getFirst(), value);
        edit.apply();
    }

    /**
     * Returns 0 when no session ID has been saved yet.
     */
    public final int getAudioSessionId() {
        return preferences.getInt(AUDIO_SESSION_ID.getFirst(), AUDIO_SESSION_ID.getSecond());
    }

    public final int getBassBoostLevel() {
        return preferences.getInt(BASS_BOOST_LEVEL.getFirst(), BASS_BOOST_LEVEL.getSecond());
    }

    @NotNull
    public final String getCustomPreset() {
        // String.valueOf turns a null lookup into the text "null" rather than returning null,
        // which keeps the @NotNull contract.
        return String.valueOf(preferences.getString(CUSTOM_PRESET.getFirst(), CUSTOM_PRESET.getSecond()));
    }

    public final int getIndexPreset() {
        return preferences.getInt(INDEX_PRESET.getFirst(), INDEX_PRESET.getSecond());
    }

    public final int getIndexPresetReverb() {
        return preferences.getInt(INDEX_PRESET_REVERB.getFirst(), INDEX_PRESET_REVERB.getSecond());
    }

    @NotNull
    public final String getListCustomPreset() {
        String string = preferences.getString(LIST_CUSTOM_PRESET.getFirst(), LIST_CUSTOM_PRESET.getSecond());
        // When the lookup yields null, this getter throws NullPointerException instead of
        // converting it, unlike getCustomPreset and getPresetName.
        if (string == null) {
            throw new NullPointerException();
        }
        return string;
    }

    @NotNull
    public final String getPresetName() {
        // Returns "Normal" on a fresh file, and the text "null" if the lookup yields null.
        return String.valueOf(preferences.getString(PRESET_NAME.getFirst(), PRESET_NAME.getSecond()));
    }

    /**
     * Defaults to true, so the flag reads as set until setShowAgain(false) is stored.
     */
    public final boolean getShowAgain() {
        return preferences.getBoolean(SHOW_AGAIN.getFirst(), SHOW_AGAIN.getSecond());
    }

    public final long getSongID() {
        return preferences.getLong(SONG_ID.getFirst(), SONG_ID.getSecond());
    }

    public final int getTheme() {
        return preferences.getInt(THEME.getFirst(), THEME.getSecond());
    }

    public final int getTrebleLevel() {
        return preferences.getInt(TREBLE_LEVEL.getFirst(), TREBLE_LEVEL.getSecond());
    }

    public final int getVolumeBoostLevel() {
        return preferences.getInt(VOLUME_BOOST_LEVEL.getFirst(), VOLUME_BOOST_LEVEL.getSecond());
    }

    public final void init(@NotNull Context context) {
        // Opens the file named NAME, which is created on first write; getSharedPreferences returns
        // the same object for the same name within a process, so repeated calls share state.
        preferences = context.getSharedPreferences(NAME, MODE);
    }

    public final boolean isBottomBar() {
        return preferences.getBoolean(IS_BOTTOM_BAR.getFirst(), IS_BOTTOM_BAR.getSecond());
    }

    // Bands outside 1..5 count as enabled.
    public final boolean isBandEnabled(int bandIndex) {
        boolean booleanValue;
        // Example: bandIndex 3 passes the tests for 1 and 2, then fails the != 3 test, so the else
        // branch reads STATE_BAND_03, which is true on a fresh file; bandIndex 6 gets past every
        // test and returns true without reading anything.
        if (bandIndex == 1) {
            return preferences.getBoolean(STATE_BAND_01.getFirst(), STATE_BAND_01.getSecond());
        } else if (bandIndex != 2) {
            if (bandIndex != 3) {
                if (bandIndex != 4) {
                    if (bandIndex == 5) {
                        booleanValue = preferences.getBoolean(STATE_BAND_05.getFirst(), STATE_BAND_05.getSecond());
                        return booleanValue;
                    }
                    return true;
                }
                booleanValue = preferences.getBoolean(STATE_BAND_04.getFirst(), STATE_BAND_04.getSecond());
            } else {
                booleanValue = preferences.getBoolean(STATE_BAND_03.getFirst(), STATE_BAND_03.getSecond());
            }
        } else {
            booleanValue = preferences.getBoolean(STATE_BAND_02.getFirst(), STATE_BAND_02.getSecond());
        }
        return booleanValue;
    }

    /**
     * True on a fresh file, since the equalizer switch defaults to on.
     */
    public final boolean isEqualizerEnable() {
        return preferences.getBoolean(IS_EQUALIZER_ENABLE.getFirst(), IS_EQUALIZER_ENABLE.getSecond());
    }

    public final boolean isVibration() {
        return preferences.getBoolean(IS_VIBRATION.getFirst(), IS_VIBRATION.getSecond());
    }

    public final boolean isVirtualizerEnable() {
        return preferences.getBoolean(IS_VIRTUALIZER_ENABLE.getFirst(), IS_VIRTUALIZER_ENABLE.getSecond());
    }

    public final boolean isVisualizer() {
        return preferences.getBoolean(IS_VISUALIZER.getFirst(), IS_VISUALIZER.getSecond());
    }

    /**
     * Overwrites any earlier session ID; the value is only stored here and read back by
     * getAudioSessionId.
     */
    public final void setAudioSessionId(int value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(AUDIO_SESSION_ID.getFirst(), value);
        edit.apply();
    }

    public final void setBassBoostLevel(int value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(BASS_BOOST_LEVEL.getFirst(), value);
        edit.apply();
    }

    public final void setBottomBar(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(IS_BOTTOM_BAR.getFirst(), value);
        edit.apply();
    }

    public final void setCustomPreset(@NotNull String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(CUSTOM_PRESET.getFirst(), value);
        edit.apply();
    }

    // Bands outside 1..5 are ignored.
    public final void setBandEnabled(int bandIndex, boolean isEnable) {
        // Example: bandIndex 2 fails the != 2 test and writes STATE_BAND_02; bandIndex 0 or 6
        // falls through every test and returns with nothing written, so isBandEnabled still
        // reports true for it.
        if (bandIndex != 1) {
            if (bandIndex != 2) {
                if (bandIndex != 3) {
                    if (bandIndex != 4) {
                        if (bandIndex == 5) {
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putBoolean(STATE_BAND_05.getFirst(), isEnable);
                            edit.apply();
                            return;
                        }
                        return;
                    }
                    SharedPreferences.Editor edit2 = preferences.edit();
                    edit2.putBoolean(STATE_BAND_04.getFirst(), isEnable);
                    edit2.apply();
                    return;
                }
                SharedPreferences.Editor edit3 = preferences.edit();
                edit3.putBoolean(STATE_BAND_03.getFirst(), isEnable);
                edit3.apply();
                return;
            }
            SharedPreferences.Editor edit4 = preferences.edit();
            edit4.putBoolean(STATE_BAND_02.getFirst(), isEnable);
            edit4.apply();
            return;
        }
        SharedPreferences.Editor edit5 = preferences.edit();
        edit5.putBoolean(STATE_BAND_01.getFirst(), isEnable);
        edit5.apply();
    }

    /**
     * Flipping this switch does not touch the band states, so each band keeps its own stored value
     * across an off-and-on toggle.
     */
    public final void setEqualizerEnable(boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(IS_EQUALIZER_ENABLE.getFirst(), value);
        edit.apply();
    }
}
