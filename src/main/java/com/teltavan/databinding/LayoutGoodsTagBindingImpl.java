/*
 * Implements the goods tag binding by giving each input its own dirty bit: brand 0x1, goodsTag
 * 0x2, name 0x4 and color 0x8, with 0x10 meaning refresh everything. A setter stores its value,
 * sets its bit, notifies observers and requests a rebind. executeBindings then clears the bits in
 * one locked step and updates only the views whose bit, or the refresh bit, is set. The goods
 * image and season badge come from the GoodsTag, while the three texts come straight from their
 * strings.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.feed.GoodsTag;

public class LayoutGoodsTagBindingImpl extends LayoutGoodsTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold the divider and the more icon, which are found by id because nothing
        // binds to them. Slots 0 to 5 are the bound views.
        sViewsWithIds.put(R.id.view_divider_image, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
    }

    public LayoutGoodsTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.cvGoodsTag.setTag(null);
        this.ivGoodsImage.setTag(null);
        this.tvGoodsBrand.setTag(null);
        this.tvGoodsColor.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSeason.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every bound view, even for inputs that were never set.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id is the one the matching setter passes to notifyPropertyChanged, and
        // unknown ids return false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (18 == variableId) {
            setBrand((String) variable);
        }
        else if (61 == variableId) {
            setGoodsTag((GoodsTag) variable);
        }
        else if (159 == variableId) {
            setName((String) variable);
        }
        else if (27 == variableId) {
            setColor((String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setGoodsTag(@Nullable GoodsTag GoodsTag) {
        this.mGoodsTag = GoodsTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setter calls and invalidateAll lead to
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass marks a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        com.teltavan.data.feed.GoodsTag goodsTag = mGoodsTag;
        java.lang.String name = mName;
        java.lang.String color = mColor;
        java.lang.String goodsTagSeason = null;
        java.lang.String goodsTagImage = null;

        // Mask 0x12 is the GoodsTag bit or the refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null GoodsTag, image and season stay null and are still passed to the
                // adapters below.
                if (goodsTag != null) {
                    // read goodsTag.season
                    goodsTagSeason = goodsTag.getSeason();
                    // read goodsTag.image
                    goodsTagImage = goodsTag.getImage();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.teltavan.util.CommonBindingAdapter.setImage(this.ivGoodsImage, goodsTagImage);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadge(this.tvGoodsSeason, goodsTagSeason);
            // The same season value drives the badge text, the tint and the text color, so all
            // three change together.
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeBackgroundTint(this.tvGoodsSeason, goodsTagSeason);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeTextColor(this.tvGoodsSeason, goodsTagSeason);
        }
        // Each text view has its own mask: 0x11 for brand, 0x18 for color and 0x14 for name. For
        // example, calling only setName leaves the flags at 0x4, so only tvGoodsName is set and
        // the image and badge are not rebound.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsBrand, brand);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsColor, color);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
