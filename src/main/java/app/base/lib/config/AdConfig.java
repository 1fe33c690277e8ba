/*
 * Parses the ad settings JSON into one shared tree of value objects. load(Context) copies the raw
 * resource into memory, decodes it as UTF-8 and passes the parsed object to load(JSONObject),
 * which builds a new AdConfig and replaces the shared instance. getInstance then serves that tree
 * to readers such as AdsManager. Each nested class reads its own section with the opt getters of
 * org.json, so a missing string key gives an empty string and a missing number gives 0. The
 * custom_popup and local_banner sections each feed both a percent setting and a list of items.
 */
package app.base.lib.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.base.lib.R;

/**
 * Ad settings read from res/raw/ad_config.json, shipped with the app: ad unit ids per network,
 * popup timing (seconds) and status, the custom popup and local banner items with the percent of
 * loads that use them, and the native ad ids.
 */
public class AdConfig {

    /**
     * Null until one of the load methods has run; each load swaps in a whole new tree, so a reader
     * that kept the old one keeps seeing the old values.
     */
    private static AdConfig instance = null;

    private final AdIds adIds;
    private final PopupSettings popupSettings;
    private final PercentSettings customPopupSettings;
    private final PercentSettings settings;
    private final NativeAds nativeAds;
    private final List<AdItem> promoItems;
    private final List<AdItem> adItems;

    /**
     * The custom_popup and local_banner objects are each read twice: once for their percent and
     * once for their items array.
     */
    private AdConfig(JSONObject json) {
        adIds = new AdIds(json.optJSONObject("ad_ids"));
        popupSettings = new PopupSettings(json.optJSONObject("popup"));
        JSONObject customPopup = json.optJSONObject("custom_popup");
        customPopupSettings = new PercentSettings(customPopup);
        promoItems = items(customPopup.optJSONArray("items"));
        JSONObject localBanner = json.optJSONObject("local_banner");
        settings = new PercentSettings(localBanner);
        adItems = items(localBanner.optJSONArray("items"));
        nativeAds = new NativeAds(json.optJSONObject("native_ads"));
    }

    /** Loaded by AppInitializer at start. */
    public static AdConfig getInstance() {
        return instance;
    }

    public static void load(Context context) {
        // try-with-resources closes the resource stream whether the read succeeds or throws.
        try (InputStream in = context.getResources().openRawResource(R.raw.ad_config)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop, and each pass copies
            // only the n bytes actually read; a 5000-byte file goes in as 4096 bytes and then 904.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // All bytes are gathered before decoding, so a multi-byte UTF-8 character that falls
            // across two reads is decoded whole.
            load(new JSONObject(out.toString("UTF-8")));
        } catch (IOException | JSONException e) {
            // Read and parse errors become an unchecked exception, so a bad resource stops
            // start-up at this call and no new instance is set.
            throw new IllegalStateException("ad_config.json cannot be read", e);
        }
    }

    /**
     * Takes an already parsed object, so settings can be supplied without the resource; it
     * replaces any earlier instance.
     */
    public static void load(JSONObject json) {
        instance = new AdConfig(json);
    }

