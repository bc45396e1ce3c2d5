/*
 * Binds the comment-beauty layout, which has no variables or expressions. It maps 14 views into
 * the fields of its parent class and keeps the dirty-flag bookkeeping that the base class drives.
 * mapBindings fills slot 0 with layoutCommentBeauty and slots 1 to 13 from the id table. The
 * constructor passes them to the base constructor in field order, and executeBindings only clears
 * mDirtyFlags.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentCommunityCommentBeautyBindingImpl extends FragmentCommunityCommentBeautyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so only the id table guides mapBindings; each id gets a fixed
        // slot that the private constructor reads back.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.layout_beauty_search, 2);
        sViewsWithIds.put(R.id.et_beauty_search, 3);
        sViewsWithIds.put(R.id.divider, 4);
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

    public FragmentCommunityCommentBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for layoutCommentBeauty and slots 1 to 13 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityCommentBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which matches onFieldChange returning false for every slot.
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
        // Clears the tag that mapBindings used to find this view, leaving View.getTag free for
        // other use.
        this.layoutCommentBeauty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true and schedules one pass, which clears
                // the bit again.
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
        // Returns true for any id and ignores the value, because no variable is stored here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock ends the pending state; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
