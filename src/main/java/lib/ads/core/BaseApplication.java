package lib.ads.core;

import android.app.Application;

/**
 * Application base of the app's screens: BaseActivity keeps it as its app. The app's own
 * subclass installs MultiDex and runs the start-up.
 */
public class BaseApplication extends Application {
}
