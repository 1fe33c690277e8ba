package app.equalizer.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton that holds every stored equalizer setting in one private preferences file. init must
 * run before any getter or setter, because each one reads the static preferences field, which
 * stays null until then.
 */
public final class EqualizerPrefs {
    public static final EqualizerPrefs INSTANCE = new EqualizerPrefs();

    // Each entry pairs a preference key with its default value.
    private static final Pair<String, Integer> AUDIO_SESSION_ID = new Pair<>("AUDIO_SESSION_ID", Integer.valueOf(0));
    private static final Pair<String, Boolean> IS_VIBRATION = new Pair<>("IS_VIBRATION", Boolean.valueOf(true));
    private static final Pair<String, Boolean> IS_VISUALIZER = new Pair<>("IS_VISUALIZER", Boolean.valueOf(true));
    private static final Pair<String, Boolean> IS_BOTTOM_BAR = new Pair<>("IS_BOTTOM_BAR", Boolean.valueOf(true));
    private static final Pair<String, Boolean> IS_EQUALIZER_ENABLE = new Pair<>("IS_EQUALIZER_ENABLE", Boolean.valueOf(true));
    private static final Pair<String, Boolean> IS_VIRTUALIZER_ENABLE = new Pair<>("IS_VIRTUALIZER_ENABLE", Boolean.valueOf(false));
    private static final Pair<String, String> LIST_CUSTOM_PRESET = new Pair<>("LIST_CUSTOM_PRESET", "");
    private static final Pair<String, String> CUSTOM_PRESET = new Pair<>("CUSTOM_PRESET", "");
    private static final Pair<String, Integer> BASS_BOOST_LEVEL = new Pair<>("BASS_BOOST_LEVEL", Integer.valueOf(0));
    private static final Pair<String, Integer> VOLUME_BOOST_LEVEL = new Pair<>("VOLUME_BOOST_LEVEL", Integer.valueOf(0));
    private static final Pair<String, Integer> TREBLE_LEVEL = new Pair<>("TREBLE_LEVEL", Integer.valueOf(0));
    private static final Pair<String, Long> SONG_ID = new Pair<>("SONG_ID", Long.valueOf(0L));
    private static final Pair<String, Integer> INDEX_PRESET = new Pair<>("INDEX_PRESET", Integer.valueOf(0));
    /**
     * The default is a Short, but the value is written with putInt and read with getInt. The short
     * is widened to int when passed as the default. Writing this key with any other put method
     * would make getInt throw ClassCastException.
     */
    private static final Pair<String, Short> INDEX_PRESET_REVERB = new Pair<>("INDEX_PRESET_REVERB", Short.valueOf((short) 0));
    private static final Pair<String, String> PRESET_NAME = new Pair<>("PRESET_NAME", "Normal");
    private static final Pair<String, Integer> THEME = new Pair<>("THEME", Integer.valueOf(0));
    private static final Pair<String, Boolean> SHOW_AGAIN = new Pair<>("SHOW_AGAIN", Boolean.valueOf(true));
    private static final Pair<String, Boolean> STATE_BAND_01 = new Pair<>("STATE_BAND_01", Boolean.valueOf(true));
    private static final Pair<String, Boolean> STATE_BAND_02 = new Pair<>("STATE_BAND_02", Boolean.valueOf(true));
    private static final Pair<String, Boolean> STATE_BAND_03 = new Pair<>("STATE_BAND_03", Boolean.valueOf(true));
    private static final Pair<String, Boolean> STATE_BAND_04 = new Pair<>("STATE_BAND_04", Boolean.valueOf(true));
    private static final Pair<String, Boolean> STATE_BAND_05 = new Pair<>("STATE_BAND_05", Boolean.valueOf(true));
    /**
     * File name and mode passed to getSharedPreferences. Changing the name starts a new, empty
     * file, so every setting falls back to its default. Mode 0 is Context.MODE_PRIVATE.
     */
    private static final String NAME = "PVVEQUALIZERPRO";
    private static final int MODE = 0;
    private static SharedPreferences preferences;

    private EqualizerPrefs() {
    }

