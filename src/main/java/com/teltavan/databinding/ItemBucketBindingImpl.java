/*
 * Implements the bucket item binding: it finds the layout's views once and turns the count and the
 * name into text on each rebind. Each setter records its change as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock and
 * updates only the views whose bits are set. A full-invalidation bit covers both views, so the
 * first pass after construction fills every text.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemBucketBindingImpl extends ItemBucketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the bound ones, here 3
        // and 4. That makes the five slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBucketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by those slots: 0 is
        // the root, 1 is tvName and 2 is tvCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBucketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that the layout uses to mark bound views for mapBindings, now that the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both text views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means every view. It is assigned rather than OR-ed because it already
                // implies any pending bits.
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
        // The ids checked here are the same ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false and leaves the state untouched.
        if (38 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 marks the count. The lock stops this write from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 marks the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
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
            // Reads and resets the flags in one locked step, so a setter that runs during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String count = null;
        java.lang.Integer Count = mCount;
        java.lang.String Name = mName;

        // Mask 0x5 covers a count change (0x1) or a full invalidation (0x4). For example, after
        // setName alone the flags are 0x2, 0x2 & 0x5 is 0, and tvCount keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null count is shown as 0
                count = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(Count));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, count);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 covers a name change or a full invalidation. A null name is passed to
            // setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
