/*
 * Binds one statistics row: tvName shows the name, tvCount shows the count as text, and a progress
 * bar shows the count against the total as its maximum. Setters store the value, set their dirty
 * bit (count 0x1, name 0x2, total 0x4), notify observers and request a rebind. executeBindings
 * copies and clears the bits under the lock and then updates only the views whose own bit, or the
 * full-rebind bit 0x8, is set.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for item_label_statistics. The row shows the label, its count and a bar of count out of total.
 */
public class ItemLabelStatisticsBindingImpl extends ItemLabelStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator pbCount;

    public ItemLabelStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 tvName, 2 progress bar, 3 tvCount; with no id table, all of them
        // are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLabelStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the progress bar are kept here because the base class exposes only the two
        // text views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbCount = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.pbCount.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so the first bind after
                // construction sets all three views.
                mDirtyFlags = 0x8L;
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
        // Known ids go to their setters; any other id returns false and changes nothing.
        if (38 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (219 == variableId) {
            setTotal((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no cases and nothing triggers a rebind
        // from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock lets a setter that runs during binding mark
            // itself for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String name = mName;
        java.lang.Integer total = mTotal;

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }

        // safeUnbox turns a null count into 0, so a missing count shows "0" and an empty bar; a
        // count of 7 sets progress 7 and the text "7".
        if ((dirtyFlags & 0x9L) != 0) {
            this.pbCount.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(count));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(count)));
        }

        // A null total becomes a maximum of 0. With count 3 and total 12 the bar is a quarter
        // full.
        if ((dirtyFlags & 0xcL) != 0) {
            this.pbCount.setMax(androidx.databinding.ViewDataBinding.safeUnbox(total));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): name
        flag 2 (0x4L): total
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
