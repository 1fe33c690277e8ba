/*
 * Inflates each generated data-binding class and checks, by reflection, that every public view or
 * nested binding field is filled and that the root view's tag holds the binding. Id checks pin
 * fields whose names differ from their layout ids, such as powerButton on img_disc. The second
 * test follows the main binding's pending first rebind.
 */
package app.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import music.effect.sound.equalizer.bass.volume.R;

/** Each layout inflates into its binding, with every field bound to its view. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Themed with AppTheme so views that read theme attributes can inflate without an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private static void assertAllBound(ViewDataBinding binding) throws IllegalAccessException {
        // getFields returns public fields only, inherited ones included; fields typed as neither a
        // View nor a binding are skipped.
        for (Field field : binding.getClass().getFields()) {
            if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
        // The root's tag holding the binding lets code get the binding back from a view, as
        // MainActivityTest does.
        assertSame(binding, binding.getRoot().getTag());
    }

    @Test
    public void eachLayoutInflatesItsBinding() throws IllegalAccessException {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertAllBound(main);
        assertAllBound(main.layoutDrawer);
        // The drawer layout is the root of the main layout.
        assertSame(main.drawerLayout, main.getRoot());
        assertEquals(R.id.activity_main_banner, main.banner.getId());
        // Field names and ids differ here, such as button3d on bt_3d; these asserts keep that
        // mapping.
        assertEquals(R.id.bt_3d, main.layoutDrawer.button3d.getId());

        FragmentEqualizerBinding screen = FragmentEqualizerBinding.inflate(inflater);
        assertAllBound(screen);
        assertEquals(R.id.disable_click, screen.disableClick.getId());
        assertEquals(R.id.seek_band_05, screen.seekBand05.getId());
        assertEquals(R.id.seek_volume, screen.seekVolume.getId());
        assertEquals(R.id.img_disc, screen.powerButton.getId());

        ActivityThemeBinding theme = ActivityThemeBinding.inflate(inflater);
        assertAllBound(theme);
        assertEquals(R.id.bt_back, theme.themeIcon.getId());
        ThemeFragmentBinding pager = ThemeFragmentBinding.inflate(inflater);
        assertAllBound(pager);
        assertEquals(R.id.tv_use, pager.useText.getId());
        assertAllBound(DrawerLayoutBinding.inflate(inflater));
    }

    @Test
    public void mainBindingSetsTheDrawerPositionOnItsFirstRebind() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // Straight after inflate the rebind is still pending and the drawer position is 0; idling
        // the main looper runs it, setting 1 and clearing the pending flag.
        assertTrue(main.hasPendingBindings());
        assertEquals(0, main.layoutDrawer.getSelectedPosition());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.layoutDrawer.getSelectedPosition());
        assertFalse(main.hasPendingBindings());
    }
}
