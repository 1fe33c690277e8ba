/*
 * Abstract data binding class for the activity_theme layout, exposing one view, themeIcon, as a
 * final field. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_theme, and every bind overload reaches ViewDataBinding.bind. The shorter forms
 * supply DataBindingUtil.getDefaultComponent(). ActivityThemeBindingImpl looks the view up and
 * passes it to the constructor.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import music.effect.sound.equalizer.bass.volume.R;

public abstract class ActivityThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView themeIcon;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ActivityThemeBindingImpl passes 0 because
   * its onFieldChange observes nothing.
   */
  public ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView themeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeIcon = themeIcon;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The cast
    // throws if the layout maps to another binding class.
    return (ActivityThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, null, false, component);
  }

  public static ActivityThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_theme instead of creating a new one.
    return (ActivityThemeBinding) ViewDataBinding.bind(component, view, R.layout.activity_theme);
  }
}
