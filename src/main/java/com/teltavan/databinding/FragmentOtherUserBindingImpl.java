/*
 * Binds the other-user profile screen's views to six variables: a loading flag, an empty-text
 * flag, a post count, an id string, a Social profile object and a translated flag. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then pushes into the views only the values whose bits are
 * set. Bit 0x40 marks everything dirty; the constructor sets it through invalidateAll, so the
 * first pass binds every view. While loading, the profile views become invisible and the shimmer
 * placeholder shows.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Holds the view references for the profile layout. The public view fields and the mIsLoading,
 * mIsTextEmpty, mFeedCount, mFeedId, mSocial and mIsTranslated fields that the setters write are
 * inherited from FragmentOtherUserBinding.
 */
public class FragmentOtherUserBindingImpl extends FragmentOtherUserBinding {

    /**
     * No included layouts are declared to mapBindings, so the shimmer layout in slot 26 is bound
     * by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 27 to 37 so that mapBindings also captures these views,
        // which carry no binding expression. The slot numbers must match the indexes cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_other_user, 27);
        sViewsWithIds.put(R.id.ib_function, 28);
        sViewsWithIds.put(R.id.tv_user_ranking, 29);
        sViewsWithIds.put(R.id.layout_following, 30);
        sViewsWithIds.put(R.id.tv_following, 31);
        sViewsWithIds.put(R.id.layout_followers, 32);
        sViewsWithIds.put(R.id.tv_followers, 33);
        sViewsWithIds.put(R.id.layout_posts, 34);
        sViewsWithIds.put(R.id.tv_posts, 35);
        sViewsWithIds.put(R.id.layout_help, 36);
        sViewsWithIds.put(R.id.tv_help, 37);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLoading;
    /**
     * Null when slot 26 holds no view.
     */
    @Nullable
    private final com.teltavan.databinding.ShimmerUserPageBinding shimmerUserPageBinding;

