/*
 * Holds the views of the item_community_image layout, including three nested bindings for included
 * layouts: an ItemCommunityProfileBinding, an ItemBlurWindowBinding and an
 * ItemCommunityFunctionBinding. It also holds ten nullable variables, among them a Post and a
 * Translation. The setters are abstract, so a concrete subclass decides how values reach the views
 * and the nested bindings, while the getters here only return the stored fields. Inflating and
 * binding go through ViewDataBinding with the item_community_image layout id, and the overloads
 * without a component use DataBindingUtil's default one.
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

import com.teltavan.R;
import com.teltavan.data.post.Post;
import com.teltavan.data.translation.Translation;

/**
 * As in the function row, the views are final and set once, and each variable stays null until its
 * setter runs.
 */
public abstract class ItemCommunityImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCommunityImageBadge;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayout layoutCommunityImage;

  /**
   * This is a whole binding for an included layout rather than one view, so that layout's own
   * views and variables are reached through it.
   */
  @NonNull
  public final ItemCommunityProfileBinding layoutCommunityImageAuthor;

  @NonNull
  public final ItemBlurWindowBinding layoutCommunityImageBlurWindow;

  /**
   * Storing a value in a field of this class, such as mFavorites, does not by itself update this
   * nested binding; its own setters have to be called.
   */
  @NonNull
  public final ItemCommunityFunctionBinding layoutCommunityImageFunction;

  @NonNull
  public final FrameLayout layoutCommunityImageThumbnail;

  @NonNull
  public final EmojiTextView tvCommunityImageText;

  @NonNull
  public final EmojiTextView tvCommunityImageTitle;

  /**
   * This and every other variable in this class is boxed, so null is allowed and comes back from
   * the getter unchanged.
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

  /**
   * It is stored as a nullable Integer without any range check in this class.
   */
  @Bindable
  protected Integer mMenuVisibility;

  /**
   * It is stored and returned as given, and is null until setPost runs.
   */
  @Bindable
  protected Post mPost;

  /**
   * Like mPost, it is null until its setter runs, and this class does not relate it to mPost.
   */
  @Bindable
  protected Translation mTranslation;

  /**
   * The nested bindings arrive already created, so the constructor only stores the references, and
   * the arguments must follow this parameter order.
   */
  protected ItemCommunityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCommunityImageBadge, FrameLayout layoutAdContainer,
      LinearLayout layoutCommunityImage, ItemCommunityProfileBinding layoutCommunityImageAuthor,
      ItemBlurWindowBinding layoutCommunityImageBlurWindow,
      ItemCommunityFunctionBinding layoutCommunityImageFunction,
      FrameLayout layoutCommunityImageThumbnail, EmojiTextView tvCommunityImageText,
      EmojiTextView tvCommunityImageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunityImageBadge = ivCommunityImageBadge;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutCommunityImage = layoutCommunityImage;
    this.layoutCommunityImageAuthor = layoutCommunityImageAuthor;
    this.layoutCommunityImageBlurWindow = layoutCommunityImageBlurWindow;
    this.layoutCommunityImageFunction = layoutCommunityImageFunction;
    this.layoutCommunityImageThumbnail = layoutCommunityImageThumbnail;
    this.tvCommunityImageText = tvCommunityImageText;
    this.tvCommunityImageTitle = tvCommunityImageTitle;
  }

  public abstract void setFavorites(@Nullable Integer Favorites);

  @Nullable
  public Integer getFavorites() {
    return mFavorites;
  }

  public abstract void setIsAdRequest(@Nullable Boolean IsAdRequest);

  @Nullable
  public Boolean getIsAdRequest() {
    return mIsAdRequest;
  }

  public abstract void setIsBlocked(@Nullable Boolean IsBlocked);

  @Nullable
  public Boolean getIsBlocked() {
    return mIsBlocked;
  }

  public abstract void setIsBlur(@Nullable Boolean IsBlur);

  @Nullable
  public Boolean getIsBlur() {
    return mIsBlur;
  }

  public abstract void setIsBookmarked(@Nullable Boolean IsBookmarked);

  @Nullable
  public Boolean getIsBookmarked() {
    return mIsBookmarked;
  }

  public abstract void setIsFavorite(@Nullable Boolean IsFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setIsTranslated(@Nullable Boolean IsTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  public abstract void setMenuVisibility(@Nullable Integer MenuVisibility);

  @Nullable
  public Integer getMenuVisibility() {
    return mMenuVisibility;
  }

  /**
   * An implementation must store the value in mPost for getPost to see it.
   */
  public abstract void setPost(@Nullable Post Post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setTranslation(@Nullable Translation Translation);

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  /**
   * This is the same as the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * The overload without a component passes in DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_community_image, together with its included layouts, into root, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemCommunityImageBinding>inflateInternal(inflater, R.layout.item_community_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * The overload without a component passes in DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, no parent's layout params are applied, and the caller must
    // add the returned view.
    return ViewDataBinding.<ItemCommunityImageBinding>inflateInternal(inflater, R.layout.item_community_image, null, false, component);
  }

  public static ItemCommunityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * The overload without a component passes in DataBindingUtil's default component.
   */
  @Deprecated
  public static ItemCommunityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_community_image.
    return (ItemCommunityImageBinding)bind(component, view, R.layout.item_community_image);
  }
}
