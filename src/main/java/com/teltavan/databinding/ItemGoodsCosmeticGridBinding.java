/*
 * Binds the views of the item_goods_cosmetic_grid layout to four nullable variables: brand, name
 * and color text, plus a Goods object. Callers get an instance from an inflate overload, or from
 * bind on a view that is already inflated. Every route hands this layout id to ViewDataBinding,
 * which returns a concrete subclass. The setters are abstract so the subclass can record which
 * variable changed and schedule a rebind. The getters here only return the protected fields that
 * the subclass writes.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.goods.Goods;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemGoodsCosmeticGridBinding extends ViewDataBinding {
  /**
   * References to the layout's views, received from the subclass constructor once the hierarchy
   * has been searched; they are final, so they stay the same for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnGoodsArTry;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final Chip chipMatchRate;

  @NonNull
  public final Chip chipPersonalColor;

  @NonNull
  public final ChipGroup chipsTone;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialTextView tvPrice;

  /**
   * Current variable values, each of which may be null; the getters read them back and the
   * subclass copies them into the views.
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
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass watches; the ten views arrive already found in the inflated tree.
   */
  protected ItemGoodsCosmeticGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoodsArTry, MaterialButton btnLike, Chip chipMatchRate,
      Chip chipPersonalColor, ChipGroup chipsTone, ShapeableImageView ivImage, TextView tvBrand,
      TextView tvColor, TextView tvName, MaterialTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoodsArTry = btnGoodsArTry;
    this.btnLike = btnLike;
    this.chipMatchRate = chipMatchRate;
    this.chipPersonalColor = chipPersonalColor;
    this.chipsTone = chipsTone;
    this.ivImage = ivImage;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind;
   * getBrand reflects the new value at once, but the text view changes only when bindings run.
   */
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

  @NonNull
  public static ItemGoodsCosmeticGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and no parent, so the returned root is detached and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsCosmeticGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied when the root is
    // inflated.
    return ViewDataBinding.<ItemGoodsCosmeticGridBinding>inflateInternal(inflater, R.layout.item_goods_cosmetic_grid, null, false, component);
  }

  @NonNull
  public static ItemGoodsCosmeticGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflater adds the new root to root itself, so the caller must
    // not add it again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsCosmeticGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsCosmeticGridBinding>inflateInternal(inflater, R.layout.item_goods_cosmetic_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsCosmeticGridBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_goods_cosmetic_grid, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsCosmeticGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so it must be a binding for this
    // layout.
    return (ItemGoodsCosmeticGridBinding)bind(component, view, R.layout.item_goods_cosmetic_grid);
  }
}
