/*
 * Binds one Social record to a feed-user row. The setter stores the user and marks it dirty, and
 * the data binding runtime later calls executeBindings. That method reads the badge, image, feed
 * id and social-extra fields and pushes them into the views. mapBindings gathers the views once
 * into a six-slot array and hands them to the parent class. The bit set mDirtyFlags is shared by
 * the setter, invalidateAll and executeBindings, and each access to it holds the instance lock. A
 * null at any level of the user leaves the derived strings null and hides the badge.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedUserBindingImpl extends ItemFeedUserBinding {

    /**
     * Both statics are null, so mapBindings finds every bound view through its layout tag and
     * expands no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root ConstraintLayout and 1 to 5 are the views
        // passed to the parent constructor below, so each cast there depends on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings used to locate these views are cleared, so the views are free
        // for other tag use.
        this.ivBadge.setTag(null);
        this.ivImage.setTag(null);
        this.ivStyleColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPersonalInfo.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and the single update block tests mask 0x3, which
                // includes it. A full bind therefore happens even if no user was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, since invalidateAll
            // leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 224 is the same id that setUser reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding untouched.
        if (224 == variableId) {
            setUser((com.teltavan.data.social.Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.teltavan.data.social.Social User) {
        this.mUser = User;
        // The bit is set under the lock, so it cannot be lost between executeBindings reading
        // mDirtyFlags and resetting it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The snapshot and the clear happen in one locked step. A setter that runs during the rest
        // of this method sets its bit in the fresh mDirtyFlags and causes another pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBadge = null;
        java.lang.String userImage = null;
        java.lang.String userFeedId = null;
        boolean userBadgevisibleString = false;
        java.lang.String userSocialExtraStyleColor = null;
        java.lang.String userSocialExtraSkinTone = null;
        java.lang.String userSocialExtraTemperature = null;
        com.teltavan.data.social.Social user = mUser;
        java.lang.String userSocialExtraColor = null;
        int userBadgevisibleInt = 0;
        com.teltavan.data.social.SocialExtra userSocialExtra = null;

        // Example: setUser alone gives 0x1 and invalidateAll gives 0x2. Either one has a nonzero
        // AND with 0x3, so all values are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every read stays null, userSocialExtra included, so the nested
                // social-extra reads below are skipped as well.
                if (user != null) {
                    // read user.badge
                    userBadge = user.getBadge();
                    // read user.socialExtra
                    userSocialExtra = user.getSocialExtra();
                    // read user.feedId
                    userFeedId = user.getFeedId();
                    // read user.image
                    userImage = user.getImage();
                }


                // read user.badge != null
                userBadgevisibleString = userBadge != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(userBadgevisibleString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (userSocialExtra != null) {
                    // read user.socialExtra.styleColor
                    userSocialExtraStyleColor = userSocialExtra.getStyleColor();
                    // read user.socialExtra.color
                    userSocialExtraColor = userSocialExtra.getColor();
                    // read user.socialExtra.temperature
                    userSocialExtraTemperature = userSocialExtra.getTemperature();
                    // read user.socialExtra.skinTone
                    userSocialExtraSkinTone = userSocialExtra.getSkinTone();
                }


                // read user.badge != null ? View.VISIBLE : View.GONE
                userBadgevisibleInt = ((userBadgevisibleString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // setSocialBadge runs before setVisibility, so the badge image is set even when the
            // view is then hidden. userSocialExtraColor feeds both the profile image and the
            // personal-info text.
            com.teltavan.ui.feed.FeedBindingAdapter.setSocialBadge(this.ivBadge, userBadge);
            this.ivBadge.setVisibility(userBadgevisibleInt);
            com.teltavan.ui.my_page.MyPageBindingAdapter.setProfileImage(this.ivImage, userImage, userSocialExtraColor);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivStyleColor, userSocialExtraStyleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userFeedId);
            com.teltavan.ui.feed.FeedBindingAdapter.setFeedProfileText(this.tvPersonalInfo, userSocialExtraColor, userSocialExtraTemperature, userSocialExtraSkinTone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.badge != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): user.badge != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
