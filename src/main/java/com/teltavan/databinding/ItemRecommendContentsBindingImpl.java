/*
 * Fills the recommended-contents row: whenever a Post is set or everything is invalidated, it
 * copies the post's category and subject into two text views. Bit 0x1 means the post changed and
 * 0x2 a full invalidation; executeBindings acts when either is set (mask 0x3).
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemRecommendContentsBindingImpl extends ItemRecommendContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thumbnail sits at slot 3, found through its id, and is handed to the base as
        // ivThumbnail; slot 0 is the root layout.
        sViewsWithIds.put(R.id.iv_thumbnail, 3);
    }

    public ItemRecommendContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only tag-located views have their tags cleared; the thumbnail, found by id, is left as
        // is.
        this.layoutContents.setTag(null);
        this.tvCategory.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x2 & 0x3 = 2, so the first pass after construction writes both texts
                // even with no post set, leaving them null.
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
        // Any id other than 37 returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (37 == variableId) {
            setContents((com.teltavan.data.post.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContents(@Nullable com.teltavan.data.post.Post Contents) {
        this.mContents = Contents;
        synchronized(this) {
            // Marking 0x1 makes the next executeBindings rewrite both texts, even if the same post
            // is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.post.Post contents = mContents;
        java.lang.String contentsCategory = null;
        java.lang.String contentsSubject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null post leaves category and subject null, and both text views are set from
                // those nulls.
                if (contents != null) {
                    // read contents.category
                    contentsCategory = contents.getCategory();
                    // read contents.subject
                    contentsSubject = contents.getSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together because they share one mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, contentsCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, contentsSubject);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never invalidate the binding.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
