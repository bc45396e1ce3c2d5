/*
 * Shows a language name and a check mark in a sign-in language row, driven by two variables with
 * separate dirty bits. setIsChecked sets 0x1 and setLanguage sets 0x2, and each reports the change
 * and requests a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits under
 * the lock and updates only the views whose masks match. Changing one variable therefore leaves
 * the other view alone.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for item_sign_in_language. The row shows its language name and marks the language in use.
 */
public class ItemSignInLanguageBindingImpl extends ItemSignInLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is found by its binding tag: root 0, language text 1 and
        // check image 2, hence 3 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvLanguage;
    @NonNull
    private final android.widget.ImageView ivCheck;

    public ItemSignInLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSignInLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLanguage = (android.widget.TextView) bindings[1];
        this.tvLanguage.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[2];
        this.ivCheck.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses its own bit, 0x4, which both masks in executeBindings
                // include.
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
        if (93 == variableId) {
            // The value is unboxed, so passing null for this id throws NullPointerException. A
            // non-Boolean value fails the cast.
            setIsChecked(((java.lang.Boolean) variable).booleanValue());
        }
        else if (148 == variableId) {
            // Any other id falls to the else branch and returns false.
            setLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable java.lang.String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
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
        boolean isChecked = mIsChecked;
        java.lang.String language = mLanguage;

        // 0x5 is isChecked or invalidate. Example: after setLanguage alone the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the check image is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // INVISIBLE rather than GONE keeps the image's space, so the row layout does not shift
            // when the check mark toggles.
            this.ivCheck.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        }

        // 0x6 is language or invalidate. With flags 0x2, 0x2 & 0x6 is 0x2, so the text updates.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, language);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): language
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
