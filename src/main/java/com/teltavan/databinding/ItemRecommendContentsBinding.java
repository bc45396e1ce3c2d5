/*
 * Declares the typed view references and the single Post variable for the item_recommend_contents
 * layout, plus static factories that inflate or bind that layout. Every factory ends in
 * inflateInternal or the base bind with that layout id. The concrete subclass supplies setContents
 * and the view updates.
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

public abstract class ItemRecommendContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSubject;

  /**
   * Current Post shown by the row; it is written through setContents in the subclass and read back
   * by getContents.
   */
  @Bindable
  protected Post mContents;

  /**
   * Views arrive already resolved from the layout and are kept final; _localFieldCount tells the
   * base how many observable fields to watch.
   */
  protected ItemRecommendContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, ConstraintLayout layoutContents, TextView tvCategory,
      TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.layoutContents = layoutContents;
    this.tvCategory = tvCategory;
    this.tvSubject = tvSubject;
  }

  /**
   * Uses the default binding component; attachToRoot follows the LayoutInflater rule, so with
   * false the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendContentsBinding>inflateInternal(inflater, R.layout.item_recommend_contents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ItemRecommendContentsBinding>inflateInternal(inflater, R.layout.item_recommend_contents, null, false, component);
  }

  public static ItemRecommendContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_recommend_contents, and casts the result to this type.
    return (ItemRecommendContentsBinding)bind(component, view, R.layout.item_recommend_contents);
  }

  @Nullable
  public Post getContents() {
    return mContents;
  }

  public abstract void setContents(@Nullable Post contents);
}
