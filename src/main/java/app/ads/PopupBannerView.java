package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A full-window cover with a progress circle, put on the decor view before a popup ad opens. It
 * takes every touch, and BaseActivity ignores back while it is there. A short while after it is
 * attached it calls the listener's onComplete.
 */
public class PopupBannerView extends FrameLayout {

    /**
     * In milliseconds: one second between attach and onComplete.
     */
    static final long SHOW_DELAY = 1000;

    private BannerListener2 listener;

    /**
     * Posted on attach and removed on detach, so a view taken off early never reports completion.
     */
    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onComplete();
            }
        }
    };

    public PopupBannerView(Context context) {
        super(context);
        // Alpha 204 of 255 is about 80% black, so the screen below stays faintly visible.
        setBackgroundColor(Color.argb(204, 0, 0, 0));
        // A clickable view consumes its touches, so nothing beneath it reacts while it covers the
        // window.
        setClickable(true);
        ProgressBar progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setListener(BannerListener2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(complete, SHOW_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(complete);
        super.onDetachedFromWindow();
    }
}
