/*
 * Binds one beauty-goods list item from four variables: brand, name, color and a Goods object.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes a copy of the bits, clears them, and writes only the views those bits cover. The
 * Goods object feeds the favorite checkbox, image, match-rate indicator and percentage, review
 * count and its visibility, and the tone badge. Brand, color and name each feed one TextView.
 * mDirtyFlags is only read or written under the instance lock, so setters and the binding pass
 * agree on which bits are pending.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemBeautyBindingImpl extends ItemBeautyBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two views that have IDs but no bound expressions to their slots 10 and 11 in the
        // bindings array; mapBindings finds slots 0 to 9 from the layout's view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_beauty_image, 10);
        sViewsWithIds.put(R.id.iv_matching_rate_background, 11);
    }

    public ItemBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering indexes 0 to 11, the highest index used by sViewsWithIds
        // and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which matches
        // onFieldChange always returning false. Each cast index must match the slot of that view
        // in the layout; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // those markers.
        this.ibFavoriteBtn.setTag(null);
        this.ivBeautyImage.setTag(null);
        this.layoutBeautyItem.setTag(null);
        this.pbMatchingRate.setTag(null);
        this.tvBeautyBrand.setTag(null);
        this.tvBeautyColor.setTag(null);
        this.tvBeautyName.setTag(null);
        this.tvBeautyReview.setTag(null);
        this.tvBeautyTone.setTag(null);
        this.tvMatchingRatePercentage.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, so every view gets written once before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is part of every mask tested in
                // executeBindings (0x18, 0x11, 0x14, 0x12), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These IDs are the same ones each setter passes to notifyPropertyChanged. An unknown ID
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // from the cast.
        if (16 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBeauty((com.teltavan.data.goods.Goods) variable);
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
            // Bit 0x1 only reaches the brand text, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 only reaches the name text, through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x4 only reaches the color text, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBeauty(@Nullable com.teltavan.data.goods.Goods Beauty) {
        this.mBeauty = Beauty;
        synchronized(this) {
            // Bit 0x8 reaches every Goods-backed view, through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. A setter that runs during this pass
        // then sets fresh bits for the next pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        java.lang.String color = mColor;
        com.teltavan.data.goods.Goods beauty = mBeauty;

        // These defaults stand when beauty is null: no image, null tone, match rate 0 and review
        // count 0, which makes the review text invisible and leaves the favorite box unchecked.
        boolean beautyHasNoReviews = false;
        int beautyMatchRate = 0;
        java.lang.String beautyImage = null;
        java.lang.String beautyReviewToneValue = null;
        int beautyReviewVisibility = 0;
        boolean beautyActivityLikeUnboxed = false;
        java.lang.Boolean beautyActivityLike = null;
        com.teltavan.data.goods.Activity beautyActivity = null;
        int beautyReviewCount = 0;

        // 0x18 is true when beauty changed (0x8) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {


                // With a null beauty, reviewCount stays 0, so beautyHasNoReviews becomes true and
                // the review text is set INVISIBLE.
                if (beauty != null) {
                    // read beauty.image
                    beautyImage = beauty.getImage();
                    // read beauty.reviewCount
                    beautyReviewCount = beauty.getReviewCount();
                    // read beauty.activity
                    beautyActivity = beauty.getActivity();
                    // read beauty.tone
                    beautyReviewToneValue = beauty.getTone();
                    // read beauty.matchRate
                    beautyMatchRate = beauty.getMatchRate();
                }


                // read beauty.reviewCount == 0
                beautyHasNoReviews = (beautyReviewCount) == (0);
            // Marks in the local copy which branch the review check took: 0x100 for zero reviews,
            // 0x80 otherwise.
            if((dirtyFlags & 0x18L) != 0) {
                if(beautyHasNoReviews) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read beauty.activity.like
                beautyActivityLike = (beautyActivity) != (null) ? beautyActivity.isLike() : null;
                // read beauty.reviewCount == 0 ? View.INVISIBLE : View.VISIBLE
                beautyReviewVisibility = ((beautyHasNoReviews) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // read safeUnbox(beauty.activity.like)
                beautyActivityLikeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(beautyActivityLike);
            // The unboxed value is false when beauty or its activity is null, because safeUnbox
            // turns a null Boolean into false. Bit 0x40 marks liked and 0x20 not liked.
            if((dirtyFlags & 0x18L) != 0) {
                if(beautyActivityLikeUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The three tone calls all get the same tone string: one sets the badge text, one its
        // background tint, one its text color.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ibFavoriteBtn, beautyActivityLikeUnboxed);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivBeautyImage, beautyImage);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setMatchRateProgress(this.pbMatchingRate, beautyMatchRate);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyReviewCount(this.tvBeautyReview, beautyReviewCount);
            // INVISIBLE, unlike GONE, keeps the review text's space in the layout, so the row does
            // not shift when the count is zero.
            this.tvBeautyReview.setVisibility(beautyReviewVisibility);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadge(this.tvBeautyTone, beautyReviewToneValue);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeBackgroundTint(this.tvBeautyTone, beautyReviewToneValue);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeTextColor(this.tvBeautyTone, beautyReviewToneValue);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setMatchRate(this.tvMatchingRatePercentage, beautyMatchRate);
        }
        // Example: after only setBrand, the copied bits are 0x1, so this test passes while the
        // 0x18, 0x14 and 0x12 tests fail, and only the brand text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyBrand, brand);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyColor, color);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyName, name);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): name
        flag 2 (0x4L): color
        flag 3 (0x8L): beauty
        flag 4 (0x10L): null
        flag 5 (0x20L): beauty.activity.like
        flag 6 (0x40L): beauty.activity.like
        flag 7 (0x80L): beauty.reviewCount == 0 ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): beauty.reviewCount == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
