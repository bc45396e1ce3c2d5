/*
 * Fills the review card from four inputs: the brand, label name and product name strings, and a
 * Review from which it reads author, profile, product, label and match-rate values. Each setter
 * stores its value, sets its own bit in mDirtyFlags, notifies listeners and requests a rebind, and
 * invalidateAll sets a fifth bit meaning everything. executeBindings takes and clears the bits
 * under the lock and refreshes only the view groups whose mask intersects them, so changing brand
 * alone touches only the brand text. All Review-derived values are read in one pass, which is
 * skipped unless the review bit or the full bit is set.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemHomeReviewBindingImpl extends ItemHomeReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all twelve slots of the bindings array come from tagged views,
        // and slot 0 is the card root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mCardView;
    @NonNull
    private final android.widget.ImageView mLabelIconView;

    /**
     * Bits: 0x1 brand, 0x2 labelName, 0x4 name, 0x8 review, 0x10 full refresh. The -1 start keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must equal the highest slot index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.ivHomeReviewGoodsImage.setTag(null);
        this.ivHomeReviewProfile.setTag(null);
        this.mCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        // The card root and the label icon go into private fields because the base class has no
        // field for them.
        this.mLabelIconView = (android.widget.ImageView) bindings[9];
        this.mLabelIconView.setTag(null);
        this.tvHomeReviewGoodsBrand.setTag(null);
        this.tvHomeReviewGoodsInfo.setTag(null);
        this.tvHomeReviewGoodsName.setTag(null);
        this.tvHomeReviewLabel.setTag(null);
        this.tvHomeReviewLabelCount.setTag(null);
        this.tvHomeReviewNickname.setTag(null);
        this.tvHomeReviewPersonalInfo.setTag(null);
        this.tvHomeReviewText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x10. Every mask in executeBindings includes that
                // bit, so every view group refreshes.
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
        // Ids 18, 147, 159 and 186 match the ids the four setters notify. An unknown id returns
        // false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (147 == variableId) {
            setLabelName((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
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
    public void setBrand(@Nullable String Brand) {
        // All four setters follow the same pattern, each with its own bit and id: store the value,
        // mark it dirty under the lock, notify listeners, then schedule a rebind.
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLabelName(@Nullable String LabelName) {
        this.mLabelName = LabelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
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
        // No observable fields are tracked, since zero local fields were passed up, so nothing
        // here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this sets its bit again and
        // triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults, so a null review, author colour, goods, profile or label
        // list leaves nulls and zeros instead of throwing.
        java.lang.String brand = mBrand;
        java.lang.String labelName = mLabelName;
        java.lang.String name = mName;
        com.teltavan.data.review.Review review = mReview;
        int reviewMatchRate = 0;
        java.lang.String reviewProfileStyleColor = null;
        com.teltavan.data.review.ReviewGoods reviewGoods = null;
        int reviewLabelsSizeMinusOne = 0;
        java.lang.String reviewLabelsGet0Icon = null;
        com.teltavan.data.label.SimpleLabel reviewLabelsGet0 = null;
        int labelCountVisibility = 0;
        java.lang.String reviewGoodsImage = null;
        int reviewLabelsSize = 0;
        java.lang.String reviewAuthorColorTone = null;
        java.lang.String reviewAuthorColorTemperature = null;
        java.lang.String reviewAuthorColorSkinTone = null;
        java.lang.String reviewAuthorImage = null;
        java.lang.String reviewGoodsTone = null;
        java.lang.String reviewGoodsTemperature = null;
        java.lang.String reviewText = null;
        com.teltavan.data.user_account.PersonalInfo reviewProfile = null;
        java.util.List<com.teltavan.data.label.SimpleLabel> reviewLabels = null;
        java.util.List<String> reviewGoodsSkinTone = null;
        java.lang.String labelCountText = null;
        com.teltavan.data.review.AuthorColor reviewAuthorColor = null;
        java.lang.String reviewAuthorName = null;

        // Mask 0x18 covers the review bit 0x8 and the full bit 0x10. A change to brand, labelName
        // or name alone skips this whole block.
        if ((dirtyFlags & 0x18L) != 0) {



                if (review != null) {
                    // read review.authorColor
                    reviewAuthorColor = review.getAuthorColor();
                    // read review.authorImage
                    reviewAuthorImage = review.getAuthorImage();
                    // read review.authorName
                    reviewAuthorName = review.getAuthorName();
                    // read review.profile
                    reviewProfile = review.getProfile();
                    // read review.labels
                    reviewLabels = review.getLabels();
                    // read review.goods
                    reviewGoods = review.getGoods();
                    // read review.matchRate
                    reviewMatchRate = review.getMatchRate();
                    // read review.text
                    reviewText = review.getText();
                }
                    // This check runs even when review is null; reviewAuthorColor then stays null
                    // and the check skips it.
                    if(reviewAuthorColor != null) {
                        // read review.authorColor.tone
                        reviewAuthorColorTone = reviewAuthorColor.getTone();
                        // read review.authorColor.skinTone
                        reviewAuthorColorSkinTone = reviewAuthorColor.getSkinTone();
                        // read review.authorColor.temperature
                        reviewAuthorColorTemperature = reviewAuthorColor.getTemperature();
                    }
                if (reviewGoods != null) {
                    // read review.goods.tone
                    reviewGoodsTone = reviewGoods.getTone();
                    // read review.goods.temperature
                    reviewGoodsTemperature = reviewGoods.getTemperature();
                    // read review.goods.skinTone
                    reviewGoodsSkinTone = reviewGoods.getSkinTone();
                    // read review.goods.image
                    reviewGoodsImage = reviewGoods.getImage();
                }


                    // read review.profile.styleColor
                    reviewProfileStyleColor = (reviewProfile) != null ? reviewProfile.getStyleColor() : null;
                // The first label is read with getFromList and then null-checked, so an empty list
                // yields no icon. For the count: three labels give size 3, so format_plus_count
                // gets 2 and the count view is VISIBLE; one label gives 0 and GONE; a null review
                // or an empty list leaves size 0, so the string is formatted with -1 but the view
                // is GONE.
                if(reviewLabels!= null) {
                    // read review.labels.size()
                    reviewLabelsSize = reviewLabels.size();
                    // read review.labels.get(0)
                    reviewLabelsGet0 = getFromList(reviewLabels, 0);
                }
                    // read review.labels.get(0).icon
                    reviewLabelsGet0Icon = (reviewLabelsGet0 != null) ? reviewLabelsGet0.getIcon() : null;
                    // read review.labels.size() - 1
                    reviewLabelsSizeMinusOne = reviewLabelsSize - 1;
                    // read review.labels.size() > 1
                    boolean reviewLabelsSizeGt1 = reviewLabelsSize > 1;
                    // read @{@string/format_plus_count(review.labels.size() - 1)}
                    labelCountText = tvHomeReviewLabelCount.getResources().getString(R.string.format_plus_count, reviewLabelsSizeMinusOne);
                    // read review.labels.size() > 1 ? View.VISIBLE : View.GONE
                    labelCountVisibility = reviewLabelsSizeGt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The profile view goes through two adapters: first the stroke style colour from the
            // profile, then the author image.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivHomeReviewGoodsImage, reviewGoodsImage);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivHomeReviewProfile, reviewProfileStyleColor);
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivHomeReviewProfile, reviewAuthorImage);
            com.teltavan.util.CommonBindingAdapter.setImage(this.mLabelIconView, reviewLabelsGet0Icon);
            // The product's tone, temperature and skin-tone list go to one adapter together. The
            // author colour values and the match rate, which is 0 for a null review, likewise go
            // together to the personal info text.
            com.teltavan.ui.home.adapter.review.HomeReviewBindingAdapter.setReviewCosmeticInfo(this.tvHomeReviewGoodsInfo, reviewGoodsTone, reviewGoodsTemperature, reviewGoodsSkinTone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReviewLabelCount, labelCountText);
            this.tvHomeReviewLabelCount.setVisibility(labelCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReviewNickname, reviewAuthorName);
            com.teltavan.ui.home.adapter.review.HomeReviewBindingAdapter.setReviewUserInfo(this.tvHomeReviewPersonalInfo, reviewAuthorColorTone, reviewAuthorColorTemperature, reviewAuthorColorSkinTone, reviewMatchRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReviewText, reviewText);
        }
        // Each plain string has its own mask, made of its bit plus the full bit 0x10: brand 0x11,
        // name 0x14, labelName 0x12. For example, after setName alone dirtyFlags is 0x4, and only
        // the 0x14 check passes.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReviewGoodsBrand, brand);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReviewGoodsName, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReviewLabel, labelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): labelName
        flag 2 (0x4L): name
        flag 3 (0x8L): review
        flag 4 (0x10L): null
    flag mapping end*/
}
