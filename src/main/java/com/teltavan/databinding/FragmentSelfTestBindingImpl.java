/*
 * Builds the fragment_self_test binding from four indexed views, with the toolbar include at index
 * 1 inside the root ConstraintLayout, and sets the toolbar title from a string resource. A dirty
 * mask has two bits, one for toolbar changes and one for a full refresh. invalidateAll and
 * onChangeSelfTestToolbar set it, executeBindings swaps it to zero under the object lock, and the
 * title is written only after the refresh bit is tested. setVariable stores nothing and returns
 * true for any id.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentSelfTestBindingImpl extends FragmentSelfTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots cover the root at 0, the toolbar include at 1, and the image and button at 2
        // and 3, the same count mapBindings is given.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_toolbar"},
            new int[] {1},
            new int[] {R.layout.item_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.self_test_start_btn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelfTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelfTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.teltavan.databinding.ItemToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as contained routes its rebind requests through this binding, so
        // both run in one pass.
        setContainedBinding(this.selfTestToolbar);
        setRootTag(root);
        // The closing invalidateAll leaves only 0x2 set, which is the flag that makes
        // executeBindings write the title on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting mask with just the refresh bit; the
                // toolbar's own state is reset by its own invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        selfTestToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selfTestToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selfTestToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding. A change reported for it under BR._all
                // sets 0x1 and returns true; any other field or local id returns false.
                return onChangeSelfTestToolbar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfTestToolbar(com.teltavan.databinding.ItemToolbarBinding SelfTestToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step, so a change arriving during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selfTestToolbarTitleAndroidStringSelfTest = null;

        if ((dirtyFlags & 0x2L) != 0) {



                // read @string/self_test
                selfTestToolbarTitleAndroidStringSelfTest = getRoot().getResources().getString(R.string.self_test);
        }
        // Only 0x2 leads to the title write: 0x2 & 0x2 is nonzero after invalidateAll, while a
        // toolbar-only change gives 0x1 & 0x2 = 0 and the title is kept.
        if ((dirtyFlags & 0x2L) != 0) {

            this.selfTestToolbar.setTitle(selfTestToolbarTitleAndroidStringSelfTest);
        }
        // The toolbar binding runs on every pass, so its own pending changes are applied together
        // with this one.
        executeBindingsOn(selfTestToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selfTestToolbar
        flag 1 (0x2L): _all
    flag mapping end*/
}
