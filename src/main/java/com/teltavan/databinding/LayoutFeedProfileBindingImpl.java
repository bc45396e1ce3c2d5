/*
 * Fills the feed profile header from its bound variables. Each setter except setCreatedAt stores
 * its value, ORs one bit into mDirtyFlags (adUser 0x2, isAd 0x4, isAuthoredByMe 0x8, author 0x10;
 * invalidateAll sets 0x20) and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. For an ad the nickname and
 * image come from the AdUser and an ad label replaces the menu and personal info; otherwise they
 * come from the author and its social extra. The follow button is hidden for ads and for posts
 * authored by the current user.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;
import com.teltavan.data.feed.AdUser;
import com.teltavan.data.feed.SocialActivity;
import com.teltavan.data.social.Social;
import com.teltavan.data.social.SocialExtra;
import com.teltavan.ui.feed.FeedBindingAdapter;
import com.teltavan.ui.my_page.MyPageBindingAdapter;

public class LayoutFeedProfileBindingImpl extends LayoutFeedProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layout_social has an id but no bound value, so mapBindings finds it by id and puts it at
        // index 9, the last of the ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_social, 9);
    }
    /**
     * Root ConstraintLayout at index 0; kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFeedProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns ten views indexed by their tags or by
        // sViewsWithIds; the private constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFeedProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the layout, for example 1 is the style-color image and 2 the
        // profile image. Zero local observable fields are registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnFollow.setTag(null);
        this.btnMenu.setTag(null);
        this.ivBadge.setTag(null);
        this.ivImage.setTag(null);
        this.ivStyleColor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAd.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPersonalInfo.setTag(null);
        // Stores this binding on the root so the static bind lookups can return it for that view.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing: 0x20 alone matches every mask in
                // executeBindings, so all views are recomputed from the current field values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the flags; read
            // under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known id to its typed setter and returns false for any other id, so a caller
        // can tell the variable is not part of this layout. A value of the wrong type fails its
        // cast with ClassCastException.
        if (39 == variableId) {
            setCreatedAt((java.lang.Long) variable);
        }
        else if (3 == variableId) {
            setAdUser((com.teltavan.data.feed.AdUser) variable);
        }
        else if (80 == variableId) {
            setIsAd((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setIsAuthoredByMe((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setAuthor((com.teltavan.data.social.Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatedAt(@Nullable java.lang.Long CreatedAt) {
        // Only stores the value: no dirty bit is set, no notification is sent, and executeBindings
        // never reads mCreatedAt, so the views do not change.
        this.mCreatedAt = CreatedAt;
    }
    @Override
    public void setAdUser(@Nullable com.teltavan.data.feed.AdUser AdUser) {
        this.mAdUser = AdUser;
        // The field is written before the bit is set under the lock, so a pass that sees 0x2 also
        // sees the new adUser.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding; requestRebind then schedules executeBindings rather
        // than running it inside the setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsAd(@Nullable java.lang.Boolean IsAd) {
        this.mIsAd = IsAd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setIsAuthoredByMe(@Nullable java.lang.Boolean IsAuthoredByMe) {
        this.mIsAuthoredByMe = IsAuthoredByMe;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable com.teltavan.data.social.Social Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AdUser adUser = mAdUser;
        Boolean isAd = mIsAd;
        Boolean isAuthoredByMe = mIsAuthoredByMe;
        Social author = mAuthor;
        boolean isAdValue;
        SocialExtra authorSocialExtra;
        int tvAdVisibility;
        String authorBadge;
        String authorSocialExtraTemperature;
        String authorSocialExtraSkinTone;
        Boolean authorActivityLike;
        String authorSocialExtraColor;
        int notAdVisibility;

        // Entered when adUser, isAd, author or everything changed. Bits from 0x40 upward are
        // derived here: 0x80 or 0x40 record the ad state for the style color, and 0x2800 (ad) or
        // 0x1400 (not ad) select the ad user's or the author's name and image.
        if ((dirtyFlags & 0x36L) != 0) {
            // A null isAd unboxes to false, so the header is laid out as an ordinary post.
            isAdValue = ViewDataBinding.safeUnbox(isAd);
            if((dirtyFlags & 0x34L) != 0) {
                if(isAdValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x36L) != 0) {
                if(isAdValue) {
                        // 0x2000 and 0x800 later enable reading the ad user's image and name;
                        // 0x1000 and 0x400 enable the author's image and feed id.
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(isAdValue) {
                        dirtyFlags |= 0x88000L;
                }
                else {
                        dirtyFlags |= 0x44000L;
                }
            }
            // The social extra is read whenever this block runs, because its color feeds both the
            // personal-info text and the profile image.
            if (author != null) {
                authorSocialExtra = author.getSocialExtra();
            }
            else {
                authorSocialExtra = null;
            }
            // INVISIBLE, unlike GONE, keeps a hidden view's space, so swapping between ad label
            // and menu does not move the rest of the header.
            if((dirtyFlags & 0x24L) != 0) {
                // menu and personal info are hidden for ads, the ad label is shown instead
                notAdVisibility = isAdValue ? View.INVISIBLE : View.VISIBLE;
                tvAdVisibility = isAdValue ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                // These zeros are never applied: the views receive them only under the same 0x24
                // mask that skipped this branch.
                notAdVisibility = 0;
                tvAdVisibility = 0;
            }
            // Temperature and skin tone serve only the personal-info text, which is redrawn only
            // when author or everything changed.
            if ((dirtyFlags & 0x30L) != 0 && authorSocialExtra != null) {
                authorSocialExtraTemperature = authorSocialExtra.getTemperature();
                authorSocialExtraSkinTone = authorSocialExtra.getSkinTone();
            }
            else {
                authorSocialExtraTemperature = null;
                authorSocialExtraSkinTone = null;
            }
            if (authorSocialExtra != null) {
                authorSocialExtraColor = authorSocialExtra.getColor();
            }
            else {
                authorSocialExtraColor = null;
            }
            // Badge and like state depend on author alone; a null author or activity passes null
            // to the adapters.
            if ((dirtyFlags & 0x30L) != 0) {
                SocialActivity authorActivity;
                if (author != null) {
                    authorBadge = author.getBadge();
                    authorActivity = author.getActivity();
                }
                else {
                    authorBadge = null;
                    authorActivity = null;
                }
                if (authorActivity != null) {
                    authorActivityLike = authorActivity.isLike();
                }
                else {
                    authorActivityLike = null;
                }
            }
            else {
                authorBadge = null;
                authorActivityLike = null;
            }
        }
        else {
            // Nothing fed by the block above is redrawn in this pass, so these placeholders are
            // never shown.
            isAdValue = false;
            notAdVisibility = 0;
            tvAdVisibility = 0;
            authorSocialExtra = null;
            authorBadge = null;
            authorSocialExtraTemperature = null;
            authorSocialExtraSkinTone = null;
            authorSocialExtraColor = null;
            authorActivityLike = null;
        }
        boolean isAuthoredByMeValue;
        // 0x2c covers isAd, isAuthoredByMe and everything; 0x200 or 0x100 record a true or false
        // isAuthoredByMe.
        if ((dirtyFlags & 0x2cL) != 0) {
            isAuthoredByMeValue = ViewDataBinding.safeUnbox(isAuthoredByMe);
            if((dirtyFlags & 0x2cL) != 0) {
                if(isAuthoredByMeValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            isAuthoredByMeValue = false;
        }
        // When only isAuthoredByMe changed, the first block was skipped and isAdValue is still
        // false, so a false isAuthoredByMe (0x100) forces isAd to be read here. Example: flags
        // 0x8, isAuthoredByMe false, isAd true gives isAdValue true, and the follow button stays
        // hidden.
        if ((dirtyFlags & 0x100L) != 0) {
            isAdValue = ViewDataBinding.safeUnbox(isAd);
            if((dirtyFlags & 0x34L) != 0) {
                if(isAdValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x36L) != 0) {
                if(isAdValue) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(isAdValue) {
                        dirtyFlags |= 0x88000L;
                }
                else {
                        dirtyFlags |= 0x44000L;
                }
            }
        }
        int btnFollowVisibility;
        // hideFollow is true when either flag is true; 0x20000 and 0x10000 record its value.
        if ((dirtyFlags & 0x2cL) != 0) {
            // no follow button on own posts and on ads
            boolean hideFollow = isAuthoredByMeValue ? true : isAdValue;
            if((dirtyFlags & 0x2cL) != 0) {
                if(hideFollow) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Own post or ad gives INVISIBLE; another user's post with isAd false or null gives
            // VISIBLE.
            btnFollowVisibility = hideFollow ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            btnFollowVisibility = 0;
        }
        // Read only when 0x1000 was set, meaning the block above saw a non-ad post.
        String authorImage = (dirtyFlags & 0x1000L) != 0 && author != null ? author.getImage() : null;
        String adUserImage;
        String adUserName;
        if ((dirtyFlags & 0x2800L) != 0) {
            // With isAd true and a set adUser, 0x2800 enables both reads; a null adUser leaves
            // name and image null.
            adUserImage = (dirtyFlags & 0x2000L) != 0 && adUser != null ? adUser.getImage() : null;
            adUserName = (dirtyFlags & 0x800L) != 0 && adUser != null ? adUser.getName() : null;
        }
        else {
            adUserName = null;
            adUserImage = null;
        }
        // The author's feed id serves as the nickname of a non-ad post.
        String authorFeedId = (dirtyFlags & 0x400L) != 0 && author != null ? author.getFeedId() : null;
        // Read only for a non-ad (0x40) with a social extra, and cleared for an ad, so the stroke
        // adapter gets null whenever the post is an ad.
        String authorSocialExtraStyleColor = (dirtyFlags & 0x40L) != 0 && authorSocialExtra != null ? authorSocialExtra.getStyleColor() : null;
        long styleColorFlags = dirtyFlags & 0x34L;
        if (styleColorFlags == 0 || isAdValue) {
            authorSocialExtraStyleColor = null;
        }
        long profileFlags = dirtyFlags & 0x36L;
        String adUserNameAdUserNameAuthorFeedId;
        String adUserImageAuthorImage;
        // Example: isAd true shows the ad user's name and image; isAd false or null shows the
        // author's feed id and image.
        if (profileFlags != 0) {
            adUserNameAdUserNameAuthorFeedId = isAdValue ? adUserName : authorFeedId;
            adUserImageAuthorImage = isAdValue ? adUserImage : authorImage;
        }
        else {
            adUserNameAdUserNameAuthorFeedId = null;
            adUserImageAuthorImage = null;
        }
        // Follow style, badge and personal-info text depend only on author, so they are redrawn
        // only when author or everything changed.
        if ((dirtyFlags & 0x30L) != 0) {
            FeedBindingAdapter.setFollowButtonStyle(this.btnFollow, authorActivityLike);
            FeedBindingAdapter.setSocialBadge(this.ivBadge, authorBadge);
            FeedBindingAdapter.setFeedProfileText(this.tvPersonalInfo, authorSocialExtraColor, authorSocialExtraTemperature, authorSocialExtraSkinTone);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.btnFollow.setVisibility(btnFollowVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Menu and personal info share one value, and the ad label always gets the opposite
            // one.
            this.btnMenu.setVisibility(notAdVisibility);
            this.tvAd.setVisibility(tvAdVisibility);
            this.tvPersonalInfo.setVisibility(notAdVisibility);
        }
        if (profileFlags != 0) {
            // The social extra color goes with the chosen image in both the ad and the non-ad
            // case.
            MyPageBindingAdapter.setProfileImage(this.ivImage, adUserImageAuthorImage, authorSocialExtraColor);
            TextViewBindingAdapter.setText(this.tvNickname, adUserNameAdUserNameAuthorFeedId);
        }
        // Runs only when the ad state, the author or everything changed, matching the mask that
        // computed the style color.
        if (styleColorFlags != 0) {
            FeedBindingAdapter.setStrokeStyleColor(this.ivStyleColor, authorSocialExtraStyleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
