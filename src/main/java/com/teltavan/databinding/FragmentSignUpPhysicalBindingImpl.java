/*
 * Connects the fragment_sign_up_physical views to the isComplete variable and keeps the complete
 * button's enabled state in step with it. The constructor maps the layout into a 12-slot array,
 * puts each view in its field, and ends with invalidateAll. setIsComplete and invalidateAll each
 * set a bit in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits and writes the button state only when bit 0x1 or 0x2 was set. A null
 * isComplete leaves the button disabled.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentSignUpPhysicalBindingImpl extends FragmentSignUpPhysicalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-bearing view without an expression to its slot in the bindings array; slots
        // 0 and 1, absent here, receive the root layout and the complete button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_sign_up_physical, 2);
        sViewsWithIds.put(R.id.tv_sign_up_physical_title, 3);
        sViewsWithIds.put(R.id.tv_sign_up_physical_subtitle, 4);
        sViewsWithIds.put(R.id.tv_sign_up_physical_height, 5);
        sViewsWithIds.put(R.id.et_sign_up_physical_height, 6);
        sViewsWithIds.put(R.id.tv_sign_up_physical_cm, 7);
        sViewsWithIds.put(R.id.tv_sign_up_physical_weight, 8);
        sViewsWithIds.put(R.id.et_sign_up_physical_weight, 9);
        sViewsWithIds.put(R.id.tv_sign_up_physical_kg, 10);
        sViewsWithIds.put(R.id.btn_sign_up_physical_try_later, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSignUpPhysicalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpPhysicalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, and each cast takes
        // the slot listed for that view in sViewsWithIds, for example the toolbar from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.btnSignUpPhysicalComplete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, so invalidateAll replaces its
        // all-ones value with 0x2, which still falls inside the 0x3 mask and makes the first pass
        // set the button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 76 is the same id setIsComplete passes to notifyPropertyChanged; any other id returns
        // false, and a non-Boolean value for id 76 makes the cast throw ClassCastException.
        if (76 == variableId) {
            setIsComplete((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsComplete(@Nullable Boolean IsComplete) {
        // The field is updated before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new value.
        this.mIsComplete = IsComplete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isComplete = mIsComplete;
        boolean isCompleteAndroidxDatabindingViewDataBindingSafeUnboxIsComplete = false;

        // Example: after setIsComplete(null) the flags are 0x1, 0x1 & 0x3 is non-zero, safeUnbox
        // turns null into false and the button is disabled; with Boolean.TRUE it is enabled.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isComplete)
                isCompleteAndroidxDatabindingViewDataBindingSafeUnboxIsComplete = androidx.databinding.ViewDataBinding.safeUnbox(isComplete);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSignUpPhysicalComplete.setEnabled(isCompleteAndroidxDatabindingViewDataBindingSafeUnboxIsComplete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isComplete
        flag 1 (0x2L): null
    flag mapping end*/
}
