/*
 * Binds a feed post item's views to its variables and passes part of that state into two included
 * layouts. Most setters store their value, set one bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the view
 * groups whose mask shares a bit with them. The 0x200 bit set by invalidateAll is part of every
 * mask, so it refreshes everything. Included layouts receive their variables first and are
 * executed last in the same pass.
 */
package com.teltavan.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.teltavan.R;
import com.teltavan.data.feed.AdUser;
import com.teltavan.data.feed.Feed;
import com.teltavan.data.feed.FeedImage;
import com.teltavan.data.feed.SocialActivity;
import com.teltavan.data.social.Social;
import com.teltavan.ui.beauty.BeautyBindingAdapter;

import java.util.List;

/**
 * Views live in the base class, and one dirty-bit word links the setters to executeBindings; the
 * flag mapping at the end of the class names each bit.
 */
public class ItemFeedDetailBindingImpl extends ItemFeedDetailBinding  {

    /**
     * Describes the layouts included in the root (slot 0): layout_feed_profile lands in bindings
     * slot 10 and layout_all_feed_checked in slot 11, which the constructor casts to the two child
     * binding types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place views found by id into slots 12 to 17; these are passed to the base
     * constructor, but executeBindings never writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_profile", "layout_all_feed_checked"},
            new int[] {10, 11},
            new int[] { R.layout.layout_feed_profile,
                        R.layout.layout_all_feed_checked});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_image, 12);
        sViewsWithIds.put(R.id.indicator_image, 13);
        sViewsWithIds.put(R.id.tv_text, 14);
        sViewsWithIds.put(R.id.btn_more_text, 15);
        sViewsWithIds.put(R.id.btn_blind_message, 16);
        sViewsWithIds.put(R.id.divider, 17);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an 18-slot array (indices 0 to 17, as read by the private
     * constructor) before delegating.
     */
    public ItemFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches the two cases in onFieldChange.
        // Each slot index must match the layout, or a cast here throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[17]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[13]
            , (com.teltavan.databinding.LayoutAllFeedCheckedBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (com.teltavan.databinding.LayoutFeedProfileBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Tags are cleared on each view that executeBindings writes to, once the bindings array
        // has been built.
        this.btnComment.setTag(null);
        this.btnTranslate.setTag(null);
        this.cbLike.setTag(null);
        // Both included bindings are registered as children before invalidateAll, which then
        // invalidates them as well.
        setContainedBinding(this.layoutAllFeedChecked);
        this.layoutBlind.setTag(null);
        setContainedBinding(this.layoutProfile);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdImage.setTag(null);
        this.tvAdLink.setTag(null);
        this.tvCreatedAt.setTag(null);
        this.tvImageCount.setTag(null);
        this.tvLikeCount.setTag(null);
        // The root is tied to this binding, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it, which drops any pending bits; since 0x200 is in every
     * mask, the next pass recomputes all views anyway. The included layouts are invalidated too,
     * so their views refresh when they run at the end of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layoutProfile.invalidateAll();
        layoutAllFeedChecked.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has pending work. Its own
     * flags are read under the lock, while the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutAllFeedChecked.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the matching setter. The ids are the same ones the
     * setters pass to notifyPropertyChanged, for example 48 for setFeed. An unknown id changes
     * nothing and returns false, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setFeed((com.teltavan.data.feed.Feed) variable);
        }
        else if (123 == variableId) {
            setIsSection((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setComment((java.lang.Integer) variable);
        }
        else if (87 == variableId) {
            setIsAuthoredByMe((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setCurrentPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setAuthor((com.teltavan.data.social.Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in masks 0x284 and 0x204, so the feed-derived texts, color, visibilities and
     * image count are all recomputed.
     */
    @Override
    public void setFeed(@Nullable com.teltavan.data.feed.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsSection(@Nullable java.lang.Boolean IsSection) {
        this.mIsSection = IsSection;
    }
    @Override
    public void setComment(@Nullable java.lang.Integer Comment) {
        this.mComment = Comment;
    }
    /**
     * Bit 0x20 appears only in mask 0x220, so only the value forwarded to layoutProfile is
     * refreshed.
     */
    @Override
    public void setIsAuthoredByMe(@Nullable java.lang.Boolean IsAuthoredByMe) {
        this.mIsAuthoredByMe = IsAuthoredByMe;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only the translate button label, through mask 0x240.
     */
    @Override
    public void setIsTranslated(@Nullable java.lang.Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in 0x284 but not in 0x204. A position change therefore recomputes and writes
     * only the image counter, and the inner feed block is skipped.
     */
    @Override
    public void setCurrentPosition(@Nullable java.lang.Integer CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x100 falls in mask 0x300, which refreshes the blind overlay and the author passed to
     * layoutProfile.
     */
    @Override
    public void setAuthor(@Nullable com.teltavan.data.social.Social Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfile.setLifecycleOwner(lifecycleOwner);
        layoutAllFeedChecked.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field slot: 0 is layoutAllFeedChecked and 1 is layoutProfile. Any
     * other slot is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAllFeedChecked((com.teltavan.databinding.LayoutAllFeedCheckedBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProfile((com.teltavan.databinding.LayoutFeedProfileBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true, and any other field id
     * returns false.
     */
    private boolean onChangeLayoutAllFeedChecked(com.teltavan.databinding.LayoutAllFeedCheckedBinding LayoutAllFeedChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, for layoutProfile, using bit 0x2.
     */
    private boolean onChangeLayoutProfile(com.teltavan.databinding.LayoutFeedProfileBinding LayoutProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Pending bits are taken and cleared in one locked step. A setter that runs while views
        // are being written sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass is bound from the same
        // values even if a setter runs meanwhile.
        Feed feed = mFeed;
        java.lang.Boolean isAuthoredByMe = mIsAuthoredByMe;
        java.lang.Boolean isTranslated = mIsTranslated;
        java.lang.Integer currentPosition = mCurrentPosition;
        Social author = mAuthor;
        // These defaults stand when a block is skipped; each value is written to a view only under
        // the same mask that computed it.
        int layoutBlindVisibility = 0;
        boolean activityIsLike = false;
        int likeCountTextColor = 0;
        java.lang.String imageCountText = null;
        java.lang.String likeCountText = null;
        java.lang.Boolean feedIsAd = null;
        java.lang.String commentCountText = null;
        int adImageVisibility = 0;
        long feedCreatedAt = 0;
        AdUser feedAdUser = null;
        int adLinkVisibility = 0;
        int createdAtVisibility = 0;
        java.lang.String translateText = null;

        // The outer mask 0x284 covers all, currentPosition and feed. The inner mask 0x204 leaves
        // out currentPosition, so a position change redoes only the image counter below.
        if ((dirtyFlags & 0x284L) != 0) {
            if ((dirtyFlags & 0x204L) != 0) {
                java.lang.Integer feedLikeCount = null;
                java.lang.Integer feedCommentHidden = null;
                SocialActivity feedActivity = null;
                java.lang.Integer feedCommentPosted = null;
                // With a null feed, every extracted value stays null or 0. The post is then bound
                // as a non-ad with zero counts and a createdAt of 0.
                if (feed != null) {
                    feedLikeCount = feed.getLikeCount();
                    feedIsAd = feed.isAd();
                    feedCommentHidden = feed.getCommentHidden();
                    feedActivity = feed.getActivity();
                    feedCreatedAt = feed.getCreatedAt();
                    feedAdUser = feed.getAdUser();
                    feedCommentPosted = feed.getCommentPosted();
                }
                // safeUnbox turns a null count into 0 and a null flag into false. For example,
                // commentPosted 12 and commentHidden 3 give a comment text of "9" below.
                int likeCount = ViewDataBinding.safeUnbox(feedLikeCount);
                boolean isAd = ViewDataBinding.safeUnbox(feedIsAd);
                int commentHidden = ViewDataBinding.safeUnbox(feedCommentHidden);
                int commentPosted = ViewDataBinding.safeUnbox(feedCommentPosted);
                if ((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= isAd ? 0x282000L : 0x141000L;
                }
                // A missing activity and a null isLike both end up as not liked after safeUnbox.
                java.lang.Boolean activityLike = (feedActivity != null) ? feedActivity.isLike() : null;
                likeCountText = java.lang.String.valueOf(likeCount);
                // ads show the ad badge and link instead of the posting time
                adImageVisibility = isAd ? 0 : 8;
                createdAtVisibility = isAd ? 4 : 0;
                adLinkVisibility = isAd ? 0 : 4;
                activityIsLike = ViewDataBinding.safeUnbox(activityLike);
                if ((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= activityIsLike ? 0x800L : 0x400L;
                }
                // visible comments are the posted ones minus the hidden ones
                commentCountText = java.lang.String.valueOf(commentPosted - commentHidden);
                // A liked post colors the like count with app_secondary_color and any other post
                // uses black, resolved through tvLikeCount's resources.
                likeCountTextColor = activityIsLike
                        ? getColorFromResource(tvLikeCount, R.color.app_secondary_color)
                        : getColorFromResource(tvLikeCount, R.color.black);
            }
            // A missing feed or image list counts as 0 images. With position 2 and 5 images, the
            // format string receives 2 and 5; currentPosition is passed boxed, as given.
            List<FeedImage> feedImages = (feed != null) ? feed.getImages() : null;
            int imageCount = (feedImages != null) ? feedImages.size() : 0;
            imageCountText = tvImageCount.getResources().getString(R.string.feed_image_count, currentPosition, Integer.valueOf(imageCount));
        }
        // A null isTranslated counts as false, so the button offers view_translation; true
        // switches it to view_original.
        if ((dirtyFlags & 0x240L) != 0) {
            boolean translated = ViewDataBinding.safeUnbox(isTranslated);
            if ((dirtyFlags & 0x240L) != 0) {
                dirtyFlags |= translated ? 0x8000L : 0x4000L;
            }
            Resources resources = btnTranslate.getResources();
            translateText = resources.getString(translated ? R.string.view_original : R.string.view_translation);
        }
        // The blocked state comes from the author's activity, not the feed's. A null author or
        // activity counts as not blocked, which hides the overlay.
        if ((dirtyFlags & 0x300L) != 0) {
            SocialActivity authorActivity = (author != null) ? author.getActivity() : null;
            boolean isBlocked = ViewDataBinding.safeUnbox((authorActivity != null) ? authorActivity.isBlock() : null);
            if ((dirtyFlags & 0x300L) != 0) {
                dirtyFlags |= isBlocked ? 0x20000L : 0x10000L;
            }
            // the blind overlay covers posts of blocked authors only
            layoutBlindVisibility = isBlocked ? View.VISIBLE : View.GONE;
        }
        // View writes start only after all values are computed, and each group is written under
        // the mask that produced its values.
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.btnComment, commentCountText);
            CompoundButtonBindingAdapter.setChecked(this.cbLike, activityIsLike);
            // Included layout variables are set here, before the children run at the end, so they
            // bind these values in this same pass.
            this.layoutProfile.setAdUser(feedAdUser);
            this.layoutProfile.setIsAd(feedIsAd);
            this.tvAdImage.setVisibility(adImageVisibility);
            this.tvAdLink.setVisibility(adLinkVisibility);
            BeautyBindingAdapter.setPostedAt(this.tvCreatedAt, feedCreatedAt);
            this.tvCreatedAt.setVisibility(createdAtVisibility);
            TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
            this.tvLikeCount.setTextColor(likeCountTextColor);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.btnTranslate, translateText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.layoutBlind.setVisibility(layoutBlindVisibility);
            this.layoutProfile.setAuthor(author);
        }
        // isAuthoredByMe is passed through unchanged, including null.
        if ((dirtyFlags & 0x220L) != 0) {
            this.layoutProfile.setIsAuthoredByMe(isAuthoredByMe);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.tvImageCount, imageCountText);
        }
        // The included bindings run last, so they see the variables set above.
        executeBindingsOn(layoutProfile);
        executeBindingsOn(layoutAllFeedChecked);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutAllFeedChecked
        0x2L: layoutProfile
        0x4L: feed
        0x20L: isAuthoredByMe
        0x40L: isTranslated
        0x80L: currentPosition
        0x100L: author
        0x200L: all
    */
}
