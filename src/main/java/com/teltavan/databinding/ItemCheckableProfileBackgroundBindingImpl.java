/*
 * Turns the isChecked flag into one of two looks on a profile background item. When checked, the
 * checker image is visible and the root gets a check foreground drawable. Otherwise the checker is
 * GONE and the foreground is cleared. setIsChecked sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears those bits under the lock and redraws when either is set.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemCheckableProfileBackgroundBindingImpl extends ItemCheckableProfileBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivImage has an id but no binding, so it takes slot 2 after the root (0) and the checker
        // (1), for three slots in total.
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckableProfileBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckableProfileBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags the layout uses to mark bound views, now that the views are held in
        // fields.
        this.ivChecker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. The constructor relies on it, so an item that never
                // receives setIsChecked still starts with the checker hidden and no foreground.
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
        // Only the isChecked variable id is accepted. Any other id returns false.
        if (93 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x1 marks a change of isChecked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags together, so a setIsChecked during this pass leads to
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        boolean checked = false;
        int ivCheckerVisibility = 0;
        android.graphics.drawable.Drawable checkedForeground = null;

        // Mask 0x3 is a flag change (0x1) or a full invalidation (0x2). When checked, the drawable
        // is fetched through AppCompatResources with the root's context on every pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                checked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
            if((dirtyFlags & 0x3L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }

                // read isChecked ? View.VISIBLE : View.GONE
                ivCheckerVisibility = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read isChecked ? @drawable/foreground_profile_image_check_3dp : null
                checkedForeground = ((checked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(),R.drawable.foreground_profile_image_check_3dp)) : (null));
        }
        // Both writes depend only on the flag, so they share one mask test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivChecker.setVisibility(ivCheckerVisibility);
        // View.setForeground is available on all views only from API 23. Below that the foreground
        // is not applied, and only the checker's visibility shows the state.
        if(getBuildSdkInt() >= 23) {
            this.mboundView0.setForeground(checkedForeground);
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
