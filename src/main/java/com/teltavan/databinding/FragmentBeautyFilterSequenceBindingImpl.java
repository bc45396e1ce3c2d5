/*
 * Drives four sort-order checkboxes from one String. setSequence stores the value and sets a dirty
 * bit, and executeBindings checks only the box whose literal equals it. mDirtyFlags, read and
 * written under synchronized(this), links the calls: 0x1 marks a new sequence, 0x2 a full refresh,
 * and hasPendingBindings is true while any bit is set. The constructor's final invalidateAll
 * schedules the first pass.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class FragmentBeautyFilterSequenceBindingImpl extends FragmentBeautyFilterSequenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBeautyFilterSequenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The five slots from mapBindings hold the root ConstraintLayout at 0, then cbSequenceNew,
     * cbSequenceReadCount, cbSequenceKorean and cbSequenceMatchRate at 1 to 4; the casts follow
     * that slot order, not the parameter order.
     */
    private FragmentBeautyFilterSequenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            );
        this.cbSequenceKorean.setTag(null);
        this.cbSequenceMatchRate.setTag(null);
        this.cbSequenceNew.setTag(null);
        this.cbSequenceReadCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 remains set; that is enough, since executeBindings acts on any bit
            // within 0x3.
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
        // Id 196 is the only one accepted, matching the id setSequence announces; other ids return
        // false, and a non-String value throws ClassCastException at the cast.
        if (196 == variableId) {
            setSequence((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSequence(@Nullable java.lang.String Sequence) {
        this.mSequence = Sequence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets a setSequence arriving mid-pass leave
            // its own bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sequence = mSequence;
        boolean sequenceIsMatchRate = false;
        boolean sequenceIsReadCount = false;
        boolean sequenceIsNew = false;
        boolean sequenceIsKorean = false;

        // Example: setSequence(null) gives mask 0x1, the test passes, all four flags stay false
        // and every box is unchecked. A value equal to one literal sets exactly that flag;
        // anything else unchecks all four.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sequence != null) {
                // read sequence.equals("퍼컬율순")
                sequenceIsMatchRate = sequence.equals("퍼컬율순");
                // read sequence.equals("조회수순")
                sequenceIsReadCount = sequence.equals("조회수순");
                // read sequence.equals("최신순")
                sequenceIsNew = sequence.equals("최신순");
                // read sequence.equals("가나다순")
                sequenceIsKorean = sequence.equals("가나다순");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbSequenceKorean, sequenceIsKorean);
            CompoundButtonBindingAdapter.setChecked(this.cbSequenceMatchRate, sequenceIsMatchRate);
            CompoundButtonBindingAdapter.setChecked(this.cbSequenceNew, sequenceIsNew);
            CompoundButtonBindingAdapter.setChecked(this.cbSequenceReadCount, sequenceIsReadCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sequence
        flag 1 (0x2L): null
    flag mapping end*/
}
