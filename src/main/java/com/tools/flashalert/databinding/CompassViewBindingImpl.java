/*
 * Fills the compass_view fields from a flat slot array and runs a binding cycle that writes
 * nothing to the views. A static table maps six view ids to slots 6 to 11; mapBindings scans the
 * roots into a twelve-slot array, and the private constructor casts each slot into a field of the
 * base class. The dirty flags are a long guarded by this object's lock: they start with all bits
 * set, invalidateAll sets them to 1 and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether any bit remains.
 */
package com.tools.flashalert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.flashalert.R;

public class CompassViewBindingImpl extends CompassViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compass_rose_image, 6);
        sViewsWithIds.put(R.id.img_qibla, 7);
        sViewsWithIds.put(R.id.img_find_location, 8);
        sViewsWithIds.put(R.id.angleLinesView, 9);
        sViewsWithIds.put(R.id.clockwise0, 10);
        sViewsWithIds.put(R.id.status_cardinal_direction_text, 11);
    }

    public CompassViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Twelve slots is the highest index used, 11, plus one; sIncludes is null because this
        // mapping declares no included layouts.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private CompassViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 becomes deviceHeadingIndicator and slot
        // 9 angleLinesView, while slots 6 to 11 come from sViewsWithIds, so img_qibla maps to slot
        // 7 and then to imgQibla.
        super(bindingComponent, roots[0]
            , 0
            , (com.tools.flashalert.ui.view.AngleLinesView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The six views taken from slots 0 to 5 have their tags reset to null after mapping.
        this.cardinalDirectionEastText.setTag(null);
        this.cardinalDirectionNorthText.setTag(null);
        this.cardinalDirectionSouthText.setTag(null);
        this.deviceHeadingIndicator.setTag(null);
        this.layoutCompass.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty at once, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports it as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flags; no view properties are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
