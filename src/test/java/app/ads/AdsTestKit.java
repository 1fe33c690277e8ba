package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.base.lib.R;
import app.base.lib.config.AdConfig;
import app.base.lib.config.AdsManager;
import app.init.AppInitializer;
import vn.talvelor.base.activity.BaseActivity;

/** Shared set-up of the ad tests: a fresh start, the shipped ad settings with changes, a host screen. */
public class AdsTestKit {

    /** The ad singletons outlive a test in Robolectric's sandbox: drop them and start the app's set-up again. */
    public static void freshStart() throws Exception {
        // The instance fields are cleared before the set-up runs, so it builds new managers
        // instead of finding the last test's. Renaming one of these fields makes getDeclaredField
        // throw.
        for (Class<?> type : new Class<?>[]{InterstitialManager.class, RewardedAdManager.class, AdsManager.class}) {
            set(type, null, "instance", null);
        }
        set(com.ironsource.mediationsdk.IronSource.class, null, "appKey", null);
        set(com.ironsource.mediationsdk.IronSource.class, null, "ready", false);
        // This must run after the resets above, or it would find the old singletons.
        AppInitializer.initialize(RuntimeEnvironment.getApplication());
    }

    /** Loads the shipped ad_config.json with changes given as "section.key", value pairs (a value may be a JSON text). */
    public static void config(Object... changes) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream in = context.getResources().openRawResource(R.raw.ad_config)) {
            // The "\\A" delimiter makes the whole file one token. next() throws on an empty file.
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // Changes come in pairs. An odd count fails on changes[i + 1].
            for (int i = 0; i < changes.length; i += 2) {
                JSONObject node = json;
                // "ad_ids.admob.popup_id" walks into ad_ids, then admob, then puts popup_id. A
                // missing section throws, but the last key is put whether or not it exists.
                String[] path = ((String) changes[i]).split("\\.");
                for (int p = 0; p < path.length - 1; p++) {
                    node = node.getJSONObject(path[p]);
                }
                Object value = changes[i + 1];
                // Only strings starting with "[" become JSON arrays. Other strings, "" included,
                // and numbers go in as they are.
                node.put(path[path.length - 1], value instanceof String && ((String) value).startsWith("[") ? new org.json.JSONArray((String) value) : value);
            }
            // With no changes this reloads the shipped settings as they stand.
            AdConfig.load(json);
        }
    }

    /**
     * Sets the premium flag in the "purchases" file. commit writes at once, so the next read sees
     * it.
     */
    public static void buy() {
        RuntimeEnvironment.getApplication().getSharedPreferences("purchases", Context.MODE_PRIVATE).edit().putBoolean("upgrade_premium", true).commit();
    }

    /** Runs the main thread's due work, giving the ad threads a moment to post theirs. */
    public static void settle() throws InterruptedException {
        // Ten rounds of 10 ms give the ad threads about 100 ms in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * target is null for a static field.
     */
    public static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Keeps what a banner tells its listener. */
    public static class Events extends ArrayList<String> implements BannerListener {
        @Override
        public void onAdLoaded() {
            add("loaded");
        }

        @Override
        public void onAdFailed() {
            add("failed");
        }

        @Override
        public void onAdHidden() {
            add("hidden");
        }
    }

    /** A screen that keeps what the popups report back. */
    public static class Host extends BaseActivity {
        public final List<Object> closed = new ArrayList<>();
        public final List<Object> results = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, which builds the AppCompat views that need
            // it.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onPopupClosed(Object data) {
            closed.add(data);
        }

        @Override
        public void onPopupResult(Object data) {
            results.add(data);
        }
    }
}
