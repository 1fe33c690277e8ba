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

import c.b.h0;
import c.b.i0;
import c.n.l_2;

import com.example.demo.utils.view.VisualizerView;
import com.example.demo.utils.view.seekbar.VerticalSeekBar;
import com.example.demo.utils.view.seekbar.VerticalSeekBarWrapper;
import com.example.demo.view.Croller;
import com.example.demo.view.LineSeekbar;

import vn.talvelor.base.view.TextViewExt;

/**
 * Abstract binding for the equalizer fragment; the constructor takes every view in the same order
 * as the fields and stores each one once.
 */
public abstract class FragmentEqualizerBinding extends ViewDataBinding {
  @h0
  public final View spacer;

  @h0
  public final ImageView headerIcon;

  @h0
  public final ImageView resetButton;

  @h0
  public final ImageView saveButton;

  @h0
  public final ImageView shareButton;

  @h0
  public final RelativeLayout bassLayout;

  @h0
  public final RelativeLayout trebleLayout;

  @h0
  public final Croller bassKnob;

  @h0
  public final RelativeLayout virtualizerLayout;

  @h0
  public final ConstraintLayout equalizerLayout;

  @h0
  public final ImageView eqToggle;

  @h0
  public final ImageView presetPrev;

  @h0
  public final ImageView presetNext;

  @h0
  public final TextViewExt presetName;

  @h0
  public final Croller virtualizerKnob;

  @h0
  public final ImageView powerButton;

  @h0
  public final ImageView bandIconOne;

  @h0
  public final ImageView iconLeft;

  @h0
  public final ImageView iconRight;

  @h0
  public final ImageView arrowUp;

  @h0
  public final ImageView arrowDown;

  @h0
  public final ImageView lockIcon;

  @h0
  public final ImageView menuIcon;

  @h0
  public final ImageView closeIcon;

  @h0
  public final TextViewExt titleText;

  @h0
  public final RelativeLayout band1Layout;

  @h0
  public final LineSeekbar band1Line;

  @h0
  public final RelativeLayout band2Layout;

  @h0
  public final LineSeekbar band2Line;

  @h0
  public final RelativeLayout band3Layout;

  @h0
  public final LineSeekbar band3Line;

  @h0
  public final RelativeLayout band4Layout;

  @h0
  public final LineSeekbar band4Line;

  @h0
  public final RelativeLayout band5Layout;

  @h0
  public final LineSeekbar band5Line;

  @h0
  public final VerticalSeekBarWrapper sliderWrapper1;

  @h0
  public final VerticalSeekBarWrapper sliderWrapper2;

  @h0
  public final VerticalSeekBarWrapper sliderWrapper3;

  @h0
  public final VerticalSeekBarWrapper sliderWrapper4;

  @h0
  public final VerticalSeekBarWrapper sliderWrapper5;

  @h0
  public final VerticalSeekBar slider1;

  @h0
  public final VerticalSeekBar slider2;

  @h0
  public final VerticalSeekBar slider3;

  @h0
  public final VerticalSeekBar slider4;

  @h0
  public final VerticalSeekBar slider5;

  @h0
  public final AppCompatSeekBar volumeSeekBar;

  @h0
  public final ToggleButton bassToggle;

  @h0
  public final ToggleButton trebleToggle;

  @h0
  public final ToggleButton virtualizerToggle;

  @h0
  public final ToggleButton loudnessToggle;

  @h0
  public final ToggleButton reverbToggle;

  @h0
  public final ToggleButton balanceToggle;

  @h0
  public final TextViewExt bandLabel1;

  @h0
  public final TextViewExt bandLabel2;

  @h0
  public final TextViewExt bandLabel3;

  @h0
  public final TextViewExt bandLabel4;

  @h0
  public final TextViewExt bandLabel5;

  @h0
  public final TextViewExt bandLabel6;

  @h0
  public final TextView presetLabel;

  @h0
  public final TextView volumeLabel;

  @h0
  public final TextViewExt titleLabel;

  @h0
  public final TextViewExt subtitleLabel;

  @h0
  public final TextViewExt dbLabel1;

  @h0
  public final TextViewExt dbLabel2;

  @h0
  public final TextViewExt dbLabel3;

  @h0
  public final TextViewExt dbLabel4;

