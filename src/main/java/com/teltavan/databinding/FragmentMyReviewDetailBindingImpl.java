/*
 * Implements the review-detail binding by keeping a bit mask of which inputs changed and
 * refreshing only the views that depend on them. Each setter stores its value, sets its bit under
 * the object lock, notifies observers and requests a rebind. executeBindings then copies and
 * clears the mask, derives display values from the Review and writes them to the views.
 * invalidateAll sets a bit that every update test includes, so the first pass fills every view.
 * The included toolbar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.review.Review;

public class FragmentMyReviewDetailBindingImpl extends FragmentMyReviewDetailBinding {

    /**
     * Describes the one include: the item_toolbar layout sits under root slot 0, and its binding
     * lands in slot 13 of the 22-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"item_toolbar"},
            new int[] {13},
            new int[] {R.layout.item_toolbar});
        // Maps the ids of views that no expression updates to slots 14 to 21, so mapBindings can
        // still find them for the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_toolbar, 14);
        sViewsWithIds.put(R.id.cv_goods_image, 15);
        sViewsWithIds.put(R.id.ib_more_btn, 16);
        sViewsWithIds.put(R.id.divider_goods, 17);
        sViewsWithIds.put(R.id.layout_profile, 18);
        sViewsWithIds.put(R.id.rv_beauty_detail_review_label, 19);
        sViewsWithIds.put(R.id.layout_review_text_and_image, 20);
        sViewsWithIds.put(R.id.tv_beauty_detail_review_report, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 toolbar changed, 0x2 brand, 0x4 color, 0x8 name, 0x10 review, 0x20 like flag, 0x40
     * like count, 0x80 full refresh. The all-ones start value is replaced by 0x80 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyReviewDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the one observed source, the toolbar binding. Each
        // slot index here must agree with the tables above, or a view is cast to the wrong type.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.divider.MaterialDivider) bindings[17]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.teltavan.databinding.ItemToolbarBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears view tags once the views have been looked up.
        this.cbBeautyDetailReviewFavorite.setTag(null);
        this.ivBeautyDetailReviewImage.setTag(null);
        this.ivBeautyDetailReviewProfileImage.setTag(null);
        this.ivGoodsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so its changes arrive through onFieldChange
        // with local id 0.
        setContainedBinding(this.myReviewDetailToolBar);
        this.tvBeautyDetailReviewImageSize.setTag(null);
        this.tvBeautyDetailReviewNickname.setTag(null);
        this.tvBeautyDetailReviewProfileInfo.setTag(null);
        this.tvBeautyDetailReviewText.setTag(null);
        this.tvBeautyDetailReviewTimeStamp.setTag(null);
        this.tvGoodsBrand.setTag(null);
        this.tvGoodsColor.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the toolbar title, which only the 0x80 bit
        // writes, would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by the full-refresh bit, which
                // every mask tested in executeBindings already includes.
                mDirtyFlags = 0x80L;
        }
        myReviewDetailToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the toolbar bit 0x1, counts as pending work; otherwise the
            // toolbar binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myReviewDetailToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by id to its setter, using the same id that setter passes to
     * notifyPropertyChanged. Unknown ids return false, and a value of the wrong type for a known
     * id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setBrand((String) variable);
        }
        else if (27 == variableId) {
            setColor((String) variable);
        }
        else if (159 == variableId) {
            setName((String) variable);
        }
        else if (186 == variableId) {
            setReview((Review) variable);
        }
        else if (110 == variableId) {
            setIsLike((Boolean) variable);
        }
        else if (151 == variableId) {
            // The Integer is unboxed into setLikeCount's int parameter, so a null value for this
            // id throws NullPointerException.
            setLikeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * listeners of the property id, then request a rebind. Nothing compares against the old value,
     * so setting the same value still rebinds.
     */
    @Override
    public void setBrand(@Nullable String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives every view derived from the Review: images, author info, profile line, text
     * and timestamp.
     */
    @Override
    public void setReview(@Nullable Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Bit 0x40 refreshes only the checkbox text; the checked state and color follow the like flag.
     */
    @Override
    public void setLikeCount(int LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myReviewDetailToolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyReviewDetailToolBar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true for a whole-object change; a single property id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeMyReviewDetailToolBar(com.teltavan.databinding.ItemToolbarBinding MyReviewDetailToolBar, int fieldId) {
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String color = mColor;
        java.lang.String name = mName;
        com.teltavan.data.review.Review review = mReview;
        java.lang.Boolean isLike = mIsLike;
        int likeCount = mLikeCount;
        java.lang.String reviewGoodsImage = null;
        int imagesSize = 0;
        com.teltavan.data.review.AuthorColor reviewAuthorColor = null;
        java.lang.String profileStyleColor = null;
        boolean areImagesEmpty = false;
        boolean valueIsLike = false;
        java.lang.String stringValueOf = null;
        java.lang.String imagesSizeString = null;
        java.lang.String authorColorSkinTone = null;
        java.lang.String reviewImage = null;
        java.lang.String authorColorTone = null;
        java.lang.String reviewText = null;
        int imagesSizeAreImagesEmpty = 0;
        long reviewCreatedAt = 0;
        java.lang.String reviewAuthorName = null;
        java.lang.String authorColorTemperature = null;
        java.lang.String reviewAuthorImage = null;
        com.teltavan.data.review.ReviewGoods reviewGoods = null;
        java.util.List<java.lang.String> reviewImages = null;
        com.teltavan.data.user_account.PersonalInfo reviewProfile = null;
        int reviewMatchRate = 0;



        // Review-derived values are computed only for the review bit or the full-refresh bit. Each
        // getter is reached only through a non-null parent, so a null Review, profile, goods,
        // authorColor or image list leaves the defaults of null, 0 and false.
        if ((dirtyFlags & 0x90L) != 0) {



                if (review != null) {
                    // read review.profile
                    reviewProfile = review.getProfile();
                    // read review.authorName
                    reviewAuthorName = review.getAuthorName();
                    // read review.matchRate
                    reviewMatchRate = review.getMatchRate();
                    // read review.goods
                    reviewGoods = review.getGoods();
                    // read review.createdAt
                    reviewCreatedAt = review.getCreatedAt();
                    // read review.authorImage
                    reviewAuthorImage = review.getAuthorImage();
                    // read review.authorColor
                    reviewAuthorColor = review.getAuthorColor();
                    // read review.images
                    reviewImages = review.getImages();
                    // read review.text
                    reviewText = review.getText();
                }


                if (reviewProfile != null) {
                    // read review.profile.styleColor
                    profileStyleColor = reviewProfile.getStyleColor();
                }
                if (reviewGoods != null) {
                    // read review.goods.image
                    reviewGoodsImage = reviewGoods.getImage();
                }
                if (reviewAuthorColor != null) {
                    // read review.authorColor.tone
                    authorColorTone = reviewAuthorColor.getTone();
                    // read review.authorColor.temperature
                    authorColorTemperature = reviewAuthorColor.getTemperature();
                    // read review.authorColor.skinTone
                    authorColorSkinTone = reviewAuthorColor.getSkinTone();
                }
                // getFromList returns null for an index past the end, so an empty list gives a
                // null first image.
                if (reviewImages != null) {
                    // read review.images.size()
                    imagesSize = reviewImages.size();
                    // read getFromList(review.images, 0)
                    reviewImage = getFromList(reviewImages, 0);
                }


                // read review.images.size() == 0
                areImagesEmpty = (imagesSize) == (0);
                // read String.valueOf(imagesSize)
                imagesSizeString = java.lang.String.valueOf(imagesSize);
            if((dirtyFlags & 0x90L) != 0) {
                if(areImagesEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, applied to both the image and its count.
            // Example: three images give imagesSize 3, text "3" and visibility 0; a null Review
            // gives size 0, text "0" and visibility 8.
            if(areImagesEmpty) {
                    imagesSizeAreImagesEmpty = 8;
            }
            else {
                    imagesSizeAreImagesEmpty = 0;
            }
        }
        // safeUnbox turns a null like flag into false, so an unset flag shows an unchecked box.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read safeUnbox(isLike)
            valueIsLike = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
            if((dirtyFlags & 0xa0L) != 0) {
                if(valueIsLike) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
        }
        // Example: a count of 12 becomes the label "12".
        if ((dirtyFlags & 0xc0L) != 0) {
            // read String.valueOf(likeCount)
            stringValueOf = java.lang.String.valueOf(likeCount);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // Checked state and text color both follow the like flag: app_secondary_color when
            // liked, gray_92 otherwise.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBeautyDetailReviewFavorite, valueIsLike);
            this.cbBeautyDetailReviewFavorite.setTextColor(valueIsLike ? getColorFromResource(cbBeautyDetailReviewFavorite, R.color.app_secondary_color) : getColorFromResource(cbBeautyDetailReviewFavorite, R.color.gray_92));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The checkbox doubles as the like counter, with the count string as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbBeautyDetailReviewFavorite, stringValueOf);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Image and profile views go through app binding adapters, which receive the possibly
            // null values computed above.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivBeautyDetailReviewImage, reviewImage);
            this.ivBeautyDetailReviewImage.setVisibility(imagesSizeAreImagesEmpty);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivBeautyDetailReviewProfileImage, profileStyleColor);
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivBeautyDetailReviewProfileImage, reviewAuthorImage);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivGoodsImage, reviewGoodsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyDetailReviewImageSize, imagesSizeString);
            this.tvBeautyDetailReviewImageSize.setVisibility(imagesSizeAreImagesEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyDetailReviewNickname, reviewAuthorName);
            // The profile line combines the three author color parts with the match rate; a null
            // authorColor passes three nulls, and a null Review also passes 0 for the rate.
            com.teltavan.ui.home.adapter.review.HomeReviewBindingAdapter.setReviewUserInfo(this.tvBeautyDetailReviewProfileInfo, authorColorTone, authorColorTemperature, authorColorSkinTone, reviewMatchRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyDetailReviewText, reviewText);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvBeautyDetailReviewTimeStamp, reviewCreatedAt);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The title is a fixed string resource, so only a full refresh writes it, never a
            // single setter.
            this.myReviewDetailToolBar.setTitle(getRoot().getResources().getString(R.string.menu_mypage_myreview));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Brand, color and name each update on their own bit or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsBrand, brand);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsColor, color);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, name);
        }
        // Runs the toolbar's pending bindings last, so the title set above reaches its views in
        // this same pass.
        executeBindingsOn(myReviewDetailToolBar);
    }
}
