/*
 * Wires the basic temperature test layout, whose only binding work belongs to the included color
 * picker's binding. The constructor registers that child binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so it refreshes
 * and observes along with this binding. A change reported by the child sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both bits and then runs the child's pending
 * bindings.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentTemperatureTestBasicBindingImpl extends FragmentTemperatureTestBasicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the layout's 9 slots. setIncludes(1, ...) says the view in slot 1
        // hosts the include tagged "item_temperature_test_color_picker3", whose binding is stored
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"item_temperature_test_color_picker3"}
            , new int[] {2}
            , new int[] {R.layout.item_temperature_test_color_picker3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_temperature_test_basic, 3);
        sViewsWithIds.put(R.id.ib_temperature_test_basic_close, 4);
        sViewsWithIds.put(R.id.preview_temperature_test_basic, 5);
        sViewsWithIds.put(R.id.iv_temperature_test_basic_mask, 6);
        sViewsWithIds.put(R.id.iv_temperature_test_basic_title, 7);
        sViewsWithIds.put(R.id.btn_temperature_test_basic_next, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTemperatureTestBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureTestBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.layoutTemperatureTestBasic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as a contained binding, so its change notifications arrive in
        // onFieldChange for this binding.
        setContainedBinding(this.picker3TemperatureTestBasic);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reapplies every expression inside
        // the picker.
        picker3TemperatureTestBasic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child still has work to apply.
        if (picker3TemperatureTestBasic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings observe on the same lifecycle.
        picker3TemperatureTestBasic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePicker3TemperatureTestBasic((com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicker3TemperatureTestBasic(com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding Picker3TemperatureTestBasic, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The outer layout has no expressions of its own, so all the work is running the child's
        // pending bindings immediately.
        executeBindingsOn(picker3TemperatureTestBasic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
