/*
 * Binds two Integer variables to the empty-state TextView of a follow list. Position chooses which
 * empty message string is shown, and Total chooses whether the view is visible. Setters store the
 * value, set a dirty bit, notify and request a rebind. executeBindings snapshots and clears the
 * bits, derives both values, and applies only those whose inputs changed. Bit 0x1 is Position, 0x2
 * is Total and 0x4 is a full invalidate, so masks 0x5 and 0x6 select each input along with
 * invalidation.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentSocialFollowBindingImpl extends FragmentSocialFollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold views that have IDs but no binding expressions. Slot 1 is the tagged
        // empty-state TextView, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar_social_follow, 2);
        sViewsWithIds.put(R.id.divider_toolbar, 3);
        sViewsWithIds.put(R.id.tab_social_follow, 4);
        sViewsWithIds.put(R.id.divider_tab, 5);
        sViewsWithIds.put(R.id.rv_social_follow, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, one tagged view and the five ID-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocialFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes must match the superclass parameter order: divider tab, divider toolbar,
        // recycler, tabs, toolbar, text.
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowEmpty.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass applies both text and visibility even though both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the invalidate bit alone, which both the 0x5 and 0x6 masks include.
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
        if (168 == variableId) {
            // A non-Integer value throws ClassCastException. Other variable IDs make the method
            // return false.
            setPosition((java.lang.Integer) variable);
        }
        else if (219 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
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
            // Clearing under the lock lets a setter that runs during binding request a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        java.lang.Integer Total = mTotal;
        boolean PositionZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        int TotalVISIBLEViewGONE = 0;
        java.lang.String PositionZeroTvFollowEmptyAndroidStringFollowerEmptyTvFollowEmptyAndroi = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(Position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(Position);


                // read (safeUnbox(Position)) == (0)
                PositionZero = ((androidxDatabindingViewDataBindingSafeUnboxPosition) == (0));
            if((dirtyFlags & 0x5L) != 0) {
                if(PositionZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (safeUnbox(Position)) == (0) ? @string/following_empty : @string/follower_empty
                PositionZeroTvFollowEmptyAndroidStringFollowerEmptyTvFollowEmptyAndroi = ((PositionZero) ? (tvFollowEmpty.getResources().getString(R.string.following_empty)) : (tvFollowEmpty.getResources().getString(R.string.follower_empty)));
        }

        boolean TotalZero = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // read (safeUnbox(Total)) == (0)
                TotalZero = (androidx.databinding.ViewDataBinding.safeUnbox(Total) == 0);
            if((dirtyFlags & 0x6L) != 0) {
                if(TotalZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (safeUnbox(Total)) == (0) ? VISIBLE : GONE
                TotalVISIBLEViewGONE = ((TotalZero) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when Position or invalidation is dirty, so a Total-only change keeps the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowEmpty, PositionZeroTvFollowEmptyAndroidStringFollowerEmptyTvFollowEmptyAndroi);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when Total or invalidation is dirty, independently of the text update
            // above.
            this.tvFollowEmpty.setVisibility(TotalVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Position
        flag 1 (0x2L): Total
        flag 2 (0x4L): null
        flag 3 (0x8L): (safeUnbox(Total)) == (0) ? VISIBLE : GONE, false branch
        flag 4 (0x10L): (safeUnbox(Total)) == (0) ? VISIBLE : GONE, true branch
        flag 5 (0x20L): (safeUnbox(Position)) == (0) ? @string/following_empty : @string/follower_empty, false branch
        flag 6 (0x40L): (safeUnbox(Position)) == (0) ? @string/following_empty : @string/follower_empty, true branch
    flag mapping end*/
}
