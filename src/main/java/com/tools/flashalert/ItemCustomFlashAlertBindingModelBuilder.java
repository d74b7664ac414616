/*
 * Declares the chainable setters a caller uses to configure one flash-alert settings row in an
 * Epoxy list: an enable flag, a count of selected apps, on and off timing values with a seek-bar
 * listener for each, flags for showing the app picker and for expansion, a current id and a title
 * string. Every method returns this same builder type, so calls can be chained before the model is
 * added to a controller. The status, expand and select-app click hooks and the checked-change hook
 * each come in two overloads: a plain Android listener, or an Epoxy listener that also receives
 * the model and its data-binding holder. The id, layout, span and lifecycle methods mirror the
 * base model's, so that a chain keeps this builder type.
 */
package com.tools.flashalert;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Marks the builder for Epoxy's Kotlin build scope, so that inside a build lambda only this
 * receiver's setters resolve implicitly and an outer builder's setters cannot be called by
 * mistake.
 */
@EpoxyBuildScope
public interface ItemCustomFlashAlertBindingModelBuilder {

    /**
     * This value and the boxed values below take nullable wrapper types, so a caller can leave one
     * unset as null instead of being forced to choose false or 0.
     */
    ItemCustomFlashAlertBindingModelBuilder isEnable(@androidx.annotation.Nullable Boolean isEnable);

    ItemCustomFlashAlertBindingModelBuilder numberOfAppSelected(@androidx.annotation.Nullable Integer numberOfAppSelected);

    ItemCustomFlashAlertBindingModelBuilder timeOnSpeed(@androidx.annotation.Nullable Integer timeOnSpeed);

    ItemCustomFlashAlertBindingModelBuilder timeOffSpeed(@androidx.annotation.Nullable Integer timeOffSpeed);

    ItemCustomFlashAlertBindingModelBuilder isVisibleSelectApp(@androidx.annotation.Nullable Boolean isVisibleSelectApp);

    ItemCustomFlashAlertBindingModelBuilder isExpand(@androidx.annotation.Nullable Boolean isExpand);

    ItemCustomFlashAlertBindingModelBuilder curId(@androidx.annotation.Nullable Integer curId);

    ItemCustomFlashAlertBindingModelBuilder tvFlashAlertTitle(String tvFlashAlertTitle);

    /**
     * The on-time and off-time seek bars take separate listeners, so each slider's progress
     * reaches its own handler.
     */
    ItemCustomFlashAlertBindingModelBuilder onSeekbarChangeOnTime(SeekBar.OnSeekBarChangeListener onSeekbarChangeListener);
    ItemCustomFlashAlertBindingModelBuilder onSeekbarChangeOffTime(SeekBar.OnSeekBarChangeListener onSeekbarChangeListener);

    ItemCustomFlashAlertBindingModelBuilder onClickStatus(View.OnClickListener onClickStatus);

    /**
     * The Epoxy form of the status click listener also receives the model instance, which lets one
     * listener serve many rows and still tell them apart.
     */
    ItemCustomFlashAlertBindingModelBuilder onClickStatus(
            final OnModelClickListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickStatus);

    ItemCustomFlashAlertBindingModelBuilder onClickExpand(View.OnClickListener onClickExpand);

    ItemCustomFlashAlertBindingModelBuilder onClickExpand(
            final OnModelClickListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickExpand);

    ItemCustomFlashAlertBindingModelBuilder onClickSelectApp(View.OnClickListener onClickSelectApp);

    ItemCustomFlashAlertBindingModelBuilder onClickSelectApp(
            final OnModelClickListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickSelectApp);

    ItemCustomFlashAlertBindingModelBuilder onCheckedChange(CompoundButton.OnCheckedChangeListener onCheckedChange);

    ItemCustomFlashAlertBindingModelBuilder onCheckedChange(
            final OnModelCheckedChangeListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onCheckedChange);

    /**
     * The id overloads set the row's stable id, which Epoxy uses to match rows across rebuilds
     * when it diffs the list, so ids must be unique within one build.
     */
    ItemCustomFlashAlertBindingModelBuilder id(long id);

    /**
     * Combines two longs into one id, for rows keyed by a pair of values.
     */
    ItemCustomFlashAlertBindingModelBuilder id(long id1, long id2);

    ItemCustomFlashAlertBindingModelBuilder id(CharSequence key);

    ItemCustomFlashAlertBindingModelBuilder id(CharSequence key, long id);

    /**
     * Hashes the first key together with every extra key into one id.
     */
    ItemCustomFlashAlertBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemCustomFlashAlertBindingModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource the model would otherwise inflate.
     */
    ItemCustomFlashAlertBindingModelBuilder layout(int layoutRes);

    /**
     * Lets the row report its own span count in a grid; null falls back to the default span
     * handling.
     */
    ItemCustomFlashAlertBindingModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The callback runs after the row's views are bound and receives the model, the holder and the
     * position.
     */
    ItemCustomFlashAlertBindingModelBuilder onBind(
            OnModelBoundListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);


    ItemCustomFlashAlertBindingModelBuilder onUnbind(OnModelUnboundListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);


    /**
     * Visibility callbacks fire only when a visibility tracker is attached to the RecyclerView.
     */
    ItemCustomFlashAlertBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);


    ItemCustomFlashAlertBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

}
