/*
 * Concrete binding for item_community_popular_function that copies a Post's comment, bookmark and
 * reaction counts into three text views. The constructor lets mapBindings collect seven views into
 * an array, hands them to the superclass and then calls invalidateAll, so a first binding pass
 * always runs. setPostItem and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind; executeBindings takes and clears those bits and rewrites the texts when either bit is
 * set. mDirtyFlags starts with all bits set, so hasPendingBindings reports true until the first
 * pass.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemCommunityPopularFunctionBindingImpl extends ItemCommunityPopularFunctionBinding {

    /**
     * No included layouts are part of this item.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expression take slots 4 to 6, after the root at slot 0 and the
        // three count texts at slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_community_popular_favorite, 4);
        sViewsWithIds.put(R.id.iv_community_popular_comment, 5);
        sViewsWithIds.put(R.id.iv_community_popular_bookmark, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityPopularFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size mapBindings fills, matching slots 0 through 6 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPopularFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor: 6, 5 and 4 are the bookmark,
        // comment and favorite icons, 3, 2 and 1 the bookmark, comment and favorite counts; a
        // wrong index attaches a field to the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so the views carry no leftover
        // binding tag.
        this.mboundView0.setTag(null);
        this.tvCommunityPopularBookmarkCount.setTag(null);
        this.tvCommunityPopularCommentCount.setTag(null);
        this.tvCommunityPopularFavoriteCount.setTag(null);
        setRootTag(root);
        // Forces the first pass so the texts show values even before any post is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by the full-rebind bit,
                // which executeBindings' 0x3 mask still accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; other ids return false, and a value that is not a
        // Post fails at the cast.
        if (115 == variableId) {
            setPostItem((com.teltavan.data.post.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostItem(@Nullable com.teltavan.data.post.Post PostItem) {
        this.mPostItem = PostItem;
        synchronized(this) {
            // OR keeps any other pending bit, such as the full-rebind bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        // The texts change on the next binding pass, not within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postItemBookmarksJavaLangString = null;
        com.teltavan.data.post.Post postItem = mPostItem;
        java.lang.String postItemCommentsJavaLangString = null;
        java.lang.String postItemReactionsJavaLangString = null;
        int postItemComments = 0;
        int postItemBookmarks = 0;
        int postItemReactions = 0;

        // With a null post all counts stay 0 and each text shows "0"; a post with 12 comments, 3
        // bookmarks and 40 reactions yields "12", "3" and "40".
        if ((dirtyFlags & 0x3L) != 0) {



                if (postItem != null) {
                    // read postItem.comments
                    postItemComments = postItem.getComments();
                    // read postItem.bookmarks
                    postItemBookmarks = postItem.getBookmarks();
                    // read postItem.reactions
                    postItemReactions = postItem.getReactions();
                }


                // read String.valueOf(postItem.comments)
                postItemCommentsJavaLangString = java.lang.String.valueOf(postItemComments);
                // read String.valueOf(postItem.bookmarks)
                postItemBookmarksJavaLangString = java.lang.String.valueOf(postItemBookmarks);
                // read String.valueOf(postItem.reactions)
                postItemReactionsJavaLangString = java.lang.String.valueOf(postItemReactions);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Note the pairing: the favorite count text receives the reactions value, while
            // bookmark and comment counts map directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityPopularBookmarkCount, postItemBookmarksJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityPopularCommentCount, postItemCommentsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityPopularFavoriteCount, postItemReactionsJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postItem
        flag 1 (0x2L): null
    flag mapping end*/
}
