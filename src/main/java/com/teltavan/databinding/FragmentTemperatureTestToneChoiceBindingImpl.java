/*
 * Concrete binding for the temperature tone choice layout. It maps the layout's twelve views into
 * an array, passes them to the abstract parent, and tracks whether a rebind is pending with a
 * single dirty-flag word. The layout declares no variables or observable fields, so
 * executeBindings only clears the flags and setVariable stores nothing.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentTemperatureTestToneChoiceBindingImpl extends FragmentTemperatureTestToneChoiceBinding {

    /**
     * There are no included layouts here, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root
        // ConstraintLayout, so the id'd views take slots 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_temperature_test_tone_choice, 1);
        sViewsWithIds.put(R.id.ib_temperature_test_tone_choice_close, 2);
        sViewsWithIds.put(R.id.view_temperature_test_tone_choice_warm, 3);
        sViewsWithIds.put(R.id.view_temperature_test_tone_choice_cool, 4);
        sViewsWithIds.put(R.id.tv_temperature_test_tone_choice, 5);
        sViewsWithIds.put(R.id.tv_temperature_test_choice_warm, 6);
        sViewsWithIds.put(R.id.tv_temperature_test_choice_cool, 7);
        sViewsWithIds.put(R.id.rg_temperature_test_tone_choice, 8);
        sViewsWithIds.put(R.id.rb_temperature_test_choice_warm, 9);
        sViewsWithIds.put(R.id.rb_temperature_test_choice_cool, 10);
        sViewsWithIds.put(R.id.btn_temperature_test_tone_choice_next, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTemperatureTestToneChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureTestToneChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the array slots into the parent's parameter order. For example, slot 11 (the
        // next button) is passed first and slot 1 (the toolbar) is passed sixth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's own tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set, and any nonzero value counts as a pending rebind.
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

    /**
     * The layout has no variables, so every id is reported as set and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing under the same lock as invalidateAll keeps
            // hasPendingBindings consistent.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