    /**
     * Keeps the array's order with one AdItem per entry; an empty array gives an empty list.
     */
    private static List<AdItem> items(JSONArray array) {
        List<AdItem> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(new AdItem(array.optJSONObject(i)));
        }
        return list;
    }

    public AdIds getAdIds() {
        return adIds;
    }

    public PopupSettings getPopupSettings() {
        return popupSettings;
    }

    public PercentSettings getCustomPopupSettings() {
        return customPopupSettings;
    }

    /** The local banner settings. */
    public PercentSettings getSettings() {
        return settings;
    }

    public NativeAds getNativeAds() {
        return nativeAds;
    }

    /** Items of the custom popup (PopupCustom). */
    public List<AdItem> getPromoItems() {
        return promoItems;
    }

    /** Items of the local banner (Banner). */
    public List<AdItem> getAdItems() {
        return adItems;
    }

    /**
     * The ad unit ids of the two networks, each read from its own sub-object of ad_ids.
     */
    public static class AdIds {
        private final AdUnits admob;
        private final AdUnits facebook;

        AdIds(JSONObject json) {
            admob = new AdUnits(json.optJSONObject("admob"));
            facebook = new AdUnits(json.optJSONObject("facebook"));
        }

        public AdUnits getAdmob() {
            return admob;
        }

        public AdUnits getFacebook() {
            return facebook;
        }
    }

    /** One network's ad unit ids; an id left out is empty. */
    public static class AdUnits {
        private final String popupId;
        private final String rewardedId;
        private final String bannerId;
        private final String thumbnailId;

        AdUnits(JSONObject json) {
            popupId = json.optString("popup_id");
            rewardedId = json.optString("rewarded_id");
            bannerId = json.optString("banner_id");
            thumbnailId = json.optString("thumbnail_id");
        }

        public String getPopupId() {
            return popupId;
        }

        public String getRewardedId() {
            return rewardedId;
        }

        public String getBannerId() {
            return bannerId;
        }

        public String getThumbnailId() {
            return thumbnailId;
        }
    }

    /** Times in seconds. Status 0 turns undelayed popups off, 2 tries AdMob first, else Facebook. */
    public static class PopupSettings {
        /**
         * Seconds as written in the JSON. AdsManager.canShowAdmob multiplies the click interval by
         * 1000 to compare it with milliseconds, so a value of 30 holds AdMob back for 30000 ms
         * after the last click.
         */
        private final long startDelay;
        private final long showInterval;
        private final long clickInterval;
        private final int status;

        /**
         * A missing key reads as 0. With no click_interval, canShowAdmob's wait is 0 ms, so AdMob
         * is allowed again right after a click.
         */
        PopupSettings(JSONObject json) {
            startDelay = json.optLong("start_delay");
            showInterval = json.optLong("show_interval");
            clickInterval = json.optLong("click_interval");
            status = json.optInt("status");
        }

        public long getStartDelay() {
            return startDelay;
        }

        public long getShowInterval() {
            return showInterval;
        }

        public long getClickInterval() {
            return clickInterval;
        }

        public int getStatus() {
            return status;
        }
    }

    /** The percent (0..100) of loads that use the local items. */
    public static class PercentSettings {
        private final int percent;

        /**
         * A missing percent reads as 0. The value is not clamped here, so the 0..100 range depends
         * on the JSON.
         */
        PercentSettings(JSONObject json) {
            percent = json.optInt("percent");
        }

        public int getPercent() {
            return percent;
        }
    }

    /**
     * The native ad id of each network, read from the id key of that network's sub-object of
     * native_ads.
     */
    public static class NativeAds {
        private final NativeId admob;
        private final NativeId facebook;

        NativeAds(JSONObject json) {
            admob = new NativeId(json.optJSONObject("admob").optString("id"));
            facebook = new NativeId(json.optJSONObject("facebook").optString("id"));
        }

        public NativeId getAdmob() {
            return admob;
        }

        public NativeId getFacebook() {
            return facebook;
        }
    }

    /**
     * Holds a single native ad id string as read.
     */
    public static class NativeId {
        private final String id;

        NativeId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * A local ad: a banner item has banner, thumbnail and click URLs; a custom popup item has an
     * image URL and a link.
     */
    public static class AdItem {
        private final String bannerUrl;
        private final String thumbnailUrl;
        private final String clickUrl;
        private final String imageUrl;
        private final String link;

        /**
         * Every item reads all five keys, whatever its kind; keys that its kind does not use come
         * out as empty strings.
         */
        AdItem(JSONObject json) {
            bannerUrl = json.optString("banner_url");
            thumbnailUrl = json.optString("thumbnail_url");
            clickUrl = json.optString("click_url");
            imageUrl = json.optString("image_url");
            link = json.optString("link");
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLink() {
            return link;
        }
    }
}
