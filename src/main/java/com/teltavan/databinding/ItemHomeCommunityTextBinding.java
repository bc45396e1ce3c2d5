/*
 * Declares the typed API for a text-only community post item: profile and rank images, date and
 * nickname labels, emoji-capable title and body text, and the nested action-row binding. Callers
 * obtain instances through inflate or bind, which hand this layout id to the data-binding runtime
 * and receive the concrete subclass. That subclass decides how the bindable post reaches these
 * views and the nested row.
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
import androidx.emoji2.widget.EmojiTextView;

import com.teltavan.R;
import com.teltavan.data.post.Post;

public abstract class ItemHomeCommunityTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeCommunityProfile;

  @NonNull
  public final ImageView ivHomeCommunityRank;

  /**
   * The included action row is held as its own binding; its counts are reached through this field.
   */
  @NonNull
  public final ItemHomeCommunityFunctionBinding layoutHomeCommunityFunction;

  @NonNull
  public final ConstraintLayout layoutHomeCommunityItem;

  @NonNull
  public final TextView tvHomeCommunityDate;

  @NonNull
  public final TextView tvHomeCommunityNickname;

  /**
   * Body text of the post, kept apart from the title so the two can be styled and filled
   * independently.
   */
  @NonNull
  public final EmojiTextView tvHomeCommunityText;

  @NonNull
  public final EmojiTextView tvHomeCommunityTitle;

  /**
   * Bindable post for this item, null until a post is set.
   */
  @Bindable
  protected Post mPostItem;

  protected ItemHomeCommunityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeCommunityProfile, ImageView ivHomeCommunityRank,
      ItemHomeCommunityFunctionBinding layoutHomeCommunityFunction,
      ConstraintLayout layoutHomeCommunityItem, TextView tvHomeCommunityDate,
      TextView tvHomeCommunityNickname, EmojiTextView tvHomeCommunityText,
      EmojiTextView tvHomeCommunityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeCommunityProfile = ivHomeCommunityProfile;
    this.ivHomeCommunityRank = ivHomeCommunityRank;
    this.layoutHomeCommunityFunction = layoutHomeCommunityFunction;
    this.layoutHomeCommunityItem = layoutHomeCommunityItem;
    this.tvHomeCommunityDate = tvHomeCommunityDate;
    this.tvHomeCommunityNickname = tvHomeCommunityNickname;
    this.tvHomeCommunityText = tvHomeCommunityText;
    this.tvHomeCommunityTitle = tvHomeCommunityTitle;
  }

  /**
   * Implementations store the post and request a rebind instead of updating the views immediately.
   */
  public abstract void setPostItem(@Nullable Post postItem);

  @Nullable
  public Post getPostItem() {
    return mPostItem;
  }

  @NonNull
  public static ItemHomeCommunityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which the deprecated overload takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the text item layout and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemHomeCommunityTextBinding>inflateInternal(inflater, R.layout.item_home_community_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCommunityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is free-standing.
    return ViewDataBinding.<ItemHomeCommunityTextBinding>inflateInternal(inflater, R.layout.item_home_community_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one being reused by a list.
   */
  public static ItemHomeCommunityTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCommunityTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches the binding to this layout id, so a view from another layout cannot be
    // bound as this type.
    return (ItemHomeCommunityTextBinding)bind(component, view, R.layout.item_home_community_text);
  }
}
