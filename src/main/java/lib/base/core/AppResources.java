/*
 * Re-exports the library's generated R ids as constants in nested holder classes, one per resource
 * kind: layouts, view ids, dimensions and styleable attributes. Each field is assigned from its
 * matching R field when its holder class is initialized.
 */
package lib.base.core;

import app.base.lib.R;

/**
 * The ad layer's resource ids, grouped by kind.
 */
public final class AppResources {

    /**
     * The private constructor means no instance can be made; the class only groups its nested
     * holders.
     */
    private AppResources() {
    }

    /**
     * Layout ids for the custom popup screen and the native banner, which has one generic layout
     * and one per ad network.
     */
    public static final class LayoutIds {
        public static final int activity_popup_custom = R.layout.activity_popup_custom;
        public static final int banner_native = R.layout.banner_native;
        public static final int banner_native_admob = R.layout.banner_native_admob;
        public static final int banner_native_facebook = R.layout.banner_native_facebook;
    }

    /**
     * View ids in order: the popup views first, then the ad container, then the ids carrying the
     * admob_ and fb_ prefixes.
     */
    public static final class ViewIds {
        public static final int popup_close = R.id.popup_close;
        public static final int popup_image = R.id.popup_image;
        public static final int ad_container = R.id.ad_container;
        public static final int admob_headline = R.id.admob_headline;
        public static final int admob_body = R.id.admob_body;
        public static final int admob_call_to_action = R.id.admob_call_to_action;
        public static final int admob_icon = R.id.admob_icon;
        public static final int fb_ad_choices_container = R.id.fb_ad_choices_container;
        public static final int fb_advertiser_name = R.id.fb_advertiser_name;
        public static final int fb_social_context = R.id.fb_social_context;
        public static final int fb_ad_icon = R.id.fb_ad_icon;
        public static final int fb_call_to_action = R.id.fb_call_to_action;
    }

    /**
     * Dimension ids for the native banner: its height, a smaller height and its padding.
     */
    public static final class DimenIds {
        public static final int banner_native_height = R.dimen.banner_native_height;
        public static final int banner_native_padding = R.dimen.banner_native_padding;
        public static final int banner_native_height_small = R.dimen.banner_native_height_small;
    }

    /**
     * BannerNative is the attribute array passed when reading styled attributes; the two int
     * fields are indexes into that array, not resource ids.
     */
    public static final class StyleableIds {
        public static final int[] BannerNative = R.styleable.BannerNative;
        public static final int BannerNative_autoLoad = R.styleable.BannerNative_autoLoad;
        public static final int BannerNative_showPadding = R.styleable.BannerNative_showPadding;
    }
}
