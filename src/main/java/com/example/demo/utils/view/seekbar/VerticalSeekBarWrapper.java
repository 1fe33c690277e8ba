/*
 * Lets a VerticalSeekBar use its holder's full height. The frame first measures and lays out all
 * children as usual. Each VerticalSeekBar child is then measured again, with the padded height as
 * its exact length and the padded width as an upper limit. It is then placed at the top padding,
 * centred across the width; other children keep the frame's own layout.
 */
package com.example.demo.utils.view.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a {@link VerticalSeekBar}: gives it the wrapper's full height as its length and centres
 * it across the wrapper's width.
 */
public class VerticalSeekBarWrapper extends FrameLayout {

    public VerticalSeekBarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof VerticalSeekBar) {
                // For example, a wrapper measured 60 by 300 with 10 of padding on every side gives
                // the bar at most 40 of width and exactly 280 of height.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof VerticalSeekBar) {
                // Centring uses the full width, right minus left, and does not subtract horizontal
                // padding; a width of 60 and a child width of 40 give x = 10.
                int x = (right - left - child.getMeasuredWidth()) / 2;
                child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }
}
