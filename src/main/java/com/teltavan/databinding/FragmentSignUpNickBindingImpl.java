/*
 * Keeps the nickname screen's next button in step with isValidNickname using two dirty bits: 0x1,
 * set by the setter, and 0x2, set by invalidateAll for a full rebind. Each setter call marks its
 * bit, notifies observers and asks the base class to schedule a rebind. executeBindings later
 * takes and clears the bits under the lock and writes the button only when one of them is set.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_sign_up_nick. The next button is enabled only for a valid nickname.
 */
public class FragmentSignUpNickBindingImpl extends FragmentSignUpNickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions are looked up by id; btnNext is found at slot 1 through
        // the tag it carries for its expression.
        sViewsWithIds.put(R.id.et_nickname, 2);
        sViewsWithIds.put(R.id.ib_back_btn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignUpNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, next button, nickname field and back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the expression tag on btnNext once it has been found.
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks every expression dirty, so the first pass enables or disables the
                // button even before any value is set.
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
        // 138 is the id the setter also passes to notifyPropertyChanged; any other id is reported
        // as unknown with false.
        if (138 == variableId) {
            // Throws ClassCastException if the value is not a Boolean.
            setIsValidNickname((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsValidNickname(@Nullable java.lang.Boolean IsValidNickname) {
        this.mIsValidNickname = IsValidNickname;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(138);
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
        java.lang.Boolean isValidNickname = mIsValidNickname;

        // 0x3 covers both bits. Example: after setIsValidNickname(false) the flags are 0x1, and
        // 0x1 & 0x3 is 1, so the button is disabled; safeUnbox also turns a null value into false.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNext.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(isValidNickname));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isValidNickname
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
