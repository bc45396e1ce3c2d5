/*
 * Binds one follower row: a Social value and a Boolean flag are pushed into five child views under
 * a root ConstraintLayout. Each setter stores its value, sets its own dirty bit and asks for a
 * rebind. Later, executeBindings takes and clears the bits under the lock, reads the Social's
 * image, feed id, activity and extra fields step by step with null checks, and updates only the
 * views whose inputs changed. Bit 0x1 marks the follower, 0x2 the flag and 0x4 a full refresh. The
 * masks 0x5 and 0x6 therefore each mean "this input changed or everything is stale".
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserFollowerBindingImpl extends ItemUserFollowerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the six views found by mapBindings, with the root at index 0. Index 5 is cast to
     * the button, 2 and 1 to the two image views, and 3 and 4 to the two text views; these casts
     * must match the layout's view types.
     */
    private ItemUserFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each child view's tag once mapBindings has located it.
        this.btnFollow.setTag(null);
        this.ivImage.setTag(null);
        this.ivStyleColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPersonalInfo.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, and that single bit passes both masks 0x5 and 0x6. The
     * next executeBindings therefore refreshes every view even if no setter has run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its numeric id: 45 goes to setFollower and 114 to setIsUserByMe. Each is
     * cast to its expected type, so a value of the wrong type throws ClassCastException. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setFollower((com.teltavan.data.social.Social) variable);
        }
        else if (114 == variableId) {
            setIsUserByMe((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollower(@Nullable com.teltavan.data.social.Social Follower) {
        this.mFollower = Follower;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id sent here must stay the same as the one matched for this variable in setVariable.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setIsUserByMe(@Nullable java.lang.Boolean IsUserByMe) {
        this.mIsUserByMe = IsUserByMe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Always false: the constructor registers zero local observable fields, so no field callback
     * can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means a setter running during this pass sets fresh
        // bits and schedules another pass; those bits are not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.social.Social follower = mFollower;
        java.lang.Boolean isUserByMe = mIsUserByMe;
        java.lang.Boolean followingActivityIsLike = null;
        java.lang.String followerImage = null;
        java.lang.String followerSocialExtraTemperature = null;
        java.lang.String followerFeedId = null;
        com.teltavan.data.feed.SocialActivity followerActivity = null;
        java.lang.String followerSocialExtraColor = null;
        java.lang.String followerSocialExtraSkinTone = null;
        com.teltavan.data.social.SocialExtra followerSocialExtra = null;
        java.lang.String followerSocialExtraStyleColor = null;
        boolean safeUnboxIsUserByMe = false;
        int buttonFollowVisibility = 0;

        // Runs when the follower changed or everything is stale. With a null follower every
        // derived value stays null and the adapters below receive nulls. A non-null follower whose
        // activity or socialExtra is null leaves only that group of values null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (follower != null) {
                    // read follower.image
                    followerImage = follower.getImage();
                    // read follower.activity
                    followerActivity = follower.getActivity();
                    // read follower.feedId
                    followerFeedId = follower.getFeedId();
                    // read follower.socialExtra
                    followerSocialExtra = follower.getSocialExtra();
                }


                if (followerActivity != null) {
                    // read follower.activity.isLike
                    followingActivityIsLike = followerActivity.isLike();
                }


                if (followerSocialExtra != null) {
                    // read follower.socialExtra.temperature
                    followerSocialExtraTemperature = followerSocialExtra.getTemperature();
                    // read follower.socialExtra.color
                    followerSocialExtraColor = followerSocialExtra.getColor();
                    // read follower.socialExtra.skinTone
                    followerSocialExtraSkinTone = followerSocialExtra.getSkinTone();
                    // read follower.socialExtra.styleColor
                    followerSocialExtraStyleColor = followerSocialExtra.getStyleColor();
                }
        }
        // safeUnbox turns null into false. Example: true gives INVISIBLE, which hides the button
        // but keeps its space in the layout; false or null gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isUserByMe)
                safeUnboxIsUserByMe = androidx.databinding.ViewDataBinding.safeUnbox(isUserByMe);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxIsUserByMe) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isUserByMe) ? View.INVISIBLE : View.VISIBLE
                buttonFollowVisibility = ((safeUnboxIsUserByMe) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Uses the same mask that computed these values. A change to the flag alone (bit 0x2)
        // leaves these five adapters uncalled.
        if ((dirtyFlags & 0x5L) != 0) {

            com.teltavan.ui.feed.FeedBindingAdapter.setFollowButtonStyle(this.btnFollow, followingActivityIsLike);
            com.teltavan.ui.my_page.MyPageBindingAdapter.setProfileImage(this.ivImage, followerImage, followerSocialExtraColor);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivStyleColor, followerSocialExtraStyleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, followerFeedId);
            com.teltavan.ui.feed.FeedBindingAdapter.setFeedProfileText(this.tvPersonalInfo, followerSocialExtraColor, followerSocialExtraTemperature, followerSocialExtraSkinTone);
        }
        // The button's visibility is written only when the flag changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnFollow.setVisibility(buttonFollowVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
