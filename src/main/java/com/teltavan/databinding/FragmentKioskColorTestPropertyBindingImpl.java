/*
 * A binding for the color test property screen that only finds views: it declares no variables,
 * observes no fields and binds no expressions. The constructor maps the layout into 19 slots and
 * passes them to the base class. It also wraps the skin tone view in its own binding.
 * invalidateAll then sets one dirty bit, which executeBindings simply clears.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentKioskColorTestPropertyBindingImpl extends FragmentKioskColorTestPropertyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids fill slots 2 to 18, while slots 0 and 1 are the root
        // and inner ConstraintLayout, whose tags the constructor clears.
        sIncludes = null;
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentKioskColorTestPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 and 1 for the two containers, and 2 to 18 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentKioskColorTestPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty switch in onFieldChange. The skin tone slot is
        // wrapped with ItemSkinToneColorsRadioKioskBinding.bind, or passed as null when that view
        // is missing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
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
            , (bindings[2] != null) ? com.teltavan.databinding.ItemSkinToneColorsRadioKioskBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones and is replaced by 0x1 through the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
