/*
 * Holds typed references to the additional-info part of the colour test result: two plain Views,
 * three FlexboxLayout containers and six TextViews, all looked up once by id and passed to the
 * superclass. Nothing is ever bound into them. The dirty flags therefore only decide whether an
 * empty bind pass is still pending, and every pass simply clears them.
 */
package com.teltavan.databinding;

import com.teltavan.R;
import com.teltavan.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Generated binding for layout_color_test_result_additional: the layout has no expressions, so views are only found by id
 */
public class LayoutColorTestResultAdditionalBindingImpl extends LayoutColorTestResultAdditionalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids fill slots 1 to 11; slot 0 is the root, which needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.approve_shape, 1);
        sViewsWithIds.put(R.id.disapprove_shape, 2);
        sViewsWithIds.put(R.id.layout_accessories_flexbox, 3);
        sViewsWithIds.put(R.id.layout_color_flexbox, 4);
        sViewsWithIds.put(R.id.layout_hair_flexbox, 5);
        sViewsWithIds.put(R.id.tv_additional_accessories, 6);
        sViewsWithIds.put(R.id.tv_additional_color, 7);
        sViewsWithIds.put(R.id.tv_additional_hair, 8);
        sViewsWithIds.put(R.id.tv_additional_info, 9);
        sViewsWithIds.put(R.id.tv_approve, 10);
        sViewsWithIds.put(R.id.tv_disapprove, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutColorTestResultAdditionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, the root plus eleven ids. For example, tv_additional_info is slot 9 and
        // reaches the superclass as the ninth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutColorTestResultAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a mismatch fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the mapping marker from the root, and setRootTag links the root
        // to this binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes hasPendingBindings true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use, so a flag set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout nothing is stored, and the initial value is returned
        // unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no id reaches a case and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock ends the pending state; no view needs
        // updating.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
