/*
 * Binds brand, name and color strings and a Review onto a review goods item, loading the image of
 * the review's goods through the app's image adapter. Each setter sets one dirty bit under the
 * lock, notifies observers and requests a rebind. executeBindings takes and clears the bits, walks
 * from review to goods to image with null checks, then updates only the views whose mask matches.
 * The card and the more button are found by id and are never bound here.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemMyReviewGoodsBindingImpl extends ItemMyReviewGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no binding tag, so they are found by id and placed at slots 5 and
        // 6 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_goods_image, 5);
        sViewsWithIds.put(R.id.ib_more_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMyReviewGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 come from binding tags (root, image, brand, name, color) and 5 to 6
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyReviewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: slot 4 becomes the color text and slot 3 the name text, following
        // the superclass parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGoodsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsBrand.setTag(null);
        this.tvGoodsColor.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit shared by every mask in executeBindings.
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
        // An unknown id returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setReview((com.teltavan.data.review.Review) variable);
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
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable com.teltavan.data.review.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        java.lang.String color = mColor;
        com.teltavan.data.review.Review review = mReview;
        java.lang.String reviewGoodsImage = null;
        com.teltavan.data.review.ReviewGoods reviewGoods = null;

        // 0x18 is review (0x8) plus full refresh. A null review, or a review with null goods,
        // leaves reviewGoodsImage null, and that null is still passed to setImage below.
        if ((dirtyFlags & 0x18L) != 0) {


                // read review.goods
                reviewGoods = (review != null) ? review.getGoods() : null;

                if (reviewGoods != null) {
                    // read review.goods.image
                    reviewGoodsImage = reviewGoods.getImage();
                }
        }
            if ((dirtyFlags & 0x18L) != 0) {
                // api target 1

                com.teltavan.util.CommonBindingAdapter.setImage(this.ivGoodsImage, reviewGoodsImage);
            }
        // 0x11 is brand plus full refresh. For example, after only setColor, dirtyFlags is 0x4, so
        // only the 0x14 check below passes.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsBrand, brand);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsColor, color);
        }
        // 0x12 is name plus full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): name
        flag 2 (0x4L): color
        flag 3 (0x8L): review
        flag 4 (0x10L): null
    flag mapping end*/
}
