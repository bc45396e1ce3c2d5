/*
 * Writes a Social's getName() into the nickname text of a blocked-feed-user row. Each setter
 * stores its value, sets its own bit in mDirtyFlags under lock and requests a rebind.
 * executeBindings swaps the flags out and writes the text only when the blockedUser bit or the
 * full-refresh bit is set. isBlocked is kept for its getter but feeds no view, and the constructor
 * ends with invalidateAll so the first pass writes the text.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for item_block_feed_user. The row shows the blocked user's name; isBlocked only keeps the row's state for its holder.
 */
public class ItemBlockFeedUserBindingImpl extends ItemBlockFeedUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the unblock button is located by id, into slot 2 of the three-slot array; slot 0 is
        // the root and slot 1 the nickname text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_unblock_user, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvNickname;

    public ItemBlockFeedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBlockFeedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[1];
        // Tags are cleared only on the root and nickname views; setRootTag then links the root
        // back to this binding.
        this.tvNickname.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and sits inside the 0x5 mask that guards the text
                // update.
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
        // 231 and 88 match the ids the two setters notify with; a value of the wrong type throws
        // ClassCastException here, while null passes through.
        if (231 == variableId) {
            setBlockedUser((com.teltavan.data.social.Social) variable);
        }
        else if (88 == variableId) {
            setIsBlocked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlockedUser(@Nullable com.teltavan.data.social.Social BlockedUser) {
        this.mBlockedUser = BlockedUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setIsBlocked(@Nullable java.lang.Boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            // 0x2 lies outside the 0x5 mask, so a change to isBlocked alone runs a rebind that
            // writes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so this reports false for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock so that a setter firing mid-update queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.social.Social blockedUser = mBlockedUser;
        java.lang.Boolean isBlocked = mIsBlocked;

        // After setBlockedUser the flags are 0x1, and 0x1 & 0x5 = 0x1, so the text updates; after
        // only setIsBlocked they are 0x2, and 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null user clears the text rather than throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, blockedUser != null ? blockedUser.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockedUser
        flag 1 (0x2L): isBlocked
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
