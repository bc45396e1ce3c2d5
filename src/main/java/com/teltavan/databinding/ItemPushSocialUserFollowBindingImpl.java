/*
 * Binds a Push to a push-list row: it fills the profile image from the push message's image,
 * paints the row background by read state, and formats the creation time. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates views only when a relevant bit is set. Bit 0x2 marks a new
 * push and 0x4 a full invalidation, so mask 0x6 covers both.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemPushSocialUserFollowBindingImpl extends ItemPushSocialUserFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the four-slot array filled by mapBindings is found through the view id
        // tv_push_title; the constructor passes it on as the third view.
        sViewsWithIds.put(R.id.tv_push_title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushSocialUserFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPushSocialUserFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the bound views once they have been mapped; tvPushTitle is not among
        // them because it was found by id.
        this.ivPushImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPushTimestamp.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first pass fills all views even before setPush
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside mask 0x6, so one pass rebinds
                // every view.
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
        // Routes a generic variable id to its typed setter and returns false for any other id; a
        // value of the wrong type fails with ClassCastException at the cast.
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
        this.mMessageData = MessageData;
    }

    @Override
    public void setPush(@Nullable com.teltavan.data.push.Push Push) {
        // Marks bit 0x2, notifies listeners of id 173 and schedules a rebind; the views change
        // only when executeBindings runs, not here.
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags together under the lock, so a setter called during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.push.Push push = mPush;
        java.lang.String pushMessageImage = null;
        int pushBackground = 0;
        long pushCreatedAt = 0L;
        com.teltavan.data.push.PushMessage pushMessage = null;
        boolean pushIsMarked = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null push the defaults stay: no image, time 0 and unmarked, so a cleared
                // row shows the unread background.
                if (push != null) {
                    // read push.createdAt
                    pushCreatedAt = push.getCreatedAt();
                    // read push.message
                    pushMessage = push.getMessage();
                    // read push.isMarked
                    pushIsMarked = push.isMarked();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(pushIsMarked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // The message may be null even when the push is not; the image then stays null.
                if (pushMessage != null) {
                    // read push.message.image
                    pushMessageImage = pushMessage.getImage();
                }


                // read push.isMarked ? @color/white : @color/notification_unread_background
                pushBackground = pushIsMarked ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.notification_unread_background);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivPushImage, pushMessageImage);
            // The chosen color integer is wrapped as a drawable before it is set as the root
            // background; for example, an unmarked push gives notification_unread_background,
            // resolved from the root's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(pushBackground));
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, pushCreatedAt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
