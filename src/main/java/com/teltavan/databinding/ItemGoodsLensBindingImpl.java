/*
 * Binds a lens goods list item's ten views to four variables: brand, name, color and goods. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then updates only the views whose inputs changed. Goods
 * drives the AR try button and price visibility, the favorite check, the image, the diameter, the
 * price text and the tone badge, while brand, name and color each fill one text view. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.data.goods.Activity;
import com.teltavan.data.goods.ArInfo;
import com.teltavan.data.goods.Goods;
import com.teltavan.data.product.PriceInfo;
import com.teltavan.data.product.Product;
import com.teltavan.ui.beauty.BeautyBindingAdapter;
import com.teltavan.util.CommonBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class ItemGoodsLensBindingImpl extends ItemGoodsLensBinding  {

    /**
     * No included layouts and no untagged id views are declared, so mapBindings finds only the ten
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsLensBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the array that mapBindings fills by tag index; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGoodsLensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange never reacting to
        // anything.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (CheckBox) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (MaterialTextView) bindings[2]
            , (TextView) bindings[6]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[8]
            );
        // Clears the tags the layout used to locate views during mapBindings, leaving them free
        // for other use.
        this.btnGoodsArTry.setTag(null);
        this.cbFavorite.setTag(null);
        this.ivImage.setTag(null);
        this.layoutBeautyItem.setTag(null);
        this.tvBrand.setTag(null);
        this.tvColor.setTag(null);
        this.tvDiameter.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask tested in executeBindings (0x18,
                // 0x11, 0x14, 0x12) contains it, so all views are written on the next pass.
                mDirtyFlags = 16L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the branch bits that executeBindings sets only on its
            // local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and the value is ignored, and a value of the wrong type fails at the cast.
        if (19 == variableId) {
            setBrand((String) variable);
        }
        else if (154 == variableId) {
            setName((String) variable);
        }
        else if (27 == variableId) {
            setColor((String) variable);
        }
        else if (55 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable String Brand) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // value.
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a setter that runs during
        // this pass sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String brand = mBrand;
        String name = mName;
        String color = mColor;
        Goods goods = mGoods;
        // goods.arInfo.guid != null ? View.VISIBLE : View.GONE
        int goodsArInfoGuidVisibility = 0;
        // goods.activity.like
        boolean goodsActivityLike = false;
        String goodsImage = null;
        String goodsDiameter = null;
        String goodsTone = null;
        // goods.hasProd ? View.VISIBLE : View.GONE
        int goodsHasProdVisibility = 0;
        String productDiscountPercent = null;
        String priceInfoFormatted = null;

        // 0x18 is the goods bit or the invalidate-all bit; if only brand changes (0x1), none of
        // the goods-derived views are touched.
        if ((dirtyFlags & 0x18L) != 0) {
            Activity goodsActivity = null;
            ArInfo goodsArInfo = null;
            Product goodsProduct = null;
            Boolean goodsHasProd = null;

            // With null goods every derived value stays null, and the nested activity, arInfo and
            // product reads also guard against null.
            if (goods != null) {
                goodsActivity = goods.getActivity();
                goodsTone = goods.getTone();
                goodsArInfo = goods.getArInfo();
                goodsProduct = goods.getProduct();
                goodsImage = goods.getImage();
                goodsDiameter = goods.getDiameter();
                goodsHasProd = goods.getHasProd();
            }
            Boolean activityLike = goodsActivity != null ? goodsActivity.isLike() : null;
            String arInfoGuid = goodsArInfo != null ? goodsArInfo.getGuid() : null;
            PriceInfo productPriceInfo = null;
            if (goodsProduct != null) {
                productPriceInfo = goodsProduct.getPriceInfo();
                productDiscountPercent = goodsProduct.getDiscountPercent();
            }

            // safeUnbox turns a null Boolean into false, so a missing hasProd hides the price.
            boolean goodsHasProdValue = ViewDataBinding.safeUnbox(goodsHasProd);
            if ((dirtyFlags & 0x18L) != 0) {
                if (goodsHasProdValue) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            goodsActivityLike = ViewDataBinding.safeUnbox(activityLike);
            boolean hasArInfoGuid = arInfoGuid != null;
            // Example: hasProd true gives VISIBLE, while false or null gives GONE, which removes
            // the price from layout.
            goodsHasProdVisibility = (goodsHasProdValue) ? (View.VISIBLE) : (View.GONE);
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasArInfoGuid) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (productPriceInfo != null) {
                priceInfoFormatted = productPriceInfo.getFormatted();
            }
            // The AR try button shows only when arInfo has a non-null guid; an empty guid string
            // still counts as present.
            goodsArInfoGuidVisibility = (hasArInfoGuid) ? (View.VISIBLE) : (View.GONE);
            if ((dirtyFlags & 0x18L) != 0) {
                if (goodsActivityLike) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // All goods-derived views are written together, including with null values when goods is
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnGoodsArTry.setVisibility(goodsArInfoGuidVisibility);
            CompoundButtonBindingAdapter.setChecked(this.cbFavorite, goodsActivityLike);
            CommonBindingAdapter.setImage(this.ivImage, goodsImage);
            TextViewBindingAdapter.setText(this.tvDiameter, goodsDiameter);
            this.tvPrice.setVisibility(goodsHasProdVisibility);
            // Discount percent and formatted price are both null when goods has no product.
            BeautyBindingAdapter.concatPrice(this.tvPrice, productDiscountPercent, priceInfoFormatted);
            // All three tone adapters receive the same tone string, and each one styles a
            // different aspect of the badge.
            BeautyBindingAdapter.setBeautyBadge(this.tvTone, goodsTone);
            BeautyBindingAdapter.setBeautyBadgeBackgroundTint(this.tvTone, goodsTone);
            BeautyBindingAdapter.setBeautyBadgeTextColor(this.tvTone, goodsTone);
        }
        // 0x11 is the brand bit or the invalidate-all bit, and the masks below pair color (0x4)
        // and name (0x2) with it in the same way.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrand, brand);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvColor, color);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    /*flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): name
        flag 2 (0x4L): color
        flag 3 (0x8L): goods
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): goods.activity.like is false
        flag 6 (0x40L): goods.activity.like is true
        flag 7 (0x80L): goods.hasProd is false
        flag 8 (0x100L): goods.hasProd is true
        flag 9 (0x200L): goods.arInfo.guid == null
        flag 10 (0x400L): goods.arInfo.guid != null
    flag mapping end*/
}
