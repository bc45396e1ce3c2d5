/*
 * Concrete binding for fragment_color_test_property. It collects the layout's views once, hands
 * them to the abstract parent, and keeps two ConstraintLayouts that have no public field. No
 * variables or observed fields are handled, so setVariable ignores its input, onFieldChange
 * reports nothing and executeBindings only clears the dirty flags. The only mutable state is
 * mDirtyFlags, guarded by synchronized(this). It starts all ones. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings zeroes it, and hasPendingBindings tests it for non-zero.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentColorTestPropertyBindingImpl extends FragmentColorTestPropertyBinding  {

    /**
     * Null tells mapBindings there are no include entries to resolve through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots run from 2 to 18;
        // slots 0 and 1 are not listed and are read directly in the constructor as the two
        // ConstraintLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_skin_tone, 2);
        sViewsWithIds.put(R.id.toolbar_color_test_property, 3);
        sViewsWithIds.put(R.id.ib_color_test_property_close, 4);
        sViewsWithIds.put(R.id.layout_scroll, 5);
        sViewsWithIds.put(R.id.tv_color_test_property_hair, 6);
        sViewsWithIds.put(R.id.tv_color_test_property_hair_detail, 7);
        sViewsWithIds.put(R.id.rg_color_test_property_hair, 8);
        sViewsWithIds.put(R.id.rb_color_test_property_hair1, 9);
        sViewsWithIds.put(R.id.rb_color_test_property_hair2, 10);
        sViewsWithIds.put(R.id.rb_color_test_property_hair3, 11);
        sViewsWithIds.put(R.id.rb_color_test_property_hair4, 12);
        sViewsWithIds.put(R.id.rb_color_test_property_hair5, 13);
        sViewsWithIds.put(R.id.layout_color_test_property_hair, 14);
        sViewsWithIds.put(R.id.tv_color_test_property_skin, 15);
        sViewsWithIds.put(R.id.tv_color_test_property_skin_description, 16);
        sViewsWithIds.put(R.id.btn_color_test_property_next, 17);
        sViewsWithIds.put(R.id.layout_ad_container, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array; kept private because the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentColorTestPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, covering slots 0 through 18, where 18 is the highest index put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentColorTestPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so nothing is observed. Each argument is cast from
        // its slot, for example slot 17 for the next button and slot 4 for the close button. Slot
        // 2 is wrapped with ItemSkinToneColorsRadioBinding.bind, and null is passed when that slot
        // is empty.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[8]
            , (bindings[2] != null) ? com.teltavan.databinding.ItemSkinToneColorsRadioBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears this view's tag once it has been collected into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first binding pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it is enough to make hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is held only while the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, zeroing the flags is the whole pass.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
