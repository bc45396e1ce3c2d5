/*
 * Fills a notification row from a Push: the image view, timestamp text and root background are
 * bound to it, while the title and body views are found by id and left untouched. setPush saves
 * the Push, marks bit 0x2 in mDirtyFlags and requests a rebind. In executeBindings the flags are
 * taken and reset under the object lock. If bit 0x2 or 0x4 is set, the Push is read once and the
 * three views are written.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemPushSocialFeedReplyMentionBindingImpl extends ItemPushSocialFeedReplyMentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids place the title at slot 3 and the body at slot 4; changing them means changing
        // the constructor casts too.
        sViewsWithIds.put(R.id.tv_push_title, 3);
        sViewsWithIds.put(R.id.tv_push_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushSocialFeedReplyMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array covering the root, the image, the timestamp, the
        // title and the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPushSocialFeedReplyMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 2 and 3 are passed in the order the parent constructor expects: image, body,
        // timestamp, title.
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
                // Replaces rather than ORs, so pending bits collapse to 0x4, which still passes
                // the 0x6 test in executeBindings.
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
        // Casting to the setter's type throws ClassCastException if a known id carries the wrong
        // object; unknown ids return false.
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
        // No dirty bit or rebind follows, and executeBindings does not read this field, so setting
        // it alone never changes any view.
        this.mMessageData = MessageData;
    }
    @Override
    public void setPush(@Nullable com.teltavan.data.push.Push Push) {
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Copying and zeroing together under the lock keeps a concurrent setPush's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivPushImageProfile = null;
        boolean pushIsMarked = false;
        int mboundView0Color = 0;
        boolean marked = false;
        long pushCreatedAt = 0;
        com.teltavan.data.push.PushMessage pushMessage = null;
        com.teltavan.data.push.Push push = mPush;

        // Worked case: a fresh binding holds 0x4, and 0x4 & 0x6 = 0x4, so the Push is read and
        // every driven view is written.
        if ((dirtyFlags & 0x6L) != 0) {


                // With no Push, the time stays 0, the message stays null and marked stays false,
                // giving the unread background.
                if (push != null) {
                    // read push.getCreatedAt()
                    pushCreatedAt = push.getCreatedAt();
                    // read push.getMessage()
                    pushMessage = push.getMessage();
                    // read push.isMarked()
                    marked = push.isMarked();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if (marked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read push.isMarked() ? @color/white : @color/notification_unread_background
                pushIsMarked = marked;
                // read push.isMarked() ? @color/white : @color/notification_unread_background
                mboundView0Color = ((pushIsMarked) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.notification_unread_background)));


                // If the message is null, the image string stays null and is still handed to
                // setProfile.
                if (pushMessage != null) {
                    // read push.message.image
                    ivPushImageProfile = pushMessage.getImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivPushImage, ivPushImageProfile);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0Color));
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, pushCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageData
        flag 1 (0x2L): push
        flag 2 (0x4L): null
        flag 3 (0x8L): push.isMarked() ? @color/white : @color/notification_unread_background
        flag 4 (0x10L): push.isMarked() ? @color/white : @color/notification_unread_background
    flag mapping end*/
}
