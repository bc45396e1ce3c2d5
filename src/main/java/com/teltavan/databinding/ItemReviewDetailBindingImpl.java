/*
 * Binds a review row: executeBindings fills the like checkbox, profile image, author name,
 * personal info, timestamp, image list visibility, translate button label and review text. The
 * included goods layout is a child binding; invalidation, pending checks, lifecycle owner and each
 * binding pass are all forwarded to it. The four setters share mDirtyFlags with executeBindings
 * under this object's lock. Each group of views is refreshed only when its mask matches one of
 * those bits or the full-refresh bit 0x10.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teltavan.R;

/**
 * Binding for item_review_detail: the review's author, colour, date, text (or its translation while
 * translated), like state and count. The menu shows on every review: each holder gives it the
 * choices for the review's author, or hides it where it has none. The goods card is an included
 * binding its holder fills.
 */
public class ItemReviewDetailBindingImpl extends ItemReviewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 array slots. The root (index 0) holds one include, placed in slot 1 and built from
        // layout_review_goods, so bindings[1] is that child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_review_goods"}, new int[] {1}, new int[] {R.layout.layout_review_goods});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-found views take slots 2 to 12.
        sViewsWithIds.put(R.id.btn_review_menu, 2);
        sViewsWithIds.put(R.id.btn_review_translate, 3);
        sViewsWithIds.put(R.id.cb_review_like, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.iv_review_profile, 6);
        sViewsWithIds.put(R.id.rv_review_image, 7);
        sViewsWithIds.put(R.id.rv_review_label, 8);
        sViewsWithIds.put(R.id.tv_review_author_name, 9);
        sViewsWithIds.put(R.id.tv_review_personal_info, 10);
        sViewsWithIds.put(R.id.tv_review_text, 11);
        sViewsWithIds.put(R.id.tv_review_timestamp, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the slots used: root, the include, and eleven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.teltavan.databinding.LayoutReviewGoodsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so it is treated as part of this binding.
        setContainedBinding(this.layoutReviewGoods);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so a full invalidation refreshes each
                // view group.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so both bindings are rebuilt together.
        layoutReviewGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return layoutReviewGoods.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter notifies. An unknown id returns false and stores
        // nothing.
        if (186 == variableId) {
            setReview((com.teltavan.data.review.Review) variable);
        }
        else if (221 == variableId) {
            setTranslation((com.teltavan.data.translation.Translation) variable);
        }
        else if (87 == variableId) {
            setIsAuthoredByMe((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.teltavan.data.review.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            // Bit 0x1 is in masks 0x11 and 0x1b, so a new review refreshes the row's views and the
            // review text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setTranslation(@Nullable com.teltavan.data.translation.Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setIsAuthoredByMe(@Nullable java.lang.Boolean IsAuthoredByMe) {
        this.mIsAuthoredByMe = IsAuthoredByMe;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable java.lang.Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutReviewGoods.setLifecycleOwner(lifecycleOwner);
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
        com.teltavan.data.review.Review review = mReview;
        com.teltavan.data.translation.Translation translation = mTranslation;
        // safeUnbox turns a null Boolean into false, so the original text shows until
        // setIsTranslated(true) is called.
        boolean isTranslated = androidx.databinding.ViewDataBinding.safeUnbox(mIsTranslated);

        // Mask 0x11 is review plus full refresh. For example, a translation change alone sets 0x2,
        // which fails this test, so the like and author views are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            // Liked only when the review, its activity and that activity's like value are all
            // non-null and the value is true. Any null along the way counts as not liked.
            boolean isLike = review != null && review.getActivity() != null && androidx.databinding.ViewDataBinding.safeUnbox(review.getActivity().isLike());
            com.teltavan.data.review.AuthorColor authorColor = review != null ? review.getAuthorColor() : null;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReviewLike, isLike);
            // A null review shows "0" as the like count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbReviewLike, String.valueOf(review != null ? review.getLikeCount() : 0));
            // The colour follows the checked state set just above: the secondary colour when
            // liked, gray otherwise.
            this.cbReviewLike.setTextColor(isLike ? getColorFromResource(cbReviewLike, R.color.app_secondary_color) : getColorFromResource(cbReviewLike, R.color.gray_92));
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivReviewProfile, review != null && review.getProfile() != null ? review.getProfile().getStyleColor() : null);
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivReviewProfile, review != null ? review.getAuthorImage() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewAuthorName, review != null ? review.getAuthorName() : null);
            // Each missing colour part is passed as null, and a null review passes a match rate of
            // 0.
            com.teltavan.ui.home.adapter.review.HomeReviewBindingAdapter.setReviewUserInfo(this.tvReviewPersonalInfo,
                authorColor != null ? authorColor.getTone() : null, authorColor != null ? authorColor.getTemperature() : null,
                authorColor != null ? authorColor.getSkinTone() : null, review != null ? review.getMatchRate() : 0);
            // A null review passes 0 as the creation time.
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvReviewTimestamp, review != null ? review.getCreatedAt() : 0);
            // The image list is visible only for a non-null, non-empty image list. Null or empty
            // hides it with GONE, which frees its space.
            this.rvReviewImage.setVisibility(review != null && review.getImages() != null && !review.getImages().isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Mask 0x18 is isTranslated plus full refresh. The label offers the original while the
        // review is translated, and translation otherwise.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReviewTranslate, btnReviewTranslate.getResources().getString(
                isTranslated ? R.string.community_translate_original : R.string.community_translate));
        }
        // Mask 0x1b is review 0x1, translation 0x2, isTranslated 0x8 and full refresh 0x10,
        // because the text below depends on all three variables.
        if ((dirtyFlags & 0x1bL) != 0) {
            java.util.List<java.lang.String> translated = translation != null ? translation.getTranslated() : null;
            // When translated, the text is the first entry of the translated list. getFromList
            // gives null for an empty list, so translated with an empty list shows no text. When
            // not translated, the review's own text is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewText,
                isTranslated ? (translated != null ? getFromList(translated, 0) : null) : (review != null ? review.getText() : null));
        }
        // Runs the included binding's pending work at the end of each pass.
        executeBindingsOn(layoutReviewGoods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): translation
        flag 2 (0x4L): isAuthoredByMe
        flag 3 (0x8L): isTranslated
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
