/*
 * Concrete binding that shows the bucket name in tvBucket through TextViewBindingAdapter.setText.
 * The constructor maps the inflated tree into a five-slot array, assigns the typed views from it
 * and then forces a first binding pass. Two bits in mDirtyFlags record pending work:
 * setCurrentBucketName sets bit 0 and invalidateAll sets bit 1. executeBindings takes a snapshot
 * of the flags, clears them and rewrites the text if either bit was set. Callers of the setter and
 * the binding pass can run on different threads, so every access to mDirtyFlags is synchronized on
 * this.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class DialogBucketFullscreenBindingImpl extends DialogBucketFullscreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 2 to 4. Slots 0 and 1 hold
        // the root and tvBucket, which the mapping fills from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.rv_bucket, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBucketFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, so indices 0 through 4 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBucketFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.tvBucket.setTag(null);
        setRootTag(root);
        // Makes sure the text is set once even if the setter is never called. With only bit 1 set,
        // 0x2 & 0x3 is non-zero, so setText runs with a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless, because executeBindings treats bit 0
                // and bit 1 the same.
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
        // Only this one variable id is accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (40 == variableId) {
            setCurrentBucketName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentBucketName(@Nullable java.lang.String CurrentBucketName) {
        this.mCurrentBucketName = CurrentBucketName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first. The view update happens later, in the
        // scheduled pass.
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
        synchronized(this) {
            // Snapshot and clear under the lock. A setter call made during the pass sets its bit
            // again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentBucketName = mCurrentBucketName;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after a setter call the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text
            // is replaced with the new name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBucket, currentBucketName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentBucketName
        flag 1 (0x2L): null
    flag mapping end*/
}
