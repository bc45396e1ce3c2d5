/*
 * Defines the typed binding for the goods AR screen layout. It holds final references to the
 * layout's views and six nullable display values: brand, name, free trial count, goods record,
 * color and subscription flag. Callers get an instance from the static inflate or bind factories,
 * which all resolve to the same layout resource. They then push data through the abstract setters,
 * which the implementation overrides to store each value and schedule a rebind. The getters only
 * read back the stored fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;
import com.teltavan.data.goods.Goods;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.renvivel.perfectlib.CameraView;

public abstract class FragmentGoodsArBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLensChange;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnSubscription;

  @NonNull
  public final CameraView cameraSurfaceView;

  @NonNull
  public final CheckBox cbGoodsFavorite;

  @NonNull
  public final MaterialDivider dividerGoods;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ConstraintLayout layoutGoodsInfo;

  @NonNull
  public final ConstraintLayout layoutGoodsSimilar;

  @NonNull
  public final LottieAnimationView lottieGoodsFavorite;

  @NonNull
  public final RecyclerView rvGoodsSimilar;

  @NonNull
  public final Toolbar toolbarGoodsAr;

  @NonNull
  public final TextView tvFreeTrialArCounter;

  @NonNull
  public final TextView tvGoodsBrand;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final MaterialTextView tvTone;

  /**
   * These bindable values start as null and are written only by the implementation's setters,
   * which also mark them dirty. Assigning a field directly would update no view.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mName;

  @Bindable
  protected Integer mFreeTrialArCount;

  /**
   * The goods record drives several views at once: the image, the tone badge, the favorite check
   * state, and the visibility of the info and similar-items sections.
   */
  @Bindable
  protected Goods mGoodsInfo;

  @Bindable
  protected String mColor;

  /**
   * Boxed so that it can stay unset. The implementation unboxes null as false, which leaves the
   * subscription button and the trial counter visible.
   */
  @Bindable
  protected Boolean mIsSubscription;

  /**
   * Receives views already resolved from the inflated hierarchy, in the fixed order the
   * implementation passes them. _localFieldCount is the number of observed fields, and the
   * implementation passes zero.
   */
  protected FragmentGoodsArBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLensChange, MaterialButton btnShare, MaterialButton btnSubscription,
      CameraView cameraSurfaceView, CheckBox cbGoodsFavorite, MaterialDivider dividerGoods,
      ImageView ivGoodsImage, ConstraintLayout layoutGoodsInfo, ConstraintLayout layoutGoodsSimilar,
      LottieAnimationView lottieGoodsFavorite, RecyclerView rvGoodsSimilar, Toolbar toolbarGoodsAr,
      TextView tvFreeTrialArCounter, TextView tvGoodsBrand, TextView tvGoodsColor,
      TextView tvGoodsName, TextView tvSimilar, MaterialTextView tvTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLensChange = btnLensChange;
    this.btnShare = btnShare;
    this.btnSubscription = btnSubscription;
    this.cameraSurfaceView = cameraSurfaceView;
    this.cbGoodsFavorite = cbGoodsFavorite;
    this.dividerGoods = dividerGoods;
    this.ivGoodsImage = ivGoodsImage;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutGoodsSimilar = layoutGoodsSimilar;
    this.lottieGoodsFavorite = lottieGoodsFavorite;
    this.rvGoodsSimilar = rvGoodsSimilar;
    this.toolbarGoodsAr = toolbarGoodsAr;
    this.tvFreeTrialArCounter = tvFreeTrialArCounter;
    this.tvGoodsBrand = tvGoodsBrand;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsName = tvGoodsName;
    this.tvSimilar = tvSimilar;
    this.tvTone = tvTone;
  }

  /**
   * Callers should use these setters or setVariable rather than the fields. Only the overrides
   * mark a value dirty and request a rebind.
   */
  public abstract void setBrand(@Nullable String Brand);

  public abstract void setName(@Nullable String Name);

  public abstract void setFreeTrialArCount(@Nullable Integer FreeTrialArCount);

  public abstract void setGoodsInfo(@Nullable Goods GoodsInfo);

  public abstract void setColor(@Nullable String Color);

  public abstract void setIsSubscription(@Nullable Boolean IsSubscription);

  /**
   * Each getter returns the last value given to its setter. That value may not be on screen yet if
   * the pending rebind has not run.
   */
  @Nullable
  public String getBrand() {
    return mBrand;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public Integer getFreeTrialArCount() {
    return mFreeTrialArCount;
  }

  @Nullable
  public Goods getGoodsInfo() {
    return mGoodsInfo;
  }

  @Nullable
  public String getColor() {
    return mColor;
  }

  @Nullable
  public Boolean getIsSubscription() {
    return mIsSubscription;
  }

  /**
   * Inflates under the given parent with the default binding component. When attachToRoot is
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentGoodsArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsArBinding>inflateInternal(inflater, R.layout.fragment_goods_ar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentGoodsArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsArBinding>inflateInternal(inflater, R.layout.fragment_goods_ar, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentGoodsArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsArBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodsArBinding)bind(component, view, R.layout.fragment_goods_ar);
  }
}
