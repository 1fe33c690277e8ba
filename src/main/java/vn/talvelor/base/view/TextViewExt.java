/*
 * Extends the compat text view so its typeface comes from an integer fontStyle attribute that
 * selects one of the shared FontManager typefaces. Each constructor first reads fontStyle from the
 * XML attributes and theme when any are given, then calls applyTypeface(). When nothing sets
 * fontStyle, it stays 0 and the light typeface is used.
 */
package vn.talvelor.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import music.effect.sound.equalizer.bass.volume.R;
import app.common.font.FontManager;

public class TextViewExt extends AppCompatTextView {

    // Value of the fontStyle attribute; selects the typeface applied by applyTypeface()
    private int fontStyle = 0;

    /**
     * Each case selects one FontManager getter; for example, fontStyle 3 picks the bold typeface
     * and 22 picks medium italic.
     */
    private void applyTypeface() {
        switch (fontStyle) {
            case 33:
                setTypeface(FontManager.getInstance().getMediumTypeface());
                break;
            case 3:
                setTypeface(FontManager.getInstance().getBoldTypeface());
                break;
            case 22:
                setTypeface(FontManager.getInstance().getMediumItalicTypeface());
                break;
            case 4:
                setTypeface(FontManager.getInstance().getBoldItalicTypeface());
                break;
            case 11:
                setTypeface(FontManager.getInstance().getRegularTypeface());
                break;
            case 55:
                setTypeface(FontManager.getInstance().getItalicTypeface());
                break;
            case 5:
                setTypeface(FontManager.getInstance().getLightItalicTypeface());
                break;
            case 2:
                setTypeface(FontManager.getInstance().getMediumBlackTypeface());
                break;
            case 1:
                setTypeface(FontManager.getInstance().getBlackTypeface());
                break;
            case 0:
                setTypeface(FontManager.getInstance().getLightTypeface());
                break;
            // Any unlisted value makes no setTypeface call, so the typeface set by the superclass
            // stays.
            default:
        }
    }



    /**
     * Without attributes fontStyle keeps its initial 0, so this view always gets the light
     * typeface.
     */
    public TextViewExt(Context context) {
        super(context);
        applyTypeface();
    }

    public TextViewExt(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The attribute must be read before applyTypeface() runs; the TypedArray is recycled
            // right after.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewExt);
            setAttributes(a);
            a.recycle();
        }

        applyTypeface();
    }

    public TextViewExt(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Passing defStyleAttr lets a theme style supply fontStyle when the layout itself does
            // not.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewExt, defStyleAttr, 0);
            setAttributes(a);
            a.recycle();
        }
        applyTypeface();
    }

    private void setAttributes(TypedArray a) {
        // If the attribute is absent, the field keeps its current value rather than being reset.
        if (a.hasValue(R.styleable.TextViewExt_fontStyle)) {
            fontStyle = a.getInt(R.styleable.TextViewExt_fontStyle, 0);
        }
    }

}
