/*
 * Static wrappers that write to android.util.Log under one tag. Several methods are synonyms:
 * info, success and logInfo log at info level; debug and log at debug; error, logError, exception
 * and logException at error, and the last two also attach the exception.
 */
package lib.ads.core.util;

import android.util.Log;

/**
 * Static log calls of the app and its ad layer, all written to android.util.Log under one tag.
 */
public final class Logger {
    /**
     * Every message from these methods carries this single tag, so filtering logcat on it shows
     * them all.
     */
    public static final String TAG = "EqualizerApp";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Exception e) {
        Log.e(TAG, message, e);
    }

    public static void success(String message) {
        Log.i(TAG, message);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void exception(String message, Exception e) {
        Log.e(TAG, message, e);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
