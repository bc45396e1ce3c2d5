/*
 * Drives the five category checkboxes of the goods filter dialog from the category string. A null
 * category checks only the "all" box, each of four known strings checks only its own box, and any
 * other string leaves all five unchecked. setCategory and setVariable store the value, set dirty
 * bit 0x1 and request a rebind. executeBindings takes and clears the flags under the lock, derives
 * one boolean per box and applies them with CompoundButtonBindingAdapter.setChecked.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.teltavan.R;

public class DialogRecommendGoodsFilterBindingImpl extends DialogRecommendGoodsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is looked up by id, at slot 6. The checkboxes fill slots 1 to 5 from
        // their layout tags.
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRecommendGoodsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRecommendGoodsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: all is slot 1, lip 2, blusher 3, shadow 4 and
        // palette 5. Each cast must match the layout's numbering.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.cbCategoryAll.setTag(null);
        this.cbCategoryBlusher.setTag(null);
        this.cbCategoryLip.setTag(null);
        this.cbCategoryPalette.setTag(null);
        this.cbCategoryShadow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // First pass: flag 0x2 passes the 0x3 test while category is null, so only cbCategoryAll
        // ends up checked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, and either bit triggers the same
                // full pass.
                mDirtyFlags = 0x2L;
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
        // 23 is this binding's id for category, and notifyPropertyChanged below uses it too. Other
        // ids return false, and a non-String value fails the cast.
        if (23 == variableId) {
            setCategory((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable String Category) {
        // The field is assigned before the bit is set, so the pass that sees bit 0x1 reads the new
        // value.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setter that races with this pass sets a new bit
            // and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category = mCategory;
        boolean categoryIsNull = false;
        boolean categoryIsPalette = false;
        boolean categoryIsLip = false;
        boolean categoryIsShadow = false;
        boolean categoryIsBlusher = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // no category selected checks the "all" box
            categoryIsNull = category == null;
            if (category != null) {
                // equals is exact and case-sensitive. A string with extra spaces or another
                // spelling matches none of the four, and every box ends up unchecked.
                categoryIsPalette = category.equals("팔레트");
                categoryIsLip = category.equals("립");
                categoryIsShadow = category.equals("새도우");
                categoryIsBlusher = category.equals("블러셔");
            }
        }
        // Example: a category equal to the palette string makes categoryIsPalette true and the
        // rest false. That checks cbCategoryPalette and clears the all, blusher, lip and shadow
        // boxes.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbCategoryAll, categoryIsNull);
            CompoundButtonBindingAdapter.setChecked(this.cbCategoryBlusher, categoryIsBlusher);
            CompoundButtonBindingAdapter.setChecked(this.cbCategoryLip, categoryIsLip);
            CompoundButtonBindingAdapter.setChecked(this.cbCategoryPalette, categoryIsPalette);
            CompoundButtonBindingAdapter.setChecked(this.cbCategoryShadow, categoryIsShadow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
