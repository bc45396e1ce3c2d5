/*
 * Declares the views and five string variables of layout_review_goods: brand, color, image, name
 * and tone. Each variable lives in a protected @Bindable field that its getter reads. The setters
 * are abstract, so a subclass must both store the value and trigger the view updates. Static
 * factories inflate the layout or bind an existing view, and the default-component forms delegate
 * to deprecated overloads that take an explicit component.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutReviewGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivGoodsMore;

  @NonNull
  public final TextView tvGoodsBrand;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final MaterialTextView tvGoodsTone;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass setters write these fields, and its executeBindings reads them, as do the getters
   * here. Null is allowed for each one.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mColor;

  @Bindable
  protected String mImage;

  @Bindable
  protected String mName;

  @Bindable
  protected String mTone;

  /**
   * The subclass passes views in this order: image, more icon, brand, color, name, tone badge,
   * divider.
   */
  protected LayoutReviewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImage, ImageView ivGoodsMore, TextView tvGoodsBrand, TextView tvGoodsColor,
      TextView tvGoodsName, MaterialTextView tvGoodsTone, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsMore = ivGoodsMore;
    this.tvGoodsBrand = tvGoodsBrand;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTone = tvGoodsTone;
    this.viewDivider = viewDivider;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReviewGoodsBinding>inflateInternal(inflater, R.layout.layout_review_goods, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static LayoutReviewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReviewGoodsBinding>inflateInternal(inflater, R.layout.layout_review_goods, null, false, component);
  }

  @NonNull
  public static LayoutReviewGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared bind for this layout id supplies the binding, cast here; the annotation allows
   * null.
   */
  @Deprecated
  @Nullable
  public static LayoutReviewGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReviewGoodsBinding)bind(component, view, R.layout.layout_review_goods);
  }

  /**
   * An implementation must update mBrand, because getBrand only returns that field and never reads
   * the views.
   */
  public abstract void setBrand(@Nullable String brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * The image is held as a string; the subclass decides how it is applied to the image view.
   */
  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * As with the other variables, getTone reflects only what the subclass setter stored.
   */
  public abstract void setTone(@Nullable String tone);

  @Nullable
  public String getTone() {
    return mTone;
  }
}
