/*
 * Declares the data-binding contract for the compass_view layout: twelve typed view fields
 * covering the compass rose, heading indicator, cardinal-direction labels and status area, plus
 * static factories. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.compass_view, and both bind overloads go through ViewDataBinding.bind. The library
 * picks the concrete subclass for that layout, and the subclass fills the fields through the
 * protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated in
 * favour of them.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.flashalert.R;
import com.tools.flashalert.ui.view.AngleLinesView;

@SuppressWarnings("all")
public abstract class CompassViewBinding extends ViewDataBinding {
  @NonNull
  public final AngleLinesView angleLinesView;

  @NonNull
  public final AppCompatTextView cardinalDirectionEastText;

  @NonNull
  public final AppCompatTextView cardinalDirectionNorthText;

  @NonNull
  public final AppCompatTextView cardinalDirectionSouthText;

  @NonNull
  public final AppCompatImageView clockwise0;

  @NonNull
  public final AppCompatImageView compassRoseImage;

  @NonNull
  public final AppCompatImageView deviceHeadingIndicator;

  @NonNull
  public final AppCompatImageView imgFindLocation;

  @NonNull
  public final AppCompatImageView imgQibla;

  @NonNull
  public final ConstraintLayout layoutCompass;

  @NonNull
  public final AppCompatTextView statusCardinalDirectionText;

  @NonNull
  public final ConstraintLayout statusContainer;

  /**
   * Only subclasses can call this. The base ViewDataBinding constructor receives the root view and
   * _localFieldCount, the number of observable fields the subclass tracks, and the twelve views
   * are stored exactly as the subclass passes them.
   */
  protected CompassViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AngleLinesView angleLinesView, AppCompatTextView cardinalDirectionEastText,
      AppCompatTextView cardinalDirectionNorthText, AppCompatTextView cardinalDirectionSouthText,
      AppCompatImageView clockwise0, AppCompatImageView compassRoseImage,
      AppCompatImageView deviceHeadingIndicator, AppCompatImageView imgFindLocation,
      AppCompatImageView imgQibla, ConstraintLayout layoutCompass,
      AppCompatTextView statusCardinalDirectionText, ConstraintLayout statusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleLinesView = angleLinesView;
    this.cardinalDirectionEastText = cardinalDirectionEastText;
    this.cardinalDirectionNorthText = cardinalDirectionNorthText;
    this.cardinalDirectionSouthText = cardinalDirectionSouthText;
    this.clockwise0 = clockwise0;
    this.compassRoseImage = compassRoseImage;
    this.deviceHeadingIndicator = deviceHeadingIndicator;
    this.imgFindLocation = imgFindLocation;
    this.imgQibla = imgQibla;
    this.layoutCompass = layoutCompass;
    this.statusCardinalDirectionText = statusCardinalDirectionText;
    this.statusContainer = statusContainer;
  }

  /**
   * Preferred way to inflate into a container; when attachToParent is true the inflated root is
   * added to parent.
   */
  @NonNull
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This call and the two-argument variant below both name R.layout.compass_view, so switching
    // layouts means changing both.
    return ViewDataBinding.<CompassViewBinding>inflateInternal(inflater, R.layout.compass_view, parent, attachToParent, component);
  }

  @NonNull
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent; the root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompassViewBinding>inflateInternal(inflater, R.layout.compass_view, null, false, component);
  }

  @NonNull
  public static CompassViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static CompassViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from compass_view; the cast succeeds only
    // if the library maps that layout to this type, such as CompassViewBindingImpl.
    return (CompassViewBinding)bind(component, view, R.layout.compass_view);
  }
}
