package app.init;

import android.app.Application;

import app.base.lib.config.AdConfig;
import app.base.lib.config.AdsManager;
import app.base.lib.core.AppContext;

/**
 * App-wide set-up run from Application.onCreate: the application context, the ad settings shipped
 * with the app, and the start time that the popup start delay counts from.
 */
public class AppInitializer {

    public static void initialize(Application application) {
        // Set first: AdsManager and AppPrefs read their preferences through this context.
        AppContext.setContext(application);
        // Throws if ad_config.json is missing or malformed, so start-up fails here.
        AdConfig.load(application);
        AdsManager.getInstance().setStartTime(System.currentTimeMillis());
    }
}
