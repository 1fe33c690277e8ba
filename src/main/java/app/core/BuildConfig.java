package app.core;

public final class BuildConfig
{
    public static final String APPLICATION_ID = "music.effect.sound.equalizer.bass.volume";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 20210405;

    public static final String VERSION_NAME = "2.0.5";
}
