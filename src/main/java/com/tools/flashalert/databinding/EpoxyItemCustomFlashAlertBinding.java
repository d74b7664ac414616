/*
 * Declares the data-binding type for epoxy_item_custom_flash_alert: nineteen view fields found in
 * the layout, plus fourteen @Bindable variables holding values, flags and listeners. Each variable
 * has a getter here that returns its m-prefixed field, and an abstract setter, so storing a value
 * and refreshing the views is left to the concrete subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout, and bind goes through ViewDataBinding's
 * mapper, so callers receive that subclass typed as this class.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.flashalert.R;

public abstract class EpoxyItemCustomFlashAlertBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so each binding stays tied to
   * the single tree it was created for.
   */
  @NonNull
  public final RelativeLayout btnChangeState;

  @NonNull
  public final RelativeLayout btnSelectApp;

  @NonNull
  public final RelativeLayout flashlightSpeedView;

  @NonNull
  public final ImageView imgGoto;

  @NonNull
  public final ImageView imgStateExpand;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final SeekBar sbFlashOff;

  @NonNull
  public final SeekBar sbFlashOn;

  /**
   * SwitchCompat is a CompoundButton, the view type that a CompoundButton.OnCheckedChangeListener
   * such as mOnCheckedChange applies to.
   */
  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final TextView tvBtnChangeStateTitle;

  @NonNull
  public final TextView tvBtnSelectAppNumber;

  @NonNull
  public final TextView tvBtnSelectAppTitle;

  @NonNull
  public final TextView tvFlashAlertState;

  @NonNull
  public final TextView tvFlashAlertTitle;

  @NonNull
  public final TextView tvFlashOffSpeed;

  @NonNull
  public final TextView tvFlashOnSpeed;

  @NonNull
  public final TextView tvFlashSpeedTitle;

  @NonNull
  public final TextView tvTitleFlashOff;

  @NonNull
  public final TextView tvTitleFlashOn;

  /**
   * The value variables are boxed Integer, String and Boolean, so each reads null until a value is
   * stored. Code that unboxes a getter result, such as getIsExpand(), before the matching setter
   * has run will throw NullPointerException.
   */
  @Bindable
  protected Integer mCurId;

  @Bindable
  protected String mTvFlashAlertTitle;

  @Bindable
  protected Integer mTimeOnSpeed;

  @Bindable
  protected Integer mTimeOffSpeed;

  @Bindable
  protected Integer mNumberOfAppSelected;

  @Bindable
  protected Boolean mIsVisibleSelectApp;

  @Bindable
  protected Boolean mIsExpand;

  @Bindable
  protected Boolean mIsEnable;

  /**
   * The listener variables live in the binding alongside the value variables. Their getters return
   * whichever listener was last stored, or null.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChange;

  @Bindable
  protected SeekBar.OnSeekBarChangeListener mOnSeekbarChangeOnTime;

  @Bindable
  protected SeekBar.OnSeekBarChangeListener mOnSeekbarChangeOffTime;

  @Bindable
  protected View.OnClickListener mOnClickStatus;

  @Bindable
  protected View.OnClickListener mOnClickSelectApp;

  @Bindable
  protected View.OnClickListener mOnClickExpand;

  /**
   * The view arguments arrive already looked up by the subclass, in the same order as the fields.
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields.
   */
  protected EpoxyItemCustomFlashAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnChangeState, RelativeLayout btnSelectApp,
      RelativeLayout flashlightSpeedView, ImageView imgGoto, ImageView imgStateExpand,
      ImageView imgStatus, SeekBar sbFlashOff, SeekBar sbFlashOn, SwitchCompat switchOnOff,
      TextView tvBtnChangeStateTitle, TextView tvBtnSelectAppNumber, TextView tvBtnSelectAppTitle,
      TextView tvFlashAlertState, TextView tvFlashAlertTitle, TextView tvFlashOffSpeed,
      TextView tvFlashOnSpeed, TextView tvFlashSpeedTitle, TextView tvTitleFlashOff,
      TextView tvTitleFlashOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeState = btnChangeState;
    this.btnSelectApp = btnSelectApp;
    this.flashlightSpeedView = flashlightSpeedView;
    this.imgGoto = imgGoto;
    this.imgStateExpand = imgStateExpand;
    this.imgStatus = imgStatus;
    this.sbFlashOff = sbFlashOff;
    this.sbFlashOn = sbFlashOn;
    this.switchOnOff = switchOnOff;
    this.tvBtnChangeStateTitle = tvBtnChangeStateTitle;
    this.tvBtnSelectAppNumber = tvBtnSelectAppNumber;
    this.tvBtnSelectAppTitle = tvBtnSelectAppTitle;
    this.tvFlashAlertState = tvFlashAlertState;
    this.tvFlashAlertTitle = tvFlashAlertTitle;
    this.tvFlashOffSpeed = tvFlashOffSpeed;
    this.tvFlashOnSpeed = tvFlashOnSpeed;
    this.tvFlashSpeedTitle = tvFlashSpeedTitle;
    this.tvTitleFlashOff = tvTitleFlashOff;
    this.tvTitleFlashOn = tvTitleFlashOn;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches mCurId and when the views
   * refresh. getCurId only reads that field.
   */
  public abstract void setCurId(@Nullable Integer curId);

  @Nullable
  public Integer getCurId() {
    return mCurId;
  }

  public abstract void setTvFlashAlertTitle(@Nullable String tvFlashAlertTitle);

  @Nullable
  public String getTvFlashAlertTitle() {
    return mTvFlashAlertTitle;
  }

  public abstract void setTimeOnSpeed(@Nullable Integer timeOnSpeed);

  @Nullable
  public Integer getTimeOnSpeed() {
    return mTimeOnSpeed;
  }

  public abstract void setTimeOffSpeed(@Nullable Integer timeOffSpeed);

  @Nullable
  public Integer getTimeOffSpeed() {
    return mTimeOffSpeed;
  }

  public abstract void setNumberOfAppSelected(@Nullable Integer numberOfAppSelected);

  @Nullable
  public Integer getNumberOfAppSelected() {
    return mNumberOfAppSelected;
  }

  public abstract void setIsVisibleSelectApp(@Nullable Boolean isVisibleSelectApp);

  @Nullable
  public Boolean getIsVisibleSelectApp() {
    return mIsVisibleSelectApp;
  }

  public abstract void setIsExpand(@Nullable Boolean isExpand);

  @Nullable
  public Boolean getIsExpand() {
    return mIsExpand;
  }

  public abstract void setIsEnable(@Nullable Boolean isEnable);

  @Nullable
  public Boolean getIsEnable() {
    return mIsEnable;
  }

  public abstract void setOnCheckedChange(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChange);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChange() {
    return mOnCheckedChange;
  }

  public abstract void setOnSeekbarChangeOnTime(@Nullable
      SeekBar.OnSeekBarChangeListener onSeekbarChangeOnTime);

  @Nullable
  public SeekBar.OnSeekBarChangeListener getOnSeekbarChangeOnTime() {
    return mOnSeekbarChangeOnTime;
  }

  public abstract void setOnSeekbarChangeOffTime(@Nullable
      SeekBar.OnSeekBarChangeListener onSeekbarChangeOffTime);

  @Nullable
  public SeekBar.OnSeekBarChangeListener getOnSeekbarChangeOffTime() {
    return mOnSeekbarChangeOffTime;
  }

  public abstract void setOnClickStatus(@Nullable View.OnClickListener onClickStatus);

  @Nullable
  public View.OnClickListener getOnClickStatus() {
    return mOnClickStatus;
  }

  public abstract void setOnClickSelectApp(@Nullable View.OnClickListener onClickSelectApp);

  @Nullable
  public View.OnClickListener getOnClickSelectApp() {
    return mOnClickSelectApp;
  }

  public abstract void setOnClickExpand(@Nullable View.OnClickListener onClickExpand);

  @Nullable
  public View.OnClickListener getOnClickExpand() {
    return mOnClickExpand;
  }

  /**
   * Uses DataBindingUtil's default component. The four-argument overload is deprecated, so new
   * callers should use this one.
   */
  @NonNull
  public static EpoxyItemCustomFlashAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemCustomFlashAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root through DataBindingUtil and returns its
    // binding cast to this type. When attachToRoot is true, root must be a usable parent.
    return ViewDataBinding.<EpoxyItemCustomFlashAlertBinding>inflateInternal(inflater, R.layout.epoxy_item_custom_flash_alert, root, attachToRoot, component);
  }

  /**
   * With no parent, the view gets no parent layout params and is not attached.
   */
  @NonNull
  public static EpoxyItemCustomFlashAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemCustomFlashAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemCustomFlashAlertBinding>inflateInternal(inflater, R.layout.epoxy_item_custom_flash_alert, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static EpoxyItemCustomFlashAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemCustomFlashAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the data-binding mapper resolves the view to a binding for
    // epoxy_item_custom_flash_alert.
    return (EpoxyItemCustomFlashAlertBinding)bind(component, view, R.layout.epoxy_item_custom_flash_alert);
  }
}
