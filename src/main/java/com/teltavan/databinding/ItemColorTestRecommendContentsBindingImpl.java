/*
 * From one Post, takes the category, the image list and the subject. It writes the title and badge
 * text directly and passes the images and category to ColorTestBindingAdapter for the thumbnail
 * and hashtag. Only one value is bound, so a single dirty bit plus the full-invalidate bit drive
 * every update. setRecommendItem stores the Post and requests a rebind, and executeBindings takes
 * and clears the bits under the lock before touching any view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemColorTestRecommendContentsBindingImpl extends ItemColorTestRecommendContentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail card has no expression, so it is found by id and placed in slot 5, after
        // slots 0 to 4 for the root card and the tagged views.
        sViewsWithIds.put(R.id.cv_recommend_item_thumbnail, 5);
    }

    public ItemColorTestRecommendContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, and slot 0 is the root view itself, which is why cvRecommendItem is
        // cast from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemColorTestRecommendContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // cvRecommendItemThumbnail is left out here because it was found by id, not by a tag.
        this.cvRecommendItem.setTag(null);
        this.ivRecommendItemThumbnail.setTag(null);
        this.tvRecommendItemBadge.setTag(null);
        this.tvRecommendItemHashtag.setTag(null);
        this.tvRecommendItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes all four views.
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
        // Only one id is handled, and any other id returns false.
        if (56 == variableId) {
            setRecommendItem((com.teltavan.data.post.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendItem(@Nullable com.teltavan.data.post.Post RecommendItem) {
        this.mRecommendItem = RecommendItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            mDirtyFlags = 0;
        }
        java.lang.String recommendItemCategory = null;
        java.util.List<java.lang.String> recommendItemImages = null;
        com.teltavan.data.post.Post recommendItem = mRecommendItem;
        java.lang.String recommendItemSubject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Post leaves the category, images and subject null, and those nulls are
                // still passed to the views and adapters below.
                if (recommendItem != null) {
                    // read recommendItem.getCategory()
                    recommendItemCategory = recommendItem.getCategory();
                    // read recommendItem.getImages()
                    recommendItemImages = recommendItem.getImages();
                    // read recommendItem.getSubject()
                    recommendItemSubject = recommendItem.getSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // The same category string feeds both the badge text and the hashtag adapter.
                    // For example, setRecommendItem(post) sets bit 0x1; since 0x1 & 0x3 is
                    // non-zero, all four views refresh together.
                    com.teltavan.ui.test.color.ColorTestBindingAdapter.setRecommendContestsThumbnail(this.ivRecommendItemThumbnail, recommendItemImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendItemBadge, recommendItemCategory);
                    com.teltavan.ui.test.color.ColorTestBindingAdapter.setRecommendContentsHashtag(this.tvRecommendItemHashtag, recommendItemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendItemTitle, recommendItemSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
