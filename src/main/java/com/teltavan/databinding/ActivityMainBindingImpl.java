/*
 * Keeps the bottom navigation's visibility in step with one Boolean. setIsBottomNavVisible stores
 * it, sets dirty bit 0x1 and asks for a rebind, and executeBindings later clears the flags and
 * applies VISIBLE or GONE. invalidateAll sets bit 0x2 instead, so the first pass, requested from
 * the constructor, applies the starting value too.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_main's one variable: the bottom navigation shows only while isBottomNavVisible
 * is true (null reads as false).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the fragment container is found by id, at slot 2 of the array that mapBindings
        // fills; slot 0 holds the root and slot 1 the bottom navigation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.main_fragment_container_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.bottomNavigationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; executeBindings tests mask 0x3, so this bit
                // alone forces the visibility to be applied.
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
        // Returns false for any variable id other than isBottomNavVisible, so callers can tell the
        // layout has no such variable.
        boolean variableSet = true;
        if (com.teltavan.BR.isBottomNavVisible == variableId) {
            setIsBottomNavVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBottomNavVisible(@Nullable java.lang.Boolean IsBottomNavVisible) {
        this.mIsBottomNavVisible = IsBottomNavVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.teltavan.BR.isBottomNavVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed under the lock, so a setter call made during this pass sets a
        // fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBottomNavVisible = mIsBottomNavVisible;
        int isBottomNavVisibleViewVISIBLEViewGONE = 0;

        // Example: after setIsBottomNavVisible(true) the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the bar becomes VISIBLE; with no flag set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isBottomNavVisible ? View.VISIBLE : View.GONE
                isBottomNavVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isBottomNavVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomNavigationView.setVisibility(isBottomNavVisibleViewVISIBLEViewGONE);
        }
    }
}
