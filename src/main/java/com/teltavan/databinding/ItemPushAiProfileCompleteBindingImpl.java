/*
 * Writes a Push into the item_push_ai_profile_complete row. setPush and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, reads the
 * message image, creation time and marked state from the push, and applies them to the image view,
 * the root background and the timestamp view. mDirtyFlags is the state shared between the setters
 * and the binding pass, and each access to it here is inside synchronized(this).
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemPushAiProfileCompleteBindingImpl extends ItemPushAiProfileCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title view's id to slot 3 of the array mapBindings fills, so that view is found by
     * id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_push_title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPushAiProfileCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a four-slot array: slot 0 is the root, slots 1 and
        // 2 the image and timestamp views, and slot 3 the title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPushAiProfileCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate views during mapBindings, now that the references are
        // held.
        this.ivPushImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPushTimestamp.setTag(null);
        // setRootTag ties this binding to the root view so the library can later find the binding
        // from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask in executeBindings, so every view is rebound even
                // if push never changes.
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
        // Only variable id 173 is accepted; any other id returns false, so a caller setting
        // variables by id can tell this layout lacks that variable.
        if (173 == variableId) {
            setPush((com.teltavan.data.push.Push) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPush(@Nullable com.teltavan.data.push.Push Push) {
        // The value is stored before bit 0x1 is raised, so the pass that bit schedules reads the
        // new push.
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observed field exists whose
        // change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setPush arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boxStrokeColor = 0;
        com.teltavan.data.push.PushMessage pushMessage = null;
        long pushCreatedAt = 0;
        com.teltavan.data.push.Push push = mPush;
        java.lang.String pushMessageImage = null;
        boolean pushMarked = false;

        // Bit 0x1 (push set) or 0x2 (invalidated) means the views need refreshing; e.g. setPush(p)
        // with p.isMarked() true leaves flags 0x1, 0x1 & 0x3 is 1, and the background resolves to
        // R.color.white.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null push the defaults stay: no message, createdAt 0 and unmarked, so the
                // root gets notification_unread_background and setImage receives null.
                if (push != null) {
                    // read push.message
                    pushMessage = push.getMessage();
                    // read push.createdAt
                    pushCreatedAt = push.getCreatedAt();
                    // read push.isMarked()
                    pushMarked = push.isMarked();
                }


                // read push.isMarked() ? @color/white : @color/notification_unread_background
                boxStrokeColor = ((pushMarked) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.notification_unread_background)));
            if((dirtyFlags & 0x3L) != 0) {
                if(pushMarked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The image stays null when either the push or its message is null.
                if (pushMessage != null) {
                    // read push.message.image
                    pushMessageImage = pushMessage.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.teltavan.util.CommonBindingAdapter.setImage(this.ivPushImage, pushMessageImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(boxStrokeColor));
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvPushTimestamp, pushCreatedAt);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): push
        flag 1 (0x2L): null
        flag 2 (0x4L): push.marked ? @color/white : @color/notification_unread_background
        flag 3 (0x8L): push.marked ? @color/white : @color/notification_unread_background
    flag mapping end*/
}
