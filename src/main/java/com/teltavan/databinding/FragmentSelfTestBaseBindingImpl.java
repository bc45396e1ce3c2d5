/*
 * Connects the fragment_self_test_base view tree to its binding. The constructor has mapBindings
 * find six views by index, casts them into the base class fields and registers the three included
 * bindings as children. A 64-bit dirty mask records what must be rebound: invalidateAll and the
 * onChange handlers set bits, and executeBindings clears the mask under the object lock, writes
 * the toolbar title, then runs each child binding. No variables are declared, so setVariable
 * stores nothing and returns true for any id.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentSelfTestBaseBindingImpl extends FragmentSelfTestBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots match the count given to mapBindings. The toolbar, camera and guide-text
        // includes take indexes 1 to 3 inside the root at index 0, and the two plain views take 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_x_button_toolbar", "item_camera", "item_self_test_text"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_x_button_toolbar,
                R.layout.item_camera,
                R.layout.item_self_test_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepcontainer, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelfTestBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[6] indexed by the numbers set up
        // in the static block; the private constructor below casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelfTestBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.teltavan.databinding.ItemCameraBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.teltavan.databinding.ItemSelfTestTextBinding) bindings[3]
            , (com.teltavan.databinding.ItemXButtonToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Marking an included binding as contained makes its rebind requests go through this
        // parent binding, so both are executed in the same pass.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.selfTestGuideText);
        setContainedBinding(this.selfTestToolbar);
        setRootTag(root);
        // The closing invalidateAll leaves only 0x8 set, and that flag alone makes the first
        // executeBindings write the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, instead of OR-ing, replaces the initial all-ones mask with just
                // the _all flag; the child bindings are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        selfTestToolbar.invalidateAll();
        include.invalidateAll();
        selfTestGuideText.invalidateAll();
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
        if (include.hasPendingBindings()) {
            return true;
        }
        if (selfTestGuideText.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
        selfTestGuideText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the watched object: 0 is the guide text, 1 the camera include and 2
        // the toolbar. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfTestGuideText((com.teltavan.databinding.ItemSelfTestTextBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.teltavan.databinding.ItemCameraBinding) object, fieldId);
            case 2 :
                return onChangeSelfTestToolbar((com.teltavan.databinding.ItemXButtonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfTestGuideText(com.teltavan.databinding.ItemSelfTestTextBinding SelfTestGuideText, int fieldId) {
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
    private boolean onChangeInclude(com.teltavan.databinding.ItemCameraBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelfTestToolbar(com.teltavan.databinding.ItemXButtonToolbarBinding SelfTestToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Copying and zeroing the mask inside the lock means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selfTestToolbarTitleAndroidStringSelfTest = null;

        if ((dirtyFlags & 0x8L) != 0) {



                // read @string/self_test
                selfTestToolbarTitleAndroidStringSelfTest = getRoot().getResources().getString(R.string.self_test);
        }
        // Example: after invalidateAll the mask is 0x8, so 0x8 & 0x8 is nonzero and the title is
        // read from resources and set. A later change in the camera include alone sets 0x2, 0x2 &
        // 0x8 is zero, and the title stays as it was.
        if ((dirtyFlags & 0x8L) != 0) {

            this.selfTestToolbar.setTitle(selfTestToolbarTitleAndroidStringSelfTest);
        }
        executeBindingsOn(selfTestToolbar);
        executeBindingsOn(include);
        executeBindingsOn(selfTestGuideText);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selfTestGuideText
        flag 1 (0x2L): include
        flag 2 (0x4L): selfTestToolbar
        flag 3 (0x8L): _all
    flag mapping end*/
}