    // Runs the given edits on one editor and applies them.
    private final void edit(@NotNull SharedPreferences sharedPreferences, Function1<? super SharedPreferences.Editor, Unit> operation) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        operation.invoke(edit);
        // apply updates the in-memory map at once and writes to disk in the background. A getter
        // called straight after a setter sees the new value even before the disk write finishes.
        edit.apply();
    }

    /**
     * Each setter opens its own editor and applies a single key. Two setters called in a row are
     * two separate writes, not one atomic change.
     */
    public final void setIndexPreset(int value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(INDEX_PRESET.getFirst(), value);
        edit.apply();
    }

    public final void setIndexPresetReverb(int value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(INDEX_PRESET_REVERB.getFirst(), value);
        edit.apply();
    }

    public final void setListCustomPreset(@NotNull String value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(LIST_CUSTOM_PRESET.getFirst(), value);
        edit.apply();
    }

    public final void setPresetName(@NotNull String value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(PRESET_NAME.getFirst(), value);
        edit.apply();
    }

    public final void setShowAgain(boolean value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(SHOW_AGAIN.getFirst(), value);
        edit.apply();
    }

    public final void setSongID(long value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(SONG_ID.getFirst(), value);
        edit.apply();
    }

    public final void setTheme(int value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(THEME.getFirst(), value);
        edit.apply();
    }

    public final void setTrebleLevel(int value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(TREBLE_LEVEL.getFirst(), value);
        edit.apply();
    }

    public final void setVibration(boolean value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(IS_VIBRATION.getFirst(), value);
        edit.apply();
    }

    public final void setVirtualizerEnable(boolean value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(IS_VIRTUALIZER_ENABLE.getFirst(), value);
        edit.apply();
    }

    public final void setVisualizer(boolean value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(IS_VISUALIZER.getFirst(), value);
        edit.apply();
    }

    public final void setVolumeBoostLevel(int value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(VOLUME_BOOST_LEVEL.getFirst(), value);
        edit.apply();
    }

    public final int getAudioSessionId() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Integer> entry = AUDIO_SESSION_ID;
        // Returns 0 when no session id has been stored yet.
        return sharedPreferences.getInt(entry.getFirst(), entry.getSecond().intValue());
    }

    public final int getBassBoostLevel() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Integer> entry = BASS_BOOST_LEVEL;
        return sharedPreferences.getInt(entry.getFirst(), entry.getSecond().intValue());
    }

    @NotNull
    public final String getCustomPreset() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, String> entry = CUSTOM_PRESET;
        // String.valueOf turns a null from getString into the text "null" rather than returning
        // null. The default "" is returned when the key is absent.
        return String.valueOf(sharedPreferences.getString(entry.getFirst(), entry.getSecond()));
    }

    public final int getIndexPreset() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Integer> entry = INDEX_PRESET;
        return sharedPreferences.getInt(entry.getFirst(), entry.getSecond().intValue());
    }

    public final int getIndexPresetReverb() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Short> entry = INDEX_PRESET_REVERB;
        // The default is widened from short to int. The stored value is always an int, written by
        // setIndexPresetReverb.
        return sharedPreferences.getInt(entry.getFirst(), entry.getSecond().shortValue());
    }

    @NotNull
    public final String getListCustomPreset() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, String> entry = LIST_CUSTOM_PRESET;
        // getString returns the "" default when the key is missing, so a null here can only come
        // from a stored null. In that case this method throws NullPointerException instead of
        // returning it.
        String string = sharedPreferences.getString(entry.getFirst(), entry.getSecond());
        if (string == null) {
            throw new NullPointerException();
        }
        return string;
    }

    @NotNull
    public final String getPresetName() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, String> entry = PRESET_NAME;
        // A null read becomes "null". A missing key yields the default "Normal".
        return String.valueOf(sharedPreferences.getString(entry.getFirst(), entry.getSecond()));
    }

    public final boolean getShowAgain() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Boolean> entry = SHOW_AGAIN;
        return sharedPreferences.getBoolean(entry.getFirst(), entry.getSecond().booleanValue());
    }

    public final long getSongID() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Long> entry = SONG_ID;
        // Stored as a long with putLong. Reading this key with getInt would throw
        // ClassCastException.
        return sharedPreferences.getLong(entry.getFirst(), entry.getSecond().longValue());
    }

    public final int getTheme() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Integer> entry = THEME;
        return sharedPreferences.getInt(entry.getFirst(), entry.getSecond().intValue());
    }

    public final int getTrebleLevel() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Integer> entry = TREBLE_LEVEL;
        return sharedPreferences.getInt(entry.getFirst(), entry.getSecond().intValue());
    }

    public final int getVolumeBoostLevel() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Integer> entry = VOLUME_BOOST_LEVEL;
        return sharedPreferences.getInt(entry.getFirst(), entry.getSecond().intValue());
    }

    /**
     * Must be called before any other method. Calling it again replaces the cached preferences
     * object for the same file name.
     */
    public final void init(@NotNull Context context) {
        // MODE is 0, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME, MODE);
        preferences = sharedPreferences;
    }

    public final boolean isBottomBar() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Boolean> entry = IS_BOTTOM_BAR;
        return sharedPreferences.getBoolean(entry.getFirst(), entry.getSecond().booleanValue());
    }

    // Bands outside 1..5 count as enabled.
    public final boolean isBandEnabled(int bandIndex) {
        boolean booleanValue;
        if (bandIndex == 1) {
            SharedPreferences sharedPreferences = preferences;
            Pair<String, Boolean> entry = STATE_BAND_01;
            return sharedPreferences.getBoolean(entry.getFirst(), entry.getSecond().booleanValue());
        } else if (bandIndex != 2) {
            if (bandIndex != 3) {
                if (bandIndex != 4) {
                    if (bandIndex == 5) {
                        SharedPreferences sharedPreferences2 = preferences;
                        Pair<String, Boolean> entry2 = STATE_BAND_05;
                        booleanValue = sharedPreferences2.getBoolean(entry2.getFirst(), entry2.getSecond().booleanValue());
                        return booleanValue;
                    }
                    // Any index other than 1 to 5, including 0 and negative values, reports
                    // enabled without reading preferences.
                    return true;
                }
                SharedPreferences sharedPreferences3 = preferences;
                Pair<String, Boolean> entry3 = STATE_BAND_04;
                booleanValue = sharedPreferences3.getBoolean(entry3.getFirst(), entry3.getSecond().booleanValue());
            } else {
                SharedPreferences sharedPreferences4 = preferences;
                Pair<String, Boolean> entry4 = STATE_BAND_03;
                booleanValue = sharedPreferences4.getBoolean(entry4.getFirst(), entry4.getSecond().booleanValue());
            }
        } else {
            SharedPreferences sharedPreferences5 = preferences;
            Pair<String, Boolean> entry5 = STATE_BAND_02;
            booleanValue = sharedPreferences5.getBoolean(entry5.getFirst(), entry5.getSecond().booleanValue());
        }
        return booleanValue;
    }

    public final boolean isEqualizerEnable() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Boolean> entry = IS_EQUALIZER_ENABLE;
        return sharedPreferences.getBoolean(entry.getFirst(), entry.getSecond().booleanValue());
    }

    public final boolean isVibration() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Boolean> entry = IS_VIBRATION;
        return sharedPreferences.getBoolean(entry.getFirst(), entry.getSecond().booleanValue());
    }

    public final boolean isVirtualizerEnable() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Boolean> entry = IS_VIRTUALIZER_ENABLE;
        return sharedPreferences.getBoolean(entry.getFirst(), entry.getSecond().booleanValue());
    }

    public final boolean isVisualizer() {
        SharedPreferences sharedPreferences = preferences;
        Pair<String, Boolean> entry = IS_VISUALIZER;
        return sharedPreferences.getBoolean(entry.getFirst(), entry.getSecond().booleanValue());
    }

    public final void setAudioSessionId(int value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stored like every other int key. It reads back as 0 until it is first set.
        edit.putInt(AUDIO_SESSION_ID.getFirst(), value);
        edit.apply();
    }

    public final void setBassBoostLevel(int value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(BASS_BOOST_LEVEL.getFirst(), value);
        edit.apply();
    }

    public final void setBottomBar(boolean value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(IS_BOTTOM_BAR.getFirst(), value);
        edit.apply();
    }

    public final void setCustomPreset(@NotNull String value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(CUSTOM_PRESET.getFirst(), value);
        edit.apply();
    }

    // Bands outside 1..5 are ignored.
    public final void setBandEnabled(int bandIndex, boolean isEnable) {
        if (bandIndex != 1) {
            if (bandIndex != 2) {
                if (bandIndex != 3) {
                    if (bandIndex != 4) {
                        if (bandIndex == 5) {
                            SharedPreferences sharedPreferences = preferences;
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean(STATE_BAND_05.getFirst(), isEnable);
                            edit.apply();
                            return;
                        }
                        // Out-of-range indexes write nothing. A later isBandEnabled call with the
                        // same index still returns true.
                        return;
                    }
                    SharedPreferences sharedPreferences2 = preferences;
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putBoolean(STATE_BAND_04.getFirst(), isEnable);
                    edit2.apply();
                    return;
                }
                SharedPreferences sharedPreferences3 = preferences;
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                edit3.putBoolean(STATE_BAND_03.getFirst(), isEnable);
                edit3.apply();
                return;
            }
            SharedPreferences sharedPreferences4 = preferences;
            SharedPreferences.Editor edit4 = sharedPreferences4.edit();
            edit4.putBoolean(STATE_BAND_02.getFirst(), isEnable);
            edit4.apply();
            return;
        }
        SharedPreferences sharedPreferences5 = preferences;
        SharedPreferences.Editor edit5 = sharedPreferences5.edit();
        edit5.putBoolean(STATE_BAND_01.getFirst(), isEnable);
        edit5.apply();
    }

    public final void setEqualizerEnable(boolean value) {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(IS_EQUALIZER_ENABLE.getFirst(), value);
        edit.apply();
    }
}
