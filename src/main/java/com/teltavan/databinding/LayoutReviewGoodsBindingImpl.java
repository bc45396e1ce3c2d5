/*
 * Pushes five string variables into a card's image, text and badge views. Each setter stores its
 * value, sets its own dirty bit under the instance lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose bit or the
 * full-rebind bit is set. The bits are 0x1 image, 0x2 brand, 0x4 name, 0x8 color, 0x10 tone and
 * 0x20 full rebind. invalidateAll in the constructor makes the first pass update all of them.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutReviewGoodsBindingImpl extends LayoutReviewGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The divider and the more icon have no binding tag, so they are found by id and given
        // slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.iv_goods_more, 7);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutReviewGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the tagged views at 1 to 5, and the id-only views at 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutReviewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Only the tagged views have their tags cleared after mapBindings has read them; the
        // divider and the more icon are left as they are.
        this.ivGoodsImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsBrand.setTag(null);
        this.tvGoodsColor.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsTone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so each bound view refreshes on
                // the next pass.
                mDirtyFlags = 0x20L;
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
        // Ids 74, 18, 159, 27 and 217 route to the image, brand, name, color and tone setters; any
        // other id returns false.
        if (74 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setTone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Each setter owns one bit, so several calls before a pass merge into one update. For
            // example, setName then setColor leaves 0x4 | 0x8 = 0xC.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setBrand(@Nullable java.lang.String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTone(@Nullable java.lang.String Tone) {
        this.mTone = Tone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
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
            // The copy and the reset happen together under the lock, so a setter running during
            // this pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five values are read on every pass; the masks below decide which of them are
        // applied.
        java.lang.String image = mImage;
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        java.lang.String color = mColor;
        java.lang.String tone = mTone;

        // Each mask pairs one variable's bit with 0x20. With flags 0xC from the example above,
        // only 0x24 and 0x28 match, so name and color are set while image, brand and tone are left
        // untouched.
        if ((dirtyFlags & 0x21L) != 0) {

            com.teltavan.util.CommonBindingAdapter.setImage(this.ivGoodsImage, image);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsBrand, brand);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsColor, color);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, name);
        }
        // A tone change drives three adapter calls on the same badge view, so they always run
        // together with one value.
        if ((dirtyFlags & 0x30L) != 0) {

            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadge(this.tvGoodsTone, tone);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeBackgroundTint(this.tvGoodsTone, tone);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeTextColor(this.tvGoodsTone, tone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
