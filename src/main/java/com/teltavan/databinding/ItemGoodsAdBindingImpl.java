/*
 * Renders an advertised-goods row from three inputs. The brand and name strings go straight into
 * two text views, and a Goods record drives the image, the price text and the price visibility.
 * Each setter sets its own dirty bit and requests a rebind. executeBindings snapshots the bits and
 * updates only the views whose inputs changed. A missing Goods, Product or PriceInfo leaves the
 * derived values null, and a null hasProd hides the price.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemGoodsAdBindingImpl extends ItemGoodsAdBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvAdBadge has no expression. It is found by id into slot 5, and its tag is not cleared
        // in the constructor.
        sViewsWithIds.put(R.id.tv_ad_badge, 5);
    }

    public ItemGoodsAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodsAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 1 image, 0 root (layoutBeautyItem), 5 badge, 2 brand, 3 name and 4
        // price. Each cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.ivImage.setTag(null);
        this.layoutBeautyItem.setTag(null);
        this.tvAdBrand.setTag(null);
        this.tvAdName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and appears in every mask tested in
                // executeBindings (0xc, 0x9 and 0xa), so the first pass refreshes every bound
                // view.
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
        // 18, 159 and 58 are the ids each setter passes to notifyPropertyChanged. An unrecognized
        // id returns false without touching state.
        if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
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
    public void setGoods(@Nullable com.teltavan.data.goods.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter that fires mid-update records
        // its bit for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // name holds the brand and name1 holds the name. They are read outside the goods block
        // because their text views update under their own masks.
        java.lang.String name = mBrand;
        java.lang.String name1 = mName;
        com.teltavan.data.goods.Goods goods = mGoods;
        java.lang.String goodsImage = null;
        java.lang.Boolean goodsHasProd = null;
        boolean goodsHasProdGoodsprice = false;
        int goodsHasProdGoodspriceTvPriceAndroidVisibility = 0;
        java.lang.String goodsProductPriceInfoFormatted = null;
        com.teltavan.data.product.PriceInfo goodsProductPriceInfo = null;
        com.teltavan.data.product.Product goodsProduct = null;
        java.lang.String goodsProductDiscountPercent = null;

        // Example: setGoods alone gives 0x4, and 0x4 & 0xc is nonzero, so the image and price are
        // recomputed. The 0x9 and 0xa tests then skip the brand and name texts.
        if ((dirtyFlags & 0xcL) != 0) {



                if (goods != null) {
                    // read goods.image
                    goodsImage = goods.getImage();
                    // read goods.hasProd
                    goodsHasProd = goods.getHasProd();
                    // read goods.product
                    goodsProduct = goods.getProduct();
                }


                // unbox goods.hasProd
                goodsHasProdGoodsprice = androidx.databinding.ViewDataBinding.safeUnbox(goodsHasProd);
            // safeUnbox above turns a null hasProd, including the case of a null goods, into
            // false. That later picks View.GONE for the price.
            if((dirtyFlags & 0xcL) != 0) {
                if(goodsHasProdGoodsprice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Price data is read two levels down. A null product or priceInfo leaves
                // discountPercent or formatted null, and those nulls still reach concatPrice.
                if (goodsProduct != null) {
                    // read goods.product.priceInfo
                    goodsProductPriceInfo = goodsProduct.getPriceInfo();
                    // read goods.product.discountPercent
                    goodsProductDiscountPercent = goodsProduct.getDiscountPercent();
                }


                // read goods.hasProd ? View.VISIBLE : View.GONE
                goodsHasProdGoodspriceTvPriceAndroidVisibility = ((goodsHasProdGoodsprice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (goodsProductPriceInfo != null) {
                    // read goods.product.priceInfo.formatted
                    goodsProductPriceInfoFormatted = goodsProductPriceInfo.getFormatted();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Both visibility and text are applied to tvPrice, so concatPrice still runs when the
            // price is hidden.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, goodsImage);
            this.tvPrice.setVisibility(goodsHasProdGoodspriceTvPriceAndroidVisibility);
            com.teltavan.ui.beauty.BeautyBindingAdapter.concatPrice(this.tvPrice, goodsProductDiscountPercent, goodsProductPriceInfoFormatted);
        }
        // Example: setName alone gives 0x2. 0x2 & 0x9 is zero, so tvAdBrand is skipped, while 0x2
        // & 0xa is nonzero, so only tvAdName is set.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdBrand, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdName, name1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): name
        flag 2 (0x4L): goods
        flag 3 (0x8L): null
        flag 4 (0x10L): goods.hasProd ? View.VISIBLE : View.GONE
        flag 5 (0x20L): goods.hasProd ? View.VISIBLE : View.GONE
    flag mapping end*/
}
