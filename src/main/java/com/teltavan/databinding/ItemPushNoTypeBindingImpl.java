/*
 * Binds a notification Push into a row of image, body, timestamp and title views, and shades the
 * row by whether the push is marked. setPush and invalidateAll raise bits in mDirtyFlags under the
 * object's lock, then request a rebind. executeBindings later takes and clears those bits under
 * the same lock, reads the push, its message, createdAt and isMarked with null guards, and writes
 * the image, background, body visibility and timestamp. The title view is only resolved by id and
 * is never written here.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemPushNoTypeBindingImpl extends ItemPushNoTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the fifth entry of the array mapBindings fills, and the private constructor
        // passes that entry as the title view.
        sViewsWithIds.put(R.id.tv_push_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushNoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 views: slot 0 is the root ConstraintLayout, slots 1 to 3 are the
        // image, body and timestamp, and slot 4 is the title found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPushNoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivPushImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPushBody.setTag(null);
        this.tvPushTimestamp.setTag(null);
        // Stores this binding on root so a later bind on the same view can look it up.
        setRootTag(root);
        // Runs after every view field is assigned. Until setPush is called, the pass binds a null
        // push, which gives the unread background, a hidden body and a timestamp of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the field's initial all-ones value with
                // only the invalidate bit. Bit 0x1 belongs to setPush, and executeBindings acts
                // when either bit falls inside mask 0x3.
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
        // 173 is the same id that setPush reports through notifyPropertyChanged; any other id
        // returns false, so callers can tell this layout has no such variable.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setPush that arrives
            // mid-pass raises a fresh bit and a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.push.Push push = mPush;
        java.lang.String pushMessageImage = null;
        long apiUtilCurrentTimeMillis = 0;
        boolean pushIsMarked = false;
        java.lang.String pushMessageText = null;
        com.teltavan.data.push.PushMessage push_message = null;
        boolean pushMessageTextNotNull = false;
        int tvPushBodyAndroidVisibility = 0;
        int mboundView0AndroidColorNotificationUnreadBackgroundViewColor = 0;

        // Every bound value depends on the push, so either the set bit 0x1 or the invalidate bit
        // 0x2 recomputes all of them together.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read push.createdAt
                    apiUtilCurrentTimeMillis = (push != null) ? push.getCreatedAt() : 0;
                    // read push.message
                    push_message = (push != null) ? push.getMessage() : null;
                    // read push.isMarked()
                    pushIsMarked = (push != null) ? push.isMarked() : false;


            if((dirtyFlags & 0x3L) != 0) {
                if(pushIsMarked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With no push or no message, text and image stay null. For example, a message
                // with image "a.png" but null text yields that image with the body hidden.
                if (push_message != null) {
                    // read push.message.text
                    pushMessageText = push_message.getText();
                    // read push.message.image
                    pushMessageImage = push_message.getImage();
                }

                // read push.isMarked() ? @color/white : @color/notification_unread_background
                mboundView0AndroidColorNotificationUnreadBackgroundViewColor = pushIsMarked ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.notification_unread_background);
                // read push.message.text != null
                pushMessageTextNotNull = (pushMessageText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(pushMessageTextNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read push.message.text != null ? View.VISIBLE : View.GONE
                tvPushBodyAndroidVisibility = pushMessageTextNotNull ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.teltavan.util.CommonBindingAdapter.setImage(this.ivPushImage, pushMessageImage);
            // The resolved color int is wrapped as a drawable: white when marked, the unread color
            // otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorNotificationUnreadBackgroundViewColor));
            // Only visibility is set on the body; its text is never assigned in this class.
            this.tvPushBody.setVisibility(tvPushBodyAndroidVisibility);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, apiUtilCurrentTimeMillis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
