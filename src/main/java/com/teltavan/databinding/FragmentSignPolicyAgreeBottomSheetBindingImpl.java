/*
 * Connects the policy sheet's views to isAgreed by mapping the view tree into eight slots and
 * enabling the confirm button according to the value. setIsAgreed stores the value, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the
 * bits and updates the button when either bit is set. No local fields are observed, so
 * onFieldChange returns false for any input.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignPolicyAgreeBottomSheetBindingImpl extends FragmentSignPolicyAgreeBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six checkboxes are found by id in slots 2 to 7. Slot 0 is the root and slot 1 the
        // confirm button; both carry bindings and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.cb_sign_policy_agree_all, 2);
        sViewsWithIds.put(com.teltavan.R.id.cb_sign_policy_agree_first, 3);
        sViewsWithIds.put(com.teltavan.R.id.cb_sign_policy_agree_second, 4);
        sViewsWithIds.put(com.teltavan.R.id.cb_sign_policy_agree_third, 5);
        sViewsWithIds.put(com.teltavan.R.id.cb_sign_policy_agree_fourth, 6);
        sViewsWithIds.put(com.teltavan.R.id.cb_sign_policy_agree_fifth, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignPolicyAgreeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the button and six checkboxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSignPolicyAgreeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange. bindings[7] (fifth) comes before bindings[3]
        // (first) to follow the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            );
        this.btnSignPolicyConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, so the first pass sets the button state even if
                // isAgreed was never set.
                mDirtyFlags = 0x2L;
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
        // 84 is the id that setIsAgreed reports. A non-Boolean value for it throws
        // ClassCastException, and any other id returns false.
        if (84 == variableId) {
            setIsAgreed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAgreed(@Nullable Boolean IsAgreed) {
        this.mIsAgreed = IsAgreed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setIsAgreed call during this pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAgreed = mIsAgreed;
        boolean isAgreedBtnSignPolicyConfirmEnabled = false;

        // Mask 0x3 covers isAgreed and a full invalidation. safeUnbox maps null to false, so the
        // button stays disabled until true is set, and setting false later disables it again.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isAgreed)
                isAgreedBtnSignPolicyConfirmEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isAgreed);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSignPolicyConfirm.setEnabled(isAgreedBtnSignPolicyConfirmEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAgreed
        flag 1 (0x2L): null
    flag mapping end*/
}
