/*
 * Fills the comment-profile header from a Social author and a creation timestamp. setAuthor and
 * setCreatedAt store their value, set dirty bit 0x4 or 0x1 and request a rebind. executeBindings
 * then clears the bits under the lock and reads the author's image, badge, feed id and nested
 * social-extra strings with null checks. It passes them to the feed, my-page and beauty binding
 * adapters. Bit 0x8, set by invalidateAll, is part of every mask, and btnMenu and layoutSocial are
 * only located by id, with no binding writing to them.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;
import com.teltavan.data.social.Social;

public class LayoutCommentProfileBindingImpl extends LayoutCommentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the social container (slot 7) and the menu button (slot 8) are found by id. The
        // views in slots 0 to 6 are tag-mapped, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.layout_social, 7);
        sViewsWithIds.put(R.id.btn_menu, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCommentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest cast index of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCommentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 8 (the menu button)
        // comes first and slot 1 becomes ivStyleColor.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.ivBadge.setTag(null);
        this.ivImage.setTag(null);
        this.ivStyleColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreatedAt.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPersonalInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs every adapter with a null author and a
        // zero timestamp if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The createdAt and author ids here match the ids their setters pass to
        // notifyPropertyChanged. Unrecognised ids return false, and a mismatched value type fails
        // at the cast.
        if (39 == variableId) {
            setCreatedAt((Long) variable);
        }
        else if (87 == variableId) {
            setIsAuthoredByMe((Boolean) variable);
        }
        else if (6 == variableId) {
            setAuthor((Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatedAt(@Nullable Long CreatedAt) {
        this.mCreatedAt = CreatedAt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsAuthoredByMe(@Nullable Boolean IsAuthoredByMe) {
        this.mIsAuthoredByMe = IsAuthoredByMe;
    }
    @Override
    public void setAuthor(@Nullable Social Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
        java.lang.Long CreatedAt = mCreatedAt;
        com.teltavan.data.social.Social Author = mAuthor;
        com.teltavan.data.social.SocialExtra authorGetSocialExtra = null;
        java.lang.String authorImage = null;
        java.lang.String authorBadge = null;
        // Defaults used when their source is null: a null CreatedAt yields 0, and a null author or
        // socialExtra leaves every derived string null.
        long CreatedAtLong = 0;
        java.lang.String authorGetSocialExtraTemperature = null;
        java.lang.String authorGetSocialExtraSkinTone = null;
        java.lang.String authorGetSocialExtraStyleColor = null;
        java.lang.String authorGetSocialExtraColor = null;
        java.lang.String authorFeedId = null;

        // Example: after only setCreatedAt, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so the
        // timestamp is unboxed and only setPostedAt runs later. 0x1 & 0xc is zero, so the author
        // views are untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                if (CreatedAt != null) {
                    // read CreatedAt
                    CreatedAtLong = androidx.databinding.ViewDataBinding.safeUnbox(CreatedAt);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Every author-derived value is read in this one block, so all the adapters below
                // see the same author snapshot.
                if (Author != null) {
                    // read Author.image
                    authorImage = Author.getImage();
                    // read Author.badge
                    authorBadge = Author.getBadge();
                    // read Author.socialExtra
                    authorGetSocialExtra = Author.getSocialExtra();
                    // read Author.feedId
                    authorFeedId = Author.getFeedId();
                }


                // Checked separately because an author can have a null socialExtra. In that case
                // the four extra strings stay null while image, badge and feed id are still read.
                if (authorGetSocialExtra != null) {
                    // read Author.socialExtra.temperature
                    authorGetSocialExtraTemperature = authorGetSocialExtra.getTemperature();
                    // read Author.socialExtra.skinTone
                    authorGetSocialExtraSkinTone = authorGetSocialExtra.getSkinTone();
                    // read Author.socialExtra.styleColor
                    authorGetSocialExtraStyleColor = authorGetSocialExtra.getStyleColor();
                    // read Author.socialExtra.color
                    authorGetSocialExtraColor = authorGetSocialExtra.getColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All author-dependent views are rewritten together under 0xc, because the whole
            // Social object is a single variable with a single dirty bit.
            com.teltavan.ui.feed.FeedBindingAdapter.setSocialBadge(this.ivBadge, authorBadge);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The profile image adapter receives both the author image and the social-extra color,
            // so both come from the same author.
            com.teltavan.ui.my_page.MyPageBindingAdapter.setProfileImage(this.ivImage, authorImage, authorGetSocialExtraColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivStyleColor, authorGetSocialExtraStyleColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives the primitive long, so a null CreatedAt reaches the adapter as 0.
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvCreatedAt, CreatedAtLong);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, authorFeedId);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Combines the social-extra color, temperature and skin tone into one text for the
            // personal-info view. Any of the three may be null.
            com.teltavan.ui.feed.FeedBindingAdapter.setFeedProfileText(this.tvPersonalInfo, authorGetSocialExtraColor, authorGetSocialExtraTemperature, authorGetSocialExtraSkinTone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createdAt
        flag 1 (0x2L): isAuthoredByMe
        flag 2 (0x4L): author
        flag 3 (0x8L): null
    flag mapping end*/
}
