/*
 * Maps a layout resource id to the binding class that wraps a view inflated from that layout.
 * getDataBinder compares the id with five layouts in turn and builds the matching binding around
 * the given component and view.
 */
package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.databinding.ActivityMainBindingImpl;
import app.core.databinding.ActivityThemeBindingImpl;
import app.core.databinding.DrawerMenuBinding;
import app.core.databinding.EqualizerScreenBinding;
import app.core.databinding.ThemePagerBinding;

import music.effect.sound.equalizer.bass.volume.R;

/**
 * Tells the data binding runtime which binding class belongs to each bound layout.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_drawer) {
            return new DrawerMenuBinding(component, view);
        } else if (layoutId == R.layout.fragment_equalizer) {
            return new EqualizerScreenBinding(component, view);
        } else if (layoutId == R.layout.activity_theme) {
            return new ActivityThemeBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_theme) {
            return new ThemePagerBinding(component, view);
        }
        // Any other id, including 0, falls through to null: this mapper has no binding for it.
        return null;
    }
}
