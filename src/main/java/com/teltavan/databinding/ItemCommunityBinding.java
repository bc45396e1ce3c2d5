/*
 * Declares the typed handle for the item_community layout. It holds one final field per view that
 * binding code touches, plus a bindable Post that a subclass turns into texts, drawables and
 * visibility. Callers get an instance through inflate, which builds the tree from
 * R.layout.item_community, or through bind, which attaches to a tree that already exists. Both
 * paths take a binding component and default to the one DataBindingUtil holds. The getter only
 * reads back the stored post, and setting it is left to the subclass.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the same
 * views for its whole life.
 */
public abstract class ItemCommunityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCommunityPost;

  @NonNull
  public final ImageView ivCommunityPostBookmark;

  @NonNull
  public final ImageView ivCommunityPostCategoryBadge;

  @NonNull
  public final ImageView ivCommunityPostComment;

  @NonNull
  public final ImageView ivCommunityPostFavorite;

  @NonNull
  public final ImageView ivCommunityPostImage;

  @NonNull
  public final ImageView ivCommunityPostProfile;

  @NonNull
  public final ConstraintLayout layoutCommunityPostContents;

  @NonNull
  public final ConstraintLayout layoutCommunityPostFunction;

  @NonNull
  public final TextView tvCommunityPostAuthor;

  @NonNull
  public final TextView tvCommunityPostComment;

  @NonNull
  public final TextView tvCommunityPostFavorite;

  @NonNull
  public final TextView tvCommunityPostImageCount;

  @NonNull
  public final TextView tvCommunityPostText;

  @NonNull
  public final TextView tvCommunityPostTimestamp;

  @NonNull
  public final TextView tvCommunityPostTitle;

  @NonNull
  public final View viewCommunityPostContents;

  @Bindable
  protected Post mPost;

  /**
   * Receives views a subclass has already located in the inflated tree, in this fixed parameter
   * order; the subclass casts must match these parameter types and order, or a field would hold
   * the wrong view or the cast would fail.
   */
  protected ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvCommunityPost, ImageView ivCommunityPostBookmark,
      ImageView ivCommunityPostCategoryBadge, ImageView ivCommunityPostComment,
      ImageView ivCommunityPostFavorite, ImageView ivCommunityPostImage,
      ImageView ivCommunityPostProfile, ConstraintLayout layoutCommunityPostContents,
      ConstraintLayout layoutCommunityPostFunction, TextView tvCommunityPostAuthor,
      TextView tvCommunityPostComment, TextView tvCommunityPostFavorite,
      TextView tvCommunityPostImageCount, TextView tvCommunityPostText,
      TextView tvCommunityPostTimestamp, TextView tvCommunityPostTitle,
      View viewCommunityPostContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCommunityPost = cvCommunityPost;
    this.ivCommunityPostBookmark = ivCommunityPostBookmark;
    this.ivCommunityPostCategoryBadge = ivCommunityPostCategoryBadge;
    this.ivCommunityPostComment = ivCommunityPostComment;
    this.ivCommunityPostFavorite = ivCommunityPostFavorite;
    this.ivCommunityPostImage = ivCommunityPostImage;
    this.ivCommunityPostProfile = ivCommunityPostProfile;
    this.layoutCommunityPostContents = layoutCommunityPostContents;
    this.layoutCommunityPostFunction = layoutCommunityPostFunction;
    this.tvCommunityPostAuthor = tvCommunityPostAuthor;
    this.tvCommunityPostComment = tvCommunityPostComment;
    this.tvCommunityPostFavorite = tvCommunityPostFavorite;
    this.tvCommunityPostImageCount = tvCommunityPostImageCount;
    this.tvCommunityPostText = tvCommunityPostText;
    this.tvCommunityPostTimestamp = tvCommunityPostTimestamp;
    this.tvCommunityPostTitle = tvCommunityPostTitle;
    this.viewCommunityPostContents = viewCommunityPostContents;
  }

  /**
   * A null post is allowed; the implementation then shows its defaults, such as zero counters and
   * a hidden image card.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as its default; when attachToRoot is
   * true the new tree is added to root.
   */
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_community and returns its binding; the cast through
    // the type argument expects that layout's binding to be an ItemCommunityBinding.
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, as the null and false in the overload below
    // show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community, null, false,
   *     component)
   */
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, null, false, component);
  }

  /**
   * Binds a tree that already exists, for example one inflated from item_community earlier, using
   * the default component.
   */
  public static ItemCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, so the view passed in must come from
    // item_community for the cast to hold.
    return (ItemCommunityBinding)bind(component, view, R.layout.item_community);
  }
}
