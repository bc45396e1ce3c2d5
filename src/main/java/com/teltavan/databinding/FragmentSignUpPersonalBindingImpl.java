/*
 * Maps four variables onto five views: the enabled state of btnComplete, the texts of
 * btnPersonalColor and btnPersonalTone through SignBindingAdapter, and fixed texts on two radio
 * buttons. Each setter stores its value, ORs its own bit into mDirtyFlags under the lock, notifies
 * listeners and requests a rebind. executeBindings takes the bits and runs only the updates whose
 * masks they hit. Bit 0x10, set by invalidateAll, is in every mask, so the first pass after
 * construction sets every bound view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.sign.SignBindingAdapter;

public class FragmentSignUpPersonalBindingImpl extends FragmentSignUpPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 to 15 of the bindings array. Slots 0 to 5 hold the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.layout_contents, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_subtitle, 10);
        sViewsWithIds.put(R.id.rg_gender, 11);
        sViewsWithIds.put(R.id.rb_female, 12);
        sViewsWithIds.put(R.id.rb_male, 13);
        sViewsWithIds.put(R.id.btn_later, 14);
        sViewsWithIds.put(R.id.rg_personal_type, 15);
    }

    /**
     * Allocates sixteen slots, matching slot 15, the highest one used by the casts below.
     */
    public FragmentSignUpPersonalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 5 is btnComplete and slot 14 is btnLater.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the six views that were placed by tag, after mapping has read them.
        this.btnComplete.setTag(null);
        this.btnPersonalColor.setTag(null);
        this.btnPersonalTone.setTag(null);
        this.layoutRoot.setTag(null);
        this.rbPersonalKnow.setTag(null);
        this.rbPersonalUnknown.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set all five bound views, including the fixed radio
        // button texts that no setter refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit the radio text update checks, so only this method triggers
                // that update.
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches by id: 164 goes to personalColor, 94 to isComplete, 199 to skinTone and 109 to
     * isKnow, matching the ids each setter passes to notifyPropertyChanged. Unknown ids return
     * false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (164 == variableId) {
            setPersonalColor((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setIsComplete((java.lang.Boolean) variable);
        }
        else if (199 == variableId) {
            setSkinTone((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setIsKnow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each variable has its own bit: 0x1 for personalColor, 0x2 for isComplete, 0x4 for skinTone
     * and 0x8 for isKnow.
     */
    @Override
    public void setPersonalColor(@Nullable java.lang.String PersonalColor) {
        this.mPersonalColor = PersonalColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setIsComplete(@Nullable java.lang.Boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setSkinTone(@Nullable java.lang.String SkinTone) {
        this.mSkinTone = SkinTone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setIsKnow(@Nullable java.lang.Boolean IsKnow) {
        this.mIsKnow = IsKnow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so any setter call arriving
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalColor = mPersonalColor;
        java.lang.Boolean isComplete = mIsComplete;
        java.lang.String skinTone = mSkinTone;
        java.lang.Boolean isKnow = mIsKnow;
        boolean isComplete_ = false;
        boolean isCompleteOrNotKnow = false;

        // 0x1a combines isComplete (0x2), isKnow (0x8) and a full rebind (0x10), because the
        // button depends on both Booleans.
        if ((dirtyFlags & 0x1aL) != 0) {


                // A null isComplete counts as false.
                if (isComplete != null) {
                    // read isComplete
                    isComplete_ = isComplete;
                }
            // Bits 0x40 and 0x20 record the branch taken. 0x20 means isComplete is false, so the
            // !isKnow check below must run.
            if((dirtyFlags & 0x1aL) != 0) {
                if(isComplete_) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // isKnow is only read when isComplete is false
        if ((dirtyFlags & 0x20L) != 0) {
                // read !isKnow
                isCompleteOrNotKnow = !ViewDataBinding.safeUnbox(isKnow);
        }

        // The result is isComplete ? true : !isKnow, with a null isKnow unboxed to false. For
        // example, isComplete null with isKnow true gives false and disables btnComplete, while
        // isComplete false with isKnow null gives true.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read isComplete ? true : !isKnow
                if (isComplete_) {
                    isCompleteOrNotKnow = true;
                }
        }
        else {
                // Reached only when neither Boolean nor a full rebind is pending, and in that case
                // btnComplete is not touched.
                isCompleteOrNotKnow = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnComplete.setEnabled(isCompleteOrNotKnow);
        }
        // Runs on a personalColor change or a full rebind, and personalColor may still be null
        // when it reaches the adapter.
        if ((dirtyFlags & 0x11L) != 0) {

            SignBindingAdapter.setPersonalColorButtonText(this.btnPersonalColor, personalColor);
        }
        // Runs on a skinTone change (bit 0x4) or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            SignBindingAdapter.setSkinToneButtonText(this.btnPersonalTone, skinTone);
        }
        // The arguments are fixed, so these texts only need setting on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            SignBindingAdapter.setPersonalColorRadioButtonText(this.rbPersonalKnow, true);
            SignBindingAdapter.setPersonalColorRadioButtonText(this.rbPersonalUnknown, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
