/*
 * Abstract data binding class for the fragment_equalizer layout that exposes its views as public
 * final fields. It mixes platform widgets with custom views: Croller, LineSeekbar,
 * VerticalSeekBar, VerticalSeekBarWrapper, VisualizerView and TextViewExt. Subclasses resolve each
 * view and hand all of them to the single constructor. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each view in parameter
 * order. The static inflate overloads route to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, both with R.layout.fragment_equalizer. The short forms fill
 * in DataBindingUtil.getDefaultComponent().
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.demo.utils.view.VisualizerView;
import com.example.demo.utils.view.seekbar.VerticalSeekBar;
import com.example.demo.utils.view.seekbar.VerticalSeekBarWrapper;
import com.example.demo.view.Croller;
import com.example.demo.view.LineSeekbar;

import vn.talvelor.base.view.TextViewExt;

public abstract class FragmentEqualizerBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final ImageView headerIcon;

  /**
   * btReset, btSave and shareButton are plain ImageView fields; this class attaches no listeners,
   * so callers set any click handling themselves.
   */
  @NonNull
  public final ImageView btReset;

  @NonNull
  public final ImageView btSave;

  @NonNull
  public final ImageView shareButton;

  /**
   * disableClick and disableClick2 share the RelativeLayout type with the band layouts,
   * virtualizerLayout and visualizerLayout, so a swapped constructor argument among them would
   * still compile.
   */
  @NonNull
  public final RelativeLayout disableClick;

  @NonNull
  public final RelativeLayout disableClick2;

  /**
   * Croller comes from com.example.demo.view; virtualizerKnob has the same type, so only parameter
   * position tells the two apart.
   */
  @NonNull
  public final Croller bassKnob;

  @NonNull
  public final RelativeLayout virtualizerLayout;

  /**
   * One of two ConstraintLayout fields; contentLayout is the other.
   */
  @NonNull
  public final ConstraintLayout equalizerLayout;

  @NonNull
  public final ImageView eqToggle;

  @NonNull
  public final ImageView presetPrev;

  @NonNull
  public final ImageView presetNext;

  /**
   * TextViewExt from vn.talvelor.base.view is the type most text fields here use; presetLabel and
   * volumeLabel are the only plain TextView fields.
   */
  @NonNull
  public final TextViewExt presetName;

  @NonNull
  public final Croller virtualizerKnob;

  /**
   * powerButton through closeIcon are nine consecutive ImageView fields, matched by nine
   * consecutive ImageView constructor parameters in the same order.
   */
  @NonNull
  public final ImageView powerButton;

  @NonNull
  public final ImageView bandIconOne;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextViewExt titleText;

  /**
   * band1Layout to band5Layout alternate with band1Line to band5Line, each a RelativeLayout
   * followed by a LineSeekbar, in both the fields and the parameters.
   */
  @NonNull
  public final RelativeLayout band1Layout;

  @NonNull
  public final LineSeekbar band1Line;

  @NonNull
  public final RelativeLayout band2Layout;

  @NonNull
  public final LineSeekbar band2Line;

  @NonNull
  public final RelativeLayout band3Layout;

  @NonNull
  public final LineSeekbar band3Line;

  @NonNull
  public final RelativeLayout band4Layout;

  @NonNull
  public final LineSeekbar band4Line;

  @NonNull
  public final RelativeLayout band5Layout;

  @NonNull
  public final LineSeekbar band5Line;

  /**
   * Five VerticalSeekBarWrapper fields come before the five VerticalSeekBar fields seekBand01 to
   * seekBand05, which come from the same package.
   */
  @NonNull
  public final VerticalSeekBarWrapper sliderWrapper1;

  @NonNull
  public final VerticalSeekBarWrapper sliderWrapper2;

  @NonNull
  public final VerticalSeekBarWrapper sliderWrapper3;

  @NonNull
  public final VerticalSeekBarWrapper sliderWrapper4;

  @NonNull
  public final VerticalSeekBarWrapper sliderWrapper5;

  @NonNull
  public final VerticalSeekBar seekBand01;

  @NonNull
  public final VerticalSeekBar seekBand02;

  @NonNull
  public final VerticalSeekBar seekBand03;

  @NonNull
  public final VerticalSeekBar seekBand04;

  @NonNull
  public final VerticalSeekBar seekBand05;

  /**
   * The only AppCompatSeekBar here; seekBand01 to seekBand05 above are VerticalSeekBar instead.
   */
  @NonNull
  public final AppCompatSeekBar seekVolume;

  /**
   * First of six ToggleButton fields; toggleBand01 to toggleBand05 follow it.
   */
  @NonNull
  public final ToggleButton bassToggle;

  @NonNull
  public final ToggleButton toggleBand01;

  @NonNull
  public final ToggleButton toggleBand02;

  @NonNull
  public final ToggleButton toggleBand03;

  @NonNull
  public final ToggleButton toggleBand04;

  @NonNull
  public final ToggleButton toggleBand05;

  /**
   * bandLabel1 to bandLabel6 are six TextViewExt fields in a row, each a separate constructor
   * parameter.
   */
  @NonNull
  public final TextViewExt bandLabel1;

  @NonNull
  public final TextViewExt bandLabel2;

  @NonNull
  public final TextViewExt bandLabel3;

  @NonNull
  public final TextViewExt bandLabel4;

  @NonNull
  public final TextViewExt bandLabel5;

  @NonNull
  public final TextViewExt bandLabel6;

  /**
   * Plain TextView, like volumeLabel, so methods specific to TextViewExt are not available on it.
   */
  @NonNull
  public final TextView presetLabel;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final TextViewExt titleLabel;

  @NonNull
  public final TextViewExt subtitleLabel;

  /**
   * dbLabel1 to dbLabel4 are four more TextViewExt fields.
   */
  @NonNull
  public final TextViewExt dbLabel1;

  @NonNull
  public final TextViewExt dbLabel2;

  @NonNull
  public final TextViewExt dbLabel3;

  @NonNull
  public final TextViewExt dbLabel4;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * divider1 to divider4 are typed as plain View.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * viewPreset and viewPresetReverb are the last ImageView fields before the two VisualizerView
   * fields.
   */
  @NonNull
  public final ImageView viewPreset;

  @NonNull
  public final ImageView viewPresetReverb;

  /**
   * VisualizerView comes from com.example.demo.utils.view; visualizerLeft and visualizerRight
   * share that type and are told apart only by position.
   */
  @NonNull
  public final VisualizerView visualizerLeft;

  @NonNull
  public final VisualizerView visualizerRight;

  @NonNull
  public final RelativeLayout visualizerLayout;

  /**
   * Subclasses must pass the views in exactly this order. Many neighbours share a type, such as
   * the nine ImageView parameters from powerButton to closeIcon, so a swapped pair compiles and
   * quietly binds the wrong view.
   */
  public FragmentEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacer, ImageView headerIcon, ImageView btReset, ImageView btSave,
      ImageView shareButton, RelativeLayout disableClick, RelativeLayout disableClick2, Croller bassKnob,
      RelativeLayout virtualizerLayout, ConstraintLayout equalizerLayout, ImageView eqToggle,
      ImageView presetPrev, ImageView presetNext, TextViewExt presetName, Croller virtualizerKnob,
      ImageView powerButton, ImageView bandIconOne, ImageView iconLeft, ImageView iconRight,
      ImageView arrowUp, ImageView arrowDown, ImageView lockIcon, ImageView menuIcon,
      ImageView closeIcon, TextViewExt titleText, RelativeLayout band1Layout,
      LineSeekbar band1Line, RelativeLayout band2Layout, LineSeekbar band2Line,
      RelativeLayout band3Layout, LineSeekbar band3Line, RelativeLayout band4Layout,
      LineSeekbar band4Line, RelativeLayout band5Layout, LineSeekbar band5Line,
      VerticalSeekBarWrapper sliderWrapper1, VerticalSeekBarWrapper sliderWrapper2,
      VerticalSeekBarWrapper sliderWrapper3, VerticalSeekBarWrapper sliderWrapper4,
      VerticalSeekBarWrapper sliderWrapper5, VerticalSeekBar seekBand01, VerticalSeekBar seekBand02,
      VerticalSeekBar seekBand03, VerticalSeekBar seekBand04, VerticalSeekBar seekBand05,
      AppCompatSeekBar seekVolume, ToggleButton bassToggle, ToggleButton toggleBand01,
      ToggleButton toggleBand02, ToggleButton toggleBand03, ToggleButton toggleBand04,
      ToggleButton toggleBand05, TextViewExt bandLabel1, TextViewExt bandLabel2,
      TextViewExt bandLabel3, TextViewExt bandLabel4, TextViewExt bandLabel5, TextViewExt bandLabel6,
      TextView presetLabel, TextView volumeLabel, TextViewExt titleLabel, TextViewExt subtitleLabel,
      TextViewExt dbLabel1, TextViewExt dbLabel2, TextViewExt dbLabel3, TextViewExt dbLabel4,
      ConstraintLayout contentLayout, View divider1, View divider2, View divider3, View divider4,
      ImageView viewPreset, ImageView viewPresetReverb, VisualizerView visualizerLeft,
      VisualizerView visualizerRight, RelativeLayout visualizerLayout) {
    // Java requires the ViewDataBinding call first; after it, each final field is assigned once
    // from the parameter of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.headerIcon = headerIcon;
    this.btReset = btReset;
    this.btSave = btSave;
    this.shareButton = shareButton;
    this.disableClick = disableClick;
    this.disableClick2 = disableClick2;
    this.bassKnob = bassKnob;
    this.virtualizerLayout = virtualizerLayout;
    this.equalizerLayout = equalizerLayout;
    this.eqToggle = eqToggle;
    this.presetPrev = presetPrev;
    this.presetNext = presetNext;
    this.presetName = presetName;
    this.virtualizerKnob = virtualizerKnob;
    this.powerButton = powerButton;
    this.bandIconOne = bandIconOne;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.arrowUp = arrowUp;
    this.arrowDown = arrowDown;
    this.lockIcon = lockIcon;
    this.menuIcon = menuIcon;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.band1Layout = band1Layout;
    this.band1Line = band1Line;
    this.band2Layout = band2Layout;
    this.band2Line = band2Line;
    this.band3Layout = band3Layout;
    this.band3Line = band3Line;
    this.band4Layout = band4Layout;
    this.band4Line = band4Line;
    this.band5Layout = band5Layout;
    this.band5Line = band5Line;
    this.sliderWrapper1 = sliderWrapper1;
    this.sliderWrapper2 = sliderWrapper2;
    this.sliderWrapper3 = sliderWrapper3;
    this.sliderWrapper4 = sliderWrapper4;
    this.sliderWrapper5 = sliderWrapper5;
    this.seekBand01 = seekBand01;
    this.seekBand02 = seekBand02;
    this.seekBand03 = seekBand03;
    this.seekBand04 = seekBand04;
    this.seekBand05 = seekBand05;
    this.seekVolume = seekVolume;
    this.bassToggle = bassToggle;
    this.toggleBand01 = toggleBand01;
    this.toggleBand02 = toggleBand02;
    this.toggleBand03 = toggleBand03;
    this.toggleBand04 = toggleBand04;
    this.toggleBand05 = toggleBand05;
    this.bandLabel1 = bandLabel1;
    this.bandLabel2 = bandLabel2;
    this.bandLabel3 = bandLabel3;
    this.bandLabel4 = bandLabel4;
    this.bandLabel5 = bandLabel5;
    this.bandLabel6 = bandLabel6;
    this.presetLabel = presetLabel;
    this.volumeLabel = volumeLabel;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.dbLabel1 = dbLabel1;
    this.dbLabel2 = dbLabel2;
    this.dbLabel3 = dbLabel3;
    this.dbLabel4 = dbLabel4;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.viewPreset = viewPreset;
    this.viewPresetReverb = viewPresetReverb;
    this.visualizerLeft = visualizerLeft;
    this.visualizerRight = visualizerRight;
    this.visualizerLayout = visualizerLayout;
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes untyped to inflateInternal; a non-null root with attachToRoot true adds the
   * inflated view to that root.
   */
  @Deprecated
  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentEqualizerBinding) ViewDataBinding.inflateInternal(inflater, music.effect.sound.equalizer.bass.volume.R.layout.fragment_equalizer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the returned
    // root view stays detached until the caller adds it to a parent.
    return (FragmentEqualizerBinding) ViewDataBinding.inflateInternal(inflater, music.effect.sound.equalizer.bass.volume.R.layout.fragment_equalizer, null, false, component);
  }

  public static FragmentEqualizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEqualizerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_equalizer; the cast throws ClassCastException if
    // the view maps to another binding class.
    return (FragmentEqualizerBinding) ViewDataBinding.bind(component, view, music.effect.sound.equalizer.bass.volume.R.layout.fragment_equalizer);
  }
}
