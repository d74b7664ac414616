/*
 * Binds fourteen nullable variables of a flash alert list item onto the views of its inflated
 * layout. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock,
 * notifies property observers and requests a rebind. executeBindings then takes and clears those
 * bits and pushes only the changed values into the views, mostly through static helpers in
 * HomeFragmentKt and the library binding adapters. Bit 0x4000, set by invalidateAll, is part of
 * every mask in executeBindings, so a full invalidation reapplies every binding. The public
 * constructor maps the views before the base constructor runs, so the view fields exist when
 * invalidateAll queues the first pass.
 */
package com.tools.flashalert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tools.flashalert.BR;
import com.tools.flashalert.R;
import com.tools.flashalert.ui.fragment.HomeFragmentKt;

public class EpoxyItemCustomFlashAlertBindingImpl extends EpoxyItemCustomFlashAlertBinding {

    /**
     * Null because this layout includes no nested binding layouts, so mapBindings has nothing to
     * attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 19 of the bindings array, so these views are located by
     * resource id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBtnChangeStateTitle, 15);
        sViewsWithIds.put(R.id.tvBtnSelectAppTitle, 16);
        sViewsWithIds.put(R.id.imgGoto, 17);
        sViewsWithIds.put(R.id.tvTitleFlashOn, 18);
        sViewsWithIds.put(R.id.tvTitleFlashOff, 19);
    }

    /**
     * Root ConstraintLayout from slot 0; the base class does not expose it, and here it only
     * receives the expand click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 20-slot array (indices 0 to 19), which the
     * private constructor casts into the typed fields.
     */
    public EpoxyItemCustomFlashAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private EpoxyItemCustomFlashAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order exactly; the local field count
        // is 0 because no variable is observed for field changes.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.SeekBar) bindings[14]
                , (android.widget.SeekBar) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tags that mapBindings used to find these views.
        this.btnChangeState.setTag(null);
        this.btnSelectApp.setTag(null);
        this.flashlightSpeedView.setTag(null);
        this.imgStateExpand.setTag(null);
        this.imgStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbFlashOff.setTag(null);
        this.sbFlashOn.setTag(null);
        this.switchOnOff.setTag(null);
        this.tvBtnSelectAppNumber.setTag(null);
        this.tvFlashAlertState.setTag(null);
        this.tvFlashAlertTitle.setTag(null);
        this.tvFlashOffSpeed.setTag(null);
        this.tvFlashOnSpeed.setTag(null);
        this.tvFlashSpeedTitle.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from the view can
        // find it.
        setRootTag(root);
        // Queues the first full pass, so every view gets its initial value even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: because 0x4000 is in every mask, any other pending bits no
        // longer matter.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails at the cast, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.numberOfAppSelected == variableId) {
            setNumberOfAppSelected((Integer) variable);
        } else if (BR.onClickExpand == variableId) {
            setOnClickExpand((android.view.View.OnClickListener) variable);
        } else if (BR.onSeekbarChangeOffTime == variableId) {
            setOnSeekbarChangeOffTime((android.widget.SeekBar.OnSeekBarChangeListener) variable);
        } else if (BR.timeOnSpeed == variableId) {
            setTimeOnSpeed((Integer) variable);
        } else if (BR.onSeekbarChangeOnTime == variableId) {
            setOnSeekbarChangeOnTime((android.widget.SeekBar.OnSeekBarChangeListener) variable);
        } else if (BR.onClickSelectApp == variableId) {
            setOnClickSelectApp((android.view.View.OnClickListener) variable);
        } else if (BR.tvFlashAlertTitle == variableId) {
            setTvFlashAlertTitle((String) variable);
        } else if (BR.timeOffSpeed == variableId) {
            setTimeOffSpeed((Integer) variable);
        } else if (BR.isEnable == variableId) {
            setIsEnable((Boolean) variable);
        } else if (BR.curId == variableId) {
            setCurId((Integer) variable);
        } else if (BR.onClickStatus == variableId) {
            setOnClickStatus((android.view.View.OnClickListener) variable);
        } else if (BR.isVisibleSelectApp == variableId) {
            setIsVisibleSelectApp((Boolean) variable);
        } else if (BR.onCheckedChange == variableId) {
            setOnCheckedChange((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        } else if (BR.isExpand == variableId) {
            setIsExpand((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows these steps with its own bit (here 0x1); bits accumulate until
     * executeBindings clears them, so several setter calls made before the pass runs are applied
     * together in it.
     */
    @Override
    public void setNumberOfAppSelected(@Nullable Integer NumberOfAppSelected) {
        this.mNumberOfAppSelected = NumberOfAppSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.numberOfAppSelected);
        super.requestRebind();
    }

    @Override
    public void setOnClickExpand(@Nullable View.OnClickListener OnClickExpand) {
        this.mOnClickExpand = OnClickExpand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickExpand);
        super.requestRebind();
    }

    @Override
    public void setOnSeekbarChangeOffTime(@Nullable SeekBar.OnSeekBarChangeListener OnSeekbarChangeOffTime) {
        this.mOnSeekbarChangeOffTime = OnSeekbarChangeOffTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onSeekbarChangeOffTime);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives both the progress of sbFlashOn and the text of tvFlashOnSpeed.
     */
    @Override
    public void setTimeOnSpeed(@Nullable Integer TimeOnSpeed) {
        this.mTimeOnSpeed = TimeOnSpeed;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timeOnSpeed);
        super.requestRebind();
    }

    @Override
    public void setOnSeekbarChangeOnTime(@Nullable SeekBar.OnSeekBarChangeListener OnSeekbarChangeOnTime) {
        this.mOnSeekbarChangeOnTime = OnSeekbarChangeOnTime;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onSeekbarChangeOnTime);
        super.requestRebind();
    }

    @Override
    public void setOnClickSelectApp(@Nullable View.OnClickListener OnClickSelectApp) {
        this.mOnClickSelectApp = OnClickSelectApp;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickSelectApp);
        super.requestRebind();
    }

    @Override
    public void setTvFlashAlertTitle(@Nullable String TvFlashAlertTitle) {
        this.mTvFlashAlertTitle = TvFlashAlertTitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tvFlashAlertTitle);
        super.requestRebind();
    }

    @Override
    public void setTimeOffSpeed(@Nullable Integer TimeOffSpeed) {
        this.mTimeOffSpeed = TimeOffSpeed;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.timeOffSpeed);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is tested alone for the switch and title, and together with curId's 0x200 for the
     * status image and state text.
     */
    @Override
    public void setIsEnable(@Nullable Boolean IsEnable) {
        this.mIsEnable = IsEnable;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isEnable);
        super.requestRebind();
    }

    /**
     * curId only matters through mask 0x4300, paired with isEnable.
     */
    @Override
    public void setCurId(@Nullable Integer CurId) {
        this.mCurId = CurId;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.curId);
        super.requestRebind();
    }

    @Override
    public void setOnClickStatus(@Nullable View.OnClickListener OnClickStatus) {
        this.mOnClickStatus = OnClickStatus;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onClickStatus);
        super.requestRebind();
    }

    /**
     * Bit 0x800 only matters through mask 0x6800, where it is paired with isExpand.
     */
    @Override
    public void setIsVisibleSelectApp(@Nullable Boolean IsVisibleSelectApp) {
        this.mIsVisibleSelectApp = IsVisibleSelectApp;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isVisibleSelectApp);
        super.requestRebind();
    }

    @Override
    public void setOnCheckedChange(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChange) {
        this.mOnCheckedChange = OnCheckedChange;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onCheckedChange);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 feeds both the expand block (0x6000) and the select-app visibility block
     * (0x6800).
     */
    @Override
    public void setIsExpand(@Nullable Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isExpand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable, so there are no local fields to react to.
        return false;
    }

    /**
     * Copies the dirty bits and all variables into locals and clears mDirtyFlags under the lock,
     * then runs each block whose mask meets the copied bits; a setter called during the pass sets
     * fresh bits and gets a later pass. Example: after only setTimeOffSpeed, dirtyFlags is 0x80,
     * which meets 0x4080, so only sbFlashOff's progress and tvFlashOffSpeed are updated and every
     * other block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer NumberOfAppSelected = mNumberOfAppSelected;
        android.view.View.OnClickListener OnClickExpand = mOnClickExpand;
        android.widget.SeekBar.OnSeekBarChangeListener OnSeekbarChangeOffTime = mOnSeekbarChangeOffTime;
        java.lang.Integer TimeOnSpeed = mTimeOnSpeed;
        android.widget.SeekBar.OnSeekBarChangeListener OnSeekbarChangeOnTime = mOnSeekbarChangeOnTime;
        android.view.View.OnClickListener OnClickSelectApp = mOnClickSelectApp;
        java.lang.String TvFlashAlertTitle = mTvFlashAlertTitle;
        java.lang.Integer TimeOffSpeed = mTimeOffSpeed;
        java.lang.Boolean IsEnable = mIsEnable;
        java.lang.Integer CurId = mCurId;
        android.view.View.OnClickListener OnClickStatus = mOnClickStatus;
        java.lang.Boolean IsVisibleSelectApp = mIsVisibleSelectApp;
        android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChange = mOnCheckedChange;
        java.lang.Boolean IsExpand = mIsExpand;
        // These defaults stay 0 or false when their unbox block is skipped, but each one is read
        // only in blocks whose masks are subsets of its unbox mask, so a default never reaches a
        // view in place of a real value.
        int numberOfAppSelectedInt = 0;
        boolean isVisibleSelectAppIsVisibleSelectApp = false;
        int curIdInt = 0;
        int timeOnSpeedInt = 0;
        int timeOffSpeedInt = 0;
        boolean isEnableIsEnable = false;
        boolean isExpandIsExpand = false;

        if ((dirtyFlags & 0x4001L) != 0) {
            // safeUnbox turns a null Integer into 0 and a null Boolean into false, so an unset
            // variable shows as zero or off.
            numberOfAppSelectedInt = ViewDataBinding.safeUnbox(NumberOfAppSelected);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            timeOnSpeedInt = ViewDataBinding.safeUnbox(TimeOnSpeed);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            timeOffSpeedInt = ViewDataBinding.safeUnbox(TimeOffSpeed);
        }
        if ((dirtyFlags & 0x4300L) != 0) {
            // Unboxed together because the status helpers at mask 0x4300 take both values; a
            // change to either one reruns them.
            isEnableIsEnable = ViewDataBinding.safeUnbox(IsEnable);
            curIdInt = ViewDataBinding.safeUnbox(CurId);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Mask 0x6800 is isVisibleSelectApp, isExpand or a full invalidation, covering both
            // the 0x6000 and 0x6800 blocks below.
            isVisibleSelectAppIsVisibleSelectApp = ViewDataBinding.safeUnbox(IsVisibleSelectApp);
            isExpandIsExpand = ViewDataBinding.safeUnbox(IsExpand);
        }

        if ((dirtyFlags & 0x6000L) != 0) {
                // Only isExpand (0x2000) reruns these four calls; a change to isVisibleSelectApp
                // alone leaves them as they are.
                HomeFragmentKt.setVisibilityRelative(this.btnChangeState, isExpandIsExpand);
                HomeFragmentKt.setVisibilityRelative(this.flashlightSpeedView, isExpandIsExpand);
                HomeFragmentKt.rotateImage180(this.imgStateExpand, isExpandIsExpand);
                HomeFragmentKt.setVisibilityTextView(this.tvFlashSpeedTitle, isExpandIsExpand);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // Listeners go straight to the views, so a null listener passed to a setter is applied
            // as null.
            this.btnChangeState.setOnClickListener(OnClickStatus);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.btnSelectApp.setOnClickListener(OnClickSelectApp);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Runs when either flag changes because the helper takes both isVisibleSelectApp and
            // isExpand.
            HomeFragmentKt.setVisibilitySelectApp(this.btnSelectApp, isVisibleSelectAppIsVisibleSelectApp, isExpandIsExpand);
        }
        if ((dirtyFlags & 0x4300L) != 0) {
            // Both calls receive the same curId and isEnable pair, in a different argument order
            // for each helper.
            HomeFragmentKt.enableImageFlashAlert(this.imgStatus, curIdInt, isEnableIsEnable);
            HomeFragmentKt.enableTextStatusFlashAlert(this.tvFlashAlertState, isEnableIsEnable, curIdInt);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // The whole root row takes onClickExpand as its click listener.
            this.mboundView0.setOnClickListener(OnClickExpand);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // The seekbar listener is installed through HomeFragmentKt.setSeekbarChange rather
            // than a library adapter.
            HomeFragmentKt.setSeekbarChange(this.sbFlashOff, OnSeekbarChangeOffTime);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // timeOffSpeed sets both the seekbar position and its label in the same block, so the
            // two stay in step.
            SeekBarBindingAdapter.setProgress(this.sbFlashOff, timeOffSpeedInt);
            HomeFragmentKt.setFlashSpeed(this.tvFlashOffSpeed, timeOffSpeedInt);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            HomeFragmentKt.setSeekbarChange(this.sbFlashOn, OnSeekbarChangeOnTime);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            SeekBarBindingAdapter.setProgress(this.sbFlashOn, timeOnSpeedInt);
            HomeFragmentKt.setFlashSpeed(this.tvFlashOnSpeed, timeOnSpeedInt);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // Only isEnable (0x4100) reruns this block; curId changes do not touch the switch or
            // the title.
            CompoundButtonBindingAdapter.setChecked(this.switchOnOff, isEnableIsEnable);
            HomeFragmentKt.enableTextFlashAlert(this.tvFlashAlertTitle, isEnableIsEnable);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // With a null InverseBindingListener there is no two-way binding, and the switch
            // reports checks only through OnCheckedChange.
            CompoundButtonBindingAdapter.setListeners(this.switchOnOff, OnCheckedChange, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            HomeFragmentKt.setNumberOfAppSelected(this.tvBtnSelectAppNumber, numberOfAppSelectedInt);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // The title text comes directly from tvFlashAlertTitle; a null string is passed on to
            // the adapter unchanged.
            TextViewBindingAdapter.setText(this.tvFlashAlertTitle, TvFlashAlertTitle);
        }
    }

    /**
     * Holds one bit per variable as listed below, plus 0x4000 for a full invalidation; the
     * constructor's invalidateAll call replaces the all-ones starting value with 0x4000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numberOfAppSelected
        flag 1 (0x2L): onClickExpand
        flag 2 (0x4L): onSeekbarChangeOffTime
        flag 3 (0x8L): timeOnSpeed
        flag 4 (0x10L): onSeekbarChangeOnTime
        flag 5 (0x20L): onClickSelectApp
        flag 6 (0x40L): tvFlashAlertTitle
        flag 7 (0x80L): timeOffSpeed
        flag 8 (0x100L): isEnable
        flag 9 (0x200L): curId
        flag 10 (0x400L): onClickStatus
        flag 11 (0x800L): isVisibleSelectApp
        flag 12 (0x1000L): onCheckedChange
        flag 13 (0x2000L): isExpand
        flag 14 (0x4000L): null
    flag mapping end*/
}
