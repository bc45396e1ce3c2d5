/*
 * Concrete binding for fragment_info_register, whose only active part is the included
 * item_toolbar. Static tables tell mapBindings which slot holds the include and where each plain
 * view id goes. The constructor then casts the 17 slots into the parent's fields, adopts the
 * toolbar as a contained binding and marks everything dirty. Invalidation, the pending-work check,
 * the lifecycle owner and executeBindings are each passed on to the toolbar binding, so the two
 * rebind together.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentInfoRegisterBindingImpl extends FragmentInfoRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0 (the root), is named item_toolbar, takes slot 1 and is
        // inflated from R.layout.item_toolbar. That is why the toolbar argument reads bindings[1]
        // and the id slots below start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"item_toolbar"},
            new int[] {1},
            new int[] {com.teltavan.R.layout.item_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.write_user_info_text, 2);
        sViewsWithIds.put(R.id.nick_name_text, 3);
        sViewsWithIds.put(R.id.edit_nick_name_layout, 4);
        sViewsWithIds.put(R.id.edit_nick_name, 5);
        sViewsWithIds.put(R.id.check_nickname_duplication, 6);
        sViewsWithIds.put(R.id.nick_check_img, 7);
        sViewsWithIds.put(R.id.nick_check_text, 8);
        sViewsWithIds.put(R.id.birth_text, 9);
        sViewsWithIds.put(R.id.edit_birth_layout, 10);
        sViewsWithIds.put(R.id.edit_birth, 11);
        sViewsWithIds.put(R.id.gender_text, 12);
        sViewsWithIds.put(R.id.gender, 13);
        sViewsWithIds.put(R.id.female, 14);
        sViewsWithIds.put(R.id.male, 15);
        sViewsWithIds.put(R.id.next_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInfoRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = root slot 0, include slot 1, and the 15 id slots 2 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInfoRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.teltavan.databinding.ItemToolbarBinding) bindings[1]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the toolbar binding's container, so rebind requests raised by the
        // toolbar are routed through this binding.
        setContainedBinding(this.infoRegisterAppBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout flag from the mapping at the end of the class; the
                // toolbar is invalidated as well, so both bindings report pending work.
                mDirtyFlags = 0x2L;
        }
        infoRegisterAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the toolbar still has work, so the toolbar
        // is asked separately.
        if (infoRegisterAppBar.hasPendingBindings()) {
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
        // Forwarding makes the toolbar binding use the same lifecycle owner as this binding.
        infoRegisterAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoRegisterAppBar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoRegisterAppBar(com.teltavan.databinding.ItemToolbarBinding InfoRegisterAppBar, int fieldId) {
        switch (fieldId) {
            // BR._all stands for a change to the whole toolbar binding: flag 0x1L is set and true
            // is returned to request a rebind, while any other field id is ignored.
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
            // Flags are cleared before the toolbar's bindings run, so an invalidation raised
            // during that call stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoRegisterAppBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoRegisterAppBar
        flag 1 (0x2L): null
    flag mapping end*/
}
