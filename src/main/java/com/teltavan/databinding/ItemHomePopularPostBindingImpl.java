/*
 * Fills a popular-post item from a Post and a separate image string. The post's category, subject,
 * text, comment count and reaction count go to their views, and the image string reaches the image
 * view through a custom adapter. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind; executeBindings reads and clears the bits and updates only the views whose
 * inputs changed. No observable fields are tracked, so changes made inside a Post reach the views
 * only when setPost is called again.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;
import com.teltavan.data.post.Post;
import com.teltavan.ui.community.adapter.CommunityBindingAdapter;
import com.teltavan.ui.home.adapter.HomeBindingAdapter;

public class ItemHomePopularPostBindingImpl extends ItemHomePopularPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Vote check, guide line and underline are found by id in slots 7 to 9, and
        // executeBindings never writes to them; slots 0 to 6 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vote_check, 7);
        sViewsWithIds.put(R.id.guide_line, 8);
        sViewsWithIds.put(R.id.underline, 9);
    }

    /**
     * Bit 0x1 is the image, 0x2 the post and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemHomePopularPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemHomePopularPostBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, which matches an onFieldChange that always returns false; slot 0 is
        // the root ConstraintLayout.
        super(bindingComponent, root, 0, (android.view.View) bindings[8],
                (android.widget.ImageView) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[4], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7],
                (android.view.View) bindings[9]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        ivPostImage.setTag(null);
        layoutPopularPost.setTag(null);
        tvPostCategory.setTag(null);
        tvPostComment.setTag(null);
        tvPostFavorite.setTag(null);
        tvPostText.setTag(null);
        tvPostTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because both masks in executeBindings include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 50 and 114 are the ones that setImage and setPost report; any other id is rejected
        // with false.
        if (50 == variableId) {
            setImage((String) variable);
        } else if (114 == variableId) {
            setPost((Post) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setPost(@Nullable Post Post) {
        this.mPost = Post;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so bits set by a concurrent setter survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        String postComment = null;
        java.lang.String postFavorite = null;
        java.lang.String postText = null;
        String postCategory = null;
        java.lang.String postTitle = null;
        int postItemComments = 0;
        int postItemReactions = 0;
        com.teltavan.data.post.Post post = mPost;

        // Both counts start at 0, so a null post shows "0" for comments and reactions while
        // category, subject and text stay null. A post with 12 comments makes postComment "12".
        if ((dirtyFlags & 0x6L) != 0) {
            if (post != null) {
                postCategory = post.getCategory();
                postItemComments = post.getComments();
                postItemReactions = post.getReactions();
                postTitle = post.getSubject();
                postText = post.getText();
            }
            postComment = java.lang.String.valueOf(postItemComments);
            postFavorite = java.lang.String.valueOf(postItemReactions);
        }
        // Mask 0x5 is the image bit or the full-refresh bit; a call to setPost alone sets 0x2, and
        // 0x2 & 0x5 = 0, so the image view is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            CommunityBindingAdapter.setPostImage(this.ivPostImage, image);
        }
        // Mask 0x6 is the post bit or the full-refresh bit; setImage alone gives 0x1 & 0x6 = 0, so
        // these text views are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // Category goes through HomeBindingAdapter instead of plain setText, while the other
            // four views receive plain text.
            HomeBindingAdapter.setPostCategory(this.tvPostCategory, postCategory);
            TextViewBindingAdapter.setText(this.tvPostComment, postComment);
            TextViewBindingAdapter.setText(this.tvPostFavorite, postFavorite);
            TextViewBindingAdapter.setText(this.tvPostText, postText);
            TextViewBindingAdapter.setText(this.tvPostTitle, postTitle);
        }
    }
}
