package com.example.demo.utils.view.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar standing upright: it measures and lays out as a horizontal bar as long as its height,
 * draws rotated by -90 degrees (so the maximum is at the top) and maps a touch's height to
 * progress.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure as a horizontal bar with the specs swapped, then swap the result back so the
        // view stands upright.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bar's own coordinates are the horizontal ones: its length is the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // After the -90 degree turn the x axis points up. The translate puts the bar's start at
        // the view's bottom edge.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-placing the thumb after every progress change keeps it on the vertical track.
        placeThumb();
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        placeThumb();
    }

    /**
     * The base class places the thumb along the view's width; place it again along the bar's
     * length, which is the height.
     */
    private void placeThumb() {
        // Goes through the override above, so the base class gets height as width.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    /**
     * Progress follows the touch's height: the bottom is 0 and the top is the maximum.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar returns false, so the touch passes to other views.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    // Stops a scrolling parent from taking over the drag once it starts on the
                    // bar.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The bar's left and right paddings lie at its bottom and top once rotated.
                int length = getHeight() - getPaddingLeft() - getPaddingRight();
                // Example: height 200, left and right padding 10, so length 180. A touch at y =
                // 100 gives fromBottom 90 and, with max 100, progress 50.
                float fromBottom = getHeight() - getPaddingLeft() - event.getY();
                // Math.max keeps the divisor at least 1 when the paddings take the whole height.
                int progress = Math.round(getMax() * fromBottom / Math.max(length, 1));
                setProgress(Math.max(0, Math.min(getMax(), progress)));
                return true;
            default:
                // Other actions, such as CANCEL, go to the base class.
                return super.onTouchEvent(event);
        }
    }
}
