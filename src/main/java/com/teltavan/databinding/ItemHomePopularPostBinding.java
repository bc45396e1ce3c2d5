/*
 * Declares the view references and two bindable values, a Post and an image string, for the
 * popular-post item layout. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Rebinding is left to the concrete subclass through
 * the abstract setters, while the getters only return the last value stored. Every factory
 * overload resolves to the layout item_home_popular_post and passes DataBindingUtil's default
 * component when the caller supplies none.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.post.Post;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHomePopularPostBinding extends ViewDataBinding {
    @NonNull
    public final View guideLine;
    @NonNull
    public final ImageView ivPostImage;
    @NonNull
    public final ConstraintLayout layoutPopularPost;
    @NonNull
    public final TextView tvPostCategory;
    @NonNull
    public final MaterialTextView tvPostComment;
    @NonNull
    public final MaterialTextView tvPostFavorite;
    @NonNull
    public final TextView tvPostText;
    @NonNull
    public final TextView tvPostTitle;
    @NonNull
    public final TextView tvVoteCheck;
    @NonNull
    public final View underline;
    /**
     * Image string and post shown by the item; either may be null, and only the subclass setters
     * write them.
     */
    @Bindable
    protected String mImage;
    @Bindable
    protected Post mPost;

    /**
     * Stores each view as the subclass passes it. The local field count tells ViewDataBinding how
     * many observable fields this binding tracks.
     */
    protected ItemHomePopularPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View guideLine, ImageView ivPostImage, ConstraintLayout layoutPopularPost,
            TextView tvPostCategory, MaterialTextView tvPostComment,
            MaterialTextView tvPostFavorite, TextView tvPostText, TextView tvPostTitle,
            TextView tvVoteCheck, View underline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine = guideLine;
        this.ivPostImage = ivPostImage;
        this.layoutPopularPost = layoutPopularPost;
        this.tvPostCategory = tvPostCategory;
        this.tvPostComment = tvPostComment;
        this.tvPostFavorite = tvPostFavorite;
        this.tvPostText = tvPostText;
        this.tvPostTitle = tvPostTitle;
        this.tvVoteCheck = tvVoteCheck;
        this.underline = underline;
    }

    /**
     * Implementations store the post and request a rebind; the views change only once bindings
     * execute.
     */
    public abstract void setPost(@Nullable Post Post);

    @Nullable
    public Post getPost() {
        return mPost;
    }

    /**
     * Like setPost, this only records the value and schedules a rebind; getImage afterwards
     * returns the stored string without touching any view.
     */
    public abstract void setImage(@Nullable String Image);

    @Nullable
    public String getImage() {
        return mImage;
    }

    @NonNull
    public static ItemHomePopularPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomePopularPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ItemHomePopularPostBinding>inflateInternal(inflater, R.layout.item_home_popular_post, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomePopularPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomePopularPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemHomePopularPostBinding>inflateInternal(inflater, R.layout.item_home_popular_post, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from item_home_popular_post.
     */
    public static ItemHomePopularPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePopularPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_home_popular_post, the layout
        // id passed here.
        return (ItemHomePopularPostBinding)bind(component, view, R.layout.item_home_popular_post);
    }
}
