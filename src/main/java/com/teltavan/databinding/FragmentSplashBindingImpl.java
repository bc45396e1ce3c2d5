/*
 * Binds one nullable Boolean, isAdLoaded, to the visibility of the splash screen's ad image.
 * Setting the variable records dirty bit 0x1 and asks the data binding runtime to rebind.
 * invalidateAll records 0x2, a full refresh. executeBindings later takes a snapshot of the bits
 * and clears them under the object's lock, then updates the image only if either bit is set. The
 * mask 0x3 covers both bits, so a changed value and a full refresh end in the same visibility
 * update.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the root
        // FrameLayout and slot 1 is the ad image. The layout has no includes and no id-only views,
        // so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivAdImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty during construction, so the first pass applies the initial value.
        // The variable is still null at that point, which unboxes to false, so the image starts
        // out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending variable bit is replaced by the
                // full-refresh bit, which already covers that update.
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
        // 81 is the same id that setIsAdLoaded passes to notifyPropertyChanged. Any other id
        // returns false and leaves state untouched. A value that is not a Boolean fails the cast.
        if (81 == variableId) {
            setIsAdLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdLoaded(@Nullable java.lang.Boolean IsAdLoaded) {
        this.mIsAdLoaded = IsAdLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are told first, then a rebind is scheduled; the view itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(81);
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
        java.lang.Boolean isAdLoaded = mIsAdLoaded;
        int IsAdLoadedViewVISIBLEViewGONE = 0;
        boolean isAdLoadedBoolean = false;

        // Example: after setIsAdLoaded(Boolean.TRUE) the bits are 0x1, the mask matches, and the
        // image becomes VISIBLE. After setIsAdLoaded(null), safeUnbox yields false and the image
        // becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isAdLoaded
                isAdLoadedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isAdLoaded);
            if((dirtyFlags & 0x3L) != 0) {
                if(isAdLoadedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isAdLoaded ? View.VISIBLE : View.GONE
                IsAdLoadedViewVISIBLEViewGONE = ((isAdLoadedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAdImage.setVisibility(IsAdLoadedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
