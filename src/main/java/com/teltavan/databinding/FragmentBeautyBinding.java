/*
 * Declares the views of fragment_beauty that callers can reach, plus thirteen nullable bindable
 * variables, and leaves every setter abstract for the concrete subclass. Getters return the stored
 * fields as they are. The subclass setters also mark the value dirty and schedule a rebind, so
 * views follow a variable only when it is set through its setter. The static inflate and bind
 * overloads all delegate to ViewDataBinding with the fragment_beauty layout id. The overloads that
 * take a component are deprecated, and the rest pass DataBindingUtil's default component.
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
 * Data binding base for fragment_beauty; FragmentBeautyBindingImpl holds the expressions on allowedToneCheck, category, detailToneCheck, goodsFilter, isAllCategory, isFilterHide, seasonCheck, sequenceCheck, shimmerVisible, temperatureCheck, textureCheck.
 */
public abstract class FragmentBeautyBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * Public for click handling by callers, since no binding expression in the subclass touches this
   * button.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSearch;

  /**
   * The subclass sets this button's visibility from useShop, so setting its visibility directly is
   * undone on the next pass that covers useShop.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnShoppingCart;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubscription;

  /**
   * This is one of six filter cards. The subclass sets each card's selected state, not its checked
   * state, from the matching Check variable.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvFilterAllowedTone;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvFilterDetailTone;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvFilterSeason;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvFilterSequence;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvFilterTemperature;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvFilterTexture;

  /**
   * No expression updates this or the next few views; callers drive them directly.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabRequestGoods;

  @NonNull
  public final android.widget.ImageView ivBrandTab;

  @NonNull
  public final com.google.android.material.button.MaterialButton ivFilterBtn;

  /**
   * This group holds the category radio buttons. The buttons' checked states come from category,
   * not from the group.
   */
  @NonNull
  public final com.teltavan.util.customview.ConstraintCheckableGroup layoutCategory;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLike;

  /**
   * This is one of seven category buttons. Each is checked only when category equals its own fixed
   * string, and the strings differ, so at most one is checked for any value.
   */
  @NonNull
  public final android.widget.RadioButton rbCategoryBlusher;

  @NonNull
  public final android.widget.RadioButton rbCategoryInnerBeauty;

  @NonNull
  public final android.widget.RadioButton rbCategoryLens;

  @NonNull
  public final android.widget.RadioButton rbCategoryLip;

  @NonNull
  public final android.widget.RadioButton rbCategoryPalette;

  @NonNull
  public final android.widget.RadioButton rbCategoryShadow;

  @NonNull
  public final android.widget.RadioButton rbCategorySkinCare;

  /**
   * No expression touches the main list, unlike rvRecommendGoods, whose visibility follows
   * isAllCategory.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBeauty;

  /**
   * The list is shown only while isAllCategory is true, and it switches together with
   * tvBeautyRecommendTitle.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendGoods;

  /**
   * Nothing in the bindings refreshes this view; callers control its refreshing state.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * The title shares its visibility rule with rvRecommendGoods.
   */
  @NonNull
  public final android.widget.TextView tvBeautyRecommendTitle;

  /**
   * The text comes from badgeText and changes only when badgeText is set or on a full rebind.
   */
  @NonNull
  public final android.widget.TextView tvCartBadge;

  /**
   * Setting this touches only tvCartBadge on the next pass.
   */
  @Bindable
  protected java.lang.String mBadgeText;

  /**
   * null unboxes to false, which hides btnShoppingCart.
   */
  @Bindable
  protected java.lang.Boolean mUseShop;

  @Bindable
  protected java.lang.Boolean mAllowedToneCheck;

  /**
   * This is compared with fixed strings. Any other value, including null, leaves every category
   * button unchecked.
   */
  @Bindable
  protected java.lang.String mCategory;

  @Bindable
  protected java.lang.Boolean mDetailToneCheck;

  @Bindable
  protected com.teltavan.data.goods.GoodsFilter mGoodsFilter;

  /**
   * Controls the recommendation title and list together: true shows both, and false or null hides
   * both.
   */
  @Bindable
  protected java.lang.Boolean mIsAllCategory;

  /**
   * The sense is inverted: true hides the filter bar, while false or null shows it.
   */
  @Bindable
  protected java.lang.Boolean mIsFilterHide;

  /**
   * This value, like the other Check fields below, maps to the selected state of one filter card,
   * and null counts as false.
   */
  @Bindable
  protected java.lang.Boolean mSeasonCheck;

  @Bindable
  protected java.lang.Boolean mSequenceCheck;

  /**
   * true shows the shimmer layout, and false or null hides it.
   */
  @Bindable
  protected java.lang.Boolean mShimmerVisible;

  @Bindable
  protected java.lang.Boolean mTemperatureCheck;

  @Bindable
  protected java.lang.Boolean mTextureCheck;

  /**
   * The parameters follow the field order. The subclass passes views out of its bindings array in
   * exactly this order, so any change here must be matched there.
   */
  protected FragmentBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.button.MaterialButton btnSearch,
      com.google.android.material.button.MaterialButton btnShoppingCart,
      com.google.android.material.button.MaterialButton btnSubscription,
      com.google.android.material.card.MaterialCardView cvFilterAllowedTone,
      com.google.android.material.card.MaterialCardView cvFilterDetailTone,
      com.google.android.material.card.MaterialCardView cvFilterSeason,
      com.google.android.material.card.MaterialCardView cvFilterSequence,
      com.google.android.material.card.MaterialCardView cvFilterTemperature,
      com.google.android.material.card.MaterialCardView cvFilterTexture,
      com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabRequestGoods,
      android.widget.ImageView ivBrandTab,
      com.google.android.material.button.MaterialButton ivFilterBtn,
      com.teltavan.util.customview.ConstraintCheckableGroup layoutCategory,
      com.airbnb.lottie.LottieAnimationView lottieLike,
      android.widget.RadioButton rbCategoryBlusher,
      android.widget.RadioButton rbCategoryInnerBeauty,
      android.widget.RadioButton rbCategoryLens,
      android.widget.RadioButton rbCategoryLip,
      android.widget.RadioButton rbCategoryPalette,
      android.widget.RadioButton rbCategoryShadow,
      android.widget.RadioButton rbCategorySkinCare,
      androidx.recyclerview.widget.RecyclerView rvBeauty,
      androidx.recyclerview.widget.RecyclerView rvRecommendGoods,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.TextView tvBeautyRecommendTitle,
      android.widget.TextView tvCartBadge) {
    // The view fields are assigned once here and are final, so a binding never points at a
    // different view later.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSearch = btnSearch;
    this.btnShoppingCart = btnShoppingCart;
    this.btnSubscription = btnSubscription;
    this.cvFilterAllowedTone = cvFilterAllowedTone;
    this.cvFilterDetailTone = cvFilterDetailTone;
    this.cvFilterSeason = cvFilterSeason;
    this.cvFilterSequence = cvFilterSequence;
    this.cvFilterTemperature = cvFilterTemperature;
    this.cvFilterTexture = cvFilterTexture;
    this.fabRequestGoods = fabRequestGoods;
    this.ivBrandTab = ivBrandTab;
    this.ivFilterBtn = ivFilterBtn;
    this.layoutCategory = layoutCategory;
    this.lottieLike = lottieLike;
    this.rbCategoryBlusher = rbCategoryBlusher;
    this.rbCategoryInnerBeauty = rbCategoryInnerBeauty;
    this.rbCategoryLens = rbCategoryLens;
    this.rbCategoryLip = rbCategoryLip;
    this.rbCategoryPalette = rbCategoryPalette;
    this.rbCategoryShadow = rbCategoryShadow;
    this.rbCategorySkinCare = rbCategorySkinCare;
    this.rvBeauty = rvBeauty;
    this.rvRecommendGoods = rvRecommendGoods;
    this.swipeRefresh = swipeRefresh;
    this.tvBeautyRecommendTitle = tvBeautyRecommendTitle;
    this.tvCartBadge = tvCartBadge;
  }

  /**
   * Like every setter here, this is abstract so that the subclass can flag a rebind while storing
   * the value.
   */
  public abstract void setBadgeText(@Nullable java.lang.String badgeText);

  @Nullable
  public java.lang.String getBadgeText() {
    return mBadgeText;
  }

  public abstract void setUseShop(@Nullable java.lang.Boolean useShop);

  @Nullable
  public java.lang.Boolean getUseShop() {
    return mUseShop;
  }

  public abstract void setAllowedToneCheck(@Nullable java.lang.Boolean allowedToneCheck);

  @Nullable
  public java.lang.Boolean getAllowedToneCheck() {
    return mAllowedToneCheck;
  }

  /**
   * The subclass marks only the category bit, which refreshes the seven category buttons and
   * nothing else.
   */
  public abstract void setCategory(@Nullable java.lang.String category);

  @Nullable
  public java.lang.String getCategory() {
    return mCategory;
  }

  public abstract void setDetailToneCheck(@Nullable java.lang.Boolean detailToneCheck);

  @Nullable
  public java.lang.Boolean getDetailToneCheck() {
    return mDetailToneCheck;
  }

  /**
   * The subclass stores, flags and notifies this value like the others, but no view expression
   * reads it.
   */
  public abstract void setGoodsFilter(@Nullable com.teltavan.data.goods.GoodsFilter goodsFilter);

  @Nullable
  public com.teltavan.data.goods.GoodsFilter getGoodsFilter() {
    return mGoodsFilter;
  }

  public abstract void setIsAllCategory(@Nullable java.lang.Boolean isAllCategory);

  @Nullable
  public java.lang.Boolean getIsAllCategory() {
    return mIsAllCategory;
  }

  public abstract void setIsFilterHide(@Nullable java.lang.Boolean isFilterHide);

  @Nullable
  public java.lang.Boolean getIsFilterHide() {
    return mIsFilterHide;
  }

  public abstract void setSeasonCheck(@Nullable java.lang.Boolean seasonCheck);

  @Nullable
  public java.lang.Boolean getSeasonCheck() {
    return mSeasonCheck;
  }

  public abstract void setSequenceCheck(@Nullable java.lang.Boolean sequenceCheck);

  @Nullable
  public java.lang.Boolean getSequenceCheck() {
    return mSequenceCheck;
  }

  public abstract void setShimmerVisible(@Nullable java.lang.Boolean shimmerVisible);

  @Nullable
  public java.lang.Boolean getShimmerVisible() {
    return mShimmerVisible;
  }

  public abstract void setTemperatureCheck(@Nullable java.lang.Boolean temperatureCheck);

  @Nullable
  public java.lang.Boolean getTemperatureCheck() {
    return mTemperatureCheck;
  }

  public abstract void setTextureCheck(@Nullable java.lang.Boolean textureCheck);

  @Nullable
  public java.lang.Boolean getTextureCheck() {
    return mTextureCheck;
  }

  /**
   * This is the usual entry point, and it supplies the default binding component.
   */
  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it, so
    // the result is a subclass instance.
    return ViewDataBinding.<FragmentBeautyBinding>inflateInternal(inflater, R.layout.fragment_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyBinding>inflateInternal(inflater, R.layout.fragment_beauty, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_beauty instead of inflating a new one.
   */
  public static FragmentBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding for this same layout id.
    return (FragmentBeautyBinding)bind(component, view, R.layout.fragment_beauty);
  }
}
