/*
 * Declares the chainable setters for a list row that shows a single on/off flash-alert state and
 * reacts to clicks. Each method returns this builder, so a caller can set the state, a click
 * listener and an id in one chain before adding the model to a controller. The click listener has
 * two overloads: a plain Android listener, or an Epoxy listener that also gets the model, which
 * the implementing class below wraps into a plain one.
 */
package com.tools.flashalert;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Limits implicit receivers in Epoxy's Kotlin build lambdas to this builder.
 */
@EpoxyBuildScope
public interface ItemStateFlashAlertBindingModelBuilder {

    /**
     * Null is accepted and reaches the layout unchanged, so the layout has to cope with a missing
     * state.
     */
    ItemStateFlashAlertBindingModelBuilder state(@androidx.annotation.Nullable Boolean state);

    ItemStateFlashAlertBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

    ItemStateFlashAlertBindingModelBuilder onClickListener(
            final OnModelClickListener<ItemStateFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

    /**
     * Same id rules as other Epoxy models: the id matches this row across rebuilds and must be
     * unique within one build.
     */
    ItemStateFlashAlertBindingModelBuilder id(long id);

    ItemStateFlashAlertBindingModelBuilder id(long id1, long id2);

    ItemStateFlashAlertBindingModelBuilder id(CharSequence key);

    ItemStateFlashAlertBindingModelBuilder id(CharSequence key, long id);

    ItemStateFlashAlertBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemStateFlashAlertBindingModelBuilder id(Number... ids);

    /**
     * Overrides the layout that getDefaultLayout supplies.
     */
    ItemStateFlashAlertBindingModelBuilder layout(int layoutRes);

    ItemStateFlashAlertBindingModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Called after the layout variables have been written for this row.
     */
    ItemStateFlashAlertBindingModelBuilder onBind(
            OnModelBoundListener<ItemStateFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);


    ItemStateFlashAlertBindingModelBuilder onUnbind(OnModelUnboundListener<ItemStateFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);


    ItemStateFlashAlertBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemStateFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);


    ItemStateFlashAlertBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemStateFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

}
