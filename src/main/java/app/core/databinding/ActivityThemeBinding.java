package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import c.b.h0;
import c.b.i0;
import c.n.l_2;

import music.effect.sound.equalizer.bass.volume.R;

/**
 * Abstract binding for the theme screen; it exposes only the ImageView bound at index 1.
 */
public abstract class ActivityThemeBinding extends ViewDataBinding {
  @h0
  public final ImageView themeIcon;

  /**
   * The constructor stores the single view that the implementation extracts from the bindings
   * array.
   */
  public ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView themeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeIcon = themeIcon;
  }

  @h0
  public static ActivityThemeBinding inflate(@h0 LayoutInflater inflater) {
    // Uses the default component from l_2.i().
    return inflate(inflater, l_2.i());
  }

  @h0
  public static ActivityThemeBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l_2.i());
  }

  @Deprecated
  @h0
  public static ActivityThemeBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    // The layout id must be activity_theme, or the cast of the result fails.
    return (ActivityThemeBinding) ViewDataBinding.Y(inflater, R.layout.activity_theme, root, attachToRoot, component);
  }

  @Deprecated
  @h0
  public static ActivityThemeBinding inflate(@h0 LayoutInflater inflater, @i0 Object component) {
    return (ActivityThemeBinding) ViewDataBinding.Y(inflater, R.layout.activity_theme, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityThemeBinding bind(@h0 View view) {
    return bind(view, l_2.i());
  }

  @Deprecated
  public static ActivityThemeBinding bind(@h0 View view, @i0 Object component) {
    return (ActivityThemeBinding) ViewDataBinding.o(component, view, R.layout.activity_theme);
  }
}
