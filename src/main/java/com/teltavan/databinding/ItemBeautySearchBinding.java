/*
 * Abstract data binding for the beauty search row, holding the ConstraintLayout container view and
 * four bindable values: brand, color and name strings and a Goods object. Setters are abstract so
 * the generated subclass can mark which value changed and request a rebind, while the getters here
 * just return the stored fields. Static inflate and bind helpers resolve
 * R.layout.item_beauty_search through ViewDataBinding and cast the result to this type.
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
 * Data binding base for item_beauty_search; ItemBeautySearchBindingImpl holds the expressions on brand, color, goods, name.
 */
public abstract class ItemBeautySearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBeautySearch;

  /**
   * Written only by the subclass setters; null is allowed and is handed to the bound view as is.
   */
  @Bindable
  protected java.lang.String mBrand;

  @Bindable
  protected java.lang.String mColor;

  /**
   * The subclass reads only getImage from this object, guarding for null.
   */
  @Bindable
  protected com.teltavan.data.goods.Goods mGoods;

  @Bindable
  protected java.lang.String mName;

  protected ItemBeautySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layoutBeautySearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBeautySearch = layoutBeautySearch;
  }

  /**
   * The subclass implementation stores brand and schedules a rebind; getBrand returns the new
   * value at once, before the views update.
   */
  public abstract void setBrand(@Nullable java.lang.String brand);

  @Nullable
  public java.lang.String getBrand() {
    return mBrand;
  }

  public abstract void setColor(@Nullable java.lang.String color);

  @Nullable
  public java.lang.String getColor() {
    return mColor;
  }

  public abstract void setGoods(@Nullable com.teltavan.data.goods.Goods goods);

  @Nullable
  public com.teltavan.data.goods.Goods getGoods() {
    return mGoods;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @NonNull
  public static ItemBeautySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding creates for the inflated view.
    return ViewDataBinding.<ItemBeautySearchBinding>inflateInternal(inflater, R.layout.item_beauty_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemBeautySearchBinding>inflateInternal(inflater, R.layout.item_beauty_search, null, false, component);
  }

  public static ItemBeautySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeautySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the one-argument overload passes the default from
    // DataBindingUtil.
    return (ItemBeautySearchBinding)bind(component, view, R.layout.item_beauty_search);
  }
}
