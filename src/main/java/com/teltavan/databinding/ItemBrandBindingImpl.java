/*
 * Keeps a brand row's views in step with three variables: brand, brandImage and isLike. Each
 * setter stores its value, sets its own dirty bit under the instance lock, announces the change
 * and asks for a rebind. executeBindings later takes and clears the bits, then refreshes only the
 * views whose bit, or the all-views bit 0x8, is set. The constructor finds the views once from the
 * tagged layout and ends with invalidateAll, so the first pass refreshes every view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Generated binding for item_brand. The row shows the brand's names and image; the favourite button follows isLike.
 */
public class ItemBrandBindingImpl extends ItemBrandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view here is looked up by id; all five come from their binding tags, so both tables are
     * null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivBrandImage;
    @NonNull
    private final android.widget.TextView tvBrandName;

    public ItemBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a five-slot array: 0 is the root layout, 1 the image, 2 the name text, and 3 and
        // 4 go to the base class as the English-name text and the favourite checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag that mapBindings used to find a view is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.ivBrandImage = (android.widget.ImageView) bindings[1];
        this.ivBrandImage.setTag(null);
        this.tvBrandName = (android.widget.TextView) bindings[2];
        this.tvBrandName.setTag(null);
        this.ibFavoriteBtn.setTag(null);
        this.tvBrandEn.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x8 alone; every mask in
                // executeBindings includes 0x8, so the next pass redraws all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 18, 19 and 110 are the ones the setters pass to notifyPropertyChanged; any other
        // id changes nothing and returns false.
        if (18 == variableId) {
            setBrand((com.teltavan.data.brand.Brand) variable);
        }
        else if (19 == variableId) {
            setBrandImage((java.lang.String) variable);
        }
        else if (110 == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.teltavan.data.brand.Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // Bit 0x1 marks the two brand texts; it is set under the lock so a concurrent
            // executeBindings cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBrandImage(@Nullable java.lang.String BrandImage) {
        this.mBrandImage = BrandImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.brand.Brand brand = mBrand;
        java.lang.String brandImage = mBrandImage;
        java.lang.Boolean isLike = mIsLike;

        // 0x9 means brand or all. After only setIsLike, the flags are 0x4, so this test and the
        // image test fail and only the checkbox is touched. A null brand sends null to both texts.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, brand != null ? brand.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandEn, brand != null ? brand.getNameEn() : null);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivBrandImage, brandImage);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null isLike into false, so the box is left unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ibFavoriteBtn, androidx.databinding.ViewDataBinding.safeUnbox(isLike));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): brandImage
        flag 2 (0x4L): isLike
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
