package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.lib.core.AppContext;

/**
 * App-wide settings kept in their own SharedPreferences file, read through the context that
 * start-up stores in AppContext.
 */
public final class AppPrefs {
    public static final String NAME = "app_prefs";
    /**
     * Key in the NAME preferences file.
     */
    public static final String REQUEST_NOTIFICATION_PERMISSION = "request_notification_permission";

    private static AppPrefs instance;

    private AppPrefs() {
    }

    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        // Looked up on each call through AppContext, so setContext must have run before any read.
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the app asks for notification listener access; it asks until the setting says not.
     */
    public boolean shouldRequestNotificationPermission() {
        // Defaults to true: when the key was never written, the app asks.
        return preferences().getBoolean(REQUEST_NOTIFICATION_PERMISSION, true);
    }
}
