/*
 * Fills one push-notification row from a Push: the root ConstraintLayout's background shows
 * whether the push is marked, the image view shows the message image and the timestamp view shows
 * the creation time. The constructor finds the views, hands them to the base class and marks
 * everything dirty. setPush stores the push and sets a dirty bit. executeBindings later copies and
 * clears the bits under the object's lock and then writes the views. Every change passes through
 * the shared mDirtyFlags field, so it only reaches the screen after a rebind pass.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemPushBeautyReviewLikeBindingImpl extends ItemPushBeautyReviewLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by its id and placed in slot 3; slots 0 to 2 hold views found
        // through their binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.tv_push_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushBeautyReviewLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, timestamp 2, title 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPushBeautyReviewLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable child is watched and onFieldChange can always answer
        // false.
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
        // Sets the full-rebind bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind and 0x1 is the push bit; executeBindings treats
                // either one alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 173 is the same id that setPush notifies; any other id returns false, so the caller
        // knows this layout has no such variable.
        if (173 == variableId) {
            setPush((com.teltavan.data.push.Push) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPush(@Nullable com.teltavan.data.push.Push Push) {
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPush arriving during this pass sets a
            // fresh bit and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.push.Push push = mPush;
        boolean pushIsRead = false;
        java.lang.String messageImage = null;
        int pushIsReadBooleanTrueViewColorWhiteViewColorNotificationUnreadBackground = 0;
        long pushCreatedAt = 0L;
        com.teltavan.data.push.PushMessage message = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null push the defaults stand: a null image, createdAt 0 and not marked,
                // so the row gets the unread background.
                if (push != null) {
                    // read push.message
                    message = push.getMessage();
                    // read push.createdAt
                    pushCreatedAt = push.getCreatedAt();
                    // read push.isMarked
                    pushIsRead = push.isMarked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pushIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.image
                messageImage = message != null ? message.getImage() : null;
                // read pushIsRead ? @color/white : @color/notification_unread_background
                pushIsReadBooleanTrueViewColorWhiteViewColorNotificationUnreadBackground = ((pushIsRead) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.notification_unread_background)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a marked push with createdAt 1000 gives a white root background and passes
            // 1000 to setPostedAt; an unmarked one gets notification_unread_background.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivPushImage, messageImage);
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
