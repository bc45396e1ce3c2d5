/*
 * Binds one statistics row, made of a label, a linear progress indicator and a count text inside a
 * ConstraintLayout, to four variables: count, name, isFirst and total. Each setter stores its
 * value, sets one bit in mDirtyFlags, reports the change and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. Bit 0x10 means a full refresh, and invalidateAll, run from the constructor, sets it so
 * the first pass writes every view. Null inputs are unboxed to 0 or false, so an unset count shows
 * as the text "0".
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemLabelStatisticsOldBindingImpl extends ItemLabelStatisticsOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guide lines need an id lookup; they go into binding slots 4 and 5, after
        // the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_start, 4);
        sViewsWithIds.put(R.id.guide_line_end, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and fills an array of six view slots, which the private constructor
     * then unpacks.
     */
    public ItemLabelStatisticsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLabelStatisticsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields to the parent, then the guide lines from slot 5 and slot 4,
        // in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been located through it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing, so per-variable bits are dropped; 0x10
                // alone is enough because every group mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding variable id to the matching setter; each id is the one its setter
        // reports. The casts throw ClassCastException for a value of the wrong type, and an
        // unknown id sets nothing and returns false.
        if (38 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setIsFirst((java.lang.Boolean) variable);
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
            // The bit is ORed under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so a change made during a pass is kept for the next pass.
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
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    /**
     * Zero observed fields were registered with the parent, so nothing here can mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so setters that run after this point queue
        // a fresh rebind and are not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String name = mName;
        java.lang.Boolean isFirst = mIsFirst;
        java.lang.Integer total = mTotal;
        java.lang.String countJavaLangStringMCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirst = false;
        int androidxDatabindingViewDataBindingSafeUnboxTotal = 0;
        int mboundView1AndroidColorBlackMboundView1AndroidColorGray99 = 0;

        // 0x11 means count or a full refresh. For example, count 7 gives progress 7 and the text
        // "7", while a null count gives 0 and "0".
        if ((dirtyFlags & 0x11L) != 0) {

                    // read count.intValue()
                    androidxDatabindingViewDataBindingSafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);

                    // read String.valueOf(count.intValue())
                    countJavaLangStringMCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxCount);
        }
        // When isFirst is true the label uses @color/black; when it is false or null it uses
        // @color/gray_99. The same boolean later picks the indicator colour.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read isFirst.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(isFirst);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsFirst) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read isFirst.booleanValue() ? @color/black : @color/gray_99
            mboundView1AndroidColorBlackMboundView1AndroidColorGray99 = ((androidxDatabindingViewDataBindingSafeUnboxIsFirst) ? (getColorFromResource(mboundView1, R.color.black)) : (getColorFromResource(mboundView1, R.color.gray_99)));
        }
        // total is unboxed only when total or a full refresh is pending; null becomes 0.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read total.intValue()
                    androidxDatabindingViewDataBindingSafeUnboxTotal = androidx.databinding.ViewDataBinding.safeUnbox(total);
        }
        // The name text is written only on bit 0x2 or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setTextColor(mboundView1AndroidColorBlackMboundView1AndroidColorGray99);
            // The indicator colour choice is delegated to BeautyBindingAdapter with the unboxed
            // isFirst.
            com.teltavan.ui.beauty.BeautyBindingAdapter.setIndicatorColor(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsFirst);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Max is set before progress, so when both change in one pass progress is checked
            // against the new max. For example, total 50 and count 30 after an old max of 10 keeps
            // 30 rather than clamping it to 10.
            this.mboundView2.setMax(androidxDatabindingViewDataBindingSafeUnboxTotal);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setProgress(androidxDatabindingViewDataBindingSafeUnboxCount);
            // Count drives both the indicator's progress and the count text, so one count change
            // updates both views together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countJavaLangStringMCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): name
        flag 2 (0x4L): isFirst
        flag 3 (0x8L): total
        flag 4 (0x10L): null
        flag 5 (0x20L): @color/gray_99
        flag 6 (0x40L): @color/black
    flag mapping end*/
}
