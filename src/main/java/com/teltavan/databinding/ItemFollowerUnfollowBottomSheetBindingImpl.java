/*
 * Fills the unfollow bottom-sheet row from a Social. setUnfollow stores the value and sets a dirty
 * bit, and executeBindings later reads the image, the social-extra color and the style color into
 * the two image views. Only those two views carry expressions; the text views and the divider are
 * located by id and left alone. mDirtyFlags is the state shared by the setter, invalidateAll and
 * executeBindings, and each access to it holds the instance lock.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemFollowerUnfollowBottomSheetBindingImpl extends ItemFollowerUnfollowBottomSheetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have no expressions. They are found by resource id and placed in slots
        // 3, 4 and 5 of the mapBindings array instead of being found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unfollow_text, 3);
        sViewsWithIds.put(R.id.divider_guide_line, 4);
        sViewsWithIds.put(R.id.tv_unfollow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFollowerUnfollowBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 for the root, 1 for ivStyleColor, 2 for ivImage and 3 to 5 for the
        // three id-mapped views. The casts in the private constructor follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFollowerUnfollowBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Only views located through binding tags have those tags cleared. The id-mapped divider
        // and text views keep theirs.
        this.ivImage.setTag(null);
        this.ivStyleColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full bind, because the update test below uses mask 0x3. It fires
                // whether or not setUnfollow was ever called.
                mDirtyFlags = 0x2L;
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
        // 222 matches the id that setUnfollow passes to notifyPropertyChanged. Any other id
        // returns false.
        if (222 == variableId) {
            setUnfollow((com.teltavan.data.social.Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnfollow(@Nullable com.teltavan.data.social.Social Unfollow) {
        this.mUnfollow = Unfollow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A setUnfollow during the view
        // updates marks the binding again for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unfollowImage = null;
        com.teltavan.data.social.Social unfollow = mUnfollow;
        java.lang.String unfollowSocialExtraColor = null;
        java.lang.String unfollowSocialExtraStyleColor = null;
        com.teltavan.data.social.SocialExtra unfollowSocialExtra = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null unfollow leaves image and socialExtra null. That also skips the color
                // reads, so both adapters below receive nulls.
                if (unfollow != null) {
                    // read unfollow.image
                    unfollowImage = unfollow.getImage();
                    // read unfollow.socialExtra
                    unfollowSocialExtra = unfollow.getSocialExtra();
                }


                if (unfollowSocialExtra != null) {
                    // read unfollow.socialExtra.color
                    unfollowSocialExtraColor = unfollowSocialExtra.getColor();
                    // read unfollow.socialExtra.styleColor
                    unfollowSocialExtraStyleColor = unfollowSocialExtra.getStyleColor();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // unfollowSocialExtraColor goes to the profile image together with the image string,
            // and the style color alone drives the stroke view.
            com.teltavan.ui.my_page.MyPageBindingAdapter.setProfileImage(this.ivImage, unfollowImage, unfollowSocialExtraColor);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivStyleColor, unfollowSocialExtraStyleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unfollow
        flag 1 (0x2L): null
    flag mapping end*/
}
