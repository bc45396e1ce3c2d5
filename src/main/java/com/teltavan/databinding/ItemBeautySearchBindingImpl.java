/*
 * Concrete binding for the beauty search row: four setters store a value, OR one bit into
 * mDirtyFlags and request a rebind, and executeBindings later pushes only the values whose bit is
 * set onto their views. Bits 0x1 to 0x8 stand for brand, color, goods and name, and 0x10 is the
 * full-refresh bit that invalidateAll sets, so each view's mask pairs its own bit with 0x10. Views
 * are found once by mapBindings and kept in private fields.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for item_beauty_search. The row shows the goods' image and its name, brand and colour in the language chosen by the holder.
 */
public class ItemBeautySearchBindingImpl extends ItemBeautySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is looked up by id, at slot 5; slots 1 to 4 hold the expression-bound
        // views that the constructor reads without an id entry.
        sViewsWithIds.put(R.id.layout_beauty_search, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivBeautySearchImage;
    @NonNull
    private final android.widget.TextView tvBeautySearchName;
    @NonNull
    private final android.widget.TextView tvBeautySearchBrand;
    @NonNull
    private final android.widget.TextView tvBeautySearchColor;

    public ItemBeautySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four bound views and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBeautySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared once mapBindings has used it to place the view in its
        // slot.
        this.ivBeautySearchImage = (android.widget.ImageView) bindings[1];
        this.ivBeautySearchImage.setTag(null);
        this.tvBeautySearchName = (android.widget.TextView) bindings[2];
        this.tvBeautySearchName.setTag(null);
        this.tvBeautySearchBrand = (android.widget.TextView) bindings[3];
        this.tvBeautySearchBrand.setTag(null);
        this.tvBeautySearchColor = (android.widget.TextView) bindings[4];
        this.tvBeautySearchColor.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough: every mask in executeBindings includes it, so all
                // four views refresh on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setGoods((com.teltavan.data.goods.Goods) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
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
            // The bit is set under the lock before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that this id changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.teltavan.data.goods.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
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
        // The fields are read after the flags are taken, so each view gets one consistent read; a
        // value set during the pass marks its bit again for the next pass.
        java.lang.String brand = mBrand;
        java.lang.String color = mColor;
        com.teltavan.data.goods.Goods goods = mGoods;
        java.lang.String name = mName;

        // Example: after setGoods the flags are 0x4, and 0x4 & 0x14 is nonzero while 0x4 & 0x18,
        // 0x11 and 0x12 are zero, so only the image updates; after invalidateAll they are 0x10 and
        // every block runs.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null goods passes a null image to the adapter instead of throwing.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivBeautySearchImage, goods != null ? goods.getImage() : null);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautySearchName, name);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautySearchBrand, brand);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautySearchColor, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): color
        flag 2 (0x4L): goods
        flag 3 (0x8L): name
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
