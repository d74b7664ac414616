/*
 * Declares the typed binding for the state flash alert item: one image view field, two bindable
 * variables with getters and abstract setters, and static factories that inflate or bind the
 * epoxy_item_state_flash_alert layout. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call the library's
 * inflateInternal or bind. A subclass supplies the setters and the pass that pushes the values
 * into the image.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.flashalert.R;

public abstract class EpoxyItemStateFlashAlertBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass mapped.
     */
    @NonNull
    public final AppCompatImageView btnStateFlashAlert;

    /**
     * Nullable; EpoxyItemStateFlashAlertBindingImpl's update pass treats null as false.
     */
    @Bindable
    protected Boolean mState;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected EpoxyItemStateFlashAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView btnStateFlashAlert
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStateFlashAlert = btnStateFlashAlert;
    }

    public abstract void setState(@Nullable Boolean State);

    @Nullable
    public Boolean getState() {
        return mState;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only uses it for layout
     * parameters.
     */
    @NonNull
    public static EpoxyItemStateFlashAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpoxyItemStateFlashAlertBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return ViewDataBinding.<EpoxyItemStateFlashAlertBinding>inflateInternal(inflater,
            R.layout.epoxy_item_state_flash_alert, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is inflated unattached.
     */
    @NonNull
    public static EpoxyItemStateFlashAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpoxyItemStateFlashAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EpoxyItemStateFlashAlertBinding>inflateInternal(inflater,
            R.layout.epoxy_item_state_flash_alert, null, false, component);
    }

    /**
     * Casts the binding found or created for a view that is already inflated from this layout.
     */
    @Nullable
    public static EpoxyItemStateFlashAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static EpoxyItemStateFlashAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (EpoxyItemStateFlashAlertBinding)bind(component, view, R.layout.epoxy_item_state_flash_alert);
    }
}
