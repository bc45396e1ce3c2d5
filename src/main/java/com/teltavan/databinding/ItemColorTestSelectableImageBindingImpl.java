/*
 * Keeps the layout's CheckedTextView in sync with the nullable isChecked value using a two-bit
 * dirty mask. setIsChecked sets bit 0x1, and invalidateAll sets bit 0x2. Either call requests a
 * rebind, and executeBindings later reads and clears the mask under the object lock before
 * applying the value. The image view is only looked up and exposed; it is never bound to data.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemColorTestSelectableImageBindingImpl extends ItemColorTestSelectableImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the view with id iv_image slot 2 in the bindings array, which is why the
        // constructor casts bindings[2] to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemColorTestSelectableImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the check text view, and 2 is the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorTestSelectableImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags once the views are mapped.
        this.mboundView0.setTag(null);
        this.tvImageCheck.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the check state is written even if setIsChecked is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing it, which drops any pending 0x1. Mask 0x3 in
                // executeBindings still matches, so nothing is lost.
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
        // 93 is the same id that setIsChecked passes to notifyPropertyChanged. Any other id
        // returns false, meaning this layout has no such variable.
        if (93 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers before the rebind is queued; the view itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so every change report is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a set that arrives during binding marks bits for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        boolean isCheckedBoolean0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null Boolean into false, so a null checked value shows as
                // unchecked.
                isCheckedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // Example: setIsChecked(true) leaves mask 0x1, and 0x1 & 0x3 = 1, so setChecked(true)
        // runs. An empty mask skips this write.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvImageCheck.setChecked(isCheckedBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): null
    flag mapping end*/
}
