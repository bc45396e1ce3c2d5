/*
 * Concrete binding for the notification screen that turns two Boolean variables into view state.
 * Each setter stores its value, sets its dirty bit (0x1 or 0x2), notifies property callbacks and
 * requests a rebind. setVariable routes the generic ids 68 and 230 to those setters.
 * executeBindings takes and clears the bits. It updates the empty-state text only when hasNotice
 * or the full-rebind bit is marked, and the refresh indicator only when isRefreshing or that bit
 * is marked.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_notification. The empty state shows while there is no notice; the refresh indicator follows isRefreshing.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and list are located by id; slots 1 and 2 (swipe layout and empty text)
        // carry bound expressions and are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_notification, 3);
        sViewsWithIds.put(R.id.rv_notification, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvNotificationEmpty;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 swipe layout, 2 empty text, 3 toolbar, 4 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: neither variable is observable, so no listeners are registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotificationEmpty = (android.widget.TextView) bindings[2];
        // Tags on the bound views are cleared once mapping has found them.
        this.tvNotificationEmpty.setTag(null);
        this.swipeNotification.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; because it appears in both masks 0x5 and 0x6, the
                // first pass updates both views.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a non-Boolean value throws ClassCastException.
        if (68 == variableId) {
            setHasNotice((java.lang.Boolean) variable);
        }
        else if (230 == variableId) {
            setIsRefreshing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNotice(@Nullable java.lang.Boolean HasNotice) {
        this.mHasNotice = HasNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change right away, while the view update waits for the
        // scheduled pass.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsRefreshing(@Nullable java.lang.Boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setter racing with this pass sets its bit again, so
        // a later pass still picks it up.
        java.lang.Boolean hasNotice = mHasNotice;
        java.lang.Boolean isRefreshing = mIsRefreshing;

        // Example: setHasNotice(true) alone leaves 0x1; 0x1 & 0x5 is nonzero, so the text becomes
        // GONE, while 0x1 & 0x6 is 0 and the refresh state is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so an unset hasNotice leaves the empty text
            // VISIBLE.
            this.tvNotificationEmpty.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hasNotice) ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null isRefreshing also unboxes to false, which turns the indicator off.
            this.swipeNotification.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(isRefreshing));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasNotice
        flag 1 (0x2L): isRefreshing
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
