package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.goods.Goods;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * An abstract implementation of layout binding data class for <code>item_beauty.xml</code> layout.
 *
 * <p>It contains UI component variable definitions.</p>
 *
 * <p>It has abstract setter methods for layout variables defined.</p>
 */
public abstract class ItemBeautyBinding extends ViewDataBinding {
  /**
   * A UI component variable defined as {@code ibFavoriteBtn}.
   */
  @NonNull
  public final CheckBox ibFavoriteBtn;

  /**
   * A UI component variable defined as {@code ivBeautyImage}.
   */
  @NonNull
  public final ImageView ivBeautyImage;

  /**
   * A UI component variable defined as {@code ivMatchingRateBackground}.
   */
  @NonNull
  public final ImageView ivMatchingRateBackground;

  /**
   * A UI component variable defined as {@code layoutBeautyImage}.
   */
  @NonNull
  public final ConstraintLayout layoutBeautyImage;

  /**
   * A UI component variable defined as {@code layoutBeautyItem}.
   */
  @NonNull
  public final ConstraintLayout layoutBeautyItem;

  /**
   * A UI component variable defined as {@code pbMatchingRate}.
   */
  @NonNull
  public final CircularProgressIndicator pbMatchingRate;

  /**
   * A UI component variable defined as {@code tvBeautyBrand}.
   */
  @NonNull
  public final TextView tvBeautyBrand;

  /**
   * A UI component variable defined as {@code tvBeautyColor}.
   */
  @NonNull
  public final TextView tvBeautyColor;

  /**
   * A UI component variable defined as {@code tvBeautyName}.
   */
  @NonNull
  public final TextView tvBeautyName;

  /**
   * A UI component variable defined as {@code tvBeautyReview}.
   */
  @NonNull
  public final MaterialTextView tvBeautyReview;

  /**
   * A UI component variable defined as {@code tvBeautyTone}.
   */
  @NonNull
  public final MaterialTextView tvBeautyTone;

  /**
   * A UI component variable defined as {@code tvMatchingRatePercentage}.
   */
  @NonNull
  public final TextView tvMatchingRatePercentage;

  /**
   * Goods item for this row; nullable like the other variables.
   */
  @Bindable
  protected Goods mBeauty;

  /**
   * Name, brand and color are separate variables from beauty, so they can be set without a Goods
   * object.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mBrand;

  @Bindable
  protected String mColor;

  /**
   * Creates the binding with the views found in the layout.
   *
   * @param bindingComponent the binding component
   * @param root the root view of the layout
   * @param localFieldCount the count of fields for this layout
   */
  protected ItemBeautyBinding(Object bindingComponent, View root, int localFieldCount,
      CheckBox ibFavoriteBtn, ImageView ivBeautyImage, ImageView ivMatchingRateBackground,
      ConstraintLayout layoutBeautyImage, ConstraintLayout layoutBeautyItem,
      CircularProgressIndicator pbMatchingRate, TextView tvBeautyBrand, TextView tvBeautyColor,
      TextView tvBeautyName, MaterialTextView tvBeautyReview, MaterialTextView tvBeautyTone,
      TextView tvMatchingRatePercentage) {
    // localFieldCount is the number of observable fields the subclass tracks; it is passed through
    // unchanged.
    super(bindingComponent, root, localFieldCount);
    this.ibFavoriteBtn = ibFavoriteBtn;
    this.ivBeautyImage = ivBeautyImage;
    this.ivMatchingRateBackground = ivMatchingRateBackground;
    this.layoutBeautyImage = layoutBeautyImage;
    this.layoutBeautyItem = layoutBeautyItem;
    this.pbMatchingRate = pbMatchingRate;
    this.tvBeautyBrand = tvBeautyBrand;
    this.tvBeautyColor = tvBeautyColor;
    this.tvBeautyName = tvBeautyName;
    this.tvBeautyReview = tvBeautyReview;
    this.tvBeautyTone = tvBeautyTone;
    this.tvMatchingRatePercentage = tvMatchingRatePercentage;
  }

  /**
   * Implemented by the generated subclass, which marks the value dirty and schedules a rebind.
   */
  public abstract void setBeauty(@Nullable Goods beauty);

  @Nullable
  public Goods getBeauty() {
    return mBeauty;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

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

  @NonNull
  @Deprecated
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded so custom binding adapters from it are used for this item.
    return ViewDataBinding.<ItemBeautyBinding>inflateInternal(inflater, R.layout.item_beauty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; in a RecyclerView prefer the overload taking the parent with
    // attachToRoot false so item layout params resolve.
    return ViewDataBinding.<ItemBeautyBinding>inflateInternal(inflater, R.layout.item_beauty, null, false, component);
  }

  /**
   * A helper method to start inflating layout layout binding class
   * with the given {@link android.view.LayoutInflater} and {@link android.view.ViewGroup} and also
   * the default binding component.
   *
   * @param inflater the LayoutInflater
   * @param root the ViewGroup
   * @param attachToRoot whether to attach the root
   * @return the inflated `ItemBeautyBinding`.
   */
  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A helper method to start inflating layout layout binding class
   * with the given {@link android.view.LayoutInflater}.
   *
   * @param inflater the LayoutInflater
   * @return the inflated `ItemBeautyBinding`.
   */
  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A static method to bind the view given on the layout
   * to return the data binding class of the layout.
   *
   * @param view the view of the layout
   * @return the data binding of the layout
   */
  public static ItemBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_beauty or the cast fails.
    return (ItemBeautyBinding)bind(component, view, R.layout.item_beauty);
  }
}
