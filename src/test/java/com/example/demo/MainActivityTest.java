/*
 * Launches whatever activity the manifest names as launcher, after storing a theme and the
 * equalizer switch, and checks that the equalizer screen comes up in that theme with its banner
 * shown. launch is shared with LaunchApp.
 */
package com.example.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.databinding.FragmentEqualizerBinding;
import app.equalizer.prefs.EqualizerPrefs;

import music.effect.sound.equalizer.bass.volume.R;

/** The start: the manifest's launcher shows the equalizer screen in the stored theme. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent follows the manifest instead of a fixed class; its
        // class name is loaded and narrowed to Activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Idling runs work the activity posted during setup before any view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherShowsTheEqualizerScreenInTheStoredTheme() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        // Index 2 selects the theme_3 drawables; with the equalizer off, the disable_click overlay
        // is expected to show.
        EqualizerPrefs.INSTANCE.setTheme(2);
        EqualizerPrefs.INSTANCE.setEqualizerEnable(false);

        Activity activity = launch();
        ViewGroup content = activity.findViewById(R.id.main_content);
        // The first child of main_content is the equalizer screen's root, and its tag holds the
        // binding.
        FragmentEqualizerBinding screen = (FragmentEqualizerBinding) content.getChildAt(0).getTag();
        assertEquals(R.drawable.theme_3_view_control,
                shadowOf(screen.contentLayout.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, screen.disableClick.getVisibility());
        assertTrue(activity.findViewById(R.id.activity_main_banner).isShown());
    }
}
