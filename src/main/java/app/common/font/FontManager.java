/*
 * Gives the app one shared set of ten typefaces built from system sans-serif family names and
 * styles, with no font files. The field initializers create every face at once when getInstance
 * first builds the single instance, and every later getter call returns those same objects.
 * Weights come from the family name (light, medium, black); bold and italic come from style flags.
 */
package app.common.font;

import android.graphics.Typeface;

/**
 * The app's typefaces, taken from the device's own sans-serif families (no font files). Each is
 * made once and then shared.
 */
public final class FontManager {
    /**
     * Built lazily by the first getInstance call, which is synchronized so that two threads cannot
     * build two sets of faces.
     */
    private static FontManager instance;

    private final Typeface light = Typeface.create("sans-serif-light", Typeface.NORMAL);
    private final Typeface regular = Typeface.create("sans-serif", Typeface.NORMAL);
    private final Typeface medium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    private final Typeface bold = Typeface.create("sans-serif", Typeface.BOLD);
    private final Typeface black = Typeface.create("sans-serif-black", Typeface.NORMAL);
    private final Typeface italic = Typeface.create("sans-serif", Typeface.ITALIC);
    private final Typeface lightItalic = Typeface.create("sans-serif-light", Typeface.ITALIC);
    private final Typeface mediumItalic = Typeface.create("sans-serif-medium", Typeface.ITALIC);
    private final Typeface boldItalic = Typeface.create("sans-serif", Typeface.BOLD_ITALIC);
    // Heavier than medium, lighter than black: the medium family made bold.
    private final Typeface mediumBlack = Typeface.create("sans-serif-medium", Typeface.BOLD);

    private FontManager() {
    }

    public static synchronized FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    /**
     * The default text face, the regular one.
     */
    public Typeface getTypeface() {
        // Returns the very object that getRegularTypeface returns, so the two getters are
        // interchangeable.
        return regular;
    }

    public Typeface getLightTypeface() {
        return light;
    }

    public Typeface getRegularTypeface() {
        return regular;
    }

    public Typeface getMediumTypeface() {
        return medium;
    }

    public Typeface getBoldTypeface() {
        return bold;
    }

    public Typeface getBlackTypeface() {
        return black;
    }

    public Typeface getItalicTypeface() {
        return italic;
    }

    public Typeface getLightItalicTypeface() {
        return lightItalic;
    }

    public Typeface getMediumItalicTypeface() {
        return mediumItalic;
    }

    public Typeface getBoldItalicTypeface() {
        return boldItalic;
    }

    public Typeface getMediumBlackTypeface() {
        return mediumBlack;
    }
}
