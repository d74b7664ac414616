/*
 * Declares the data-binding type for epoxy_ads_item, which exposes a single FrameLayout, adView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads go through ViewDataBinding's mapper, so the object returned is a concrete subclass of
 * this abstract type. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.flashalert.R;

public abstract class EpoxyAdsItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  /**
   * The subclass passes in the view it already found for adView. _localFieldCount is forwarded to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected EpoxyAdsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }

  @NonNull
  public static EpoxyAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyAdsItemBinding>inflateInternal(inflater, R.layout.epoxy_ads_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyAdsItemBinding>inflateInternal(inflater, R.layout.epoxy_ads_item, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from epoxy_ads_item, using the default component.
   */
  public static EpoxyAdsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyAdsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the data-binding mapper resolves the view to a binding for
    // epoxy_ads_item.
    return (EpoxyAdsItemBinding)bind(component, view, R.layout.epoxy_ads_item);
  }
}
