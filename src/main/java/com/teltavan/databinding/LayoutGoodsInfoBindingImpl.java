/*
 * Implements LayoutGoodsInfoBinding by recording which variables changed in a bit mask and later
 * pushing only the affected values into the views. Each setter stores its value, ORs its bit into
 * mDirtyFlags, notifies listeners and calls requestRebind. executeBindings then swaps the mask to
 * zero under the lock and, for each set bit, reads the current fields and writes the views. Goods
 * is walked step by step through its product and price infos, so a null link anywhere yields null
 * text and GONE visibility instead of an exception. The chip labels and the strike-through are
 * written only on a full refresh.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.goods.Goods;

public class LayoutGoodsInfoBindingImpl extends LayoutGoodsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views that take no bound value are found by id and placed at slots 18 to 23 of the
        // bindings array. Slots 0 to 17 are filled by mapBindings with the views that do receive
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_brand_like, 18);
        sViewsWithIds.put(R.id.divider_brand, 19);
        sViewsWithIds.put(R.id.chips_tone, 20);
        sViewsWithIds.put(R.id.iv_sticker, 21);
        sViewsWithIds.put(R.id.tv_text, 22);
        sViewsWithIds.put(R.id.divider_authentic, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot per indexed view from 0 to 23. It must
        // cover the highest index used below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the layout: for example, slot 1 is ivImage, 2 is ivBrand, 3 is
        // tvBrand and 17 is cardBanner. A wrong index throws ClassCastException or wires the wrong
        // view. The 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[20]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (com.google.android.material.divider.MaterialDivider) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag of each view that receives bound values, once the lookup that filled the
        // bindings array is done.
        this.cardBanner.setTag(null);
        this.chipAutumnDark.setTag(null);
        this.chipAutumnMute.setTag(null);
        this.chipSpringBright.setTag(null);
        this.chipSpringLight.setTag(null);
        this.chipSummerLight.setTag(null);
        this.chipSummerMute.setTag(null);
        this.chipWinterBright.setTag(null);
        this.chipWinterDark.setTag(null);
        this.ivBrand.setTag(null);
        this.ivImage.setTag(null);
        this.layoutPrice.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept in a private field because the abstract
        // class exposes no handle for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrand.setTag(null);
        this.tvColor.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Schedules the first full bind. The mDirtyFlags initializer runs after the super
        // constructor, so the mask is all ones until invalidateAll narrows it to 0x10 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every guard in executeBindings, so
                // all views are rewritten. This includes the chip labels and strike-through, which
                // depend on no other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to the setter that passes the same id to notifyPropertyChanged. An
     * unknown id returns false and changes nothing. A value of the wrong type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // brand
        if (18 == variableId) {
            setBrand((String) variable);
        }
        // color
        else if (27 == variableId) {
            setColor((String) variable);
        }
        // name
        else if (159 == variableId) {
            setName((String) variable);
        }
        // goods
        else if (58 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit map: 0x1 brand, 0x2 color, 0x4 name, 0x8 goods, 0x10 full refresh. For example, setting
     * brand to "Acme" on an idle mask leaves 0x1, so on the next pass only the tvBrand guard
     * (0x11) passes.
     */
    @Override
    public void setBrand(@Nullable String Brand) {
        this.mBrand = Brand;
        // The lock pairs with the swap in executeBindings, so a bit set while bindings run is kept
        // for the next pass rather than cleared.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change here. The views themselves are updated in
        // executeBindings, not in this method.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so this never asks for a rebind. Changing a Goods
     * already passed to setGoods does not update the views until setGoods or invalidateAll is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask as one step. A setter running concurrently adds bits for a
        // later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from a single snapshot of the
        // variables.
        java.lang.String brand = mBrand;
        java.lang.String color = mColor;
        java.lang.String name = mName;
        com.teltavan.data.goods.Goods goods = mGoods;
        int goodsGetHasProdIntVisible = 0;
        com.teltavan.data.product.Product goodsGetProduct = null;
        java.lang.String productGetPriceInfoGetFormatted = null;
        java.lang.Boolean goodsGetHasProd = null;
        int originPriceVisibility = 0;
        com.teltavan.data.product.PriceInfo productGetOriginPriceInfo = null;
        boolean productGetOriginPriceInfoGetMillisNonZero = false;
        java.lang.String goodsGetBrandImage = null;
        com.teltavan.data.product.PriceInfo productGetPriceInfo = null;
        long productGetOriginPriceInfoGetMillis = 0;
        java.lang.String goodsGetImage = null;
        boolean goodsGetHasProdBoolean = false;
        java.lang.String productGetDiscountPercent = null;
        java.lang.String productGetOriginPriceInfoGetFormatted = null;

        // Goods-derived values are computed only when goods changed (0x8) or on a full refresh
        // (0x10). The view block below uses the same mask, so the default values of these locals
        // are never written to views.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null goods leaves product, hasProd and both image strings null. safeUnbox then
                // turns the null hasProd into false, which makes the banner card and price layout
                // GONE.
                if (goods != null) {
                    // read goods.product
                    goodsGetProduct = goods.getProduct();
                    // read goods.hasProd
                    goodsGetHasProd = goods.getHasProd();
                    // read goods.brandImage
                    goodsGetBrandImage = goods.getBrandImage();
                    // read goods.image
                    goodsGetImage = goods.getImage();
                }


                // A null product leaves both price infos and the discount null. The price texts
                // become null, and tvOriginPrice is hidden because millis stays 0.
                if (goodsGetProduct != null) {
                    // read goods.product.originPriceInfo
                    productGetOriginPriceInfo = goodsGetProduct.getOriginPriceInfo();
                    // read goods.product.discountPercent
                    productGetDiscountPercent = goodsGetProduct.getDiscountPercent();
                    // read goods.product.priceInfo
                    productGetPriceInfo = goodsGetProduct.getPriceInfo();
                }


                // read safeUnbox(goods.hasProd)
                goodsGetHasProdBoolean = androidx.databinding.ViewDataBinding.safeUnbox(goodsGetHasProd);
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsGetHasProdBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: an originPriceInfo with millis 12000 makes tvOriginPrice VISIBLE with its
            // formatted text. Millis 0 or a null originPriceInfo makes it GONE.
            if (productGetOriginPriceInfo != null) {
                // read goods.product.originPriceInfo.millis
                productGetOriginPriceInfoGetMillis = productGetOriginPriceInfo.getMillis();
                // read goods.product.originPriceInfo.formatted
                productGetOriginPriceInfoGetFormatted = productGetOriginPriceInfo.getFormatted();
            }

            // Only the formatted string of the current price is used. concatPrice combines it with
            // the discount percent below.
            if (productGetPriceInfo != null) {
                // read goods.product.priceInfo.formatted
                productGetPriceInfoGetFormatted = productGetPriceInfo.getFormatted();
            }


            // read safeUnbox(goods.hasProd) ? View.VISIBLE : View.GONE
            goodsGetHasProdIntVisible = goodsGetHasProdBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            // read goods.product.originPriceInfo.millis != 0L
            productGetOriginPriceInfoGetMillisNonZero = (productGetOriginPriceInfoGetMillis) != (0L);
            if((dirtyFlags & 0x18L) != 0) {
                if(productGetOriginPriceInfoGetMillisNonZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    // read goods.product.originPriceInfo.millis != 0L ? View.VISIBLE : View.GONE
                    originPriceVisibility = ((productGetOriginPriceInfoGetMillisNonZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // Same mask as the computation block, so these views get only freshly computed values. The
        // banner card and price layout share one visibility value.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cardBanner.setVisibility(goodsGetHasProdIntVisible);
            // Both image strings go to CommonBindingAdapter.setImage unchanged and may be null
            // when goods is null.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivBrand, goodsGetBrandImage);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, goodsGetImage);
            this.layoutPrice.setVisibility(goodsGetHasProdIntVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, productGetOriginPriceInfoGetFormatted);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            // Either argument may be null when goods or product is missing. concatPrice receives
            // them as they are.
            com.teltavan.ui.beauty.BeautyBindingAdapter.concatPrice(this.tvPrice, productGetDiscountPercent, productGetPriceInfoGetFormatted);
        }
        // Runs only on a full refresh. Each chip label is its string resource, read through that
        // chip's own Resources, with "#" in front.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipAutumnDark, ("#" + this.chipAutumnDark.getResources().getString(R.string.common_autumn_dark)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipAutumnMute, ("#" + this.chipAutumnMute.getResources().getString(R.string.common_autumn_mute)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipSpringBright, ("#" + this.chipSpringBright.getResources().getString(R.string.common_spring_bright)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipSpringLight, ("#" + this.chipSpringLight.getResources().getString(R.string.common_spring_light)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipSummerLight, ("#" + this.chipSummerLight.getResources().getString(R.string.common_summer_light)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipSummerMute, ("#" + this.chipSummerMute.getResources().getString(R.string.common_summer_mute)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipWinterBright, ("#" + this.chipWinterBright.getResources().getString(R.string.common_winter_bright)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipWinterDark, ("#" + this.chipWinterDark.getResources().getString(R.string.common_winter_dark)));

            // The strike-through is applied here rather than in the goods block, so a change of
            // goods alone does not reapply it.
            com.teltavan.util.CommonBindingAdapter.strikeThrough(this.tvOriginPrice, true);
        }
        // Each text variable has its own bit plus the full-refresh bit, for example 0x11 for
        // brand. A null value is passed straight to setText.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brand);
        }
        // 0x12 is color's bit 0x2 plus the full-refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, color);
        }
        // 0x14 is name's bit 0x4 plus the full-refresh bit.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