  @h0
  public final ConstraintLayout contentLayout;

  @h0
  public final View divider1;

  @h0
  public final View divider2;

  @h0
  public final View divider3;

  @h0
  public final View divider4;

  @h0
  public final ImageView logoImage;

  @h0
  public final ImageView tipImage;

  @h0
  public final VisualizerView visualizerLeft;

  @h0
  public final VisualizerView visualizerRight;

  @h0
  public final RelativeLayout visualizerLayout;

  public FragmentEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacer, ImageView headerIcon, ImageView resetButton, ImageView saveButton,
      ImageView shareButton, RelativeLayout bassLayout, RelativeLayout trebleLayout, Croller bassKnob,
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
      VerticalSeekBarWrapper sliderWrapper5, VerticalSeekBar slider1, VerticalSeekBar slider2,
      VerticalSeekBar slider3, VerticalSeekBar slider4, VerticalSeekBar slider5,
      AppCompatSeekBar volumeSeekBar, ToggleButton bassToggle, ToggleButton trebleToggle,
      ToggleButton virtualizerToggle, ToggleButton loudnessToggle, ToggleButton reverbToggle,
      ToggleButton balanceToggle, TextViewExt bandLabel1, TextViewExt bandLabel2,
      TextViewExt bandLabel3, TextViewExt bandLabel4, TextViewExt bandLabel5, TextViewExt bandLabel6,
      TextView presetLabel, TextView volumeLabel, TextViewExt titleLabel, TextViewExt subtitleLabel,
      TextViewExt dbLabel1, TextViewExt dbLabel2, TextViewExt dbLabel3, TextViewExt dbLabel4,
      ConstraintLayout contentLayout, View divider1, View divider2, View divider3, View divider4,
      ImageView logoImage, ImageView tipImage, VisualizerView visualizerLeft,
      VisualizerView visualizerRight, RelativeLayout visualizerLayout) {
    // The superclass is built first; the subclass decides the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment takes the parameter of the same name, so reordering the parameters without
    // reordering the callers would swap views of the same type.
    this.spacer = spacer;
    this.headerIcon = headerIcon;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.bassLayout = bassLayout;
    this.trebleLayout = trebleLayout;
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
    this.slider1 = slider1;
    this.slider2 = slider2;
    this.slider3 = slider3;
    this.slider4 = slider4;
    this.slider5 = slider5;
    this.volumeSeekBar = volumeSeekBar;
    this.bassToggle = bassToggle;
    this.trebleToggle = trebleToggle;
    this.virtualizerToggle = virtualizerToggle;
    this.loudnessToggle = loudnessToggle;
    this.reverbToggle = reverbToggle;
    this.balanceToggle = balanceToggle;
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
    this.logoImage = logoImage;
    this.tipImage = tipImage;
    this.visualizerLeft = visualizerLeft;
    this.visualizerRight = visualizerRight;
    this.visualizerLayout = visualizerLayout;
  }

  @h0
  public static FragmentEqualizerBinding inflate(@h0 LayoutInflater inflater) {
    // Uses the default component from l_2.i().
    return inflate(inflater, l_2.i());
  }

  @h0
  public static FragmentEqualizerBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l_2.i());
  }

  @Deprecated
  @h0
  public static FragmentEqualizerBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    // The layout id must be fragment_equalizer to match the cast of the result.
    return (FragmentEqualizerBinding) ViewDataBinding.Y(inflater, music.effect.sound.equalizer.bass.volume.R.layout.fragment_equalizer, root, attachToRoot, component);
  }

  @Deprecated
  @h0
  public static FragmentEqualizerBinding inflate(@h0 LayoutInflater inflater,
      @i0 Object component) {
    return (FragmentEqualizerBinding) ViewDataBinding.Y(inflater, music.effect.sound.equalizer.bass.volume.R.layout.fragment_equalizer, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FragmentEqualizerBinding bind(@h0 View view) {
    return bind(view, l_2.i());
  }

  @Deprecated
  public static FragmentEqualizerBinding bind(@h0 View view, @i0 Object component) {
    return (FragmentEqualizerBinding) ViewDataBinding.o(component, view, music.effect.sound.equalizer.bass.volume.R.layout.fragment_equalizer);
  }
}
