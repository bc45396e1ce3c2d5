/*
 * Binds fragment_goods_ar_admin so that the complete button's enabled state follows isValid; every
 * other view is found by id and left alone. setIsValid stores the value and sets bit 0x1, and
 * invalidateAll sets the full-rebind bit 0x2. executeBindings applies the button state whenever
 * either bit was set and treats a null isValid as false.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_goods_ar_admin. Completion is enabled only for a GUID found valid.
 */
public class FragmentGoodsArAdminBindingImpl extends FragmentGoodsArAdminBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is left to the complete button, which the layout tags because a binding sets it.
        // The id-only views take slots 2 to 8, so mapBindings gets a size of 9.
        sViewsWithIds.put(R.id.toolbar_goods_ad_admin, 2);
        sViewsWithIds.put(R.id.camera_surface_view, 3);
        sViewsWithIds.put(R.id.layout_guid_input, 4);
        sViewsWithIds.put(R.id.et_guid_input, 5);
        sViewsWithIds.put(R.id.btn_validate, 6);
        sViewsWithIds.put(R.id.btn_ar_test, 7);
        sViewsWithIds.put(R.id.btn_lens_change, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoodsArAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsArAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class parameter order, so the slots appear out of order: the
        // AR test button is slot 7 and the complete button slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.renvivel.perfectlib.CameraView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The complete button's tag is cleared once mapBindings has put it in slot 1.
        this.btnComplete.setTag(null);
        setRootTag(root);
        // listeners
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 is also the id setIsValid passes to notifyPropertyChanged. Any other id is ignored
        // and reported as not set.
        if (136 == variableId) {
            setIsValid((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsValid(@Nullable java.lang.Boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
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
        java.lang.Boolean isValid = mIsValid;

        // 0x3 covers both bits. Example: after the constructor's invalidateAll the flags are 0x2
        // and isValid is still null, so the button starts disabled; setIsValid(true) then leaves
        // 0x1, which passes the mask and enables the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnComplete.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(isValid));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isValid
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
