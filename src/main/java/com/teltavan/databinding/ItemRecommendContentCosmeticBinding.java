/*
 * Abstract binding for item_recommend_content_cosmetic that holds six views and one bindable item.
 * The views are brand, image, name, percentage, price and sale price.
 * ItemRecommendContentCosmeticBindingImpl supplies these views and implements setItem. Its
 * executeBindings writes to none of them, so what they show comes from the layout or from code
 * using these public fields. The inflate and bind overloads resolve to the
 * item_recommend_content_cosmetic layout id and fall back to the default component.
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
 * Data binding base for item_recommend_content_cosmetic; ItemRecommendContentCosmeticBindingImpl holds the expressions on item.
 */
public abstract class ItemRecommendContentCosmeticBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the subclass's slot lookup.
   */
  @NonNull
  public final android.widget.TextView contentCosmeticBrand;

  @NonNull
  public final android.widget.ImageView contentCosmeticImage;

  @NonNull
  public final android.widget.TextView contentCosmeticName;

  @NonNull
  public final android.widget.TextView contentCosmeticPercentage;

  /**
   * Price and sale price are adjacent parameters. ItemRecommendContentCosmeticBindingImpl passes
   * slot 6 to price and slot 5 to sale price, so their order here must match.
   */
  @NonNull
  public final android.widget.TextView contentCosmeticPrice;

  @NonNull
  public final android.widget.TextView contentCosmeticSalePrice;

  /**
   * Null until setItem runs; getItem returns it as stored, and no view reads it in
   * ItemRecommendContentCosmeticBindingImpl.
   */
  @Bindable
  protected com.teltavan.data.recommend.RecommendContentCosmetic mItem;

  /**
   * The parameter order (brand, image, name, percentage, price, sale price) fixes which bindings
   * slot lands in each field.
   */
  protected ItemRecommendContentCosmeticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentCosmeticBrand,
      android.widget.ImageView contentCosmeticImage,
      android.widget.TextView contentCosmeticName,
      android.widget.TextView contentCosmeticPercentage,
      android.widget.TextView contentCosmeticPrice,
      android.widget.TextView contentCosmeticSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCosmeticBrand = contentCosmeticBrand;
    this.contentCosmeticImage = contentCosmeticImage;
    this.contentCosmeticName = contentCosmeticName;
    this.contentCosmeticPercentage = contentCosmeticPercentage;
    this.contentCosmeticPrice = contentCosmeticPrice;
    this.contentCosmeticSalePrice = contentCosmeticSalePrice;
  }

  public abstract void setItem(@Nullable com.teltavan.data.recommend.RecommendContentCosmetic item);

  @Nullable
  public com.teltavan.data.recommend.RecommendContentCosmetic getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecommendContentCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload without a component reaches it through the default component.
   */
  @NonNull
  @Deprecated
  public static ItemRecommendContentCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendContentCosmeticBinding>inflateInternal(inflater, R.layout.item_recommend_content_cosmetic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendContentCosmeticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendContentCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ItemRecommendContentCosmeticBinding>inflateInternal(inflater, R.layout.item_recommend_content_cosmetic, null, false, component);
  }

  /**
   * The view should be the root of item_recommend_content_cosmetic, because the result is cast to
   * this type.
   */
  public static ItemRecommendContentCosmeticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendContentCosmeticBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendContentCosmeticBinding)bind(component, view, R.layout.item_recommend_content_cosmetic);
  }
}
