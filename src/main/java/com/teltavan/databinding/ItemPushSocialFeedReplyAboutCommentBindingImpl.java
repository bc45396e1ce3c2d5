/*
 * Binds a Push to one notification row: the image view, the timestamp text and the root background
 * follow the Push, while the title and body views are only located by id. setPush stores the
 * value, sets bit 0x2 in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the flags under the object lock. If bit 0x2 or 0x4 is set, it reads the Push once and writes the
 * three views.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemPushSocialFeedReplyAboutCommentBindingImpl extends ItemPushSocialFeedReplyAboutCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 of the bindings array come from these ids, and the constructor's casts
        // rely on these slot numbers.
        sViewsWithIds.put(R.id.tv_push_title, 3);
        sViewsWithIds.put(R.id.tv_push_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushSocialFeedReplyAboutCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPushSocialFeedReplyAboutCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slots 3 and 4 come from the id table; a local field count
        // of 0 means no observable fields are watched.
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
        // Sets the invalidate-all bit so the first pass writes every driven view even before any
        // Push is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4, which executeBindings
                // handles like the push bit through its 0x6 mask.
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
        // An unknown id returns false with no effect, and a known id carrying an object of the
        // wrong type throws ClassCastException at the cast.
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
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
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
        // Snapshot and clear under the lock, so a setPush during this pass sets a fresh bit and
        // schedules another pass instead of being lost.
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

        // Example: after construction the flags are 0x4, and 0x4 & 0x6 is nonzero, so the Push is
        // read; a lone 0x1 would skip every view write.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null Push keeps the defaults: time 0, no message, and marked false, which
                // picks the unread background.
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


                // A missing message leaves the image string null, and that null still reaches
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
