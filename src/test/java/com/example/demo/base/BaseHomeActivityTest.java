/*
 * Builds a BaseHomeActivity through its full start-up once per test and checks two helpers from
 * its base: setTitleText, and the progress calls, which hide the soft keyboard when no dialog is
 * up.
 */
package com.example.demo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

import music.effect.sound.equalizer.bass.volume.R;

@RunWith(RobolectricTestRunner.class)
public class BaseHomeActivityTest {
    private final BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class).setup().get();

    @Test
    public void titleGoesToTheLayoutsTitleViewElseToTheWindow() {
        // With a view of id tv_title in the layout the title goes there; once the layout has none,
        // the same call sets the activity's title.
        TextView title = new TextView(activity);
        title.setId(R.id.tv_title);
        activity.setContentView(title);
        activity.setTitleText("Bass");
        assertEquals("Bass", title.getText().toString());

        activity.setContentView(new FrameLayout(activity));
        activity.setTitleText("Treble");
        assertEquals("Treble", activity.getTitle().toString());
    }

    @Test
    public void progressCallsWithNoDialogOnlyHideTheKeyboard() {
        // Only the adjust bits of softInputMode are compared: the window pans, rather than
        // resizes, for the keyboard.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Robolectric's activity reports the focused view only as told.
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager keyboard = shadowOf(imm);

        // The keyboard is shown again before each call, so toggleProgress and dismissProgress each
        // have to hide it on their own.
        imm.showSoftInput(field, 0);
        activity.toggleProgress();
        assertFalse(keyboard.isSoftInputVisible());

        imm.showSoftInput(field, 0);
        assertTrue(keyboard.isSoftInputVisible());
        activity.dismissProgress();
        assertFalse(keyboard.isSoftInputVisible());
    }
}