    public FragmentOtherUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 38 slots, indexes 0 to 37, filled from
        // the layout's binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentOtherUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. The casts must follow
        // the order of the parent constructor's parameters, and a slot holding a view of another
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // The tags of the captured views are reset to null now that the slots hold references to
        // them.
        this.btnFacebookLink.setTag(null);
        this.btnFollow.setTag(null);
        this.btnInstagramLink.setTag(null);
        this.btnLemon8Link.setTag(null);
        this.btnTiktokLink.setTag(null);
        this.btnTranslate.setTag(null);
        this.btnWebLink.setTag(null);
        this.btnXiaohongshuLink.setTag(null);
        this.dividerProfile.setTag(null);
        this.ivBadge.setTag(null);
        this.ivProfileBackground.setTag(null);
        this.ivProfileImage.setTag(null);
        this.ivProfileImageShape.setTag(null);
        this.layoutTab.setTag(null);
        this.layoutUserActivity.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.shimmerLoading = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.shimmerLoading.setTag(null);
        // Wraps the included shimmer view in its own binding only when the layout provides slot
        // 26.
        this.shimmerUserPageBinding = bindings[26] != null ? com.teltavan.databinding.ShimmerUserPageBinding.bind((android.view.View) bindings[26]) : null;
        this.tvFollowersCount.setTag(null);
        this.tvFollowingCount.setTag(null);
        this.tvHelpCount.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPostsCount.setTag(null);
        this.tvSocialId.setTag(null);
        this.tvUserInfo.setTag(null);
        this.tvUserProfileText.setTag(null);
        this.vpMyPage.setTag(null);
        // Stores this binding on the root view so that later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // Sets the all-dirty bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings before a view update includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; the pending state of
            // shimmerUserPageBinding is not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (112 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (129 == variableId) {
            setIsTextEmpty((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setFeedCount((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setFeedId((java.lang.String) variable);
        }
        else if (201 == variableId) {
            setSocial((com.teltavan.data.social.Social) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here keeps the same order: store the value, set its own dirty bit under the
     * lock, notify listeners with the variable id, then schedule a rebind. The bits are 0x1
     * loading, 0x2 empty text, 0x4 post count, 0x8 id, 0x10 Social and 0x20 translated.
     */
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setIsTextEmpty(@Nullable java.lang.Boolean IsTextEmpty) {
        this.mIsTextEmpty = IsTextEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setFeedCount(@Nullable java.lang.Integer FeedCount) {
        this.mFeedCount = FeedCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setFeedId(@Nullable java.lang.String FeedId) {
        this.mFeedId = FeedId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setSocial(@Nullable com.teltavan.data.social.Social Social) {
        this.mSocial = Social;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable java.lang.Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one step. A setter that runs during this pass sets fresh
        // bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set during this pass may
        // already appear here while its bit also stays set for the next pass.
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isTextEmpty = mIsTextEmpty;
        java.lang.Integer feedCount = mFeedCount;
        java.lang.String feedId = mFeedId;
        com.teltavan.data.social.Social social = mSocial;
        java.lang.Boolean isTranslated = mIsTranslated;

        int webLinkVisibility = 0;
        boolean isLoadingUnboxed;
        int contentVisibility;
        int shimmerVisibility;
        // 0x43 covers loading, empty text and all-dirty, which are the inputs for the profile text
        // visibility. The narrower 0x41 covers only the content and shimmer visibility.
        if ((dirtyFlags & 0x43L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag shows the
            // content.
            isLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= isLoadingUnboxed ? 0x40000400L : 0x20000200L;
            }
            if ((dirtyFlags & 0x43L) != 0) {
                // Bit 0x80000, set only when not loading, is what later lets isTextEmpty be read;
                // while loading, the text is hidden whatever isTextEmpty holds.
                if (isLoadingUnboxed) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // while loading, the profile is hidden and the shimmer is shown
                contentVisibility = isLoadingUnboxed ? View.INVISIBLE : View.VISIBLE;
                shimmerVisibility = isLoadingUnboxed ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                // These placeholder values are never applied, because the visibility updates below
                // use the same 0x41 mask.
                contentVisibility = 0;
                shimmerVisibility = 0;
            }
        }
        else {
            isLoadingUnboxed = false;
            contentVisibility = 0;
            shimmerVisibility = 0;
        }
        java.lang.String translateText = null;
        // A null post count unboxes to 0, so the view shows "0".
        java.lang.String postsCountText = (dirtyFlags & 0x44L) != 0 ? java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(feedCount)) : null;
        // 0x50 is Social or all-dirty; every value derived from the Social object is computed only
        // when one of these bits is set.
        long socialDirty = dirtyFlags & 0x50L;
        boolean hideWebLink = true;
        boolean linkIsNull;
        java.lang.String followingText;
        java.lang.String followButtonText;
        int tiktokVisibility;
        java.lang.String helpCountText;
        java.lang.String image;
        java.lang.String link;
        java.lang.String followersText;
        java.lang.Boolean like;
        java.lang.String background;
        java.lang.String badge;
        int xiaohongshuVisibility;
        int lemon8Visibility;
        java.lang.String nick;
        java.lang.String skinTone;
        java.lang.String temperature;
        java.lang.String styleColor;
        int badgeVisibility;
        int instagramVisibility;
        int facebookVisibility;
        java.lang.String color;
        if (socialDirty != 0) {
            com.teltavan.data.social.SocialExtra socialExtra;
            java.lang.Integer follower;
            com.teltavan.data.social.ReviewExtra reviewExtra;
            com.teltavan.data.feed.SocialActivity activity;
            com.teltavan.data.social.SnsAccount snsAccount;
            java.lang.Integer following;
            // A null Social leaves every derived value null. That later yields "0" for the counts,
            // the follow text, GONE for the badge and for the social-account buttons, and a hidden
            // web link.
            if (social != null) {
                socialExtra = social.getSocialExtra();
                image = social.getImage();
                link = social.getLink();
                follower = social.getFollower();
                reviewExtra = social.getReviewExtra();
                background = social.getBackground();
                badge = social.getBadge();
                activity = social.getActivity();
                snsAccount = social.getSnsAccount();
                nick = social.getNick();
                following = social.getFollowing();
            }
            else {
                following = null;
                socialExtra = null;
                image = null;
                link = null;
                follower = null;
                reviewExtra = null;
                background = null;
                badge = null;
                activity = null;
                snsAccount = null;
                nick = null;
            }
            if (socialExtra != null) {
                skinTone = socialExtra.getSkinTone();
                temperature = socialExtra.getTemperature();
                styleColor = socialExtra.getStyleColor();
                color = socialExtra.getColor();
            }
            else {
                color = null;
                skinTone = null;
                temperature = null;
                styleColor = null;
            }
            // linkIsNull decides below whether the web link may show. Bit 0x200000, set when the
            // link exists, gates the emptiness check further down.
            linkIsNull = link == null;
            int followerCount = androidx.databinding.ViewDataBinding.safeUnbox(follower);
            boolean hasBadge = badge != null;
            int followingCount = androidx.databinding.ViewDataBinding.safeUnbox(following);
            if (socialDirty != 0) {
                if (linkIsNull) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= hasBadge ? 0x100000000L : 0x80000000L;
            }
            // The liked count comes from reviewExtra and feeds the help count text; a null count
            // becomes "0".
            java.lang.Integer liked = reviewExtra != null ? reviewExtra.getLiked() : null;
            if (activity != null) {
                like = activity.isLike();
            }
            else {
                like = null;
            }
            java.lang.String tiktok;
            java.lang.String xiaohongshu;
            java.lang.String instagram;
            java.lang.String facebook;
            java.lang.String lemon8;
            if (snsAccount != null) {
                tiktok = snsAccount.getTiktok();
                xiaohongshu = snsAccount.getXiaohongshu();
                instagram = snsAccount.getInstagram();
                facebook = snsAccount.getFacebook();
                lemon8 = snsAccount.getLemon8();
            }
            else {
                tiktok = null;
                lemon8 = null;
                xiaohongshu = null;
                instagram = null;
                facebook = null;
            }
            followersText = java.lang.String.valueOf(followerCount);
            badgeVisibility = hasBadge ? View.VISIBLE : View.GONE;
            followingText = java.lang.String.valueOf(followingCount);
            int likedCount = androidx.databinding.ViewDataBinding.safeUnbox(liked);
            // The follow state is activity.isLike(), and null counts as not following.
            boolean isFollowing = androidx.databinding.ViewDataBinding.safeUnbox(like);
            boolean hasTiktok = tiktok != null;
            boolean hasXiaohongshu = xiaohongshu != null;
            boolean hasInstagram = instagram != null;
            boolean hasFacebook = facebook != null;
            boolean hasLemon8 = lemon8 != null;
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= isFollowing ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= hasTiktok ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= hasXiaohongshu ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= hasInstagram ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= hasFacebook ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= hasLemon8 ? 0x4000000L : 0x2000000L;
            }
            helpCountText = java.lang.String.valueOf(likedCount);
            // isLike() true picks R.string.following; false or null picks R.string.follow.
            followButtonText = btnFollow.getResources().getString(isFollowing ? R.string.following : R.string.follow);
            tiktokVisibility = hasTiktok ? View.VISIBLE : View.GONE;
            instagramVisibility = hasInstagram ? View.VISIBLE : View.GONE;
            facebookVisibility = hasFacebook ? View.VISIBLE : View.GONE;
            xiaohongshuVisibility = hasXiaohongshu ? View.VISIBLE : View.GONE;
            lemon8Visibility = hasLemon8 ? View.VISIBLE : View.GONE;
        }
        else {
            // Defaults for a pass where Social is unchanged. They are not applied, because the
            // Social view updates need the same 0x50 mask.
            tiktokVisibility = 0;
            linkIsNull = false;
            xiaohongshuVisibility = 0;
            lemon8Visibility = 0;
            badgeVisibility = 0;
            instagramVisibility = 0;
            facebookVisibility = 0;
            followingText = null;
            followButtonText = null;
            link = null;
            followersText = null;
            helpCountText = null;
            color = null;
            image = null;
            like = null;
            background = null;
            badge = null;
            nick = null;
            skinTone = null;
            temperature = null;
            styleColor = null;
        }
        long translateDirty = dirtyFlags & 0x60L;
        // Translated true puts R.string.community_translate_original on the translate button;
        // false or null puts R.string.community_translate.
        if (translateDirty != 0) {
            boolean translated = androidx.databinding.ViewDataBinding.safeUnbox(isTranslated);
            if (translateDirty != 0) {
                dirtyFlags |= translated ? 0x4000L : 0x2000L;
            }
            translateText = translated ? btnTranslate.getResources().getString(R.string.community_translate_original)
                    : btnTranslate.getResources().getString(R.string.community_translate);
        }
        // True only for a link that is non-null and empty. Bit 0x200000 guarantees the link was
        // non-null when Social was read.
        boolean linkEmpty = (dirtyFlags & 0x200000L) != 0 && link != null ? link.isEmpty() : false;
        boolean hideProfileText;
        // isTextEmpty is read only when not loading.
        if ((dirtyFlags & 0x80000L) != 0) {
            hideProfileText = androidx.databinding.ViewDataBinding.safeUnbox(isTextEmpty);
        }
        else {
            hideProfileText = false;
        }
        long profileTextDirty = dirtyFlags & 0x43L;
        int profileTextVisibility;
        if (profileTextDirty != 0) {
            // Loading forces the profile text GONE. When not loading, isTextEmpty true gives GONE,
            // while false or null gives VISIBLE.
            if (isLoadingUnboxed) {
                hideProfileText = true;
            }
            if (profileTextDirty != 0) {
                dirtyFlags |= hideProfileText ? 0x10000L : 0x8000L;
            }
            if (hideProfileText) {
                profileTextVisibility = View.GONE;
            }
            else {
                profileTextVisibility = View.VISIBLE;
            }
        }
        else {
            profileTextVisibility = 0;
        }
        // Trace: a null link keeps hideWebLink true and gives GONE, and "" gives linkEmpty true
        // and also GONE. Any other text leaves webLinkVisibility at 0, which is View.VISIBLE.
        long webLinkDirty = dirtyFlags & 0x50L;
        if (webLinkDirty != 0) {
            if (!linkIsNull) {
                hideWebLink = linkEmpty;
            }
            if (webLinkDirty != 0) {
                dirtyFlags |= hideWebLink ? 0x1000000L : 0x800000L;
            }
            if (hideWebLink) {
                webLinkVisibility = View.GONE;
            }
        }
        // Pushes every Social-derived value; the adapters receive nulls when Social is null. The
        // profile background, profile image and user info text also take the color from
        // SocialExtra.
        if ((dirtyFlags & 0x50L) != 0) {
                this.btnFacebookLink.setVisibility(facebookVisibility);
                com.teltavan.ui.feed.FeedBindingAdapter.setFollowButtonStyle(this.btnFollow, like);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, followButtonText);
                this.btnInstagramLink.setVisibility(instagramVisibility);
                this.btnLemon8Link.setVisibility(lemon8Visibility);
                this.btnTiktokLink.setVisibility(tiktokVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWebLink, link);
                this.btnWebLink.setVisibility(webLinkVisibility);
                this.btnXiaohongshuLink.setVisibility(xiaohongshuVisibility);
                com.teltavan.ui.feed.FeedBindingAdapter.setSocialBadge(this.ivBadge, badge);
                this.ivBadge.setVisibility(badgeVisibility);
                com.teltavan.ui.my_page.MyPageBindingAdapter.setMyPageProfileBackground(this.ivProfileBackground, background, color);
                com.teltavan.ui.my_page.MyPageBindingAdapter.setProfileImage(this.ivProfileImage, image, color);
                com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivProfileImageShape, styleColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowersCount, followersText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowingCount, followingText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpCount, helpCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nick);
                com.teltavan.ui.my_page.MyPageBindingAdapter.setMyProfileText(this.tvUserInfo, color, temperature, skinTone);
        }
        // Loading switches these content views and the shimmer as one group. tvUserProfileText and
        // btnTranslate are handled separately under 0x43 because they also depend on isTextEmpty.
        if ((dirtyFlags & 0x41L) != 0) {
                this.btnFollow.setVisibility(contentVisibility);
                this.dividerProfile.setVisibility(contentVisibility);
                this.ivProfileBackground.setVisibility(contentVisibility);
                this.ivProfileImage.setVisibility(contentVisibility);
                this.ivProfileImageShape.setVisibility(contentVisibility);
                this.layoutTab.setVisibility(contentVisibility);
                this.layoutUserActivity.setVisibility(contentVisibility);
                this.shimmerLoading.setVisibility(shimmerVisibility);
                this.tvSocialId.setVisibility(contentVisibility);
                this.tvUserInfo.setVisibility(contentVisibility);
                this.vpMyPage.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTranslate, translateText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
                // Both views share one visibility, so the translate button never shows without the
                // profile text.
                this.btnTranslate.setVisibility(profileTextVisibility);
                this.tvUserProfileText.setVisibility(profileTextVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // The post count text is set under 0x44, apart from the Social-derived counts.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostsCount, postsCountText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // The id string comes from feedId, not from Social.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialId, feedId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
