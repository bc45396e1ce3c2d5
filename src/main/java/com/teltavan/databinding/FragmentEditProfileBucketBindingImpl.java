/*
 * Implements the bucket-picker binding. btnDone's enabled state follows isSelected, and tvBucket's
 * text follows currentBucketName. Each setter stores its value, sets its own dirty bit, notifies
 * listeners and requests a rebind. executeBindings snapshots and clears the bits, then updates
 * only the views whose bits are set, so changing one value leaves the other view untouched.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentEditProfileBucketBindingImpl extends FragmentEditProfileBucketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–5 hold views with ids but no expressions. btnDone (slot 2) and tvBucket (slot 1)
        // are found by their binding tags instead.
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.divider_toolbar, 4);
        sViewsWithIds.put(R.id.rv_media, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentEditProfileBucketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0–5, with the root ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBucketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnDone.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views are mapped. setRootTag then ties this binding to the
        // root.
        this.constraintLayout.setTag(null);
        this.tvBucket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all bit and falls in both masks, 0x5L and 0x6L, so a full
                // pass updates both views.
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
        // Id 124 sets isSelected and id 40 sets currentBucketName. Any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (124 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (40 == variableId) {
            setCurrentBucketName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter ORs in only its own bit (0x1L here, 0x2L for the name), so pending changes
        // accumulate until the next pass.
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setCurrentBucketName(@Nullable String CurrentBucketName) {
        this.mCurrentBucketName = CurrentBucketName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed together under the lock, so a setter that runs mid-pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String currentBucketName = mCurrentBucketName;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

        // 0x5L is the isSelected bit plus the invalidate bit. A name-only change (0x2L) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                    androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        // 0x6L is the name bit plus the invalidate bit. Example: dirty 0x1L fails 0x6L, so a
        // selection change leaves tvBucket's text alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBucket, currentBucketName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): currentBucketName
    flag mapping end*/
}
