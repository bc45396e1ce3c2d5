/*
 * Binds brand, name, color and a Goods record onto the cosmetic product card: an AR try button, a
 * favourite checkbox, an image, a match-rate ring and percentage, and brand, name, color, price
 * and tone labels. Setters store a value, set one bit, notify and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the affected views.
 * Bits are 0x1 brand, 0x2 name, 0x4 color, 0x8 goods and 0x10 full refresh.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemGoodsCosmeticBindingImpl extends ItemGoodsCosmeticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The matching-rate background has no binding expression, so it is found by its resource
        // id and placed in slot 11, the last of the twelve slots that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_matching_rate_background, 11);
    }
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ItemGoodsCosmeticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGoodsCosmeticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 11 is the background image found by id. The
        // casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Tags are reset on the eleven bound views only; the background image, which is located by
        // id, keeps its tag.
        this.btnGoodsArTry.setTag(null);
        this.cbFavorite.setTag(null);
        this.ivImage.setTag(null);
        this.layoutBeautyItem.setTag(null);
        this.progressMatchRate.setTag(null);
        this.tvBrand.setTag(null);
        this.tvColor.setTag(null);
        this.tvMatchingRatePercentage.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTone.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass rewrites all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every update mask below (0x18, 0x11, 0x14, 0x12)
                // includes it.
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
        // Ids map to setters: 19 to brand, 154 to name, 27 to color and 55 to goods. Unknown ids
        // return false, and a wrong value type fails at the cast.
        if (19 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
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
    public void setColor(@Nullable java.lang.String Color) {
        // Color uses bit 0x4, and only tvColor reads it, through mask 0x14.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setGoods(@Nullable com.teltavan.data.goods.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to react to and no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that fires during this pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        java.lang.String color = mColor;
        com.teltavan.data.goods.Goods goods = mGoods;
        boolean goodsLike = false;
        java.lang.String goodsImage = null;
        java.lang.String priceInfo0Formatted = null;
        boolean goodsArInfoEmpty = false;
        java.lang.String goodsDiscountPercent = null;
        int goodsMatchRate = 0;
        com.teltavan.data.goods.Activity goodsActivity = null;
        boolean safeUnboxGoodsHasProd = false;
        com.teltavan.data.goods.ArInfo goodsArInfo = null;
        int goodsArInfoEmptyVISIBLEGONE = 0;
        java.lang.String goodsArInfoGuid = null;
        com.teltavan.data.product.Product goodsProduct = null;
        java.lang.String goodsTone = null;
        java.lang.Boolean goodsHasProd = null;
        com.teltavan.data.product.PriceInfo goodsProductPriceInfo = null;
        java.lang.Boolean goodsActivityIsLike = null;
        boolean safeUnboxGoodsActivityIsLike = false;
        int goodsProductPriceInfoVISIBLEGONE = 0;

        // 0x18 is goods (0x8) or full refresh (0x10). Every nested read is null-guarded, so a null
        // goods leaves the box unchecked, the image null, the match rate 0, the price and AR
        // button GONE and the tone null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (goods != null) {
                    // read goods.activity
                    goodsActivity = goods.getActivity();
                    // read goods.tone
                    goodsTone = goods.getTone();
                    // read goods.arInfo
                    goodsArInfo = goods.getArInfo();
                    // read goods.product
                    goodsProduct = goods.getProduct();
                    // read goods.image
                    goodsImage = goods.getImage();
                    // read goods.hasProd
                    goodsHasProd = goods.getHasProd();
                    // read goods.matchRate
                    goodsMatchRate = goods.getMatchRate();
                }


                if (goodsActivity != null) {
                    // read goods.activity.isLike
                    goodsActivityIsLike = goodsActivity.isLike();
                }
                if (goodsArInfo != null) {
                    // read goods.arInfo.guid
                    goodsArInfoGuid = goodsArInfo.getGuid();
                }
                if (goodsProduct != null) {
                    // read goods.product.priceInfo
                    goodsProductPriceInfo = goodsProduct.getPriceInfo();
                    // read goods.product.discountPercent
                    goodsDiscountPercent = goodsProduct.getDiscountPercent();
                }


                // read safeUnbox(goods.hasProd)
                safeUnboxGoodsHasProd = androidx.databinding.ViewDataBinding.safeUnbox(goodsHasProd);

            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxGoodsHasProd) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(goods.activity.isLike)
                safeUnboxGoodsActivityIsLike = androidx.databinding.ViewDataBinding.safeUnbox(goodsActivityIsLike);

                // read goods.arInfo.guid != null
                goodsArInfoEmpty = (goodsArInfoGuid) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsArInfoEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (goodsProductPriceInfo != null) {
                    // read goods.product.priceInfo.formatted
                    priceInfo0Formatted = goodsProductPriceInfo.getFormatted();
                }

            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxGoodsActivityIsLike) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read safeUnbox(goods.activity.isLike) ? true : false
            goodsLike = safeUnboxGoodsActivityIsLike;
            // read safeUnbox(goods.hasProd) ? View.VISIBLE : View.GONE
            goodsProductPriceInfoVISIBLEGONE = ((safeUnboxGoodsHasProd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read goods.arInfo.guid != null ? View.VISIBLE : View.GONE
        goodsArInfoEmptyVISIBLEGONE = ((goodsArInfoEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.btnGoodsArTry.setVisibility(goodsArInfoEmptyVISIBLEGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFavorite, goodsLike);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, goodsImage);
            // The progress ring and the percentage label receive the same int match rate, which is
            // 0 when goods is null.
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setMatchRate(this.progressMatchRate, goodsMatchRate);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setMatchRate(this.tvMatchingRatePercentage, goodsMatchRate);
            this.tvPrice.setVisibility(goodsProductPriceInfoVISIBLEGONE);
            com.teltavan.ui.beauty.BeautyBindingAdapter.concatPrice(this.tvPrice, goodsDiscountPercent, priceInfo0Formatted);
            // The tone label takes its text, background tint and text color from the same tone
            // value, through three separate adapter calls.
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadge(this.tvTone, goodsTone);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeBackgroundTint(this.tvTone, goodsTone);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeTextColor(this.tvTone, goodsTone);
        }
        // Brand, color and name each have their own mask. setColor alone sets 0x4, which matches
        // only 0x14, so only tvColor is rewritten.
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
}
