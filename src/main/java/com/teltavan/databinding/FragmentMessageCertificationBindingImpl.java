/*
 * Concrete binding for fragment_message_certification, a layout whose only active part is the
 * included item_toolbar. Static tables tell mapBindings which slot holds the include and which
 * slot each plain view id fills. The constructor casts the 13 resulting slots into the parent's
 * fields, adopts the toolbar as a contained binding and marks everything dirty. Every later call,
 * from invalidation and pending checks to lifecycle owner changes and executeBindings, is also
 * applied to the toolbar binding.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentMessageCertificationBindingImpl extends FragmentMessageCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include hangs off slot 0 (the root), takes slot 1 and is inflated from
        // R.layout.item_toolbar. Id slots therefore begin at 2; for example,
        // R.id.certification_button goes to slot 6, which the constructor passes as bindings[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_toolbar"},
            new int[] {1},
            new int[] {com.teltavan.R.layout.item_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_cell_phone, 2);
        sViewsWithIds.put(R.id.number_text, 3);
        sViewsWithIds.put(R.id.certification_phone_layout, 4);
        sViewsWithIds.put(R.id.edit_phone_number, 5);
        sViewsWithIds.put(R.id.certification_button, 6);
        sViewsWithIds.put(R.id.certification_number_text, 7);
        sViewsWithIds.put(R.id.confirm_certification_layout, 8);
        sViewsWithIds.put(R.id.edit_certification_number, 9);
        sViewsWithIds.put(R.id.certification_message_check_button, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.next_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root slot 0, include slot 1, and the 11 id slots 2 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMessageCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.teltavan.databinding.ItemToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests are handled through this binding.
        setContainedBinding(this.certificationAppBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout flag from the mapping at the end of the class;
                // invalidating the toolbar too keeps both bindings pending until the next pass.
                mDirtyFlags = 0x2L;
        }
        certificationAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar may still have work while this binding's own flags are clear.
        if (certificationAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same lifecycle owner as this one.
        certificationAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCertificationAppBar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCertificationAppBar(com.teltavan.databinding.ItemToolbarBinding CertificationAppBar, int fieldId) {
        switch (fieldId) {
            // A BR._all change of the toolbar binding sets flag 0x1L and returns true so a rebind
            // is requested; other field ids return false.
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
        synchronized(this) {
            // Clearing first means an invalidation raised while the toolbar binding executes stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(certificationAppBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certificationAppBar
        flag 1 (0x2L): null
    flag mapping end*/
}
