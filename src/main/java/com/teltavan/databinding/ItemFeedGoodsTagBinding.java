/*
 * Declares the view references and four bindable values for a goods tag row, plus factory methods
 * that inflate item_feed_goods_tag or bind an existing view. The setters are abstract, so a
 * subclass decides how a new value reaches the views. The getters only return the stored field.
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
import com.teltavan.data.goods.Goods;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views are final and fixed at construction; only the four m-fields change afterwards.
 */
public abstract class ItemFeedGoodsTagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialTextView tvTone;

  /**
   * The bindable fields are protected so the subclass's setters can write them directly, while
   * callers read them through the getters.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mName;

  @Bindable
  protected String mColor;

  @Bindable
  protected Goods mGoods;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * six views arrive already resolved from the layout.
   */
  protected ItemFeedGoodsTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider dividerItem, ImageView ivImage, TextView tvBrand, TextView tvColor,
      TextView tvName, MaterialTextView tvTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItem = dividerItem;
    this.ivImage = ivImage;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvTone = tvTone;
  }

  public abstract void setBrand(@Nullable String Brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setGoods(@Nullable Goods Goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  /**
   * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning, so root
   * may be null when attachToRoot is false.
   */
  @NonNull
  public static ItemFeedGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component passed through to inflateInternal
   * with this row's layout id.
   */
  @Deprecated
  @NonNull
  public static ItemFeedGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedGoodsTagBinding>inflateInternal(inflater, R.layout.item_feed_goods_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemFeedGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedGoodsTagBinding>inflateInternal(inflater, R.layout.item_feed_goods_tag, null, false, component);
  }

  /**
   * Binds an existing view expected to come from item_feed_goods_tag, using the default component.
   */
  public static ItemFeedGoodsTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedGoodsTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedGoodsTagBinding)bind(component, view, R.layout.item_feed_goods_tag);
  }
}
