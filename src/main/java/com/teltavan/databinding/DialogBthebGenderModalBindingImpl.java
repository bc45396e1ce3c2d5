package com.teltavan.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Generated binding for the gender dialog. Views 0 to 5 are bound through expressions, views 6 to
 * 9 only by id.
 */
public class DialogBthebGenderModalBindingImpl extends DialogBthebGenderModalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array passed to the private constructor; 10 slots
        // total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_step, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
        sViewsWithIds.put(R.id.layout_gender, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBthebGenderModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10-slot array from the view tree, including slots 0 to 5 found by
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBthebGenderModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.teltavan.util.customview.ConstraintCheckableGroup) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once their views are mapped so they are not read as binding tags again.
        this.btnStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbGenderFemale.setTag(null);
        this.rbGenderMale.setTag(null);
        this.tvGenderFemale.setTag(null);
        this.tvGenderMale.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for all bindings: with bits 1 and 2, every mask below matches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read in step with setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: gender, 115: isNotChecked
        if (57 == variableId) {
            setGender((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setIsNotChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGender(@Nullable java.lang.String Gender) {
        this.mGender = Gender;
        synchronized(this) {
            // Bit 0x1 marks gender changed; masks 0x5 and 0x7 include it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsNotChecked(@Nullable java.lang.Boolean IsNotChecked) {
        this.mIsNotChecked = IsNotChecked;
        synchronized(this) {
            // Bit 0x2 marks isNotChecked changed; masks 0x6 and 0x7 include it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock so a setter call during binding schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gender = mGender;
        java.lang.Boolean isNotChecked = mIsNotChecked;
        int tvGenderFemaleColor = 0;
        int tvGenderMaleColor = 0;
        boolean isGenderWoman = false;
        boolean isGenderMan = false;
        boolean isNotCheckedValue = false;
        boolean isStartEnabled = false;
        java.lang.String femaleOpacity = null;
        java.lang.String maleOpacity = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // gender is compared by value
            isGenderWoman = "woman".equals(gender);
            isGenderMan = "man".equals(gender);
            if (isGenderWoman) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if (isGenderMan) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // The selected option is drawn orange, the other white.
            tvGenderFemaleColor = Color.parseColor(isGenderWoman ? "#FF8B43" : "#FFFFFF");
            tvGenderMaleColor = Color.parseColor(isGenderMan ? "#FF8B43" : "#FFFFFF");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null isNotChecked unboxes to false, which enables the start button.
            isNotCheckedValue = ViewDataBinding.safeUnbox(isNotChecked);
            if (isNotCheckedValue) {
                dirtyFlags |= 0x440L;
            }
            else {
                dirtyFlags |= 0x220L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Start stays disabled until a choice has been checked.
                isStartEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!isNotCheckedValue));
            }
        }
        // Reached when isNotChecked is false, so opacity must depend on the gender match.
        if ((dirtyFlags & 0x220L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                isGenderWoman = "woman".equals(gender);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isGenderWoman) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                isGenderMan = "man".equals(gender);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isGenderMan ? 0x100L : 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // while nothing is checked both options stay fully opaque
            boolean isFemaleOpaque = isNotCheckedValue || isGenderWoman;
            boolean isMaleOpaque = isNotCheckedValue || isGenderMan;
            dirtyFlags |= isFemaleOpaque ? 0x10L : 0x8L;
            dirtyFlags |= isMaleOpaque ? 0x4000L : 0x2000L;
            femaleOpacity = isFemaleOpaque ? "1.0" : "0.2";
            maleOpacity = isMaleOpaque ? "1.0" : "0.2";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only reapplied when isNotChecked or everything changed.
            this.btnStart.setEnabled(isStartEnabled);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Opacity is passed as a String and applied to both the box and its label.
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbGenderFemale, femaleOpacity);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.rbGenderMale, maleOpacity);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.tvGenderFemale, femaleOpacity);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setOpacity(this.tvGenderMale, maleOpacity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvGenderFemale.setTextColor(tvGenderFemaleColor);
            this.tvGenderMale.setTextColor(tvGenderMaleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
