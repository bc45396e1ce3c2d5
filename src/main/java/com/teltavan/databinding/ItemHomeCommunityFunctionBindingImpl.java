/*
 * Fills the post action row by turning the post's comment, bookmark and reaction counts into text
 * for three labels. Setting the post or invalidating marks a bit in a dirty mask and requests a
 * rebind; executeBindings later reads and clears the mask under the object lock and writes all
 * three labels in one pass. Icons are looked up by id only to fill fields, while the three labels
 * and the root are the views the binding writes to.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemHomeCommunityFunctionBindingImpl extends ItemHomeCommunityFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots; only the three icons are found by id, so slots 4 to 6
        // hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_community_favorite, 4);
        sViewsWithIds.put(R.id.iv_home_community_comment, 5);
        sViewsWithIds.put(R.id.iv_home_community_bookmark, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeCommunityFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are collected: the root in 0, the three labels in 1 to 3 and the icons in 4
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeCommunityFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding observes no observable objects; the slot order
        // here sets the field order, for example slot 1 becomes the favorite count label.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views found by tag rather than by id have their tag cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.tvHomeCommunityBookmarkCount.setTag(null);
        this.tvHomeCommunityCommentCount.setTag(null);
        this.tvHomeCommunityFavoriteCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a new binding shows counts even before
        // a post is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with only the invalidate bit; the post bit is still covered
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the initial all-ones value
            // before the first invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id 115 selects the post item; for any other id nothing is stored and false
        // is returned.
        if (115 == variableId) {
            setPostItem((com.teltavan.data.post.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostItem(@Nullable com.teltavan.data.post.Post PostItem) {
        this.mPostItem = PostItem;
        synchronized(this) {
            // Sets bit 0x1 under the lock so a binding pass that is already running cannot drop
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 115 before the rebind, so observers of this binding see
        // the change.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the mask in one locked step, so a post set during this pass sets
            // the bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        int postItemComments = 0;
        int postItemBookmarks = 0;
        java.lang.String tvHomeCommunityCommentCountInt0tvHomeCommunityCommentCountJavaLangStringNull = null;
        com.teltavan.data.post.Post postItem = mPostItem;
        java.lang.String tvHomeCommunityBookmarkCountInt0tvHomeCommunityBookmarkCountJavaLangStringNull = null;
        int postItemReactions = 0;
        java.lang.String tvHomeCommunityFavoriteCountJavaLangStringValueOfPostItemReactions = null;

        // Mask 0x3 covers both the post bit and the invalidate bit, so either one recomputes the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null post the three counts stay 0 and each label shows "0"; for example
                // 12 comments become the text "12".
                if (postItem != null) {
                    // read postItem.comments
                    postItemComments = postItem.getComments();
                    // read postItem.bookmarks
                    postItemBookmarks = postItem.getBookmarks();
                    // read postItem.reactions
                    postItemReactions = postItem.getReactions();
                }


                // read String.valueOf(postItem.comments)
                tvHomeCommunityCommentCountInt0tvHomeCommunityCommentCountJavaLangStringNull = java.lang.String.valueOf(postItemComments);
                // read String.valueOf(postItem.bookmarks)
                tvHomeCommunityBookmarkCountInt0tvHomeCommunityBookmarkCountJavaLangStringNull = java.lang.String.valueOf(postItemBookmarks);
                // read String.valueOf(postItem.reactions)
                tvHomeCommunityFavoriteCountJavaLangStringValueOfPostItemReactions = java.lang.String.valueOf(postItemReactions);
        }
        // The same mask guards the writes, so labels change only when the texts were recomputed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeCommunityBookmarkCount, tvHomeCommunityBookmarkCountInt0tvHomeCommunityBookmarkCountJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeCommunityCommentCount, tvHomeCommunityCommentCountInt0tvHomeCommunityCommentCountJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeCommunityFavoriteCount, tvHomeCommunityFavoriteCountJavaLangStringValueOfPostItemReactions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postItem
        flag 1 (0x2L): null
    flag mapping end*/
}
