/*
 * Concrete data binding for the temperature test screen: the constructor asks mapBindings to walk
 * the inflated tree and fill an 11-slot array, then hands slots 1 to 10 to the superclass as typed
 * view fields. Because the layout has no bound variables, the dirty flag only tracks whether the
 * first, empty binding pass has run: the constructor sets it through invalidateAll and
 * executeBindings clears it.
 */
package com.teltavan.databinding;

import com.teltavan.R;
import com.teltavan.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Generated binding for fragment_temperature_test: the layout has no expressions, so views are only found by id
 */
public class FragmentTemperatureTestBindingImpl extends FragmentTemperatureTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include layouts are merged, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to the slot it occupies in the bindings array; slot 0 is kept for the
        // root view, which needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_temperature_test_start, 1);
        sViewsWithIds.put(R.id.iv_temperature_test, 2);
        sViewsWithIds.put(R.id.toolbar_temperature_test, 3);
        sViewsWithIds.put(R.id.tv_temperature_test_subtitle, 4);
        sViewsWithIds.put(R.id.tv_temperature_test_tip_badge, 5);
        sViewsWithIds.put(R.id.tv_temperature_test_tip_first, 6);
        sViewsWithIds.put(R.id.tv_temperature_test_tip_first_description, 7);
        sViewsWithIds.put(R.id.tv_temperature_test_tip_second, 8);
        sViewsWithIds.put(R.id.tv_temperature_test_tip_second_description, 9);
        sViewsWithIds.put(R.id.tv_temperature_test_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTemperatureTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one root slot plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no observable fields; each cast must match the view
        // type declared for that id in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag left on the root after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in the flag: with no variables, the single bit 0x1 is
                // the only state to mark.
                mDirtyFlags = 0x1L;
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
        // No variable is declared, so every id yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no case can match and no field change leads to a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
