/*
 * Pushes the four variables of the cosmetic grid item into its views, and uses a bit mask of dirty
 * flags so that a rebind touches only the views whose inputs changed. Each setter stores its
 * value, sets its own bit under the object lock, and calls requestRebind so the library schedules
 * executeBindings. That method takes and clears the mask, then walks the Goods object null-safely
 * to derive the like state, image, price text, and the visibility of the AR and price views.
 * invalidateAll sets a separate bit that every update block tests, which forces a full refresh.
 * The constructor calls it, so the first pass fills every view.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.goods.Goods;

public class ItemGoodsCosmeticGridBindingImpl extends ItemGoodsCosmeticGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 10 of the bindings
        // array; slots 0 to 7 hold the root and the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chips_tone, 8);
        sViewsWithIds.put(R.id.chip_personal_color, 9);
        sViewsWithIds.put(R.id.chip_match_rate, 10);
    }
    /**
     * The ConstraintLayout root from slot 0, kept so its tag can be cleared like the others.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsCosmeticGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, one slot per view used
        // here, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGoodsCosmeticGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange returns false; the slots are cast in the order the parent constructor
        // expects, e.g. slot 3 becomes btnGoodsArTry and slot 2 btnLike.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the view tags that mapBindings used to find the bound views, so the views no
        // longer carry those markers.
        this.btnGoodsArTry.setTag(null);
        this.btnLike.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrand.setTag(null);
        this.tvColor.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Runs after the field initializer has set every bit; it narrows the mask to the
        // invalidate bit and schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is enough: every block in
                // executeBindings tests it alongside its own variable bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a setter since the last pass, means the views are out
        // of date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids are the same values each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, while a known id with a value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setBrand((String) variable);
        }
        else if (159 == variableId) {
            setName((String) variable);
        }
        else if (27 == variableId) {
            setColor((String) variable);
        }
        else if (58 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // The lock guards only the mask, which executeBindings reads and clears under the same
            // lock; with nothing else pending, bit 0x1 makes only the tvBrand block run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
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
        // Reads and clears the mask in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals once, so every view in this pass sees one consistent set
        // of values.
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        java.lang.String color = mColor;
        com.teltavan.data.goods.Goods goods = mGoods;

        int goodsArInfoGuidJavaLangObjectNullViewVISIBLEViewGO = 0;
        java.lang.Boolean goodsActivityIsLike = null;
        boolean goodsActivityIsLikeBooleanValue = false;
        java.lang.String goodsProductDiscountPercent = null;
        java.lang.String goodsImage = null;
        java.lang.String goodsProductPriceInfoFormatted = null;
        com.teltavan.data.product.PriceInfo goodsProductPriceInfo = null;
        com.teltavan.data.goods.Activity goodsActivity = null;
        com.teltavan.data.goods.ArInfo goodsArInfo = null;
        int goodsHasProdViewVisibleViewGONE = 0;
        com.teltavan.data.product.Product goodsProduct = null;
        java.lang.Boolean goodsHasProd = null;
        java.lang.Boolean goodsHasProdBoxingBooleanValue = false;
        java.lang.String goodsArInfoGuid = null;
        boolean goodsArInfoGuidJavaLangObjectNull = false;

        // Goods-derived values are computed only when goods changed (0x8) or a full refresh is
        // pending (0x10); otherwise the final goods block is skipped as well, so these defaults
        // are never applied.
        if ((dirtyFlags & 0x18L) != 0) {



                // Each nested object is read only when its parent is non-null, so a null goods,
                // activity, arInfo or product leaves the matching locals at null or false instead
                // of throwing.
                if (goods != null) {
                    // read goods.activity
                    goodsActivity = goods.getActivity();
                    // read goods.arInfo
                    goodsArInfo = goods.getArInfo();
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
                if (goodsArInfo != null) {
                    // read goods.arInfo.guid
                    goodsArInfoGuid = goodsArInfo.getGuid();
                }
                if (goodsProduct != null) {
                    // read goods.product.priceInfo
                    goodsProductPriceInfo = goodsProduct.getPriceInfo();
                    // read goods.product.discountPercent
                    goodsProductDiscountPercent = goodsProduct.getDiscountPercent();
                }


                // read goods.hasProd.booleanValue()
                goodsHasProdBoxingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(goodsHasProd);
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsHasProdBoxingBooleanValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read goods.activity.isLike().booleanValue()
                goodsActivityIsLikeBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(goodsActivityIsLike);

                // read (goods.arInfo.guid) != (null)
                goodsArInfoGuidJavaLangObjectNull = (goodsArInfoGuid) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsArInfoGuidJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // A product without price info leaves the formatted price null, and concatPrice
                // then gets only the discount part.
                if (goodsProductPriceInfo != null) {
                    // read goods.product.priceInfo.formatted
                    goodsProductPriceInfoFormatted = goodsProductPriceInfo.getFormatted();
                }
                // read goods.hasProd.booleanValue() ? View.VISIBLE : View.GONE
                goodsHasProdViewVisibleViewGONE = ((goodsHasProdBoxingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (goods.arInfo.guid) != (null) ? View.VISIBLE : View.GONE
                goodsArInfoGuidJavaLangObjectNullViewVISIBLEViewGO = ((goodsArInfoGuidJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each text block runs on its own bit or the invalidate bit: a pass with mask 0x4 updates
        // only tvColor, while 0x10 updates all three.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brand);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, color);
        }
        // With a null goods this hides the AR button and the price, unchecks like, and passes a
        // null image and null price parts to the adapters. For example, a hasProd of null unboxes
        // to false, so tvPrice is GONE, and an arInfo with a non-null guid shows btnGoodsArTry.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnGoodsArTry.setVisibility(goodsArInfoGuidJavaLangObjectNullViewVISIBLEViewGO);
            this.btnLike.setChecked(goodsActivityIsLikeBooleanValue);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, goodsImage);
            this.tvPrice.setVisibility(goodsHasProdViewVisibleViewGONE);
            com.teltavan.ui.beauty.BeautyBindingAdapter.concatPrice(this.tvPrice, goodsProductDiscountPercent, goodsProductPriceInfoFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): name
        flag 2 (0x4L): color
        flag 3 (0x8L): goods
        flag 4 (0x10L): null
        flag 5 (0x20L): goods.hasProd.booleanValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): goods.hasProd.booleanValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (goods.arInfo.guid) != (null) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (goods.arInfo.guid) != (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
