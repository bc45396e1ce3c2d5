/*
 * Binds the favorites screen layout to an object that only exposes its views and evaluates no
 * expressions. The constructor asks mapBindings for 18 views: the root LinearLayout in slot 0 and
 * seventeen children found by id through sViewsWithIds. It hands slots 1 to 17 to the superclass
 * constructor in the order that constructor declares its parameters. The dirty flags only record
 * that a rebind is pending, and executeBindings clears them without touching any view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array mapBindings returns, and the slot
        // must match the bindings[] index the private constructor casts. For example,
        // R.id.rv_favorite_brand lands in slot 17, which is passed as the first RecyclerView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_favorite, 1);
        sViewsWithIds.put(R.id.tab_favorite_type, 2);
        sViewsWithIds.put(R.id.layout_favorite_cosmetic, 3);
        sViewsWithIds.put(R.id.tab_favorite_season, 4);
        sViewsWithIds.put(R.id.view_favorite_division_line1, 5);
        sViewsWithIds.put(R.id.rg_favorite_tone, 6);
        sViewsWithIds.put(R.id.rb_favorite_tone_all, 7);
        sViewsWithIds.put(R.id.rb_favorite_tone_first, 8);
        sViewsWithIds.put(R.id.rb_favorite_tone_second, 9);
        sViewsWithIds.put(R.id.rg_favorite_category, 10);
        sViewsWithIds.put(R.id.rb_favorite_category_all, 11);
        sViewsWithIds.put(R.id.rb_favorite_category_blusher, 12);
        sViewsWithIds.put(R.id.rb_favorite_category_eye, 13);
        sViewsWithIds.put(R.id.rb_favorite_category_lip, 14);
        sViewsWithIds.put(R.id.view_favorite_division_line2, 15);
        sViewsWithIds.put(R.id.rv_favorite_cosmetic, 16);
        sViewsWithIds.put(R.id.rv_favorite_brand, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads indexes 0 to 17, so 18 is the slot count: the root in slot 0 plus
        // the seventeen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed to locate it. setRootTag then links the root view back to
        // this binding so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this class uses, and it replaces the all-ones start value
                // of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a rebind is still queued; executeBindings resets the flag to
            // zero.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads any value, so a rebind only clears the flag under the same lock
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
