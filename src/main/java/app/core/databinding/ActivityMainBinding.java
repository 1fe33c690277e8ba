/*
 * Abstract data binding class for the activity_main layout. It exposes the banner, the drawer
 * layout and the included drawer binding as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent().
 * ActivityMainBindingImpl resolves the views and passes them to the constructor, which stores them
 * after handing the component, root and local field count to ViewDataBinding.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import vn.talvelor.base.ads.Banner;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the included drawer layout's own binding rather than a view; ActivityMainBindingImpl
   * registers it as a child binding and forwards invalidation, lifecycle owner and execution to
   * it.
   */
  @NonNull
  public final DrawerLayoutBinding layoutDrawer;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, DrawerLayout drawerLayout, DrawerLayoutBinding layoutDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.drawerLayout = drawerLayout;
    this.layoutDrawer = layoutDrawer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers never pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id resolves to a binding of another class.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, music.effect.sound.equalizer.bass.volume.R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, music.effect.sound.equalizer.bass.volume.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, music.effect.sound.equalizer.bass.volume.R.layout.activity_main);
  }
}
