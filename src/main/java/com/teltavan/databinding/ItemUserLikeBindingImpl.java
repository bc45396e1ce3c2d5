/*
 * Fills an item_user_like row from a Social user and an isUserByMe flag: follow button, badge,
 * profile image, a second image styled by socialExtra.styleColor, nickname and an info line. Each
 * setter stores its value, ORs bit 0x1 (flag) or 0x2 (user) into mDirtyFlags, notifies observers
 * and requests a rebind; invalidateAll resets the mask to 0x4. executeBindings swaps the mask out
 * under the instance lock and then uses 0x5 to decide whether to set the button's visibility and
 * 0x6 to decide whether to rewrite the user-derived views.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserLikeBindingImpl extends ItemUserLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither id-only views nor included layouts exist here, so the 7-slot array carries just
        // the root and the six views cast in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.btnFollow.setTag(null);
        this.ivBadge.setTag(null);
        this.ivImage.setTag(null);
        this.ivStyleColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPersonalInfo.setTag(null);
        setRootTag(root);
        // Setting the mask to 0x4 matches both 0x5 and 0x6, so the first pass writes every view,
        // including with null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 133 goes to setIsUserByMe and 224 to setUser. A mistyped value fails at the cast with
        // ClassCastException, and any other id yields false.
        if (133 == variableId) {
            setIsUserByMe((java.lang.Boolean) variable);
        }
        else if (224 == variableId) {
            setUser((com.teltavan.data.social.Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserByMe(@Nullable java.lang.Boolean IsUserByMe) {
        this.mIsUserByMe = IsUserByMe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.teltavan.data.social.Social User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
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
            // A setter that runs after this swap sets its bit again, so its change is handled by a
            // later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsUserByMe = mIsUserByMe;
        com.teltavan.data.social.SocialExtra socialExtraUser = null;
        java.lang.String imageUser = null;
        com.teltavan.data.social.Social User = mUser;
        java.lang.String colorSocialExtraUser = null;
        java.lang.String temperatureSocialExtraUser = null;
        java.lang.String styleColorSocialExtraUser = null;
        com.teltavan.data.feed.SocialActivity UserActivity = null;
        java.lang.Boolean isLikeUserActivity = null;
        java.lang.String feedIdUser = null;
        java.lang.String skinToneSocialExtraUser = null;
        int badgeUserVisibility = 0;
        java.lang.String badgeUser = null;
        int IsUserByMeViewVISIBLEViewINVISIBLEInt4Int0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null Boolean unboxes to false here, giving VISIBLE (0) for the follow button.
            boolean safeUnboxIsUserByMe = androidx.databinding.ViewDataBinding.safeUnbox(IsUserByMe);
            if ((dirtyFlags & 0x5L) != 0) {
                if (safeUnboxIsUserByMe) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read IsUserByMe ? View.INVISIBLE : View.VISIBLE
            IsUserByMeViewVISIBLEViewINVISIBLEInt4Int0 = safeUnboxIsUserByMe ? 0x4 : 0x0;
        }

        // Skipped when only the flag changed (mask 0x1, and 0x1 & 0x6 is zero), so a flag toggle
        // does not rewrite the user views.
        if ((dirtyFlags & 0x6L) != 0) {
                // The null checks cascade: without a user, socialExtra and activity stay null too,
                // and every derived string reaches its adapter as null.
                if (User != null) {
                    // read User.socialExtra
                    socialExtraUser = User.getSocialExtra();
                    // read User.activity
                    UserActivity = User.getActivity();
                    // read User.feedId
                    feedIdUser = User.getFeedId();
                    // read User.badge
                    badgeUser = User.getBadge();
                    // read User.image
                    imageUser = User.getImage();
                }

                if (socialExtraUser != null) {
                    // read User.socialExtra.styleColor
                    styleColorSocialExtraUser = socialExtraUser.getStyleColor();
                    // read User.socialExtra.color
                    colorSocialExtraUser = socialExtraUser.getColor();
                    // read User.socialExtra.temperature
                    temperatureSocialExtraUser = socialExtraUser.getTemperature();
                    // read User.socialExtra.skinTone
                    skinToneSocialExtraUser = socialExtraUser.getSkinTone();
                }
                if (UserActivity != null) {
                    // read User.activity.like
                    isLikeUserActivity = UserActivity.isLike();
                }

                // read (User.badge) != (null)
                boolean hasBadgeUser = badgeUser != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(hasBadgeUser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read (User.badge) != (null) ? View.VISIBLE : View.GONE
            badgeUserVisibility = hasBadgeUser ? 0x0 : 0x8;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A missing user or activity passes a null like state rather than false.
            com.teltavan.ui.feed.FeedBindingAdapter.setFollowButtonStyle(this.btnFollow, isLikeUserActivity);
            com.teltavan.ui.feed.FeedBindingAdapter.setSocialBadge(this.ivBadge, badgeUser);
            this.ivBadge.setVisibility(badgeUserVisibility);
            // The same color value goes to the profile image here and to the info line below.
            com.teltavan.ui.my_page.MyPageBindingAdapter.setProfileImage(this.ivImage, imageUser, colorSocialExtraUser);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivStyleColor, styleColorSocialExtraUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, feedIdUser);
            com.teltavan.ui.feed.FeedBindingAdapter.setFeedProfileText(this.tvPersonalInfo, colorSocialExtraUser, temperatureSocialExtraUser, skinToneSocialExtraUser);
        }
        // Example: setUser alone gives mask 0x2. Since 0x2 & 0x5 is zero, the button keeps its
        // current visibility while the user views above are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFollow.setVisibility(IsUserByMeViewVISIBLEViewINVISIBLEInt4Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
