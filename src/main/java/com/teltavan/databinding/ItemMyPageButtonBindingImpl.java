/*
 * Binds a title, a result drawable and two flags onto a page button item. The validation flag
 * chooses the status text and its enabled state, and the visibility flag swaps the icon for the
 * status text. Setters store their value, set one dirty bit under the lock, notify observers and
 * request a rebind. executeBindings takes and clears the bits and updates only the views whose
 * masks match. invalidateAll sets bit 0x20, which every mask includes, so the first pass after
 * construction fills every view.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemMyPageButtonBindingImpl extends ItemMyPageButtonBinding  {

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
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView statusView;

    public ItemMyPageButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the result image, the title, the icon and the status text. All
        // are found by binding tags, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyPageButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.btn.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.result.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and assigning it replaces the all-ones start value
                // of the field.
                mDirtyFlags = 0x20L;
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
        if (139 == variableId) {
            setIsValidate((boolean) variable);
        }
        else if (185 == variableId) {
            setResult((android.graphics.drawable.Drawable) variable);
        }
        else if (216 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setIsAccountControl((boolean) variable);
        }
        else if (140 == variableId) {
            setIsVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsValidate(boolean IsValidate) {
        this.mIsValidate = IsValidate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable android.graphics.drawable.Drawable Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setIsAccountControl(boolean IsAccountControl) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mIsAccountControl = IsAccountControl;
    }
    @Override
    public void setIsVisibility(boolean IsVisibility) {
        this.mIsVisibility = IsVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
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
            mDirtyFlags = 0;
        }
        boolean isValidate = mIsValidate;
        android.graphics.drawable.Drawable result = mResult;
        java.lang.String title = mTitle;
        boolean isVisibility = mIsVisibility;
        java.lang.String statusViewAndroidStringCertified = null;
        int statusViewVisibility = 0;
        int iconViewVisibility = 0;

        // 0x21 is isValidate (0x1) plus full refresh. The string is resolved here so that the text
        // and the enabled state below come from the same flag value.
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= isValidate ? 0x800L : 0x400L;
            }
            // For example, isValidate true gives R.string.certified and an enabled status view,
            // while false gives R.string.uncertified and a disabled one.
            statusViewAndroidStringCertified = this.statusView.getResources().getString(isValidate ? R.string.certified : R.string.uncertified);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= isVisibility ? 0x280L : 0x140L;
            }
            // the icon and the status text are shown alternately
            iconViewVisibility = isVisibility ? View.GONE : View.VISIBLE;
            statusViewVisibility = isVisibility ? View.VISIBLE : View.GONE;
        }
        // 0x24 is title plus full refresh, so a setResult call alone (0x2) leaves the title
        // untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Both visibilities are set in the same branch from the same flag, so the icon and the
        // status text never disagree about which one is showing.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1
            this.iconView.setVisibility(iconViewVisibility);
            this.statusView.setVisibility(statusViewVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1
            this.statusView.setEnabled(isValidate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusViewAndroidStringCertified);
        }
        // 0x22 is result plus full refresh, and a null drawable is passed through to the adapter.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.result, result);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isValidate
        flag 1 (0x2L): result
        flag 2 (0x4L): title
        flag 4 (0x10L): isVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
