/*
 * Concrete binding that maps the item_recommend_content views and writes the post subject into a
 * text view. Each setter stores its value, sets a dirty bit under the instance lock, notifies its
 * property id and requests a rebind. executeBindings later snapshots and clears the mask. It
 * updates the view only when postItem or a full invalidation is pending, so a boardId change alone
 * leaves the screen as it was.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for item_recommend_content. The row shows the post's subject; the holder sets its date and image and keeps boardId for navigation.
 */
public class ItemRecommendContentBindingImpl extends ItemRecommendContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 1, the subject text view, has no entry here and is
        // located through its binding tag, which the constructor clears afterward.
        sViewsWithIds.put(R.id.recommend_content_item, 2);
        sViewsWithIds.put(R.id.content_item_main_image, 3);
        sViewsWithIds.put(R.id.content_write_at, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvContentSubject;

    public ItemRecommendContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, subject 1, inner layout 2, image 3, write-at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super order is image, write-at, inner layout, so it takes slots 3, 4 and 2. Zero
        // local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContentSubject = (android.widget.TextView) bindings[1];
        this.tvContentSubject.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped, but 0x4 alone passes
                // the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setBoardId, even though that bit alone leads
            // to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false; a value of the wrong type
        // fails the cast.
        if (232 == variableId) {
            setBoardId((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setPostItem((com.teltavan.data.community_post.PostItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoardId(@Nullable java.lang.String BoardId) {
        this.mBoardId = BoardId;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so a new boardId alone triggers a rebind pass
            // that updates nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setPostItem(@Nullable com.teltavan.data.community_post.PostItem PostItem) {
        this.mPostItem = PostItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rewrites the subject.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change arrives through the setters.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter running meanwhile leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boardId = mBoardId;
        com.teltavan.data.community_post.PostItem postItem = mPostItem;

        // After setBoardId only, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so nothing runs. After
        // setPostItem as well it is 0x3, and the test passes.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentSubject, postItem != null ? postItem.getSubject() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boardId
        flag 1 (0x2L): postItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
