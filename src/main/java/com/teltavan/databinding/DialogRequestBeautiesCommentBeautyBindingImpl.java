/*
 * Binds the comment-beauty dialog layout through the data binding runtime: a static table gives
 * each child view id a slot, mapBindings fills a 14-slot array from the inflated root, and the
 * private constructor hands those slots to the base class as typed fields. No variable is stored
 * and no field change is handled, so a binding pass only sets and clears the dirty flag under this
 * instance's lock.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class DialogRequestBeautiesCommentBeautyBindingImpl extends DialogRequestBeautiesCommentBeautyBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root view and the ids take slots 1 to 13, which is why
        // mapBindings is asked for 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.layout_beauty_search, 2);
        sViewsWithIds.put(R.id.et_beauty_search, 3);
        sViewsWithIds.put(R.id.divider_guide_line, 4);
        sViewsWithIds.put(R.id.rv_search_beauty, 5);
        sViewsWithIds.put(R.id.layout_search_description, 6);
        sViewsWithIds.put(R.id.tv_search_beauty_title, 7);
        sViewsWithIds.put(R.id.tv_search_beauty_brand, 8);
        sViewsWithIds.put(R.id.tv_search_baeuty_brand_ex, 9);
        sViewsWithIds.put(R.id.tv_search_beauty_name, 10);
        sViewsWithIds.put(R.id.tv_search_beauty_name_ex, 11);
        sViewsWithIds.put(R.id.tv_search_beauty_color, 12);
        sViewsWithIds.put(R.id.tv_search_baeuty_color_ex, 13);
    }

    public DialogRequestBeautiesCommentBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogRequestBeautiesCommentBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: et_beauty_search sits in
        // slot 3 but is passed second, so a slot renumbered above must also move here; the leading
        // 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag, records this binding on the root, then marks everything dirty so
        // the first rebind runs.
        this.layoutCommentBeauty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0, the only flag used here;
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
            // There are no expressions to evaluate, so a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
