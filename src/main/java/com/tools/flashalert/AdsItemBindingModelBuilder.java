/*
 * Declares the chaining setters that AdsItemBindingModel_ implements for the ad row. The id
 * overloads set the model's identity in the controller, layout replaces the default row layout,
 * and the four listener setters store callbacks for bind, unbind and visibility events.
 */
package com.tools.flashalert;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * This builder is for the ad row, whose layout has no variables, so it only sets the id, layout
 * and listeners. Each setter returns the builder for chaining.
 */
@EpoxyBuildScope
public interface AdsItemBindingModelBuilder {

    /**
     * The id of each model added to a controller is meant to be unique, since the diff matches
     * rows by it.
     */
    AdsItemBindingModelBuilder id(long id);

    AdsItemBindingModelBuilder id(long id1, long id2);

    AdsItemBindingModelBuilder id(CharSequence key);

    AdsItemBindingModelBuilder id(CharSequence key, long id);

    /**
     * Combines the key and all other keys into one id, so rows can be told apart by several parts.
     */
    AdsItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AdsItemBindingModelBuilder id(Number... ids);

    /**
     * Replaces the epoxy_ads_item layout that the model uses by default.
     */
    AdsItemBindingModelBuilder layout(int layoutRes);

    AdsItemBindingModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listener is given the model, its holder and the adapter position after each bind, which
     * is where the ad view can be filled in.
     */
    AdsItemBindingModelBuilder onBind(
            OnModelBoundListener<AdsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);


    AdsItemBindingModelBuilder onUnbind(OnModelUnboundListener<AdsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);


    AdsItemBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AdsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);


    AdsItemBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AdsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

}
