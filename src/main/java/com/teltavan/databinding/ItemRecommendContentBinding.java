/*
 * Abstract binding for item_recommend_content that holds the main image, the write-at text and an
 * inner constraint layout, plus two bindable values, boardId and postItem.
 * ItemRecommendContentBindingImpl fills the views from its bindings array and implements both
 * setters, but only postItem feeds a view there. Every inflate and bind overload resolves to the
 * item_recommend_content layout id and falls back to the default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for item_recommend_content; ItemRecommendContentBindingImpl holds the expressions on boardId, postItem.
 */
public abstract class ItemRecommendContentBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the subclass's slot lookup.
   */
  @NonNull
  public final android.widget.ImageView contentItemMainImage;

  @NonNull
  public final android.widget.TextView contentWriteAt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recommendContentItem;

  /**
   * No expression in ItemRecommendContentBindingImpl reads this value; setting it marks a flag but
   * changes no view.
   */
  @Bindable
  protected java.lang.String mBoardId;

  /**
   * ItemRecommendContentBindingImpl writes getSubject from this value into its subject text view,
   * and a null value gives null text.
   */
  @Bindable
  protected com.teltavan.data.community_post.PostItem mPostItem;

  /**
   * ItemRecommendContentBindingImpl passes bindings slots 3, 4 and 2 in this parameter order, with
   * a local field count of 0.
   */
  protected ItemRecommendContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView contentItemMainImage,
      android.widget.TextView contentWriteAt,
      androidx.constraintlayout.widget.ConstraintLayout recommendContentItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemMainImage = contentItemMainImage;
    this.contentWriteAt = contentWriteAt;
    this.recommendContentItem = recommendContentItem;
  }

  public abstract void setBoardId(@Nullable java.lang.String boardId);

  @Nullable
  public java.lang.String getBoardId() {
    return mBoardId;
  }

  public abstract void setPostItem(@Nullable com.teltavan.data.community_post.PostItem postItem);

  @Nullable
  public com.teltavan.data.community_post.PostItem getPostItem() {
    return mPostItem;
  }

  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload without a component reaches it through the default component.
   */
  @NonNull
  @Deprecated
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendContentBinding>inflateInternal(inflater, R.layout.item_recommend_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ItemRecommendContentBinding>inflateInternal(inflater, R.layout.item_recommend_content, null, false, component);
  }

  /**
   * The view should be the root of item_recommend_content, because the result is cast to this
   * type.
   */
  public static ItemRecommendContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendContentBinding)bind(component, view, R.layout.item_recommend_content);
  }
}
