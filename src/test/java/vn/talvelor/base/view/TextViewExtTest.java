/*
 * Robolectric tests that TextViewExt takes its typeface from the fontStyle XML attribute through
 * the FontManager singleton. A name such as medium or a numeric code selects a typeface, no
 * attribute gives the light one, and an unrecognised code leaves the default. assertSame works
 * only because FontManager hands back the same Typeface instance each time.
 */
package vn.talvelor.base.view;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.font.FontManager;
import music.effect.sound.equalizer.bass.volume.R;

@RunWith(RobolectricTestRunner.class)
public class TextViewExtTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private TextViewExt text(String fontStyle) {
        // Builds attributes as a layout would, with only fontStyle set.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.fontStyle, fontStyle).build();
        return new TextViewExt(context, attrs);
    }

    @Test
    public void fontStyleFromXmlPicksThatTypeface() {
        assertSame(FontManager.getInstance().getMediumTypeface(), text("medium").getTypeface());
        // The code 4 selects bold italic.
        assertSame(FontManager.getInstance().getBoldItalicTypeface(), text("4").getTypeface());
    }

    @Test
    public void noFontStyleIsLightAndAnUnknownCodeKeepsTheDefault() {
        FontManager fonts = FontManager.getInstance();
        assertSame(fonts.getLightTypeface(), new TextViewExt(context, Robolectric.buildAttributeSet().build()).getTypeface());
        // The code 6 does not select light.
        assertNotSame(fonts.getLightTypeface(), text("6").getTypeface());
    }
}
