package app.base.lib.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.base.lib.core.AppContext;

/**
 * Recorded ad state and the rules read from it: the start, last show and last click times that the
 * popup intervals count from, the AdMob reload wait after a failure, the AdMob click hold-back, the
 * daily AdMob request count, and the purchase state that turns all ads off.
 */
public class AdsManager {

    /** Purchases live here; no code of this app writes them (the app has no billing). */
    private static final String PURCHASE_PREFS = "purchases";
    static final String ADS_PREFS = "ads_manager";
    static final String KEY_ADMOB_DAY = "admob_day";
    private static final String KEY_ADMOB_COUNT = "admob_count";

    /** After an AdMob load failure, no new AdMob load for this long. */
    static final long ADMOB_RELOAD_WAIT = 60 * 1000;
    /** AdMob requests a day; past that, Facebook is used until the next day. */
    static final int ADMOB_REQUESTS_PER_DAY = 30;
    private static final long DAY = 24 * 60 * 60 * 1000;

    private static AdsManager instance = null;

    /**
     * Milliseconds from System.currentTimeMillis, kept in memory only. 0 means never, so every
     * interval counted from it has already passed. Only the daily AdMob count survives a restart.
     */
    private long startTime = 0;
    private long lastShowTime = 0;
    private long lastClickTime = 0;
    private long lastAdmobFailTime = 0;
    private Object pendingData = null;
    private final List<AdsCallback> callbacks = new ArrayList<>();

    /** Runs once, on the next recorded ad action (a popup shown or an ad clicked). */
    public interface AdsCallback {
        void onComplete();
    }

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public boolean isPurchased(String sku) {
        return AppContext.getContext().getSharedPreferences(PURCHASE_PREFS, Context.MODE_PRIVATE).getBoolean(sku, false);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long time) {
        lastShowTime = time;
        // Pending callbacks run on the caller's thread, after the new time is stored.
        runCallbacks();
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(long time) {
        lastClickTime = time;
        runCallbacks();
    }

    public void setPendingData(Object data) {
        pendingData = data;
    }

    public synchronized void registerCallback(AdsCallback callback) {
        callbacks.add(callback);
    }

    private void runCallbacks() {
        List<AdsCallback> due;
        synchronized (this) {
            // Copied and cleared under the lock, then run outside it. A callback that registers
            // again waits for the next action.
            due = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (AdsCallback callback : due) {
            callback.onComplete();
        }
    }

    public void onAdmobLoadFailed() {
        lastAdmobFailTime = System.currentTimeMillis();
    }

    public boolean canReloadAdmob() {
        // With no failure yet, lastAdmobFailTime is 0 and this is true. After a failure at t, it
        // is true again from t + 60,000 ms.
        return System.currentTimeMillis() - lastAdmobFailTime >= ADMOB_RELOAD_WAIT;
    }

    /** AdMob is held back for the popup click interval after an ad click. */
    public boolean canShowAdmob() {
        // The interval is in seconds. For example, 30 means AdMob is allowed again 30,000 ms after
        // the last click. This needs AdConfig loaded.
        return System.currentTimeMillis() - lastClickTime >= AdConfig.getInstance().getPopupSettings().getClickInterval() * 1000;
    }

    /**
     * True (use AdMob) while today's AdMob requests are under the daily count, and counts this one;
     * false (use Facebook) once the count is reached. The count starts again each local day.
     */
    public synchronized boolean checkAdsPerDay() {
        long now = System.currentTimeMillis();
        // Local days since the epoch. With a +3 h offset, 22:00 UTC counts as 01:00 local, which
        // is already the next day number.
        long today = (now + TimeZone.getDefault().getOffset(now)) / DAY;
        SharedPreferences prefs = AppContext.getContext().getSharedPreferences(ADS_PREFS, Context.MODE_PRIVATE);
        // A stored day other than today restarts the count at 0.
        int count = prefs.getLong(KEY_ADMOB_DAY, -1) == today ? prefs.getInt(KEY_ADMOB_COUNT, 0) : 0;
        if (count >= ADMOB_REQUESTS_PER_DAY) {
            return false;
        }
        // Only a granted request is counted. synchronized keeps two callers from both reading the
        // same count before it is written.
        prefs.edit().putLong(KEY_ADMOB_DAY, today).putInt(KEY_ADMOB_COUNT, count + 1).apply();
        return true;
    }
}
