/*
 * Binds the beauty filter dialog layout by finding its 44 views that carry ids and handing them to
 * the DialogBeautyFilterBinding base, while evaluating no binding expressions. The static table
 * maps each view id to a slot. mapBindings fills a 45-element array from the inflated tree, and
 * the private constructor casts each slot to its widget type in the order the base constructor
 * declares. A single dirty-flag field, guarded by the instance lock, lets the data binding runtime
 * request and run rebinds. executeBindings only clears that flag, so no view state is set after
 * inflation.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class DialogBeautyFilterBindingImpl extends DialogBeautyFilterBinding {

    /**
     * A null value tells mapBindings that there are no included bindings to create for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. For example,
        // R.id.btn_apply goes to slot 1, which the constructor casts to MaterialButton and passes
        // as the first view. The slots run from 1 to 44 with no repeats, and slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_apply, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_filter_search, 3);
        sViewsWithIds.put(R.id.cb_allowed_tone_autumn_dark, 4);
        sViewsWithIds.put(R.id.cb_allowed_tone_autumn_mute, 5);
        sViewsWithIds.put(R.id.cb_allowed_tone_spring_bright, 6);
        sViewsWithIds.put(R.id.cb_allowed_tone_spring_light, 7);
        sViewsWithIds.put(R.id.cb_allowed_tone_summer_light, 8);
        sViewsWithIds.put(R.id.cb_allowed_tone_summer_mute, 9);
        sViewsWithIds.put(R.id.cb_allowed_tone_winter_bright, 10);
        sViewsWithIds.put(R.id.cb_allowed_tone_winter_dark, 11);
        sViewsWithIds.put(R.id.cb_category_blusher, 12);
        sViewsWithIds.put(R.id.cb_category_lip, 13);
        sViewsWithIds.put(R.id.cb_category_palette, 14);
        sViewsWithIds.put(R.id.cb_category_shadow, 15);
        sViewsWithIds.put(R.id.cb_sequence_korean, 16);
        sViewsWithIds.put(R.id.cb_sequence_match_rate, 17);
        sViewsWithIds.put(R.id.cb_sequence_most_viewed, 18);
        sViewsWithIds.put(R.id.cb_sequence_new, 19);
        sViewsWithIds.put(R.id.cb_temperature_cool1, 20);
        sViewsWithIds.put(R.id.cb_temperature_cool2, 21);
        sViewsWithIds.put(R.id.cb_temperature_cool3, 22);
        sViewsWithIds.put(R.id.cb_temperature_cool_neutral, 23);
        sViewsWithIds.put(R.id.cb_temperature_warm1, 24);
        sViewsWithIds.put(R.id.cb_temperature_warm2, 25);
        sViewsWithIds.put(R.id.cb_temperature_warm3, 26);
        sViewsWithIds.put(R.id.cb_temperature_warm_neutral, 27);
        sViewsWithIds.put(R.id.cb_texture_creamy, 28);
        sViewsWithIds.put(R.id.cb_texture_glitter, 29);
        sViewsWithIds.put(R.id.cb_texture_glossy, 30);
        sViewsWithIds.put(R.id.cb_texture_glow, 31);
        sViewsWithIds.put(R.id.cb_texture_matte, 32);
        sViewsWithIds.put(R.id.cb_texture_mix, 33);
        sViewsWithIds.put(R.id.cb_texture_oily, 34);
        sViewsWithIds.put(R.id.cb_texture_pearl, 35);
        sViewsWithIds.put(R.id.cb_texture_satin, 36);
        sViewsWithIds.put(R.id.cb_texture_semi_matte, 37);
        sViewsWithIds.put(R.id.iv_refresh_button, 38);
        sViewsWithIds.put(R.id.layout_category, 39);
        sViewsWithIds.put(R.id.layout_filter_temperature_cool_container, 40);
        sViewsWithIds.put(R.id.layout_filter_temperature_warm_container, 41);
        sViewsWithIds.put(R.id.layout_view_pager, 42);
        sViewsWithIds.put(R.id.tv_cosmetic_size, 43);
        sViewsWithIds.put(R.id.tv_filter_refresh, 44);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBeautyFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 45 is the root at slot 0 plus the 44 mapped views, so it must be larger
        // than every index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DialogBeautyFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Each cast must match the
        // widget type in the layout and the base constructor's parameter order, or construction
        // fails with a ClassCastException or a view lands in the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.viewpager2.widget.ViewPager2) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            );
        // Slot 0 holds the root. Its plain tag is cleared, and setRootTag then attaches this
        // binding to the root under a separate key.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that every field is set before the first rebind is requested. It
        // replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so the thread
        // that runs the rebind sees a flag written from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from construction until the first executeBindings, because the flags
        // start nonzero and invalidateAll sets 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, but the value is ignored: no field
        // stores it and executeBindings reads nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, so there is no change to react to
        // and every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind: hasPendingBindings turns false and no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
