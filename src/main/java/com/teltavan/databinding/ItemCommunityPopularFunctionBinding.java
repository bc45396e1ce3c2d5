/*
 * Describes the item_community_popular_function layout: three icon views, three count text views
 * and one bindable Post. The concrete subclass implements setPostItem, which stores the post and
 * schedules a rebind that writes the post's counts into the text views. Instances come from the
 * static inflate and bind overloads; the variants without a component use DataBindingUtil's
 * default one and forward to ViewDataBinding with this layout id. getPostItem returns whatever was
 * last stored, so callers should set the post before reading it.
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
 * Abstract so that the variable setter and the binding logic live in the concrete subclass.
 */
public abstract class ItemCommunityPopularFunctionBinding extends ViewDataBinding {
  /**
   * The three icon fields have ids in the layout but no binding expression; their text view
   * partners show the counts.
   */
  @NonNull
  public final ImageView ivCommunityPopularBookmark;

  @NonNull
  public final ImageView ivCommunityPopularComment;

  @NonNull
  public final ImageView ivCommunityPopularFavorite;

  /**
   * These three text views are the ones filled from the bound Post when bindings run.
   */
  @NonNull
  public final TextView tvCommunityPopularBookmarkCount;

  @NonNull
  public final TextView tvCommunityPopularCommentCount;

  @NonNull
  public final TextView tvCommunityPopularFavoriteCount;

  @Bindable
  protected Post mPostItem;

  protected ItemCommunityPopularFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommunityPopularBookmark,
      ImageView ivCommunityPopularComment, ImageView ivCommunityPopularFavorite,
      TextView tvCommunityPopularBookmarkCount, TextView tvCommunityPopularCommentCount,
      TextView tvCommunityPopularFavoriteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunityPopularBookmark = ivCommunityPopularBookmark;
    this.ivCommunityPopularComment = ivCommunityPopularComment;
    this.ivCommunityPopularFavorite = ivCommunityPopularFavorite;
    this.tvCommunityPopularBookmarkCount = tvCommunityPopularBookmarkCount;
    this.tvCommunityPopularCommentCount = tvCommunityPopularCommentCount;
    this.tvCommunityPopularFavoriteCount = tvCommunityPopularFavoriteCount;
  }

  /**
   * The implementation stores the post, flags it dirty and requests a rebind, so the texts update
   * on the next binding pass rather than during this call.
   */
  public abstract void setPostItem(@Nullable Post postItem);

  @Nullable
  public Post getPostItem() {
    // Returns null until setPostItem has been called, and after setPostItem(null).
    return mPostItem;
  }

  @NonNull
  public static ItemCommunityPopularFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_popular_function, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityPopularFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses this same layout id, so the views listed above always exist in the
    // result.
    return ViewDataBinding.<ItemCommunityPopularFunctionBinding>inflateInternal(inflater, R.layout.item_community_popular_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityPopularFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_popular_function, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityPopularFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller attaches the returned root.
    return ViewDataBinding.<ItemCommunityPopularFunctionBinding>inflateInternal(inflater, R.layout.item_community_popular_function, null, false, component);
  }

  public static ItemCommunityPopularFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunityPopularFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is resolved against item_community_popular_function before the cast.
    return (ItemCommunityPopularFunctionBinding)bind(component, view, R.layout.item_community_popular_function);
  }
}
