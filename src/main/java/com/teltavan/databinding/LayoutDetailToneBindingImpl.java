/*
 * Writes a personal color name and a percentage rate into the title and percent TextViews of the
 * detail-tone layout. setPersonalColor and setRate store their value, set bit 0x1 or 0x2 and
 * request a rebind. executeBindings swaps the dirty bits out under the lock and updates only the
 * views whose bit, or the invalidate-all bit 0x4, is set. The bar graph and guideline are only
 * located by id, and no binding here sets the graph's data.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutDetailToneBindingImpl extends LayoutDetailToneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the guideline (slot 3) and graph (slot 4) are found by id. Slots 0 to 2 are the
        // root and the two text views, which are tag-mapped and have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.guide_vertical_center, 3);
        sViewsWithIds.put(R.id.graph, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDetailToneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the highest cast index of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDetailToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teltavan.util.customview.HorizontalBarGraphView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPercent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only two variables (bits 0x1 and 0x2), 0x4 serves as the invalidate-all
                // bit, and it appears in both masks below.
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
        // Each id matched here is the one its setter notifies. Any other id returns false, and a
        // wrong value type fails at the cast.
        if (164 == variableId) {
            setPersonalColor((String) variable);
        }
        else if (174 == variableId) {
            setRate((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalColor(@Nullable String PersonalColor) {
        // The store, the dirty bit, notification and rebind request happen in that order, so the
        // scheduled pass reads the new value.
        this.mPersonalColor = PersonalColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setRate(@Nullable Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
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
            // The snapshot and clear happen under the same lock, so a setter that runs while views
            // update sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PersonalColor = mPersonalColor;
        java.lang.Integer rate = mRate;
        java.lang.String stringFormatPercentRate = null;

        // Example: after only setRate(42), dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the
        // format_percent string is built with 42 and set on tvPercent. 0x2 & 0x5 is zero, so the
        // title keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {

            stringFormatPercentRate = tvPercent.getResources().getString(R.string.format_percent, rate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, stringFormatPercentRate);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The raw personal color string goes to BeautyBindingAdapter, which decides the title
            // text. Nothing checks it for null first.
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPersonalColorText(this.tvTitle, PersonalColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalColor
        flag 1 (0x2L): rate
        flag 2 (0x4L): null
    flag mapping end*/
}
