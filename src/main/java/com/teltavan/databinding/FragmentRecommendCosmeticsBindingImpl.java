/*
 * Binds the cosmetics recommendation layout. The static tables place two included group layouts at
 * slots 1 and 2 and two text views at slots 3 and 4; the constructor stores them and registers
 * both groups as contained bindings. invalidateAll sets bit 0x8, and executeBindings then writes
 * the warm and cool string resources into the groups as titles and runs the groups' own pending
 * bindings. The groups' bits, set through onFieldChange, only keep hasPendingBindings true until
 * the next pass.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecommendCosmeticsBindingImpl extends FragmentRecommendCosmeticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the root ConstraintLayout at 0, the two includes inside it at 1 and
        // 2, beauty_category at 3 and textView5 at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_season_recommend_group", "item_season_recommend_group"},
            new int[] {1, 2},
            new int[] {com.teltavan.R.layout.item_season_recommend_group, com.teltavan.R.layout.item_season_recommend_group});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.beauty_category, 3);
        sViewsWithIds.put(com.teltavan.R.id.textView5, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecommendCosmeticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendCosmeticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, which matches the two cases in onFieldChange.
        // Slot 1 becomes firstRecommendItem and slot 2 becomes secondRecommendItem.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.teltavan.databinding.ItemSeasonRecommendGroupBinding) bindings[1]
            , (com.teltavan.databinding.ItemSeasonRecommendGroupBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.firstRecommendItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.secondRecommendItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the single bit that executeBindings tests. The two groups are
                // invalidated alongside it.
                mDirtyFlags = 0x8L;
        }
        firstRecommendItem.invalidateAll();
        secondRecommendItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstRecommendItem.hasPendingBindings()) {
            return true;
        }
        if (secondRecommendItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id accepted here and routes to setTitle; any other id returns
        // false.
        if (29 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value for getTitle. It sets no bit, sends no change notification and
     * requests no rebind.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both groups, so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstRecommendItem.setLifecycleOwner(lifecycleOwner);
        secondRecommendItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the second group and id 1 is the first; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondRecommendItem((com.teltavan.databinding.ItemSeasonRecommendGroupBinding) object, fieldId);
            case 1 :
                return onChangeFirstRecommendItem((com.teltavan.databinding.ItemSeasonRecommendGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondRecommendItem(com.teltavan.databinding.ItemSeasonRecommendGroupBinding SecondRecommendItem, int fieldId) {
        // Only field id 0 sets the bit. The bit keeps hasPendingBindings true until
        // executeBindings clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstRecommendItem(com.teltavan.databinding.ItemSeasonRecommendGroupBinding FirstRecommendItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change that arrives during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The titles come from fixed string resources, so they are written only after
        // invalidateAll. A pass started by a group's bit alone, such as 0x1, skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstRecommendItem.setTitle(getRoot().getResources().getString(com.teltavan.R.string.warm));
            this.secondRecommendItem.setTitle(getRoot().getResources().getString(com.teltavan.R.string.cool));
        }
        // Runs the groups' pending bindings after their titles are set, so both titles appear in
        // this pass.
        executeBindingsOn(firstRecommendItem);
        executeBindingsOn(secondRecommendItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondRecommendItem
        flag 1 (0x2L): firstRecommendItem
        flag 3 (0x8L): static group titles
    flag mapping end*/
}
