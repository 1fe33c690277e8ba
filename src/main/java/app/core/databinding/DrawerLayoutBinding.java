/*
 * Declares the typed handle for the drawer layout: one final field per named drawer view, plus a
 * bindable selectedPosition int. The static inflate and bind helpers pick the layout resource and
 * pass the work to the data-binding base class, which returns the binding as this abstract type. A
 * concrete subclass fills every view field through the constructor and supplies
 * setSelectedPosition. Callers either inflate a new view tree or bind a tree already inflated from
 * the same layout.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import music.effect.sound.equalizer.bass.volume.R;

/**
 * The view fields are final and set once in the constructor, so a binding's view references never
 * change; a different view tree needs a new binding.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout button3d;
    @NonNull
    public final RelativeLayout bottomControlBarButton;
    @NonNull
    public final RelativeLayout policyButton;
    @NonNull
    public final RelativeLayout rateButton;
    @NonNull
    public final RelativeLayout removeAdsButton;
    @NonNull
    public final RelativeLayout shareButton;
    @NonNull
    public final RelativeLayout vibrationButton;
    @NonNull
    public final RelativeLayout visualizerButton;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final LinearLayout drawerContent;
    @NonNull
    public final LinearLayout moreAppsLayout;
    @NonNull
    public final RelativeLayout themeMenuLayout;
    @NonNull
    public final ToggleButton switch3d;
    @NonNull
    public final ToggleButton switchBottomBar;
    @NonNull
    public final ToggleButton switchVibration;
    @NonNull
    public final ToggleButton switchVisualizer;
    /**
     * Holds the position last written by a subclass; getSelectedPosition returns it directly, and
     * it stays at Java's int default of 0 until written.
     */
    @Bindable
    public int selectedPosition;

  /**
   * The view arguments must arrive in exactly this order. Subclasses cast them from a slot array,
   * so swapping two arguments of the same type would still compile but point fields at the wrong
   * views.
   */
  public DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout button3d
      , RelativeLayout bottomControlBarButton
      , RelativeLayout policyButton
      , RelativeLayout rateButton
      , RelativeLayout removeAdsButton
      , RelativeLayout shareButton
      , RelativeLayout vibrationButton
      , RelativeLayout visualizerButton
      , ImageView bannerImage
      , LinearLayout drawerContent
      , LinearLayout moreAppsLayout
      , RelativeLayout themeMenuLayout
      , ToggleButton switch3d
      , ToggleButton switchBottomBar
      , ToggleButton switchVibration
      , ToggleButton switchVisualizer
  ) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.button3d = button3d;
    this.bottomControlBarButton = bottomControlBarButton;
    this.policyButton = policyButton;
    this.rateButton = rateButton;
    this.removeAdsButton = removeAdsButton;
    this.shareButton = shareButton;
    this.vibrationButton = vibrationButton;
    this.visualizerButton = visualizerButton;
    this.bannerImage = bannerImage;
    this.drawerContent = drawerContent;
    this.moreAppsLayout = moreAppsLayout;
    this.themeMenuLayout = themeMenuLayout;
    this.switch3d = switch3d;
    this.switchBottomBar = switchBottomBar;
    this.switchVibration = switchVibration;
    this.switchVisualizer = switchVisualizer;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_drawer. With attachToRoot true the new tree is added to root; with false,
    // root only supplies layout params and the returned tree stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view has no parent and the caller must add it to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer, null, false, component);
  }

  public static DrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_drawer tree; the cast narrows the base
    // result to this type.
    return (DrawerLayoutBinding)bind(component, view, R.layout.layout_drawer);
  }

  /**
   * Each subclass decides how a new position is stored.
   */
  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return selectedPosition;
  }
}
