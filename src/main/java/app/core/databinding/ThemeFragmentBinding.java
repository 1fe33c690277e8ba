/*
 * Typed handle for the theme layout. It holds four final view fields, an unlock image, a use row
 * with its text and a horizontally cycling view pager, each set once through the constructor.
 * Static inflate helpers inflate the theme layout with or without a parent, and the bind helpers
 * wrap a tree that is already inflated. Every helper returns the data-binding base class's result
 * as this abstract type, whose fields a concrete subclass fills.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import music.effect.sound.equalizer.bass.volume.R;

import vn.talvelor.base.view.TextViewExt;

public abstract class ThemeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView unlockIcon;
    @NonNull
    public final LinearLayout useLayout;
    @NonNull
    public final TextViewExt useText;
    @NonNull
    public final HorizontalInfiniteCycleViewPager viewPager;

  /**
   * The four view arguments must arrive in this order, because subclasses cast them from a slot
   * array; changing the order would assign views to the wrong fields or fail the casts.
   */
  public ThemeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView unlockIcon
      , LinearLayout useLayout
      , TextViewExt useText
      , HorizontalInfiniteCycleViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockIcon = unlockIcon;
    this.useLayout = useLayout;
    this.useText = useText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the returned tree stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
  }

  public static ThemeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated theme layout tree; the cast narrows the base result
    // to this type.
    return (ThemeFragmentBinding)bind(component, view, R.layout.fragment_theme);
  }
}
