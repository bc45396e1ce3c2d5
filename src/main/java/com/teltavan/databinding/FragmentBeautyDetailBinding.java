/*
 * Exposes the views of the fragment_beauty_detail layout as typed final fields and declares the
 * bindable variables that the layout's expressions read. Callers get an instance from one of the
 * static inflate or bind factories. Every factory ends in ViewDataBinding with the same layout
 * resource. State is then pushed in through the abstract setters, which a concrete subclass
 * supplies. The protected m-prefixed fields back the matching getters, so each getter returns
 * whatever its field last held, which is null before any setter has stored a value. Fields typed
 * as Layout...Binding hold the bindings of included sub-layouts, so their inner views are reached
 * through those objects rather than directly.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;
import com.teltavan.data.goods.Goods;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBeautyDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExchangeRefund;

  @NonNull
  public final MaterialButton btnGoodsViewAr;

  @NonNull
  public final MaterialButton btnShoppingCart;

  @NonNull
  public final MaterialDivider dividerAnalysisInfo;

  @NonNull
  public final MaterialDivider dividerDetailImage;

  @NonNull
  public final MaterialDivider dividerExchangeRefund;

  @NonNull
  public final MaterialDivider dividerRecommendGoods;

  @NonNull
  public final MaterialDivider dividerReview;

  @NonNull
  public final FloatingActionButton fabGoodsAr;

  /**
   * This is a nested binding object, not a View, so views inside the analysis-info section are
   * reached as layoutAnalysisInfo.someView; the other Layout...Binding fields follow the same
   * pattern.
   */
  @NonNull
  public final LayoutAnalysisInfoBinding layoutAnalysisInfo;

  @NonNull
  public final LayoutBeautyDetailBottomAnchorBinding layoutBottomAnchor;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final LayoutGoodsDetailImageBinding layoutDetailImage;

  @NonNull
  public final LayoutGoodsInfoBinding layoutGoodsInfo;

  @NonNull
  public final LayoutGoodsMatchingRateBinding layoutGoodsMatchRate;

  @NonNull
  public final LayoutGoodsReviewBinding layoutGoodsReview;

  @NonNull
  public final ConstraintLayout layoutLottie;

  @NonNull
  public final LayoutOtherColorBinding layoutOtherColor;

  @NonNull
  public final LayoutRecommendGoodsBinding layoutRecommendGoods;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TabLayout layoutTabs;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCartBadge;

  /**
   * The bindable variables are boxed types, so null is a legal value distinct from false or zero,
   * and layout expressions must cope with it.
   */
  @Bindable
  protected Boolean mAvailable;

  @Bindable
  protected String mBrand;

  /**
   * Held as an Integer rather than an int, so an unset cart total stays null instead of reading as
   * 0.
   */
  @Bindable
  protected Integer mCartTotal;

  @Bindable
  protected String mColor;

  @Bindable
  protected Goods mGoods;

  @Bindable
  protected Boolean mHasLink;

  @Bindable
  protected Boolean mIsAdmin;

  @Bindable
  protected String mName;

  protected FragmentBeautyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExchangeRefund, MaterialButton btnGoodsViewAr,
      MaterialButton btnShoppingCart, MaterialDivider dividerAnalysisInfo,
      MaterialDivider dividerDetailImage, MaterialDivider dividerExchangeRefund,
      MaterialDivider dividerRecommendGoods, MaterialDivider dividerReview,
      FloatingActionButton fabGoodsAr, LayoutAnalysisInfoBinding layoutAnalysisInfo,
      LayoutBeautyDetailBottomAnchorBinding layoutBottomAnchor, LinearLayout layoutContents,
      LayoutGoodsDetailImageBinding layoutDetailImage, LayoutGoodsInfoBinding layoutGoodsInfo,
      LayoutGoodsMatchingRateBinding layoutGoodsMatchRate,
      LayoutGoodsReviewBinding layoutGoodsReview, ConstraintLayout layoutLottie,
      LayoutOtherColorBinding layoutOtherColor, LayoutRecommendGoodsBinding layoutRecommendGoods,
      CoordinatorLayout layoutRoot, TabLayout layoutTabs, LottieAnimationView lottieLike,
      NestedScrollView scrollView, MaterialToolbar toolbar, TextView tvCartBadge) {
    // The super call must run first so the base binding is set up with its root view and the count
    // of observable local fields it tracks before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // All view references are assigned once here and are final, so they stay fixed for the
    // binding's lifetime and cannot be swapped after construction.
    this.btnExchangeRefund = btnExchangeRefund;
    this.btnGoodsViewAr = btnGoodsViewAr;
    this.btnShoppingCart = btnShoppingCart;
    this.dividerAnalysisInfo = dividerAnalysisInfo;
    this.dividerDetailImage = dividerDetailImage;
    this.dividerExchangeRefund = dividerExchangeRefund;
    this.dividerRecommendGoods = dividerRecommendGoods;
    this.dividerReview = dividerReview;
    this.fabGoodsAr = fabGoodsAr;
    this.layoutAnalysisInfo = layoutAnalysisInfo;
    this.layoutBottomAnchor = layoutBottomAnchor;
    this.layoutContents = layoutContents;
    this.layoutDetailImage = layoutDetailImage;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutGoodsMatchRate = layoutGoodsMatchRate;
    this.layoutGoodsReview = layoutGoodsReview;
    this.layoutLottie = layoutLottie;
    this.layoutOtherColor = layoutOtherColor;
    this.layoutRecommendGoods = layoutRecommendGoods;
    this.layoutRoot = layoutRoot;
    this.layoutTabs = layoutTabs;
    this.lottieLike = lottieLike;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCartBadge = tvCartBadge;
  }

  @NonNull
  public static FragmentBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default binding component, so most
    // callers never pass a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_beauty_detail under root. When attachToRoot is false, root only supplies
    // layout parameters and the returned binding's root view is not yet attached.
    return ViewDataBinding.<FragmentBeautyDetailBinding>inflateInternal(inflater, R.layout.fragment_beauty_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no layout parameters
    // from a parent container.
    return ViewDataBinding.<FragmentBeautyDetailBinding>inflateInternal(inflater, R.layout.fragment_beauty_detail, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one. The view is expected to be
   * the root of an inflated fragment_beauty_detail.
   */
  public static FragmentBeautyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id and returns the general binding type, so the
    // cast narrows it to this class.
    return (FragmentBeautyDetailBinding)bind(component, view, R.layout.fragment_beauty_detail);
  }

  /**
   * Abstract, so the behavior of storing the value and refreshing dependent views comes from the
   * concrete subclass. The other setters below follow the same split between abstract setter and
   * concrete getter.
   */
  public abstract void setAvailable(@Nullable Boolean available);

  /**
   * Reads the backing field directly with no recomputation, so it reflects only what the last
   * setAvailable call stored.
   */
  @Nullable
  public Boolean getAvailable() {
    return mAvailable;
  }

  public abstract void setBrand(@Nullable String brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setCartTotal(@Nullable Integer cartTotal);

  @Nullable
  public Integer getCartTotal() {
    return mCartTotal;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  public abstract void setHasLink(@Nullable Boolean hasLink);

  @Nullable
  public Boolean getHasLink() {
    return mHasLink;
  }

  public abstract void setIsAdmin(@Nullable Boolean isAdmin);

  @Nullable
  public Boolean getIsAdmin() {
    return mIsAdmin;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }
}
