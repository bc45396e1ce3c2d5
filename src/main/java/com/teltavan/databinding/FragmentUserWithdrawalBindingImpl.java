/*
 * Concrete binding for the withdrawal layout. It maps seventeen slots, wraps the included toolbar
 * as a child binding, and sets that toolbar's title from a string resource. Two dirty bits drive
 * the work: 0x2 is set by invalidateAll and triggers the title, and 0x1 records a whole-object
 * change reported for the toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar binding, keeping parent and child in step.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentUserWithdrawalBindingImpl extends FragmentUserWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots. The include attached to slot 0 (the root) places item_toolbar's binding in
        // slot 1, and the remaining ids fill slots 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
            sIncludes.setIncludes(0, 
            new String[] {"item_toolbar"},
            new int[] {1},
            new int[] { com.teltavan.R.layout.item_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_withdrawal_title, 2);
        sViewsWithIds.put(R.id.user_withdrawal_detail, 3);
        sViewsWithIds.put(R.id.user_withdrawal_reason, 4);
        sViewsWithIds.put(R.id.user_withdrawal_reason_radio_group, 5);
        sViewsWithIds.put(R.id.reason_1, 6);
        sViewsWithIds.put(R.id.reason_2, 7);
        sViewsWithIds.put(R.id.reason_3, 8);
        sViewsWithIds.put(R.id.reason_4, 9);
        sViewsWithIds.put(R.id.reason_5, 10);
        sViewsWithIds.put(R.id.reason_6, 11);
        sViewsWithIds.put(R.id.reason_7, 12);
        sViewsWithIds.put(R.id.reason_8, 13);
        sViewsWithIds.put(R.id.user_withdrawal_final_check, 14);
        sViewsWithIds.put(R.id.user_withdrawal_button, 15);
        sViewsWithIds.put(R.id.user_withdrawal_cancel_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 16, and slot 1 holds an ItemToolbarBinding rather than a
        // View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable local field, which onFieldChange handles as id 0 for the toolbar
        // binding. Slots are reordered to the parent's parameter order, for example slot 1 goes
        // last.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.teltavan.databinding.ItemToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.userWithdrawalToolbar);
        setRootTag(root);
        // Starts the first pass with flag 0x2, so the title is set on the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings never
                // tests 0x1, so dropping it changes nothing.
                mDirtyFlags = 0x2L;
        }
        // Marks the child binding dirty too, so the toolbar fully rebinds on the next pass.
        userWithdrawalToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (userWithdrawalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so both bindings share one lifecycle.
        userWithdrawalToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding.
            case 0 :
                return onChangeUserWithdrawalToolbar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserWithdrawalToolbar(com.teltavan.databinding.ItemToolbarBinding UserWithdrawalToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs on the first pass and after each invalidateAll. For example, flags 0x2 or 0x3
            // set the title, while 0x1 alone skips it.
            this.userWithdrawalToolbar.setTitle(getRoot().getResources().getString(R.string.menu_mypage_user_withdrawal));
        }
        // Runs the toolbar's pending bindings after this binding's own work, regardless of the
        // flags.
        executeBindingsOn(userWithdrawalToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userWithdrawalToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
