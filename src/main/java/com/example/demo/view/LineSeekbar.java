package com.example.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.equalizer.prefs.EqualizerTheme;

/**
 * The track line drawn behind a band's vertical seek bar, in the current theme's text colour.
 */
public class LineSeekbar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2 dp in pixels, so the line looks the same thickness on every screen density.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Round caps reach past each end by half the stroke width.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Redraws with the theme that is stored now.
     */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(EqualizerTheme.Companion.getThemeTextColor());
        // Set after setColor, which replaces alpha. 0x66 is 102 of 255, about 40% opacity.
        paint.setAlpha(0x66);
        float x = getWidth() / 2f;
        canvas.drawLine(x, getPaddingTop(), x, getHeight() - getPaddingBottom(), paint);
    }
}
