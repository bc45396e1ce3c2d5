/*
 * Implements the bindings of a five-option layout: each check box's opacity follows the hair
 * number, the next button is enabled exactly when isNotChecked is false, and an included stage
 * layout is bound alongside. Setters store a value, set a bit in mDirtyFlags under the instance
 * lock and request a rebind; executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Changes inside the included binding arrive through
 * onFieldChange, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to that binding.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.kiosk.btheb.BthebBindingAdapter;

public class FragmentBthebHairBindingImpl extends FragmentBthebHairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 to 7 are the root, header, five check boxes and next button; 8 is the
        // included stage binding placed inside slot 1; 9 to 15 are views found by id through
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"layout_btheb_stage"}
            , new int[] {8}
            , new int[] {R.layout.layout_btheb_stage});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.layout_body, 10);
        sViewsWithIds.put(R.id.tv_step, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_subtitle, 13);
        sViewsWithIds.put(R.id.layout_footer, 14);
        sViewsWithIds.put(R.id.btn_previous, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBthebHairBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBthebHairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.teltavan.util.customview.ConstraintCheckableGroup) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.teltavan.databinding.LayoutBthebStageBinding) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.btnNext.setTag(null);
        this.layoutHeader.setTag(null);
        // Makes this binding the container of layoutStage, so rebind requests from the included
        // layout go through this binding.
        setContainedBinding(this.layoutStage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbHair1.setTag(null);
        this.rbHair2.setTag(null);
        this.rbHair3.setTag(null);
        this.rbHair4.setTag(null);
        this.rbHair5.setTag(null);
        setRootTag(root);
        // The first pass then works from null variables: every opacity becomes 0.2 and the next
        // button is enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-variables bit; it lies inside both masks 0xe and 0xc used in
                // executeBindings, so every dependent view is recomputed.
                mDirtyFlags = 0x8L;
        }
        layoutStage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids 63 (hair) and 115 (isNotChecked) come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast, while null is accepted.
        boolean variableSet = true;
        if (63 == variableId) {
            setHair((Integer) variable);
        }
        else if (115 == variableId) {
            setIsNotChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHair(@Nullable Integer Hair) {
        this.mHair = Hair;
        // Flags change under the instance lock because executeBindings reads and clears them under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        // The view update waits for the scheduled executeBindings instead of running inline.
        super.requestRebind();
    }
    @Override
    public void setIsNotChecked(@Nullable Boolean IsNotChecked) {
        this.mIsNotChecked = IsNotChecked;
        synchronized(this) {
            // Bit 0x4 falls in both mask 0xe (opacities) and mask 0xc (next button).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included layout is observed with the same owner.
        layoutStage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStage((com.teltavan.databinding.LayoutBthebStageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStage(com.teltavan.databinding.LayoutBthebStageBinding LayoutStage, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside masks 0xe and 0xc, so this change only leads to
                    // executeBindingsOn(layoutStage).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false for other field ids requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together, so a setter called during the pass sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer hair = mHair;
        java.lang.Boolean isNotChecked = mIsNotChecked;
        boolean safeUnboxIsNotChecked = false;
        boolean nextEnabled = false;
        boolean hair1Selected = false;
        boolean hair2Selected = false;
        boolean hair3Selected = false;
        boolean hair4Selected = false;
        boolean hair5Selected = false;
        java.lang.String hair1Opacity = null;
        java.lang.String hair2Opacity = null;
        java.lang.String hair3Opacity = null;
        java.lang.String hair4Opacity = null;
        java.lang.String hair5Opacity = null;

        // Runs when hair, isNotChecked or everything changed; a null isNotChecked unboxes to
        // false.
        if ((dirtyFlags & 0xeL) != 0) {
                // read isNotChecked
                safeUnboxIsNotChecked = ViewDataBinding.safeUnbox(isNotChecked);
            if((dirtyFlags & 0xeL) != 0) {
                // Records which branch of the expression is live, so the hair comparisons below
                // run only when isNotChecked is false.
                if(safeUnboxIsNotChecked) {
                        dirtyFlags |= 0x2a0a00L;
                }
                else {
                        dirtyFlags |= 0x150500L;
                }
            }
            // For example, a null isNotChecked gives false, so nextEnabled is true.
            if ((dirtyFlags & 0xcL) != 0) {
                // read !isNotChecked
                nextEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxIsNotChecked));
            }
        }
        // hair is unboxed with null as 0, and an option is selected only if hair equals its
        // number: hair 3 selects rbHair3 alone, while 0 or a value outside 1 to 5 selects none.
        if ((dirtyFlags & 0x150500L) != 0) {
                // read hair != null ? hair : 0
                int safeUnboxHair = ViewDataBinding.safeUnbox(hair);
                hair4Selected = (dirtyFlags & 0x100L) != 0 && safeUnboxHair == 4;
                hair1Selected = (dirtyFlags & 0x400L) != 0 && safeUnboxHair == 1;
                hair3Selected = (dirtyFlags & 0x10000L) != 0 && safeUnboxHair == 3;
                hair5Selected = (dirtyFlags & 0x40000L) != 0 && safeUnboxHair == 5;
                hair2Selected = (dirtyFlags & 0x100000L) != 0 && safeUnboxHair == 2;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // with nothing checked every option is shown fully opaque
            if (safeUnboxIsNotChecked) {
                hair4Selected = true;
            }
            if (safeUnboxIsNotChecked) {
                hair1Selected = true;
            }
            if (safeUnboxIsNotChecked) {
                hair3Selected = true;
            }
            if (safeUnboxIsNotChecked) {
                hair5Selected = true;
            }
            if (safeUnboxIsNotChecked) {
                hair2Selected = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hair4Selected ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hair1Selected ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hair3Selected ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hair5Selected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= hair2Selected ? 0x8000L : 0x4000L;
            }
                // With isNotChecked false and hair 2, only rbHair2 gets 1.0 and the rest get 0.2.
                hair4Opacity = ((hair4Selected) ? ("1.0") : ("0.2"));
                hair1Opacity = ((hair1Selected) ? ("1.0") : ("0.2"));
                hair3Opacity = ((hair3Selected) ? ("1.0") : ("0.2"));
                hair5Opacity = ((hair5Selected) ? ("1.0") : ("0.2"));
                hair2Opacity = ((hair2Selected) ? ("1.0") : ("0.2"));
        }

        // A change to hair alone leaves the button as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnNext.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BthebBindingAdapter.setOpacity(this.rbHair1, hair1Opacity);
            BthebBindingAdapter.setOpacity(this.rbHair2, hair2Opacity);
            BthebBindingAdapter.setOpacity(this.rbHair3, hair3Opacity);
            BthebBindingAdapter.setOpacity(this.rbHair4, hair4Opacity);
            BthebBindingAdapter.setOpacity(this.rbHair5, hair5Opacity);
        }
        // Runs the included binding's pending work whether or not any of this layout's bits were
        // set.
        executeBindingsOn(layoutStage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
