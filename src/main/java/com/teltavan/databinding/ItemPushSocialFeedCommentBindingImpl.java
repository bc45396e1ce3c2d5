/*
 * Binds a Push into the social feed comment row: the image, timestamp and row background come from
 * the push, while title and body are only resolved by id. setPush raises bit 0x2 and invalidateAll
 * sets bit 0x4, both under the object's lock, and each then requests a rebind. executeBindings
 * takes and clears the flags and, when either bit is in mask 0x6, reads createdAt, message and
 * isMarked with null guards and writes the three views. setMessageData only stores its value.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemPushSocialFeedCommentBindingImpl extends ItemPushSocialFeedCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_push_title, 3);
        sViewsWithIds.put(R.id.tv_push_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushSocialFeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPushSocialFeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is image, body, timestamp, title, so the body comes from slot 4
        // (mapped by id in sViewsWithIds) and the timestamp from slot 2.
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
        // The first pass, with no push set, shows the unread background, a null image and a
        // timestamp of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 0x4; together with setPush's
                // bit 0x2, it forms the mask 0x6 tested in executeBindings.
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
        // 157 routes to setMessageData and 173 to setPush. 173 matches the id that setPush reports
        // through notifyPropertyChanged, and any other id returns false.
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
        // executeBindings never reads it. Views therefore change only through setPush or
        // invalidateAll.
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
            // Taking and zeroing the flags in one locked step keeps a setPush made during the pass
            // for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.push.Push push = mPush;
        long apiUtilCurrentTimeMillis = 0;
        com.teltavan.data.push.PushMessage push_message = null;
        boolean pushIsMarked = false;
        int mboundView0AndroidColorNotificationUnreadBackgroundViewColor = 0;
        java.lang.String pushMessageImage = null;

        // All three outputs depend on the push, so any set or invalidate recomputes them together.
        // A null push yields unmarked, createdAt 0 and a null image.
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

            // The image goes to setProfile in CommunityBindingAdapter, including when it is null.
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivPushImage, pushMessageImage);
            // White when marked, the unread background color otherwise, wrapped as a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorNotificationUnreadBackgroundViewColor));
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, apiUtilCurrentTimeMillis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
