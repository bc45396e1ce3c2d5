/*
 * Fills a cosmetic recommendation item from one GoodsInfo. The brand and name go to two TextViews,
 * and the tone goes to the badge ImageView through
 * TemperatureTestBindingAdapter.setTemperatureToneBadge. setGoodsInfo sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings snapshots the bits, reads the getters only when the
 * object is non-null, and then writes all three views together. The image container and image view
 * are only located by id and receive no bound values.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemTemperatureTestRecommendCosmeticBindingImpl extends ItemTemperatureTestRecommendCosmeticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but are not found by binding tag are mapped by id into slots 4 and
        // 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_home_beauty_image, 4);
        sViewsWithIds.put(R.id.iv_home_beauty_image, 5);
    }

    public ItemTemperatureTestRecommendCosmeticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: 0 is the CardView, 1 and 2 are the brand and colour TextViews, 3 is
        // the badge, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTemperatureTestRecommendCosmeticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the four views matched by tag; slots 4 and 5 were found by id, so
        // their tags are not touched.
        this.cvHomeBeauty.setTag(null);
        this.ivHomeBeautyBadge.setTag(null);
        this.tvHomeBeautyBrand.setTag(null);
        this.tvHomeBeautyColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so the first pass writes every
                // bound view even if setGoodsInfo is never called.
                mDirtyFlags = 0x2L;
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
        // Only id 23 is accepted, and any other id returns false. A value that is not a GoodsInfo
        // throws ClassCastException.
        if (23 == variableId) {
            setGoodsInfo((com.teltavan.data.beauty.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable com.teltavan.data.beauty.GoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.teltavan.data.beauty.GoodsInfo goodsInfo = mGoodsInfo;
        // These stay null when goodsInfo is null, so a null item passes null to both text setters
        // and to the badge adapter.
        java.lang.String goodsInfoTone = null;
        java.lang.String goodsInfoBrand = null;
        java.lang.String goodsInfoName = null;

        // For example, flags of 0x1 after setGoodsInfo or 0x2 after invalidateAll both pass 0x3,
        // while flags of 0 skip every read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goodsInfo != null) {
                    // read goodsInfo.tone
                    goodsInfoTone = goodsInfo.getTone();
                    // read goodsInfo.brand
                    goodsInfoBrand = goodsInfo.getBrand();
                    // read goodsInfo.name
                    goodsInfoName = goodsInfo.getName();
                }
        }
        // This uses the same mask as the read block, so the views are written exactly when the
        // values were just read or left null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureToneBadge(this.ivHomeBeautyBadge, goodsInfoTone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBeautyBrand, goodsInfoBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBeautyColor, goodsInfoName);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
