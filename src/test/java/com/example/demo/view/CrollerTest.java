/*
 * Robolectric tests of the Croller knob view, built from XML attributes (max 10, min 2, progress
 * 5) in a 320 px square. Gestures go through dispatchTouchEvent at fixed points: dragging round
 * the dial moves progress and clamps it to min and max, while taps and holds on the plus and minus
 * icons step it, repeating while held. A listener records each reported progress and each touch
 * made while disabled, and the last reported value is checked only after a draw. One test renders
 * natively to read a pixel of the gradient.
 */
package com.example.demo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import lib.ads.core.util.IntentHelper;
import music.effect.sound.equalizer.bass.volume.R;

@RunWith(RobolectricTestRunner.class)
public class CrollerTest {
    // Points on a 320 px knob centred at 160: steps are counted clockwise from the bottom.
    private static final float[] LEFT = {40, 160}, TOP = {160, 40}, RIGHT = {280, 160}, LOW_LEFT = {40, 280};

    /**
     * A live activity gives the knob a window, so setContentView can lay it out.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every progress value the listener reports, in order.
     */
    private final List<Integer> heard = new ArrayList<>();
    private int disabledTouches;

    /** A knob laid out from XML attributes max 10, min 2, progress 5, as in a layout. */
    private Croller knob() {
        Croller knob = new Croller(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.max, "10").addAttribute(R.attr.min, "2")
                .addAttribute(R.attr.progress, "5").build());
        knob.setOnProgressChangedListener(new Croller.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                heard.add(progress);
            }

            @Override
            public void onTouchDisabled() {
                disabledTouches++;
            }
        });
        // The 320 px size must match the point constants above and the bitmap in draw.
        activity.setContentView(knob, new ViewGroup.LayoutParams(320, 320));
        // Idling the main looper lets the layout pass run, so the knob has its size before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        draw(knob);
        return knob;
    }

    private static void draw(Croller knob) {
        knob.draw(new Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)));
    }

    private static void touch(Croller knob, int action, float[] at) {
        // Down and event times are 0 and meta state is 0; only the action and position are varied.
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0], at[1], 0));
    }

    /**
     * Down on the first point, a move to each later one, up on the last; a single point makes a
     * tap.
     */
    private static void drag(Croller knob, float[]... points) {
        touch(knob, MotionEvent.ACTION_DOWN, points[0]);
        for (int i = 1; i < points.length; i++) {
            touch(knob, MotionEvent.ACTION_MOVE, points[i]);
        }
        touch(knob, MotionEvent.ACTION_UP, points[points.length - 1]);
    }

    @Test
    public void draggingTurnsProgressWithinTheXmlRangeAndTheListenerHearsIt() {
        Croller knob = knob();
        assertEquals(5, knob.getProgress());
        assertEquals(10, knob.getMax());

        // Left to top takes progress from 5 to 9.
        drag(knob, LEFT, TOP);
        assertEquals(9, knob.getProgress());
        draw(knob);
        assertEquals(9, (int) heard.get(heard.size() - 1));

        // Top to right would pass the max, so progress stops at 10.
        drag(knob, TOP, RIGHT);
        assertEquals(10, knob.getProgress());
        // Turning back past the left to the lower left would go below min, so it stops at 2.
        drag(knob, RIGHT, TOP, LEFT, LOW_LEFT);
        assertEquals(2, knob.getProgress());
    }

    @Test
    public void plusAndMinusButtonsStepAndHoldingRepeatsUpToMax() {
        Croller knob = knob();
        int icon = IntentHelper.dpToPx(activity, 12);
        // Centres of the plus and minus icons: with a 12 px icon, y is (int)(320 - 15.6) + 6 =
        // 310, the plus x is (int)(290 - 24) + 6 = 272 and the minus x is (int)(30 + 12) + 6 = 48.
        float y = (int) (320 - icon * 1.3f) + icon / 2f;
        float[] add = {(int) (160 + 130 - icon * 2) + icon / 2f, y};
        float[] remove = {(int) (160 - 130 + icon) + icon / 2f, y};

        drag(knob, add);
        assertEquals(6, knob.getProgress());
        // From 6, two taps on minus give 4.
        drag(knob, remove);
        drag(knob, remove);
        assertEquals(4, knob.getProgress());
        draw(knob);
        assertEquals(4, (int) heard.get(heard.size() - 1));

        touch(knob, MotionEvent.ACTION_DOWN, add);
        // Holding plus for 1.25 s steps three times, from 4 to 7.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        assertEquals(7, knob.getProgress());
        // Two more seconds would pass the max, so it stops at 10, and lifting the finger changes
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(10, knob.getProgress());
        touch(knob, MotionEvent.ACTION_UP, add);
        assertEquals(10, knob.getProgress());

        // A gesture that the system cancels stops the repeat.
        touch(knob, MotionEvent.ACTION_DOWN, remove);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        // From 10, three steps down give 7; after the cancel, two more seconds leave it there.
        touch(knob, MotionEvent.ACTION_CANCEL, remove);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(7, knob.getProgress());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDefaultThemesGradientIsCentredOnTheDial() {
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        knob().draw(new Canvas(bitmap));
        // Half way round the gradient, on the left of the dial, is its centre colour.
        int centre = ContextCompat.getColor(activity, R.color.theme_1_gradient_center);
        // Only the red channel is compared, within a tolerance of 4.
        assertEquals(Color.red(centre), Color.red(bitmap.getPixel(30, 160)), 4);
    }

    @Test
    public void aDisabledKnobReportsTheTouchAndKeepsItsProgress() {
        Croller knob = knob();
        knob.setEnabled(false);
        drag(knob, LEFT, TOP);
        // The whole down, move and up gesture is reported as one disabled touch.
        assertEquals(1, disabledTouches);
        assertEquals(5, knob.getProgress());
    }
}
