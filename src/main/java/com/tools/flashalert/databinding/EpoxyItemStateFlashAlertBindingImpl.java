/*
 * Binds a nullable Boolean state and a click listener to the single image of the state flash alert
 * item. setState and setOnClickListener each store their value, set one dirty bit and request a
 * rebind. executeBindings then takes and clears the bits, picks the on or off switch drawable from
 * the state and applies the listener. Bit 0x4 from invalidateAll is in both masks, so a full
 * invalidation updates both.
 */
package com.tools.flashalert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.tools.flashalert.BR;
import com.tools.flashalert.R;

public class EpoxyItemStateFlashAlertBindingImpl extends EpoxyItemStateFlashAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id alone; both views are found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    public EpoxyItemStateFlashAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the state image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EpoxyItemStateFlashAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // Clears the tags that mapBindings used to find these views.
        this.btnStateFlashAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the image gets a drawable even if setState is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 is in every mask and makes other pending bits
            // irrelevant.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any BR id other than onClickListener and state; a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.state == variableId) {
            setState((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Bit 0x1 only reruns the listener block (mask 0x5).
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable Boolean State) {
        // Bit 0x2 only reruns the drawable block (mask 0x6).
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable, so there are no local fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the bits under the lock, then apply only the blocks whose masks
        // match. Example: setState(null) sets 0x2, which meets 0x6; safeUnbox yields false, so the
        // off drawable is loaded and set, while the listener block (0x5) is skipped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean state = mState;
        boolean stateJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable stateJavaLangBooleanTrueBtnStateFlashAlertContextGetDrawableDrawableIcSwitchOnFlashAlertBtnStateFlashAlertContextGetDrawableDrawableIcSwitchOffFlashAlert = null;

        if ((dirtyFlags & 0x6L) != 0) {
                    // A null state unboxes to false, which selects the off icon.
                    stateJavaLangBooleanFalse = ViewDataBinding.safeUnbox(state);
            if((dirtyFlags & 0x6L) != 0) {
                if(stateJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // switch icon: on when state is true, off otherwise
                stateJavaLangBooleanTrueBtnStateFlashAlertContextGetDrawableDrawableIcSwitchOnFlashAlertBtnStateFlashAlertContextGetDrawableDrawableIcSwitchOffFlashAlert = ((stateJavaLangBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnStateFlashAlert.getContext(), R.drawable.ic_switch_on_flash_alert)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnStateFlashAlert.getContext(), R.drawable.ic_switch_off_flash_alert)));
        }
        // The drawable is loaded through AppCompatResources from the image's own context on each
        // state change and then set on the image.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnStateFlashAlert, stateJavaLangBooleanTrueBtnStateFlashAlertContextGetDrawableDrawableIcSwitchOnFlashAlertBtnStateFlashAlertContextGetDrawableDrawableIcSwitchOffFlashAlert);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is applied as well and clears any listener already on the image.
            this.btnStateFlashAlert.setOnClickListener(onClickListener);
        }
    }

    /**
     * Bit 0x1 is the listener, 0x2 is the state and 0x4 marks a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): state
        flag 2 (0x4L): null
        flag 3 (0x8L): state_?_@drawable/ic_switch_on_flash_alert:@drawable/ic_switch_off_flash_alert
        flag 4 (0x10L): state_?_@drawable/ic_switch_on_flash_alert:@drawable/ic_switch_off_flash_alert
    flag mapping end*/
}
