/*
 * Binds a Push into the comment-like row: the image, timestamp and row background come from the
 * push, and the title is only resolved by id. setPush raises bit 0x2 and invalidateAll sets bit
 * 0x4 under the object's lock before requesting a rebind. executeBindings takes and clears the
 * flags and, when either falls in mask 0x6, reads createdAt, message and isMarked with null guards
 * and writes the three views. setMessageData only stores its value.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemPushSocialFeedCommentLikeBindingImpl extends ItemPushSocialFeedCommentLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title lands in slot 3 of the 4-slot array, matching the constructor's bindings[3].
        sViewsWithIds.put(R.id.tv_push_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushSocialFeedCommentLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPushSocialFeedCommentLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the image and slot 2 the timestamp.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPushImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPushTimestamp.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. With no push yet, the pass shows the unread
        // background, a null image and a timestamp of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 0x4; together with setPush's
                // bit 0x2, it makes up mask 0x6.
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
        // 157 routes to setMessageData and 173 to setPush, which is the id setPush also reports
        // through notifyPropertyChanged; other ids return false.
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
        // Stores the value only: no dirty bit is raised, no rebind is requested, and
        // executeBindings never reads it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a setPush made mid-pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.push.Push push = mPush;
        long apiUtilCurrentTimeMillis = 0;
        com.teltavan.data.push.PushMessage push_message = null;
        boolean pushIsMarked = false;
        int mboundView0AndroidColorNotificationUnreadBackgroundViewColor = 0;
        java.lang.String pushMessageImage = null;

        // For example, a marked push with createdAt 1000 and a message image yields the white
        // background, that image, and 1000 passed to setPostedAt.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read push.createdAt
                    apiUtilCurrentTimeMillis = (push != null) ? push.getCreatedAt() : 0;
                    // read push.message
                    push_message = (push != null) ? push.getMessage() : null;
                    // read push.isMarked()
                    pushIsMarked = (push != null) ? push.isMarked() : false;


            if((dirtyFlags & 0x6L) != 0) {
                if(pushIsMarked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read push.message.image
                pushMessageImage = (push_message != null) ? push_message.getImage() : null;

                // read push.isMarked() ? @color/white : @color/notification_unread_background
                mboundView0AndroidColorNotificationUnreadBackgroundViewColor = pushIsMarked ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.notification_unread_background);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null push or a null message sends a null image to setProfile.
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivPushImage, pushMessageImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorNotificationUnreadBackgroundViewColor));
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, apiUtilCurrentTimeMillis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
