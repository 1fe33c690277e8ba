package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import c.b.h0;
import c.b.i0;
import c.n.l_2;

import vn.talvelor.base.ads.Banner;

/**
 * Abstract binding for the main activity layout; the three fields are final and set once in the
 * constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @h0
  public final Banner banner;

  @h0
  public final DrawerLayout drawerLayout;

  @h0
  public final DrawerLayoutBinding layoutDrawer;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, DrawerLayout drawerLayout, DrawerLayoutBinding layoutDrawer) {
    // The superclass must be built first, and it receives the local field count that the subclass
    // passes through.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.drawerLayout = drawerLayout;
    this.layoutDrawer = layoutDrawer;
  }

  @h0
  public static ActivityMainBinding inflate(@h0 LayoutInflater inflater) {
    // Uses the default binding component from l_2.i(), so callers never pass one.
    return inflate(inflater, l_2.i());
  }

  @h0
  public static ActivityMainBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, but the layout is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, l_2.i());
  }

  @Deprecated
  @h0
  public static ActivityMainBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    // The result is cast to this type, so the layout id must be the activity_main layout this
    // class binds.
    return (ActivityMainBinding) ViewDataBinding.Y(inflater, music.effect.sound.equalizer.bass.volume.R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @h0
  public static ActivityMainBinding inflate(@h0 LayoutInflater inflater, @i0 Object component) {
    return (ActivityMainBinding) ViewDataBinding.Y(inflater, music.effect.sound.equalizer.bass.volume.R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an existing, already inflated view instead of inflating a new one, again with the
   * default component.
   */
  public static ActivityMainBinding bind(@h0 View view) {
    return bind(view, l_2.i());
  }

  @Deprecated
  public static ActivityMainBinding bind(@h0 View view, @i0 Object component) {
    return (ActivityMainBinding) ViewDataBinding.o(component, view, music.effect.sound.equalizer.bass.volume.R.layout.activity_main);
  }
}
