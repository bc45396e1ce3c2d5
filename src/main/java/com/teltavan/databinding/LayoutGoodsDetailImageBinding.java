/*
 * Declares the typed binding for the goods detail image section: six views from
 * layout_goods_detail_image plus two bindable variables, an expanded flag and a thumbnail string.
 * Each getter returns the last assigned value, while the abstract setters leave refresh handling
 * to a subclass. Instances come from the static inflate and bind overloads, which all reach
 * ViewDataBinding with this layout id; the shorter overloads supply DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutGoodsDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExpandImage;

  @NonNull
  public final MaterialButton btnShrinkImage;

  @NonNull
  public final MaterialCardView cardImageContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvDetailImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * A Boolean, so it may be null; the subclass unboxes null as false, which means collapsed.
   */
  @Bindable
  protected Boolean mExpanded;

  /**
   * Thumbnail image reference, passed as it is to the image adapter in the subclass.
   */
  @Bindable
  protected String mThumbnail;

  /**
   * Stores views already resolved by the subclass, in this parameter order, as final fields.
   */
  protected LayoutGoodsDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnExpandImage, MaterialButton btnShrinkImage,
      MaterialCardView cardImageContainer, ImageView ivImage, RecyclerView rvDetailImage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpandImage = btnExpandImage;
    this.btnShrinkImage = btnShrinkImage;
    this.cardImageContainer = cardImageContainer;
    this.ivImage = ivImage;
    this.rvDetailImage = rvDetailImage;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can store the value and flag the views that depend on it together.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setThumbnail(@Nullable String thumbnail);

  @Nullable
  public String getThumbnail() {
    return mThumbnail;
  }

  @NonNull
  public static LayoutGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot behaves as in a plain LayoutInflater call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoodsDetailImageBinding>inflateInternal(inflater, R.layout.layout_goods_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutGoodsDetailImageBinding>inflateInternal(inflater, R.layout.layout_goods_detail_image, null, false, component);
  }

  @NonNull
  public static LayoutGoodsDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_goods_detail_image for the cast to this type to succeed.
    return (LayoutGoodsDetailImageBinding)bind(component, view, R.layout.layout_goods_detail_image);
  }
}
