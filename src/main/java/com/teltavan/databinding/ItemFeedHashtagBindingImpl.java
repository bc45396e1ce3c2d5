/*
 * Binds a hashtag feed row: a FrameLayout root with two MaterialTextViews, one of which shows the
 * String variable tagCount. setTagCount stores the value, sets a dirty bit and asks for a rebind.
 * The data binding runtime later runs executeBindings, which copies and clears the bits under the
 * instance lock and writes the text only when a relevant bit is set. Construction ends in
 * invalidateAll, so the first pass writes the text even if tagCount was never set, and it is then
 * null.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemFeedHashtagBindingImpl extends ItemFeedHashtagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id tv_hashtag_name has no binding expression, so mapBindings finds it by
        // id and stores it at slot 2 of its three-slot array. Slot 0 holds the root and slot 1
        // holds the view located by its binding tag.
        sViewsWithIds.put(R.id.tv_hashtag_name, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemFeedHashtagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedHashtagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvHashtagCount.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll replaces that with the single bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 206: tagCount
        if (206 == variableId) {
            setTagCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagCount(@Nullable String TagCount) {
        this.mTagCount = TagCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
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
        java.lang.String tagCount = mTagCount;

        // 0x3 covers both the tagCount bit and the invalidate-all bit. For example,
        // setTagCount("12") on a clean binding leaves 0x1, 0x1 & 0x3 is nonzero, and the text
        // becomes "12".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHashtagCount, tagCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagCount
        flag 1 (0x2L): null
    flag mapping end*/
}
