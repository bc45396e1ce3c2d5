/*
 * Declares the typed API for a community post item that shows a thumbnail: a card, images for
 * profile, rank and thumbnail, date and nickname labels, an emoji-capable title, and the nested
 * action-row binding. Instances come from inflate or bind, which pass this layout id to the
 * data-binding runtime, and the concrete subclass decides how the post is spread to the views and
 * the nested row.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.teltavan.R;
import com.teltavan.data.post.Post;

public abstract class ItemHomeCommunityImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHomeCommunityThumbnail;

  @NonNull
  public final ImageView ivHomeCommunityProfile;

  @NonNull
  public final ImageView ivHomeCommunityRank;

  @NonNull
  public final ImageView ivHomeCommunityThumbnail;

  /**
   * The included action row is exposed as its own binding, so its count labels are reached through
   * this field, not through separate view fields.
   */
  @NonNull
  public final ItemHomeCommunityFunctionBinding layoutHomeCommunityFunction;

  @NonNull
  public final ConstraintLayout layoutHomeCommunityItem;

  @NonNull
  public final TextView tvHomeCommunityDate;

  @NonNull
  public final TextView tvHomeCommunityNickname;

  @NonNull
  public final EmojiTextView tvHomeCommunityTitle;

  /**
   * The post shown by this item, observable as a bindable property; it is null until set.
   */
  @Bindable
  protected Post mPostItem;

  protected ItemHomeCommunityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHomeCommunityThumbnail, ImageView ivHomeCommunityProfile,
      ImageView ivHomeCommunityRank, ImageView ivHomeCommunityThumbnail,
      ItemHomeCommunityFunctionBinding layoutHomeCommunityFunction,
      ConstraintLayout layoutHomeCommunityItem, TextView tvHomeCommunityDate,
      TextView tvHomeCommunityNickname, EmojiTextView tvHomeCommunityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHomeCommunityThumbnail = cvHomeCommunityThumbnail;
    this.ivHomeCommunityProfile = ivHomeCommunityProfile;
    this.ivHomeCommunityRank = ivHomeCommunityRank;
    this.ivHomeCommunityThumbnail = ivHomeCommunityThumbnail;
    this.layoutHomeCommunityFunction = layoutHomeCommunityFunction;
    this.layoutHomeCommunityItem = layoutHomeCommunityItem;
    this.tvHomeCommunityDate = tvHomeCommunityDate;
    this.tvHomeCommunityNickname = tvHomeCommunityNickname;
    this.tvHomeCommunityTitle = tvHomeCommunityTitle;
  }

  /**
   * Implementations store the post and schedule a rebind, which also hands the post on to the
   * nested action row.
   */
  public abstract void setPostItem(@Nullable Post postItem);

  @Nullable
  public Post getPostItem() {
    return mPostItem;
  }

  @NonNull
  public static ItemHomeCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the item layout, including the nested row, and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemHomeCommunityImageBinding>inflateInternal(inflater, R.layout.item_home_community_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCommunityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemHomeCommunityImageBinding>inflateInternal(inflater, R.layout.item_home_community_image, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, for example a recycled item view.
   */
  public static ItemHomeCommunityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCommunityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding by layout id, so a view from another layout cannot be bound as
    // this type.
    return (ItemHomeCommunityImageBinding)bind(component, view, R.layout.item_home_community_image);
  }
}
