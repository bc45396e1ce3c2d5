/*
 * Declares the typed API for the post action row: three icons and three count labels, plus a
 * bindable post item. Callers get an instance through inflate or bind, which route to the
 * data-binding runtime with the layout id and receive the concrete subclass that fills these
 * fields. Setting the post item is left abstract, so the subclass decides how a new post reaches
 * the labels.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.post.Post;

/**
 * Concrete bindings extend this type, and the views are fixed in the constructor, so they never
 * change for an instance.
 */
public abstract class ItemHomeCommunityFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeCommunityBookmark;

  @NonNull
  public final ImageView ivHomeCommunityComment;

  @NonNull
  public final ImageView ivHomeCommunityFavorite;

  @NonNull
  public final TextView tvHomeCommunityBookmarkCount;

  @NonNull
  public final TextView tvHomeCommunityCommentCount;

  @NonNull
  public final TextView tvHomeCommunityFavoriteCount;

  /**
   * Holds the post that the row displays; it is annotated as bindable so property-change listeners
   * can observe it, and it stays null until a post is set.
   */
  @Bindable
  protected Post mPostItem;

  protected ItemHomeCommunityFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeCommunityBookmark, ImageView ivHomeCommunityComment,
      ImageView ivHomeCommunityFavorite, TextView tvHomeCommunityBookmarkCount,
      TextView tvHomeCommunityCommentCount, TextView tvHomeCommunityFavoriteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeCommunityBookmark = ivHomeCommunityBookmark;
    this.ivHomeCommunityComment = ivHomeCommunityComment;
    this.ivHomeCommunityFavorite = ivHomeCommunityFavorite;
    this.tvHomeCommunityBookmarkCount = tvHomeCommunityBookmarkCount;
    this.tvHomeCommunityCommentCount = tvHomeCommunityCommentCount;
    this.tvHomeCommunityFavoriteCount = tvHomeCommunityFavoriteCount;
  }

  /**
   * Implementations store the post and schedule a rebind, so the labels update on a later binding
   * pass rather than inside this call.
   */
  public abstract void setPostItem(@Nullable Post postItem);

  @Nullable
  public Post getPostItem() {
    return mPostItem;
  }

  @NonNull
  public static ItemHomeCommunityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which the four-argument overload would
    // otherwise need passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout, honours attachToRoot itself, and returns the binding
    // matched to this layout id.
    return ViewDataBinding.<ItemHomeCommunityFunctionBinding>inflateInternal(inflater, R.layout.item_home_community_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCommunityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created unattached and carries no parent layout params.
    return ViewDataBinding.<ItemHomeCommunityFunctionBinding>inflateInternal(inflater, R.layout.item_home_community_function, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view must come from this
   * same layout.
   */
  public static ItemHomeCommunityFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCommunityFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding for this layout id, so a view from another layout cannot
    // produce this type.
    return (ItemHomeCommunityFunctionBinding)bind(component, view, R.layout.item_home_community_function);
  }
}
