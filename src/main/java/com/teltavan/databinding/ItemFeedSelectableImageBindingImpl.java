/*
 * Shows whether an image is selected. An index of -1 or below leaves the check view unchecked and
 * blank; any other value checks it and labels it with the index plus one. setIndex sets bit 0x1
 * and invalidateAll sets 0x2, and executeBindings redraws when either is set. No observable fields
 * are registered, so onFieldChange always returns false.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemFeedSelectableImageBindingImpl extends ItemFeedSelectableImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image view is found by id, in slot 2; the root and the check view fill slots 0
        // and 1 of the three-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedSelectableImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedSelectableImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the image view comes from slot 2 and the check view from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImageCheck.setTag(null);
        setRootTag(root);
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

    /**
     * Id 78 is the only variable handled; other ids return false, and a non-Integer value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock before reading mIndex, so a setIndex call during
     * this pass schedules a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        int indexSafeUnboxIndex = 0;
        java.lang.String tvImageCheckAndroidStringSafeUnboxIndexPlusOneTvImageCheckAndroidStringEmptyTvImageCheckAndroidStringValueOf = null;
        java.lang.String tvImageCheckAndroidStringValueOf = null;
        boolean safeUnboxIndexGtMinusOne = false;

        // A null index unboxes to 0, which counts as selected. Null or 0 give a checked view with
        // "1"; 2 gives "3"; -1 gives an unchecked view and an empty label.
        if ((dirtyFlags & 0x3L) != 0) {

            // read safeUnbox(index)
            indexSafeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
            // read safeUnbox(index) > -1
            safeUnboxIndexGtMinusOne = indexSafeUnboxIndex > -1;

            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxIndexGtMinusOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x8 is set just above only when the index is selected, so the plus-one string is
        // built only in that case.
        if ((dirtyFlags & 0x8L) != 0) {

            // read safeUnbox(index) + 1
            tvImageCheckAndroidStringValueOf = java.lang.String.valueOf((indexSafeUnboxIndex) + 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read safeUnbox(index) > -1 ? safeUnbox(index) + 1 : ""
            tvImageCheckAndroidStringSafeUnboxIndexPlusOneTvImageCheckAndroidStringEmptyTvImageCheckAndroidStringValueOf = ((safeUnboxIndexGtMinusOne) ? (tvImageCheckAndroidStringValueOf) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvImageCheck.setChecked(safeUnboxIndexGtMinusOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageCheck, tvImageCheckAndroidStringSafeUnboxIndexPlusOneTvImageCheckAndroidStringEmptyTvImageCheckAndroidStringValueOf);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
