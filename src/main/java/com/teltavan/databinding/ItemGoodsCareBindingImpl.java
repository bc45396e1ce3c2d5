/*
 * Binds a brand string, a name string and a Goods record onto a product card with a favourite
 * checkbox, an image, brand and name labels and a price label. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then takes and
 * clears those bits under the object's lock and updates only the views whose inputs changed. Bit
 * 0x1 is brand, 0x2 is name, 0x4 is goods and 0x8 marks a full refresh.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGoodsCareBindingImpl extends ItemGoodsCareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ItemGoodsCareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the layout's bound views, and no slot is found
        // by id alone; the private constructor casts each slot to its view type, with slot 0 as
        // the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodsCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The bound views' tags are reset to null once they are held in fields.
        this.cbFavorite.setTag(null);
        this.ivImage.setTag(null);
        this.layoutBeautyItem.setTag(null);
        this.tvBrand.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass rewrites every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in: 0x8 alone is enough because every
                // update mask in executeBindings (0xc, 0x9, 0xa) includes it.
                mDirtyFlags = 0x8L;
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
        // Maps a variable id to its typed setter: 19 to brand, 154 to name and 55 to goods. Any
        // other id returns false, and a value of the wrong type for a matched id fails at the cast
        // with ClassCastException.
        if (19 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setGoods((com.teltavan.data.goods.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrand(@Nullable java.lang.String Brand) {
        // Only the dirty bit is set under the lock; the field write happens before it, and the
        // rebind that follows reads the new value.
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setGoods(@Nullable com.teltavan.data.goods.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is no observed field to react to
        // and no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        com.teltavan.data.goods.Goods goods = mGoods;
        boolean goodsLike = false;
        java.lang.String goodsImage = null;
        java.lang.String priceInfo0Formatted = null;
        java.lang.String goodsDiscountPercent = null;
        com.teltavan.data.goods.Activity goodsActivity = null;
        boolean safeUnboxGoodsHasProd = false;
        com.teltavan.data.product.Product goodsProduct = null;
        java.lang.Boolean goodsHasProd = null;
        com.teltavan.data.product.PriceInfo goodsProductPriceInfo = null;
        java.lang.Boolean goodsActivityIsLike = null;
        boolean safeUnboxGoodsActivityIsLike = false;
        int goodsProductPriceInfoVISIBLEGONE = 0;

        // 0xc is goods (0x4) or full refresh (0x8). Every read below is null-guarded, so a null
        // goods, activity, product or priceInfo leaves the defaults: an unchecked box, a null
        // image and null price texts.
        if ((dirtyFlags & 0xcL) != 0) {



                if (goods != null) {
                    // read goods.activity
                    goodsActivity = goods.getActivity();
                    // read goods.product
                    goodsProduct = goods.getProduct();
                    // read goods.image
                    goodsImage = goods.getImage();
                    // read goods.hasProd
                    goodsHasProd = goods.getHasProd();
                }


                if (goodsActivity != null) {
                    // read goods.activity.isLike
                    goodsActivityIsLike = goodsActivity.isLike();
                }
                if (goodsProduct != null) {
                    // read goods.product.priceInfo
                    goodsProductPriceInfo = goodsProduct.getPriceInfo();
                    // read goods.product.discountPercent
                    goodsDiscountPercent = goodsProduct.getDiscountPercent();
                }


                // read safeUnbox(goods.hasProd)
                safeUnboxGoodsHasProd = androidx.databinding.ViewDataBinding.safeUnbox(goodsHasProd);

            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxGoodsHasProd) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(goods.activity.isLike)
                safeUnboxGoodsActivityIsLike = androidx.databinding.ViewDataBinding.safeUnbox(goodsActivityIsLike);
                if (goodsProductPriceInfo != null) {
                    // read goods.product.priceInfo.formatted
                    priceInfo0Formatted = goodsProductPriceInfo.getFormatted();
                }

            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxGoodsActivityIsLike) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read safeUnbox(goods.activity.isLike) ? true : false
            goodsLike = safeUnboxGoodsActivityIsLike;
            // read safeUnbox(goods.hasProd) ? View.VISIBLE : View.GONE
            goodsProductPriceInfoVISIBLEGONE = ((safeUnboxGoodsHasProd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFavorite, goodsLike);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, goodsImage);
            this.tvPrice.setVisibility(goodsProductPriceInfoVISIBLEGONE);
            com.teltavan.ui.beauty.BeautyBindingAdapter.concatPrice(this.tvPrice, goodsDiscountPercent, priceInfo0Formatted);
        }
        // 0x9 is brand (0x1) or full refresh. A lone setName sets 0x2, and 0x2 & 0x9 is 0, so
        // tvBrand is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brand);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
}
