/*
 * Maps the fragment_beauties_favorite views out of a flat array and drives the shimmer's
 * visibility from shimmerVisible. Each setter stores its value, ORs one bit into mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings later takes and clears the bits under
 * the object lock and touches the shimmer only when its bit or the full-rebind bit is set.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_beauties_favorite. The shimmer shows while the list loads; isSearch is kept for the screen.
 */
public class FragmentBeautiesFavoriteBindingImpl extends FragmentBeautiesFavoriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 4 of the bindings array. Slots 0 and 1, the root and the
        // shimmer, have no id entry and are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_favorite, 2);
        sViewsWithIds.put(R.id.fab_favorite, 3);
        sViewsWithIds.put(R.id.lottie_favorite, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout layoutShimmer;

    public FragmentBeautiesFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: one slot each for the root, the shimmer and the three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBeautiesFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because this binding observes no objects, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root and the shimmer are kept privately because the base class exposes only the fab,
        // the animation and the list.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutShimmer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.layoutShimmer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit, and the only mask below includes it, so the next
                // pass refreshes the shimmer whatever it holds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false so that the caller learns the variable is not
        // part of this layout. A value of the wrong type throws ClassCastException at the cast.
        if (234 == variableId) {
            setIsSearch((java.lang.Boolean) variable);
        }
        else if (198 == variableId) {
            setShimmerVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSearch(@Nullable java.lang.Boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the flags, so
            // no update is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // 234 is the same id that setVariable maps to setIsSearch.
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    @Override
    public void setShimmerVisible(@Nullable java.lang.Boolean ShimmerVisible) {
        this.mShimmerVisible = ShimmerVisible;
        synchronized(this) {
            // Bit 0x2L is the one that the 0x6L mask in executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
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
            // The flags are copied and cleared together under the lock, so a setter running during
            // the pass sets a bit for the next pass rather than one cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSearch = mIsSearch;
        java.lang.Boolean shimmerVisible = mShimmerVisible;

        // 0x6L joins shimmerVisible (0x2) and full rebind (0x4). setShimmerVisible(true) sets 0x2,
        // and 0x2 & 0x6 is nonzero, so the shimmer becomes VISIBLE; setIsSearch alone sets 0x1,
        // and 0x1 & 0x6 is 0, so nothing changes.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so an unset shimmerVisible gives GONE.
            this.layoutShimmer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(shimmerVisible) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSearch
        flag 1 (0x2L): shimmerVisible
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
