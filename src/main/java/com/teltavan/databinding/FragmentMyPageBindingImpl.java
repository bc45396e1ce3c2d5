/*
 * Drives the my page screen from seven variables: a Social object, five plain values and a useShop
 * flag. Each setter stores its value, sets one dirty bit, notifies observers and requests a
 * rebind. executeBindings takes and clears the bits under the lock and reruns only the groups
 * whose mask has a set bit or the 0x80 refresh-all bit. The social group derives socialExtra,
 * snsAccount, color, link and badge once, passes them to the app's own binding adapters, and uses
 * them to decide which badge and link views show.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_my_page. The profile block follows social (photo, background and the colour · warm/cool · skin tone line by the account's colour, helpful count, badge, each link button only when its link is set); the counters, the social id and the cart badge follow their variables; the refresh indicator follows isLoading; the order history card and cart button show only where the shop is used.
 */
public class FragmentMyPageBindingImpl extends FragmentMyPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 41 come from these ids; slots 1 to 12 are the views with expressions, found
        // by their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit_profile, 13);
        sViewsWithIds.put(R.id.btn_facebook_link, 14);
        sViewsWithIds.put(R.id.btn_instagram_link, 15);
        sViewsWithIds.put(R.id.btn_lemon8_link, 16);
        sViewsWithIds.put(R.id.btn_setting, 17);
        sViewsWithIds.put(R.id.btn_tiktok_link, 18);
        sViewsWithIds.put(R.id.btn_web_link, 19);
        sViewsWithIds.put(R.id.btn_xiaohongshu_link, 20);
        sViewsWithIds.put(R.id.card_color_test_result, 21);
        sViewsWithIds.put(R.id.card_temperature_test_result, 22);
        sViewsWithIds.put(R.id.divider_profile, 23);
        sViewsWithIds.put(R.id.iv_badge, 24);
        sViewsWithIds.put(R.id.iv_profile_image_shape, 25);
        sViewsWithIds.put(R.id.layout_followers, 26);
        sViewsWithIds.put(R.id.layout_following, 27);
        sViewsWithIds.put(R.id.layout_help, 28);
        sViewsWithIds.put(R.id.layout_posts, 29);
        sViewsWithIds.put(R.id.layout_tab, 30);
        sViewsWithIds.put(R.id.layout_user_activity, 31);
        sViewsWithIds.put(R.id.scroll_my_page, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.tv_followers, 34);
        sViewsWithIds.put(R.id.tv_following, 35);
        sViewsWithIds.put(R.id.tv_help, 36);
        sViewsWithIds.put(R.id.tv_help_count, 37);
        sViewsWithIds.put(R.id.tv_posts, 38);
        sViewsWithIds.put(R.id.tv_user_info, 39);
        sViewsWithIds.put(R.id.tv_user_ranking, 40);
        sViewsWithIds.put(R.id.vp_my_page, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots cover indices 0 to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump around;
        // slot 1, for example, is the sixth argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (androidx.viewpager2.widget.ViewPager2) bindings[41]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These twelve base-class views carry expressions, so their marker tags are cleared once
        // they have been found.
        this.btnShoppingCart.setTag(null);
        this.cardOrderHistory.setTag(null);
        this.ivProfileBackground.setTag(null);
        this.ivProfileImage.setTag(null);
        this.layoutRefresh.setTag(null);
        this.tvCartBadge.setTag(null);
        this.tvFollowersCount.setTag(null);
        this.tvFollowingCount.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPostsCount.setTag(null);
        this.tvSocialId.setTag(null);
        this.tvUserProfileText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 makes every group in executeBindings rerun, since each mask includes it.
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
        // Ids: 250 badgeText, 49 feedCount, 50 feedId, 112 isLoading, 129 isTextEmpty, 201 social,
        // 251 useShop; other ids return false, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (250 == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setFeedCount((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setFeedId((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (129 == variableId) {
            setIsTextEmpty((java.lang.Boolean) variable);
        }
        else if (201 == variableId) {
            setSocial((com.teltavan.data.social.Social) variable);
        }
        else if (251 == variableId) {
            setUseShop((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeText(@Nullable java.lang.String BadgeText) {
        this.mBadgeText = BadgeText;
        synchronized(this) {
            // Example: setBadgeText("3") sets 0x1, which passes only the 0x81 test, so only
            // tvCartBadge is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setFeedCount(@Nullable java.lang.Integer FeedCount) {
        this.mFeedCount = FeedCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setFeedId(@Nullable java.lang.String FeedId) {
        this.mFeedId = FeedId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setIsTextEmpty(@Nullable java.lang.Boolean IsTextEmpty) {
        this.mIsTextEmpty = IsTextEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setSocial(@Nullable com.teltavan.data.social.Social Social) {
        this.mSocial = Social;
        synchronized(this) {
            // One bit covers the whole Social object, and the binding registers no observable
            // fields, so a change inside an already-set Social shows only after the object is set
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setUseShop(@Nullable java.lang.Boolean UseShop) {
        this.mUseShop = UseShop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(251);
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
            // Bits are read and zeroed in one locked step so setters on other threads can queue
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeText = mBadgeText;
        java.lang.Integer feedCount = mFeedCount;
        java.lang.String feedId = mFeedId;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isTextEmpty = mIsTextEmpty;
        com.teltavan.data.social.Social social = mSocial;
        java.lang.Boolean useShop = mUseShop;

        if ((dirtyFlags & 0x81L) != 0) {
            // A null badgeText leaves the badge text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartBadge, badgeText);
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // A null feedCount shows "0" through safeUnbox.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostsCount, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(feedCount)));
        }

        if ((dirtyFlags & 0x84L) != 0) {
            // tvSocialId shows the separate feedId variable, not a field of social.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialId, feedId);
        }

        if ((dirtyFlags & 0x88L) != 0) {
            // A null isLoading stops the refresh indicator, since safeUnbox gives false.
            this.layoutRefresh.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(isLoading));
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // The test runs backwards from the others: true hides the text, and null counts as
            // false, so an unset isTextEmpty leaves the text shown.
            this.tvUserProfileText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isTextEmpty) ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // A null social clears the nickname, the text and both follower counts, while a social
            // whose follower count is null shows "0", because safeUnbox only runs once social is
            // non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, social != null ? social.getNick() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserProfileText, social != null ? social.getText() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowersCount, social != null ? java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(social.getFollower())) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowingCount, social != null ? java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(social.getFollowing())) : null);
            // socialExtra and snsAccount are pulled out once, so each value derived below needs
            // only its own null check.
            com.teltavan.data.social.SocialExtra socialExtra = social != null ? social.getSocialExtra() : null;
            com.teltavan.data.social.SnsAccount snsAccount = social != null ? social.getSnsAccount() : null;
            // The same color goes to the profile image, background and info line adapters.
            java.lang.String color = socialExtra != null ? socialExtra.getColor() : null;
            java.lang.String link = social != null ? social.getLink() : null;
            java.lang.String badge = social != null ? social.getBadge() : null;
            com.teltavan.ui.my_page.MyPageBindingAdapter.setProfileImage(this.ivProfileImage, social != null ? social.getImage() : null, color);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivProfileImageShape, socialExtra != null ? socialExtra.getStyleColor() : null);
            com.teltavan.ui.my_page.MyPageBindingAdapter.setMyPageProfileBackground(this.ivProfileBackground, social != null ? social.getBackground() : null, color);
            com.teltavan.ui.my_page.MyPageBindingAdapter.setMyProfileText(this.tvUserInfo, color, socialExtra != null ? socialExtra.getTemperature() : null, socialExtra != null ? socialExtra.getSkinTone() : null);
            // The helpful count reads reviewExtra's liked value; a null social, reviewExtra or
            // liked all end up as "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpCount, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(social != null && social.getReviewExtra() != null ? social.getReviewExtra().getLiked() : null)));
            com.teltavan.ui.feed.FeedBindingAdapter.setSocialBadge(this.ivBadge, badge);
            // The badge image shows for any non-null badge, including an empty string.
            this.ivBadge.setVisibility(badge != null ? View.VISIBLE : View.GONE);
            // Each network button shows when its handle is non-null, even if empty, unlike the web
            // link below.
            this.btnInstagramLink.setVisibility(snsAccount != null && snsAccount.getInstagram() != null ? View.VISIBLE : View.GONE);
            this.btnFacebookLink.setVisibility(snsAccount != null && snsAccount.getFacebook() != null ? View.VISIBLE : View.GONE);
            this.btnTiktokLink.setVisibility(snsAccount != null && snsAccount.getTiktok() != null ? View.VISIBLE : View.GONE);
            this.btnLemon8Link.setVisibility(snsAccount != null && snsAccount.getLemon8() != null ? View.VISIBLE : View.GONE);
            this.btnXiaohongshuLink.setVisibility(snsAccount != null && snsAccount.getXiaohongshu() != null ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWebLink, link);
            // The web link needs a link that is both non-null and non-empty; "" hides it.
            this.btnWebLink.setVisibility(link != null && !link.isEmpty() ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // Both shop views share one test; a null useShop hides both.
            this.cardOrderHistory.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(useShop) ? View.VISIBLE : View.GONE);
            this.btnShoppingCart.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(useShop) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeText
        flag 1 (0x2L): feedCount
        flag 2 (0x4L): feedId
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): isTextEmpty
        flag 5 (0x20L): social
        flag 6 (0x40L): useShop
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
