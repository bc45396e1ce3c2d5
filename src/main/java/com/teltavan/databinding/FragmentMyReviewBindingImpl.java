/*
 * Implements the my-review binding, which has no variables of its own and mainly drives an
 * included toolbar binding. The constructor maps five slots, registers the toolbar as a contained
 * binding and requests a full rebind. After an invalidateAll, executeBindings sets the toolbar
 * title from a string resource, and every pass then runs the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the toolbar
 * binding, so the two stay in step.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

@SuppressWarnings("unchecked")
public class FragmentMyReviewBindingImpl extends FragmentMyReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count given to mapBindings; slot 1, the inner ConstraintLayout,
        // holds the include whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_toolbar"},
            new int[] {2},
            new int[] {com.teltavan.R.layout.item_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.rv_my_review_goods, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMyReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange routes to onChangeMyReviewToolBar.
        super(bindingComponent, root, 1
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (com.teltavan.databinding.ItemToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.myReviewToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the title is set only after an
                // invalidateAll.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so executeBindingsOn refreshes its own expressions.
        myReviewToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as well, even when this binding's flags are
        // clear.
        if (myReviewToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.myReviewToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyReviewToolBar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyReviewToolBar(com.teltavan.databinding.ItemToolbarBinding MyReviewToolBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change to the child as a whole; it sets bit 0x1, which
            // executeBindings never tests, and returning true still causes a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rStringMenuMypageMyreviewMyReviewToolBarTitle = null;

        if ((dirtyFlags & 0x2L) != 0) {

            // Read through the root view's resources, so the title follows the configuration in
            // effect at bind time.
            rStringMenuMypageMyreviewMyReviewToolBarTitle = getRoot().getResources().getString(R.string.menu_mypage_myreview);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.myReviewToolBar.setTitle(rStringMenuMypageMyreviewMyReviewToolBarTitle);
        }
        // Placed outside the flag checks, so the toolbar's pending bindings run on every pass, not
        // only after a full invalidation.
        executeBindingsOn(myReviewToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myReviewToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
