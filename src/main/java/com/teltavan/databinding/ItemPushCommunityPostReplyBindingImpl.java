package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Binds image, background and timestamp. The title and body are only located by id and keep their
 * layout text.
 */
public class ItemPushCommunityPostReplyBindingImpl extends ItemPushCommunityPostReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title at slot 3 and body at slot 4 have no expressions, so they are found by id alone.
        sViewsWithIds.put(R.id.tv_push_title, 3);
        sViewsWithIds.put(R.id.tv_push_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushCommunityPostReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, timestamp 2, title 3, body 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPushCommunityPostReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments go in image, body, timestamp, title order, so the body is slot 4 and
        // the timestamp slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPushImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPushTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means everything is dirty; the variables own bits 0x1 for message data and
                // 0x2 for push.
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
        // 157 selects message data and 173 selects push; any other id leaves the binding unchanged
        // and returns false.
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

    @Override
    public void setMessageData(@Nullable com.teltavan.data.push.MessageData MessageData) {
        // Sets no dirty bit, so changing it never refreshes the views.
        this.mMessageData = MessageData;
    }

    @Override
    public void setPush(@Nullable com.teltavan.data.push.Push Push) {
        this.mPush = Push;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask that makes executeBindings refresh the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock keeps a concurrent setPush from being cleared before it is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.push.Push push = mPush;
        long pushCreatedAt = 0L;
        boolean pushIsRead = false;
        com.teltavan.data.push.PushMessage message = null;
        java.lang.String messageImage = null;
        int pushIsReadBooleanTrueViewColorWhiteViewColorNotificationUnreadBackground = 0;

        // Only push or a full invalidation recomputes; message data alone does not.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null push the item shows no image, time 0 and the unread background.
                if (push != null) {
                    // read push.createdAt
                    pushCreatedAt = push.getCreatedAt();
                    // read push.message
                    message = push.getMessage();
                    // read push.isMarked
                    pushIsRead = push.isMarked();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(pushIsRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read message.image
                messageImage = message != null ? message.getImage() : null;
                // read pushIsRead ? @color/white : @color/notification_unread_background
                pushIsReadBooleanTrueViewColorWhiteViewColorNotificationUnreadBackground = ((pushIsRead) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.notification_unread_background)));
        }
        // Body and title are not touched here.
        if ((dirtyFlags & 0x6L) != 0) {

            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivPushImage, messageImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(pushIsReadBooleanTrueViewColorWhiteViewColorNotificationUnreadBackground));
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, pushCreatedAt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
