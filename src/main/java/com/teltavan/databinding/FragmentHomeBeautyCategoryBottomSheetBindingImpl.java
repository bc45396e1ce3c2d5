/*
 * Holds the views of the category bottom sheet and ticks check boxes from one category string.
 * setCategory stores the string, sets dirty flag 0x1, notifies observers and asks for a rebind;
 * executeBindings later reads and clears the flags under the lock and, if either flag is set,
 * checks the all box when category is null and each other box when category equals its own fixed
 * literal. invalidateAll sets flag 0x2 alone, so the first pass runs even before any category is
 * set and leaves only the all box checked.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_home_beauty_category_bottom_sheet. The check box of the category shown is checked; no category (null) is the whole list.
 */
public class FragmentHomeBeautyCategoryBottomSheetBindingImpl extends FragmentHomeBeautyCategoryBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: every view slot comes from binding tags in the
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 6-slot array: slot 0 is the root layout and slots 1 to 5 are the check
     * boxes.
     */
    public FragmentHomeBeautyCategoryBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBeautyCategoryBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: blusher is slot 3 and lip slot 2, palette slot
        // 5 and shadow slot 4, so each cast here must stay matched to its field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.cbHomeBeautyCategoryAll.setTag(null);
        this.cbHomeBeautyCategoryBlusher.setTag(null);
        this.cbHomeBeautyCategoryLip.setTag(null);
        this.cbHomeBeautyCategoryPalette.setTag(null);
        this.cbHomeBeautyCategoryShadow.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 by itself is enough because executeBindings tests
                // the combined mask 0x3.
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
        // 23 is the same id setCategory passes to notifyPropertyChanged; any other id returns
        // false to say this layout has no such variable. A non-String value makes the cast throw
        // ClassCastException.
        if (23 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        // Stored before taking the lock; the flag set under the lock is what tells executeBindings
        // to reread it.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change for property id 23, then schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observable fields are registered, so a field change never marks this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setCategory arriving during the
            // pass sets a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a value set after this line sets flag 0x1 again, so the next pass
        // picks it up.
        java.lang.String category = mCategory;

        // Example: after setCategory(null), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the all
        // box is checked while the four equals tests give false.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeBeautyCategoryAll, category == null);
            // equals is called on the literal, so a null category yields false instead of
            // throwing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeBeautyCategoryLip, "\ub9bd".equals(category));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeBeautyCategoryBlusher, "\ube14\ub7ec\uc154".equals(category));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeBeautyCategoryShadow, "\uc0c8\ub3c4\uc6b0".equals(category));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeBeautyCategoryPalette, "\ud314\ub808\ud2b8".equals(category));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
