/*
 * Binds a goods tag row: brand, name and color strings go straight to their text views, while a
 * Goods object supplies the image and tone for the image view and the tone badge. Each setter sets
 * its own dirty bit and requests a rebind. executeBindings takes and clears the bits and writes
 * only the views whose mask matches; the 0x10 bit set by invalidateAll matches every mask.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemFeedGoodsTagBindingImpl extends ItemFeedGoodsTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only divider_item is found by id, at slot 6, and nothing
        // binds to it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_item, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Seven slots: 0 is the root, 1 to 5 are the bound views and 6 is the divider.
     */
    public ItemFeedGoodsTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFeedGoodsTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Tags are cleared on the root and on the five views that executeBindings writes to.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrand.setTag(null);
        this.tvColor.setTag(null);
        this.tvName.setTag(null);
        this.tvTone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x10, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Maps numeric ids to setters, using the same ids each setter passes to notifyPropertyChanged.
     * Unknown ids return false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setGoods((com.teltavan.data.goods.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable java.lang.String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.teltavan.data.goods.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * The switch is empty because this binding observes no fields, so every change reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Pending bits are taken and cleared under the lock, so a setter that runs later schedules
        // a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        java.lang.String color = mColor;
        com.teltavan.data.goods.Goods goods = mGoods;
        String tone = null;
        String image = null;
        // tone and image are read only if goods (0x8) or all (0x10) is dirty. A null goods leaves
        // both null, and those nulls are passed on to the adapters.
        if ((dirtyFlags & 0x18L) != 0 && goods != null) {
            tone = goods.getTone();
            image = goods.getImage();
        }

        if ((dirtyFlags & 0x18L) != 0) {

                com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, image);
                // The same tone value feeds three BeautyBindingAdapter calls for tvTone, so all
                // three see one value.
                com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadge(this.tvTone, tone);
                com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeBackgroundTint(this.tvTone, tone);
                com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeTextColor(this.tvTone, tone);
        }
        // Text views are written independently. For example, after only setName the flags are 0x2,
        // so only the 0x12 test passes and tvName alone is updated.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brand);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, color);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    /**
     * All bits are set at the start; the constructor's invalidateAll reduces this to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: brand
        0x2L: name
        0x4L: color
        0x8L: goods
        0x10L: all
    */
}
