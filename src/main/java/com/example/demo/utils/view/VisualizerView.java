package com.example.demo.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.equalizer.prefs.EqualizerTheme;

/**
 * A column of level segments beside the bands, in the current theme's text colour; the lower
 * segments are drawn stronger than the upper ones.
 */
public class VisualizerView extends View {

    private static final int SEGMENTS = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Redraws with the theme that is stored now.
     */
    public void refreshView() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = EqualizerTheme.Companion.getThemeTextColor();
        // Twelve equal rows; each bar is half a row tall, with a quarter-row gap above and below.
        float step = getHeight() / (float) SEGMENTS;
        // A quarter of the width on each side, so bars fill the middle half.
        float inset = getWidth() / 4f;
        for (int i = 0; i < SEGMENTS; i++) {
            // setColor also replaces alpha, so the colour is set before each segment's alpha.
            paint.setColor(color);
            // Integer math: row 0 at the top gets 40, row 11 at the bottom gets 40 + 1760/12 =
            // 186.
            paint.setAlpha(40 + 160 * i / SEGMENTS);
            float top = i * step + step / 4;
            canvas.drawRect(inset, top, getWidth() - inset, top + step / 2, paint);
        }
    }
}
