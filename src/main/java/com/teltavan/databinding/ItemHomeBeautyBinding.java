/*
 * Declares the home beauty card's views and its four bindable inputs: a nickname, a category, a
 * loaded flag and a list of goods. Callers set the inputs through the abstract setters. The
 * subclass ItemHomeBeautyBindingImpl stores each value, marks it dirty and later reapplies it to
 * the views. The getters only read back the stored values. Instances come from the static inflate
 * and bind methods, which go through ViewDataBinding with the item_home_beauty layout and use
 * DataBindingUtil's default component when none is given.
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
import com.teltavan.data.goods.Goods;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public abstract class ItemHomeBeautyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnColorTest;

  @NonNull
  public final MaterialButton btnCommunity;

  @NonNull
  public final MaterialButton btnGoodsArTry;

  @NonNull
  public final MaterialButton btnMakeupFilter;

  @NonNull
  public final MaterialButton btnPalette;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final MaterialButton btnTemperatureTest;

  @NonNull
  public final ImageView ivHomeBeautyRefresh;

  @NonNull
  public final ConstraintLayout layoutHomeBeautyAll;

  @NonNull
  public final ConstraintLayout layoutHomeBeautyGoodsDetail;

  @NonNull
  public final CircularProgressIndicator progressHomeBeautyMatchRate;

  @NonNull
  public final MaterialTextView tvCosmeticCategories;

  @NonNull
  public final TextView tvHomeBeautyNickname;

  @NonNull
  public final MaterialTextView tvMatchRate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View underlineCosmeticCategories;

  /**
   * Holds the last value passed to setNickname; reading it never triggers a rebind.
   */
  @Bindable
  protected String mNickname;

  @Bindable
  protected String mCategory;

  /**
   * Boxed, so it may be null; the implementation unboxes null as false, which keeps the card in
   * its loading state.
   */
  @Bindable
  protected Boolean mIsLoaded;

  /**
   * The implementation reads only the first element; a null or empty list leaves the detail views
   * bound to no goods.
   */
  @Bindable
  protected List<Goods> mGoods;

  /**
   * View arguments are positional, and the subclass must pass them in exactly this order. Swapping
   * two of the same widget type would still compile but bind the wrong view.
   */
  protected ItemHomeBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnColorTest, MaterialButton btnCommunity, MaterialButton btnGoodsArTry,
      MaterialButton btnMakeupFilter, MaterialButton btnPalette, MaterialButton btnReview,
      MaterialButton btnTemperatureTest, ImageView ivHomeBeautyRefresh,
      ConstraintLayout layoutHomeBeautyAll, ConstraintLayout layoutHomeBeautyGoodsDetail,
      CircularProgressIndicator progressHomeBeautyMatchRate,
      MaterialTextView tvCosmeticCategories, TextView tvHomeBeautyNickname,
      MaterialTextView tvMatchRate, TextView tvMore, View underlineCosmeticCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorTest = btnColorTest;
    this.btnCommunity = btnCommunity;
    this.btnGoodsArTry = btnGoodsArTry;
    this.btnMakeupFilter = btnMakeupFilter;
    this.btnPalette = btnPalette;
    this.btnReview = btnReview;
    this.btnTemperatureTest = btnTemperatureTest;
    this.ivHomeBeautyRefresh = ivHomeBeautyRefresh;
    this.layoutHomeBeautyAll = layoutHomeBeautyAll;
    this.layoutHomeBeautyGoodsDetail = layoutHomeBeautyGoodsDetail;
    this.progressHomeBeautyMatchRate = progressHomeBeautyMatchRate;
    this.tvCosmeticCategories = tvCosmeticCategories;
    this.tvHomeBeautyNickname = tvHomeBeautyNickname;
    this.tvMatchRate = tvMatchRate;
    this.tvMore = tvMore;
    this.underlineCosmeticCategories = underlineCosmeticCategories;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the view at once.
   */
  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setIsLoaded(@Nullable Boolean isLoaded);

  @Nullable
  public Boolean getIsLoaded() {
    return mIsLoaded;
  }

  /**
   * Replacing the list triggers a rebind; changing items inside the same list does not, because no
   * setter runs.
   */
  public abstract void setGoods(@Nullable List<Goods> goods);

  @Nullable
  public List<Goods> getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemHomeBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root; false returns it detached.
    return ViewDataBinding.<ItemHomeBeautyBinding>inflateInternal(inflater, R.layout.item_home_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBeautyBinding>inflateInternal(inflater, R.layout.item_home_beauty, null, false, component);
  }

  public static ItemHomeBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_home_beauty.
    return (ItemHomeBeautyBinding)bind(component, view, R.layout.item_home_beauty);
  }
}
