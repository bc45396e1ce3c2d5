/*
 * Binds a review item layout. Each setter except setTone stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The review's goods supply the goods image
 * and the tone badge, the image size chooses the visibility of three image views, and the
 * remaining strings go straight to text or image adapters. Bit 0x80 means a full refresh and is
 * part of every mask in executeBindings, so invalidateAll updates every view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemReviewTapBindingImpl extends ItemReviewTapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The review label list and the "more" icon have no binding expressions, so they are found
        // by resource id and placed in slots 8 and 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_review_label, 8);
        sViewsWithIds.put(R.id.iv_goods_more, 9);
    }
    /**
     * One bit per variable: brand 0x1, name 0x2, review 0x4, image size 0x8, color 0x10, review
     * image 0x40, and 0x80 for a full refresh. It starts with every bit set, so the binding
     * reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemReviewTapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots. Slots 0 to 7 are views found through their binding tags, and
        // slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemReviewTapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the parent constructor. A local field count
        // of 0 means no observable fields are tracked, which is why onFieldChange only returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that mapBindings read to find these views, before the root is tagged
        // with this binding.
        this.ivGoodsImage.setTag(null);
        this.ivMorePicture.setTag(null);
        this.ivThumbnail.setTag(null);
        this.layoutReviewTap.setTag(null);
        this.tvBrand.setTag(null);
        this.tvGoodsColor.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsTone.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind, so every view gets its initial value even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x80 alone already selects
                // every update block.
                mDirtyFlags = 0x80L;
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
        // Each id is routed to its typed setter, and the cast throws ClassCastException for a
        // value of the wrong type. An unknown id returns false, which tells the caller this layout
        // has no such variable.
        if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setReview((com.teltavan.data.review.Review) variable);
        }
        else if (75 == variableId) {
            setImageSize((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setTone((java.lang.String) variable);
        }
        else if (187 == variableId) {
            setReviewImage((java.lang.String) variable);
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
            // The lock guards mDirtyFlags, because executeBindings reads and clears it under the
            // same lock.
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
    public void setReview(@Nullable com.teltavan.data.review.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setImageSize(@Nullable java.lang.Integer ImageSize) {
        this.mImageSize = ImageSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTone(@Nullable java.lang.String Tone) {
        this.mTone = Tone;

    }
    @Override
    public void setReviewImage(@Nullable java.lang.String ReviewImage) {
        this.mReviewImage = ReviewImage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        com.teltavan.data.review.Review review = mReview;
        java.lang.Integer imageSize = mImageSize;
        int androidxDatabindingViewDataBindingSafeUnboxImageSize = 0;
        int goodsImageVisibility = 0;
        int thumbnailVisibility = 0;
        int morePictureVisibility = 0;
        java.lang.String color = mColor;
        java.lang.String reviewImage = mReviewImage;
        java.lang.String tone = null;
        java.lang.String image = null;
        com.teltavan.data.review.ReviewGoods goods = null;

        // Runs when the review changed or on a full refresh. If the review or its goods is null,
        // tone and image stay null and the adapters below receive null.
        if ((dirtyFlags & 0x84L) != 0) {



                if (review != null) {
                    // read review.goods
                    goods = review.getGoods();
                }


                if (goods != null) {
                    // read review.goods.tone
                    tone = goods.getTone();
                    // read review.goods.image
                    image = goods.getImage();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {


                // read ViewDataBinding.safeUnbox(imageSize)
                androidxDatabindingViewDataBindingSafeUnboxImageSize = androidx.databinding.ViewDataBinding.safeUnbox(imageSize);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Worked example: a size of 1 makes the thumbnail VISIBLE, the goods image GONE and
            // the more icon GONE. A size of 3 shows the thumbnail and the more icon and hides the
            // goods image. A null or 0 size makes the thumbnail INVISIBLE, shows the goods image
            // and hides the more icon.
            boolean imageSizeGreaterThanZero = (androidxDatabindingViewDataBindingSafeUnboxImageSize) > (0);
            boolean imageSizeLessThanOne = (androidxDatabindingViewDataBindingSafeUnboxImageSize) < (1);
            boolean imageSizeGreaterThanOne = (androidxDatabindingViewDataBindingSafeUnboxImageSize) > (1);
            if ((dirtyFlags & 0x88L) != 0) {
                if(imageSizeGreaterThanZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if(imageSizeLessThanOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if(imageSizeGreaterThanOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read (imageSize) < (1) ? View.VISIBLE : View.GONE
            goodsImageVisibility = imageSizeLessThanOne ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (imageSize) > (0) ? View.VISIBLE : View.INVISIBLE
            thumbnailVisibility = imageSizeGreaterThanZero ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // read (imageSize) > (1) ? View.VISIBLE : View.GONE
            morePictureVisibility = imageSizeGreaterThanOne ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The three tone adapters all receive the same tone string, so the badge text, tint
            // and text colour change together.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivGoodsImage, image);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadge(this.tvGoodsTone, tone);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeBackgroundTint(this.tvGoodsTone, tone);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeTextColor(this.tvGoodsTone, tone);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                this.ivGoodsImage.setVisibility(goodsImageVisibility);
                this.ivMorePicture.setVisibility(morePictureVisibility);
                this.ivThumbnail.setVisibility(thumbnailVisibility);
        }
        // Bit 0x40 is the review image. The thumbnail image is set here independently of its
        // visibility, which is set above from the image size.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.teltavan.util.CommonBindingAdapter.setImage(this.ivThumbnail, reviewImage);
        }
        // Each text view is written only when its own bit (brand 0x1, color 0x10, name 0x2) or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brand);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsColor, color);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, name);
        }
    }
}
