/*
 * Fills a mention-notification row from a Push: the image from its message, a background color
 * chosen by its marked flag, and its creation time in the timestamp label. Views are found once in
 * the constructor. setPush and invalidateAll mark work as bits in mDirtyFlags and ask for a
 * rebind. executeBindings takes the bits under the instance lock, recomputes the three values and
 * writes them when the push bit or the full-refresh bit is set. The title and body views are found
 * by id but not filled here.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;
import com.teltavan.ui.beauty.BeautyBindingAdapter;
import com.teltavan.ui.board.adapter.CommunityBindingAdapter;

public class ItemPushSocialFeedMentionBindingImpl extends ItemPushSocialFeedMentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title goes to slot 3 and the body to slot 4. The tagged root, image and timestamp
        // views take slots 0, 1 and 2.
        sViewsWithIds.put(R.id.tv_push_title, 3);
        sViewsWithIds.put(R.id.tv_push_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit flags of bindings waiting for a rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPushSocialFeedMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 gives room for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPushSocialFeedMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts feed the parent constructor in its parameter order: image (1), body (4),
        // timestamp (2), title (3).
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags once mapBindings has found the views.
        this.ivPushImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPushTimestamp.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so the row shows defaults even before any push is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it clears the all-ones start value and
                // any pending push bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit from a setter or invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 157 goes to setMessageData and 173 goes to setPush. For any other id nothing changes
        // and the method returns false.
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
            // Sets the push bit 0x2 under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // The id 173 matches the one setVariable uses for the push.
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
            // Taking the flags and zeroing them together means a setPush made during this pass
            // sets a new bit and causes another rebind.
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

        // Example: flags of 0x2 (push set) or 0x4 (invalidateAll) both give a nonzero result with
        // 0x6, so the values are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null push keeps the defaults: createdAt 0, message null, marked false.
                if (push != null) {
                    // read push.createdAt
                    pushCreatedAt = push.getCreatedAt();
                    // read push.message
                    pushMessage = push.getMessage();
                    // read push.marked
                    pushMarked = push.isMarked();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x10 (marked) or 0x8 (unmarked) is added to the local copy only, so it has
                // no effect on later passes.
                if(pushMarked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null message leaves the image null, and setProfile receives that null.
                if (pushMessage != null) {
                    // read pushMessage.image
                    pushMessageImage = pushMessage.getImage();
                }
                // read push.marked ? @color/white : @color/notification_unread_background
                pushMarkedColorNotificationUnreadBackgroundColorWhite = ((pushMarked) ? (getColorFromResource(rootLayout, R.color.white)) : (getColorFromResource(rootLayout, R.color.notification_unread_background)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The image, background and timestamp are always written together, so one pass
            // replaces everything the previous push showed.
            CommunityBindingAdapter.setProfile(this.ivPushImage, pushMessageImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(pushMarkedColorNotificationUnreadBackgroundColorWhite));
            BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, pushCreatedAt);
        }
    }
}
