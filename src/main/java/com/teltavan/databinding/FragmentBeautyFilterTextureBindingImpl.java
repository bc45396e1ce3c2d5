/*
 * Binds ten texture checkboxes in a filter fragment to the texture list of a GoodsFilter.
 * setGoodsFilter stores the filter, sets bit 0x1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits and, when either
 * is set, checks each checkbox whose label string is an element of the list. After construction
 * the dirty-flag field is read and written only inside synchronized blocks.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding built from the views that mapBindings locates; the ten checkbox fields it fills
 * are declared in the superclass.
 */
public class FragmentBeautyFilterTextureBindingImpl extends FragmentBeautyFilterTextureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to place;
        // every bound view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * The count 11 sizes the bindings array: slot 0 is the root ConstraintLayout and slots 1 to 10
     * are the checkboxes.
     */
    public FragmentBeautyFilterTextureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBeautyFilterTextureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow parameter order: slot 6 fills the first checkbox parameter
        // and slot 1 the third, so reordering these casts would wire the wrong views. The 0 is the
        // local field count, so no observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            );
        // Clears the tag that mapBindings used to find each view, so no binding tag is left on it.
        this.cbTextureCreamy.setTag(null);
        this.cbTextureGlitter.setTag(null);
        this.cbTextureGlossy.setTag(null);
        this.cbTextureGlow.setTag(null);
        this.cbTextureMatte.setTag(null);
        this.cbTextureMix.setTag(null);
        this.cbTextureOily.setTag(null);
        this.cbTexturePearl.setTag(null);
        this.cbTextureSatin.setTag(null);
        this.cbTextureSemiMatte.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even with no filter, leaving every checkbox
        // unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value; 0x2 alone is enough
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the same id that setGoodsFilter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (59 == variableId) {
            setGoodsFilter((com.teltavan.data.goods.GoodsFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsFilter(@Nullable com.teltavan.data.goods.GoodsFilter GoodsFilter) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mGoodsFilter = GoodsFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero there is no observed field that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock: a setter that runs while this pass is working sets a
            // fresh bit that triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cbTextureCreamyJavaLangStringContainsLc = false;
        boolean cbTextureGlitterJavaLangStringContainsLc = false;
        boolean cbTextureGlossyJavaLangStringContainsLc = false;
        boolean cbTextureGlowJavaLangStringContainsLc = false;
        boolean cbTextureMatteJavaLangStringContainsLc = false;
        java.util.List<java.lang.String> texture = null;
        boolean cbTextureMixJavaLangStringContainsLc = false;
        boolean cbTextureOilyJavaLangStringContainsLc = false;
        boolean cbTexturePearlJavaLangStringContainsLc = false;
        boolean cbTextureSatinJavaLangStringContainsLc = false;
        boolean cbTextureSemiMatteJavaLangStringContainsLc = false;
        com.teltavan.data.goods.GoodsFilter goodsFilter = mGoodsFilter;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter or a null texture list leaves every flag false, so all ten
                // checkboxes end unchecked.
                if (goodsFilter != null) {
                    // read goodsFilter.texture
                    texture = goodsFilter.getTexture();
                }


                // List.contains compares whole elements with equals, so an element that merely
                // contains another label as a substring does not check that label's box.
                if (texture != null) {
                    // read goodsFilter.texture.contains("새틴")
                    cbTextureSatinJavaLangStringContainsLc = texture.contains("새틴");
                    // read goodsFilter.texture.contains("세미매트")
                    cbTextureSemiMatteJavaLangStringContainsLc = texture.contains("세미매트");
                    // read goodsFilter.texture.contains("글리터")
                    cbTextureGlitterJavaLangStringContainsLc = texture.contains("글리터");
                    // read goodsFilter.texture.contains("펄")
                    cbTexturePearlJavaLangStringContainsLc = texture.contains("펄");
                    // read goodsFilter.texture.contains("글로시")
                    cbTextureGlossyJavaLangStringContainsLc = texture.contains("글로시");
                    // read goodsFilter.texture.contains("혼합")
                    cbTextureMixJavaLangStringContainsLc = texture.contains("혼합");
                    // read goodsFilter.texture.contains("매트")
                    cbTextureMatteJavaLangStringContainsLc = texture.contains("매트");
                    // read goodsFilter.texture.contains("크리미")
                    cbTextureCreamyJavaLangStringContainsLc = texture.contains("크리미");
                    // read goodsFilter.texture.contains("오일리")
                    cbTextureOilyJavaLangStringContainsLc = texture.contains("오일리");
                    // read goodsFilter.texture.contains("글로우")
                    cbTextureGlowJavaLangStringContainsLc = texture.contains("글로우");
                }
        }
        // Same mask as the block above, so checked states are pushed in exactly the cases where
        // they were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTextureCreamy, cbTextureCreamyJavaLangStringContainsLc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTextureGlitter, cbTextureGlitterJavaLangStringContainsLc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTextureGlossy, cbTextureGlossyJavaLangStringContainsLc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTextureGlow, cbTextureGlowJavaLangStringContainsLc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTextureMatte, cbTextureMatteJavaLangStringContainsLc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTextureMix, cbTextureMixJavaLangStringContainsLc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTextureOily, cbTextureOilyJavaLangStringContainsLc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTexturePearl, cbTexturePearlJavaLangStringContainsLc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTextureSatin, cbTextureSatinJavaLangStringContainsLc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTextureSemiMatte, cbTextureSemiMatteJavaLangStringContainsLc);
        }
    }
    /**
     * Starts all-ones so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
