/*
 * Concrete binding that maps the seven item_recommend_content_cosmetic views into slots and tracks
 * the single item variable in a dirty mask. setItem stores the item, sets bit 0x1, notifies its id
 * and requests a rebind. executeBindings clears the mask but writes to no view, so a rebind only
 * resets the pending state.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for item_recommend_content_cosmetic. The holders fill every view themselves; item is kept for them.
 */
public class ItemRecommendContentCosmeticBindingImpl extends ItemRecommendContentCosmeticBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All six child views are found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.content_cosmetic_image, 1);
        sViewsWithIds.put(R.id.content_cosmetic_brand, 2);
        sViewsWithIds.put(R.id.content_cosmetic_name, 3);
        sViewsWithIds.put(R.id.content_cosmetic_percentage, 4);
        sViewsWithIds.put(R.id.content_cosmetic_sale_price, 5);
        sViewsWithIds.put(R.id.content_cosmetic_price, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendContentCosmeticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, then the children 1 to 6 in the order listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecommendContentCosmeticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super order (brand, image, name, percentage, price, sale price) takes slots 2, 1, 3,
        // 4, 6 and 5, so the price field gets slot 6 and sale price gets slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; assigning it drops any earlier 0x1.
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
        // Only id 233 is accepted; anything else returns false, and a value of the wrong type
        // fails the cast.
        if (233 == variableId) {
            setItem((com.teltavan.data.recommend.RecommendContentCosmetic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.teltavan.data.recommend.RecommendContentCosmetic Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // From here hasPendingBindings returns false until a setter or invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
        com.teltavan.data.recommend.RecommendContentCosmetic item = mItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
