/*
 * Fills the photo selector binding: the next button is enabled from isSelected, and the bucket
 * text view shows currentBucketName. Nothing observable is registered. Each setter ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings then updates only the view whose bit, or
 * the full-refresh bit 0x4, is set.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentColorTestPhotoSelectorBindingImpl extends FragmentColorTestPhotoSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 1 and 2, the bucket text and the next button, are
        // found by their binding tags. The id-mapped slots 3 to 8 carry no expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.divider_toolbar, 4);
        sViewsWithIds.put(R.id.layout_image, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.iv_crop_ratio, 7);
        sViewsWithIds.put(R.id.rv_test_image, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentColorTestPhotoSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentColorTestPhotoSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.teltavan.util.customview.ZoomableImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBucket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks of executeBindings, so one pass refreshes both the
                // button and the text.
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
        // Ids 124 and 40 are the same ones the two setters notify. A value of the wrong type fails
        // at the cast, and any other id returns false.
        if (124 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setCurrentBucketName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setCurrentBucketName(@Nullable java.lang.String CurrentBucketName) {
        this.mCurrentBucketName = CurrentBucketName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String currentBucketName = mCurrentBucketName;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

        // 0x5 means isSelected changed or a full refresh is pending. safeUnbox turns a null
        // Boolean into false, so an unset selection leaves the button disabled.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // Example: setCurrentBucketName alone sets 0x2, so 0x6 matches and the text changes, while
        // 0x5 does not match and the button keeps its state.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBucket, currentBucketName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): currentBucketName
        flag 2 (0x4L): null
    flag mapping end*/
}
