/*
 * Keeps one notification row in step with a Push: the image, the timestamp text and the root
 * layout's background are driven by it, and the title and body views are only resolved by id. Each
 * setPush records the Push, raises bit 0x2 of mDirtyFlags and requests a rebind. executeBindings
 * then copies and zeroes the flags under the object lock. When bit 0x2 or 0x4 is present, it reads
 * the Push once and updates those three views.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemPushSocialFeedReplyBindingImpl extends ItemPushSocialFeedReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids put the title in slot 3 and the body in slot 4, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.tv_push_title, 3);
        sViewsWithIds.put(R.id.tv_push_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushSocialFeedReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPushSocialFeedReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the image, 2 the timestamp; passing 0 local
        // fields means nothing observable is tracked, so onFieldChange has nothing to report.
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
        // The invalidate-all bit lets the first executeBindings fill every driven view with
        // defaults even if no Push is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only ids 157 and 173 are accepted; any other id returns false and changes nothing.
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
        // Stores the value without setting a flag or requesting a rebind; no binding expression
        // here reads it.
        this.mMessageData = MessageData;
    }
    @Override
    public void setPush(@Nullable com.teltavan.data.push.Push Push) {
        this.mPush = Push;
        // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to setPush, then schedules the rebind.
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

        // 0x6 is the push bit 0x2 plus the invalidate-all bit 0x4; for example, flags of 0x2 after
        // setPush give 0x2 & 0x6 = 0x2, so the views are rebound.
        if ((dirtyFlags & 0x6L) != 0) {


                if (push != null) {
                    // read push.getCreatedAt()
                    pushCreatedAt = push.getCreatedAt();
                    // read push.getMessage()
                    pushMessage = push.getMessage();
                    // read push.isMarked()
                    marked = push.isMarked();
                }


                // The row colour depends only on marked: true resolves the white resource and
                // false the unread background, both through the root view.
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


                // A Push without a message passes a null image string to setProfile.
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
