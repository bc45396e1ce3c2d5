/*
 * Fills a push-notification row from a Push. The message image goes to the profile image view, the
 * marked flag picks the row background color, and createdAt goes to the timestamp label. The
 * constructor finds the views once through mapBindings. setPush and invalidateAll record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the instance lock, and writes the views only when the push bit or the full-refresh bit is
 * set. The title and body views are found by id but get no values here.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;
import com.teltavan.ui.beauty.BeautyBindingAdapter;
import com.teltavan.ui.board.adapter.CommunityBindingAdapter;

public class ItemPushSocialFeedCommentMentionBindingImpl extends ItemPushSocialFeedCommentMentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the title and body ids in slots 3 and 4 of the bindings array. Slots 0 to 2 (root,
        // image, timestamp) are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_push_title, 3);
        sViewsWithIds.put(R.id.tv_push_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit flags of bindings waiting for a rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPushSocialFeedCommentMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array so that it holds every slot from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPushSocialFeedCommentMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the parent in the order image (1), body (4), timestamp (2), title
        // (3), so these casts must stay in step with the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.ivPushImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPushTimestamp.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view even if setPush is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything. It is assigned, not OR-ed, so it replaces any
                // earlier bits, including the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 157 goes to setMessageData and 173 goes to setPush. Any other id changes nothing and
        // returns false, so the caller can tell that this layout does not use the variable.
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
            // Bit 0x2 marks the push as changed. Together with 0x4 it makes up the 0x6 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change with the same id 173 that setVariable uses for the push.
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
            // Copying and zeroing the flags in one locked step means a setPush that arrives during
            // binding sets a fresh bit and starts another pass, instead of being cleared unseen.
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

        // Example: after only setPush the flags are 0x2, and 0x2 & 0x6 is nonzero; after
        // invalidateAll they are 0x4, which is also nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null push the defaults stay: time 0, no message, no image, and marked
                // false, which picks the unread background.
                if (push != null) {
                    // read push.createdAt
                    pushCreatedAt = push.getCreatedAt();
                    // read push.message
                    pushMessage = push.getMessage();
                    // read push.marked
                    pushMarked = push.isMarked();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 and 0x8 record which color branch was taken. They are set on the local
                // copy only, never on mDirtyFlags.
                if(pushMarked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (pushMessage != null) {
                    // read pushMessage.image
                    pushMessageImage = pushMessage.getImage();
                }
                // read push.marked ? @color/white : @color/notification_unread_background
                pushMarkedColorNotificationUnreadBackgroundColorWhite = ((pushMarked) ? (getColorFromResource(rootLayout, R.color.white)) : (getColorFromResource(rootLayout, R.color.notification_unread_background)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The three views are written together, so a null push also resets the image, the
            // background and the time.
            CommunityBindingAdapter.setProfile(this.ivPushImage, pushMessageImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(pushMarkedColorNotificationUnreadBackgroundColorWhite));
            BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, pushCreatedAt);
        }
    }
}
