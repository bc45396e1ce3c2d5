/*
 * Binds one following row: a Social value and a Boolean flag drive five child views under a root
 * ConstraintLayout. Setters store a value, set a dirty bit and request a rebind; executeBindings
 * takes and clears the bits under the lock, then recomputes and applies only what changed. Here
 * 0x1 is the flag, 0x2 the Social and 0x4 a full refresh. Mask 0x5 therefore drives the button's
 * visibility and 0x6 the profile views, the reverse of the follower binding's bit layout, which
 * matters when editing one after the other.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserFollowingBindingImpl extends ItemUserFollowingBinding {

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

    public ItemUserFollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings supplies six views with the root at index 0. Index 5 is cast to the button, 2
     * and 1 to the image views, and 3 and 4 to the text views; the layout must use these types.
     */
    private ItemUserFollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each mapped view's tag.
        this.btnFollow.setTag(null);
        this.ivImage.setTag(null);
        this.ivStyleColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPersonalInfo.setTag(null);
        // Links the root to this binding; invalidateAll then queues the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces any earlier bits, but because 0x4 lies in both masks, every view is
     * refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, which lasts until executeBindings resets the
     * flags.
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
     * Id 114 is routed to setIsUserByMe and 46 to setFollowing, each with a cast that throws on a
     * wrong type. Unknown ids return false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setIsUserByMe((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setFollowing((com.teltavan.data.social.Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsUserByMe(@Nullable java.lang.Boolean IsUserByMe) {
        this.mIsUserByMe = IsUserByMe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setFollowing(@Nullable com.teltavan.data.social.Social Following) {
        this.mFollowing = Following;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Must match the id this variable uses in setVariable.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so field callbacks never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so that bits set by a setter during this pass survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUserByMe = mIsUserByMe;
        com.teltavan.data.social.Social following = mFollowing;
        java.lang.Boolean followingActivityIsLike = null;
        java.lang.String followingImage = null;
        java.lang.String followingSocialExtraTemperature = null;
        java.lang.String followingFeedId = null;
        java.lang.String followingSocialExtraColor = null;
        com.teltavan.data.feed.SocialActivity followingActivity = null;
        java.lang.String followingSocialExtraSkinTone = null;
        com.teltavan.data.social.SocialExtra followingSocialExtra = null;
        java.lang.String followingSocialExtraStyleColor = null;
        boolean safeUnboxIsUserByMe = false;
        int buttonFollowVisibility = 0;

        // Here the flag owns mask 0x5. A null flag unboxes to false, giving VISIBLE; true gives
        // INVISIBLE, which hides the button but keeps its layout space.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isUserByMe)
                safeUnboxIsUserByMe = androidx.databinding.ViewDataBinding.safeUnbox(isUserByMe);
            if((dirtyFlags & 0x5L) != 0) {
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
        // Runs when the Social changed or all is stale. A null Social leaves every value null; a
        // null activity or socialExtra nulls only its own group before the adapters run.
        if ((dirtyFlags & 0x6L) != 0) {



                if (following != null) {
                    // read following.activity
                    followingActivity = following.getActivity();
                    // read following.image
                    followingImage = following.getImage();
                    // read following.feedId
                    followingFeedId = following.getFeedId();
                    // read following.socialExtra
                    followingSocialExtra = following.getSocialExtra();
                }


                if (followingActivity != null) {
                    // read following.activity.isLike
                    followingActivityIsLike = followingActivity.isLike();
                }


                if (followingSocialExtra != null) {
                    // read following.socialExtra.temperature
                    followingSocialExtraTemperature = followingSocialExtra.getTemperature();
                    // read following.socialExtra.color
                    followingSocialExtraColor = followingSocialExtra.getColor();
                    // read following.socialExtra.skinTone
                    followingSocialExtraSkinTone = followingSocialExtra.getSkinTone();
                    // read following.socialExtra.styleColor
                    followingSocialExtraStyleColor = followingSocialExtra.getStyleColor();
                }
        }
        // Same mask as the computation above, so changing only the flag (bit 0x1) skips these
        // adapter calls.
        if ((dirtyFlags & 0x6L) != 0) {

            com.teltavan.ui.feed.FeedBindingAdapter.setFollowButtonStyle(this.btnFollow, followingActivityIsLike);
            com.teltavan.ui.my_page.MyPageBindingAdapter.setProfileImage(this.ivImage, followingImage, followingSocialExtraColor);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivStyleColor, followingSocialExtraStyleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, followingFeedId);
            com.teltavan.ui.feed.FeedBindingAdapter.setFeedProfileText(this.tvPersonalInfo, followingSocialExtraColor, followingSocialExtraTemperature, followingSocialExtraSkinTone);
        }
        // Visibility is reapplied only under the flag's mask.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnFollow.setVisibility(buttonFollowVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
