/*
 * Concrete binding for fragment_board: it maps the layout's views into a 16-slot array and turns
 * the isLoading variable into visibility changes. Setting isLoading stores the value, raises a
 * dirty bit and schedules a rebind. executeBindings later snapshots and clears the bits under the
 * lock. If the variable bit or the invalidate-all bit is set, it shows the shimmer placeholder and
 * hides the list container and both floating buttons while loading, and does the reverse when not
 * loading. Six shimmer rows inside the placeholder are wrapped in their own ShimmerBoardBinding
 * instances.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentBoardBindingImpl extends FragmentBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared through sIncludes. The SparseIntArray assigns the four
        // id-only views to slots 12 to 15, after slots 0 to 11, which hold the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_board, 12);
        sViewsWithIds.put(R.id.toolbar_board, 13);
        sViewsWithIds.put(R.id.divider_toolbar, 14);
        sViewsWithIds.put(R.id.rv_board, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Each of the six shimmer fields can be null: a field is only created when its slot in
     * bindings is filled.
     */
    @Nullable
    private final com.teltavan.databinding.ShimmerBoardBinding mboundView51;
    @Nullable
    private final com.teltavan.databinding.ShimmerBoardBinding mboundView52;
    @Nullable
    private final com.teltavan.databinding.ShimmerBoardBinding mboundView53;
    @Nullable
    private final com.teltavan.databinding.ShimmerBoardBinding mboundView54;
    @Nullable
    private final com.teltavan.databinding.ShimmerBoardBinding mboundView55;
    @Nullable
    private final com.teltavan.databinding.ShimmerBoardBinding mboundView56;

    public FragmentBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count: tagged views 0 to 11 plus the id-mapped views 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, and each cast reads a fixed slot. For example, bindings[0]
        // is the CoordinatorLayout root exposed as layoutRoot and bindings[1] is the
        // SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Clearing each tag removes the marker used to locate the view, which leaves the view's
        // plain tag free.
        this.fabScrollTop.setTag(null);
        this.fabWrite.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutShimmer.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Wraps each shimmer row view in a ShimmerBoardBinding through its bind method; an empty
        // slot leaves the field null.
        this.mboundView51 = (bindings[6] != null) ? com.teltavan.databinding.ShimmerBoardBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView52 = (bindings[7] != null) ? com.teltavan.databinding.ShimmerBoardBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView53 = (bindings[8] != null) ? com.teltavan.databinding.ShimmerBoardBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView54 = (bindings[9] != null) ? com.teltavan.databinding.ShimmerBoardBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView55 = (bindings[10] != null) ? com.teltavan.databinding.ShimmerBoardBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView56 = (bindings[11] != null) ? com.teltavan.databinding.ShimmerBoardBinding.bind((android.view.View) bindings[11]) : null;
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply visibility even though isLoading was never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone makes it apply the visibilities.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id this binding maps to isLoading; any other id is reported as not set.
        if (112 == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException.
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        // The field is written before the dirty bit is raised, so executeBindings reads the new
        // value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 112 are notified before the rebind is queued.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setIsLoading that arrives during
            // the view updates then raises a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass sees the same value.
        java.lang.Boolean isLoading = mIsLoading;

        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;

        // Runs when isLoading changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // read safeUnbox(isLoading)
            boolean isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            // read !isLoading
            boolean isLoadingBoolean_1 = !isLoadingBoolean;
            // read safeUnbox(isLoading) ? View.VISIBLE : View.GONE
            isLoadingViewVISIBLEViewGONE = (isLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read !isLoading ? View.VISIBLE : View.GONE
            isLoadingViewGONEViewVISIBLE = (isLoadingBoolean_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // These bits record which branch each conditional took, matching the flag mapping at
            // the end of the class.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLoadingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLoadingBoolean_1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Worked example: a null isLoading unboxes to false, so fabScrollTop, fabWrite and
        // swipeRefresh become VISIBLE and layoutShimmer becomes GONE. With TRUE, the shimmer is
        // VISIBLE and the other three are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fabScrollTop.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.fabWrite.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.layoutShimmer.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.swipeRefresh.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
        flag 2 (0x4L): !isLoading ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !isLoading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
