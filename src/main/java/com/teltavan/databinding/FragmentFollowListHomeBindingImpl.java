/*
 * Concrete binding for the follow list home layout. It finds the root and five id-tagged views in
 * one pass and hands them to the abstract parent. There are no variables, so setVariable,
 * onFieldChange and executeBindings do nothing beyond the dirty-bit bookkeeping that invalidateAll
 * starts.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public class FragmentFollowListHomeBindingImpl extends FragmentFollowListHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 5 follow the order the ids are listed in, with index 0 for the root, hence
        // the array size of 6 below.
        sViewsWithIds.put(R.id.toolbar_social_follow, 1);
        sViewsWithIds.put(R.id.divider_toolbar, 2);
        sViewsWithIds.put(R.id.tab_social_follow, 3);
        sViewsWithIds.put(R.id.divider_tab, 4);
        sViewsWithIds.put(R.id.vp_social_follow, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFollowListHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFollowListHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialDivider) bindings[4]
            , (MaterialDivider) bindings[2]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (ViewPager2) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carried a layout tag. Clearing it and then calling setRootTag attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no expressions. hasPendingBindings stays true
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps the two from interleaving
            // on the flag.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
