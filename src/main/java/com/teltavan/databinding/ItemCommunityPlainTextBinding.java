/*
 * Base type for the plain text post row. It holds final references to the layout's views and its
 * three included bindings, plus ten bindable values read back through getters. Setters are
 * abstract, so a subclass must store each value and schedule the view update. The static inflate
 * and bind overloads build an instance for the item_community_plain_text layout; the shorter
 * overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.teltavan.data.post.Post;
import com.teltavan.data.translation.Translation;

public abstract class ItemCommunityPlainTextBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView ivCommunityPlainTextBadge;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayout layoutCommunityPlainText;

  /**
   * Included layouts come as their own binding objects, so their views and variables are reached
   * through these fields rather than directly.
   */
  @NonNull
  public final ItemCommunityProfileBinding layoutCommunityPlainTextAuthor;

  @NonNull
  public final ItemBlurWindowBinding layoutCommunityPlainTextBlurWindow;

  @NonNull
  public final ItemCommunityFunctionBinding layoutCommunityPlainTextFunction;

  @NonNull
  public final EmojiTextView tvCommunityPlainTextText;

  @NonNull
  public final EmojiTextView tvCommunityPlainTextTitle;

  /**
   * Each bindable value is null until its setter runs; the getters below return the field as it
   * stands.
   */
  @Bindable
  protected Integer mFavorites;

  @Bindable
  protected Boolean mIsAdRequest;

  @Bindable
  protected Boolean mIsBlocked;

  @Bindable
  protected Boolean mIsBlur;

  @Bindable
  protected Boolean mIsBookmarked;

  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected Boolean mIsTranslated;

  @Bindable
  protected Integer mMenuVisibility;

  @Bindable
  protected Post mPost;

  @Bindable
  protected Translation mTranslation;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass registers. The
   * views arrive already found and cast by the subclass.
   */
  protected ItemCommunityPlainTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivCommunityPlainTextBadge, FrameLayout layoutAdContainer,
      LinearLayout layoutCommunityPlainText, ItemCommunityProfileBinding layoutCommunityPlainTextAuthor,
      ItemBlurWindowBinding layoutCommunityPlainTextBlurWindow,
      ItemCommunityFunctionBinding layoutCommunityPlainTextFunction,
      EmojiTextView tvCommunityPlainTextText, EmojiTextView tvCommunityPlainTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunityPlainTextBadge = ivCommunityPlainTextBadge;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutCommunityPlainText = layoutCommunityPlainText;
    this.layoutCommunityPlainTextAuthor = layoutCommunityPlainTextAuthor;
    this.layoutCommunityPlainTextBlurWindow = layoutCommunityPlainTextBlurWindow;
    this.layoutCommunityPlainTextFunction = layoutCommunityPlainTextFunction;
    this.tvCommunityPlainTextText = tvCommunityPlainTextText;
    this.tvCommunityPlainTextTitle = tvCommunityPlainTextTitle;
  }

  /**
   * The getters read these protected fields directly, so an implementation must write the matching
   * field for its getter to return the new value.
   */
  public abstract void setFavorites(@Nullable Integer favorites);

  @Nullable
  public Integer getFavorites() {
    return mFavorites;
  }

  public abstract void setIsAdRequest(@Nullable Boolean isAdRequest);

  @Nullable
  public Boolean getIsAdRequest() {
    return mIsAdRequest;
  }

  public abstract void setIsBlocked(@Nullable Boolean isBlocked);

  @Nullable
  public Boolean getIsBlocked() {
    return mIsBlocked;
  }

  public abstract void setIsBlur(@Nullable Boolean isBlur);

  @Nullable
  public Boolean getIsBlur() {
    return mIsBlur;
  }

  public abstract void setIsBookmarked(@Nullable Boolean isBookmarked);

  @Nullable
  public Boolean getIsBookmarked() {
    return mIsBookmarked;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  public abstract void setMenuVisibility(@Nullable Integer menuVisibility);

  @Nullable
  public Integer getMenuVisibility() {
    return mMenuVisibility;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setTranslation(@Nullable Translation translation);

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  /**
   * Inflates a new row. With attachToRoot true the row is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemCommunityPlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityPlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for it, typed
    // as this class.
    return ViewDataBinding.<ItemCommunityPlainTextBinding>inflateInternal(inflater, com.teltavan.R.layout.item_community_plain_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityPlainTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root view gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityPlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityPlainTextBinding>inflateInternal(inflater, com.teltavan.R.layout.item_community_plain_text, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_community_plain_text, using the default
   * component.
   */
  public static ItemCommunityPlainTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPlainTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view; the result is cast to this base type.
    return (ItemCommunityPlainTextBinding)bind(component, view, com.teltavan.R.layout.item_community_plain_text);
  }
}
