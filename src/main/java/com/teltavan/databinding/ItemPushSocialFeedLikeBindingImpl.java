/*
 * Binds a like-notification row. A Push's message image goes to the profile image view, its marked
 * flag picks the root background, and createdAt feeds the posted-at label. The constructor finds
 * the views, clears their tags and calls invalidateAll. setPush and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and rewrites the three views whenever bit 0x2 or 0x4 is present. The title view is found by
 * id only and is never written here.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;
import com.teltavan.ui.beauty.BeautyBindingAdapter;
import com.teltavan.ui.board.adapter.CommunityBindingAdapter;

public class ItemPushSocialFeedLikeBindingImpl extends ItemPushSocialFeedLikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, in slot 3. The root, image and timestamp fill slots 0 to
        // 2 through their binding tags.
        sViewsWithIds.put(R.id.tv_push_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit flags of bindings waiting for a rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPushSocialFeedLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, because this row has no body view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPushSocialFeedLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 map to the image, timestamp and title parameters of the parent
        // constructor, in that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapping so the binding markers do not stay on the views.
        this.ivPushImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPushTimestamp.setTag(null);
        setRootTag(root);
        // Without this first invalidation the row would stay unbound until setPush is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, because the full-refresh bit already covers
                // every other input.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is queued but executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 157 goes to setMessageData and 173 goes to setPush. Unknown ids return false and leave
        // all state alone.
        if (157 == variableId) {
            setMessageData((com.teltavan.data.push.MessageData) variable);
        }
        else if (173 == variableId) {
            setPush((com.teltavan.data.push.Push) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageData(@Nullable com.teltavan.data.push.MessageData MessageData) {
        this.mMessageData = MessageData;
    }
    public void setPush(@Nullable com.teltavan.data.push.Push Push) {
        this.mPush = Push;
        synchronized(this) {
            // The OR keeps bits from earlier calls that have not been bound yet.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 173 that setVariable maps to setPush.
        notifyPropertyChanged(173);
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
            // Reads and zeroes the flags in one locked step, so setters called after this point
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.push.Push push = mPush;
        // field push.createdAt
        long pushCreatedAt = 0;
        // field push.message
        com.teltavan.data.push.PushMessage pushMessage = null;
        // field push.marked
        boolean pushMarked = false;
        // field pushMessage.image
        java.lang.String pushMessageImage = null;
        // field push.marked ? @color/white : @color/notification_unread_background
        int pushMarkedColorNotificationUnreadBackgroundColorWhite = 0;

        // Mask 0x6 covers both the push bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null push leaves createdAt at 0, the message null and marked false.
                if (push != null) {
                    // read push.createdAt
                    pushCreatedAt = push.getCreatedAt();
                    // read push.message
                    pushMessage = push.getMessage();
                    // read push.marked
                    pushMarked = push.isMarked();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(pushMarked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A push with a null message leaves the image null, and that null is passed to
                // setProfile unchanged.
                if (pushMessage != null) {
                    // read pushMessage.image
                    pushMessageImage = pushMessage.getImage();
                }
                // read push.marked ? @color/white : @color/notification_unread_background
                pushMarkedColorNotificationUnreadBackgroundColorWhite = ((pushMarked) ? (getColorFromResource(rootLayout, R.color.white)) : (getColorFromResource(rootLayout, R.color.notification_unread_background)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views are updated in one pass, in the same order as the values were read.
            CommunityBindingAdapter.setProfile(this.ivPushImage, pushMessageImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(pushMarkedColorNotificationUnreadBackgroundColorWhite));
            BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, pushCreatedAt);
        }
    }
}
