package app.base.lib.core;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own (the ad managers). It is
 * set once at start by AppInitializer.
 */
public class AppContext {

    /**
     * Null until setContext runs. Holding the application context ties it to no screen.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        context = value;
    }
}
