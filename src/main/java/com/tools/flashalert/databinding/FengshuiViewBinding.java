/*
 * Gives typed access to the views of the fengshui_view layout through one final field per view.
 * The concrete subclass fills those fields through the protected constructor. The static inflate
 * helpers build a new view tree, while the bind helpers wrap a tree that already exists. Both
 * kinds route to ViewDataBinding, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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

/**
 * Abstract because ViewDataBinding supplies the rebind scheduling, while a concrete subclass such
 * as FengshuiViewBindingImpl supplies the layout-specific bind logic.
 */
public abstract class FengshuiViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardinalDirectionEastText;

  @NonNull
  public final AppCompatTextView cardinalDirectionNorthText;

  @NonNull
  public final AppCompatTextView cardinalDirectionSouthText;

  @NonNull
  public final AppCompatTextView cardinalDirectionWestText;

  @NonNull
  public final AppCompatImageView compassRoseImage;

  /**
   * The twelve degree labels step by 30 from 0 to 330. The fields are ordered by name rather than
   * by angle, so degree30Text comes after degree300Text, not after degree0Text.
   */
  @NonNull
  public final AppCompatTextView degree0Text;

  @NonNull
  public final AppCompatTextView degree120Text;

  @NonNull
  public final AppCompatTextView degree150Text;

  @NonNull
  public final AppCompatTextView degree180Text;

  @NonNull
  public final AppCompatTextView degree210Text;

  @NonNull
  public final AppCompatTextView degree240Text;

  @NonNull
  public final AppCompatTextView degree270Text;

  @NonNull
  public final AppCompatTextView degree300Text;

  @NonNull
  public final AppCompatTextView degree30Text;

  @NonNull
  public final AppCompatTextView degree330Text;

  @NonNull
  public final AppCompatTextView degree60Text;

  @NonNull
  public final AppCompatTextView degree90Text;

  @NonNull
  public final AppCompatImageView deviceHeadingIndicator;

  @NonNull
  public final ConstraintLayout layoutCompass;

  @NonNull
  public final AppCompatTextView statusCardinalDirectionText;

  @NonNull
  public final ConstraintLayout statusContainer;

  /**
   * The arguments are positional and most share the type AppCompatTextView. Swapping two of them
   * still compiles but wires a label to the wrong field, so callers must pass them in exactly this
   * order.
   */
  protected FengshuiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardinalDirectionEastText, AppCompatTextView cardinalDirectionNorthText,
      AppCompatTextView cardinalDirectionSouthText, AppCompatTextView cardinalDirectionWestText,
      AppCompatImageView compassRoseImage, AppCompatTextView degree0Text,
      AppCompatTextView degree120Text, AppCompatTextView degree150Text,
      AppCompatTextView degree180Text, AppCompatTextView degree210Text,
      AppCompatTextView degree240Text, AppCompatTextView degree270Text,
      AppCompatTextView degree300Text, AppCompatTextView degree30Text,
      AppCompatTextView degree330Text, AppCompatTextView degree60Text,
      AppCompatTextView degree90Text, AppCompatImageView deviceHeadingIndicator,
      ConstraintLayout layoutCompass, AppCompatTextView statusCardinalDirectionText,
      ConstraintLayout statusContainer) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for change
    // callbacks, and _root becomes the view that getRoot returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardinalDirectionEastText = cardinalDirectionEastText;
    this.cardinalDirectionNorthText = cardinalDirectionNorthText;
    this.cardinalDirectionSouthText = cardinalDirectionSouthText;
    this.cardinalDirectionWestText = cardinalDirectionWestText;
    this.compassRoseImage = compassRoseImage;
    this.degree0Text = degree0Text;
    this.degree120Text = degree120Text;
    this.degree150Text = degree150Text;
    this.degree180Text = degree180Text;
    this.degree210Text = degree210Text;
    this.degree240Text = degree240Text;
    this.degree270Text = degree270Text;
    this.degree300Text = degree300Text;
    this.degree30Text = degree30Text;
    this.degree330Text = degree330Text;
    this.degree60Text = degree60Text;
    this.degree90Text = degree90Text;
    this.deviceHeadingIndicator = deviceHeadingIndicator;
    this.layoutCompass = layoutCompass;
    this.statusCardinalDirectionText = statusCardinalDirectionText;
    this.statusContainer = statusContainer;
  }

  @NonNull
  public static FengshuiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so ordinary callers never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FengshuiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // lends layout parameters and may be null.
    return ViewDataBinding.<FengshuiViewBinding>inflateInternal(inflater, R.layout.fengshui_view, root, attachToRoot, component);
  }

  @NonNull
  public static FengshuiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FengshuiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the returned tree is detached and
    // has no parent layout parameters.
    return ViewDataBinding.<FengshuiViewBinding>inflateInternal(inflater, R.layout.fengshui_view, null, false, component);
  }

  public static FengshuiViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FengshuiViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which generated binding class to build for the
    // given view.
    return (FengshuiViewBinding)bind(component, view, R.layout.fengshui_view);
  }
}
