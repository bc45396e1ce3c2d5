/*
 * Holds typed references to the views of the fragment_beauty_search layout and six nullable state
 * values, and offers static factories that inflate or bind that layout. The constructor sets every
 * view field once from the views a subclass supplies, so these references never change after
 * construction. Each state value is read through a getter that returns its protected field, while
 * the setters are abstract and left to a subclass. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout id, and the overloads without a component
 * fill in DataBindingUtil's default.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;
import com.teltavan.data.goods.GoodsFilter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the six setters below have no body here; a concrete subclass must supply them
 * and the view lookup.
 */
public abstract class FragmentBeautySearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBeautySearchAllowedTone;

  @NonNull
  public final MaterialButton btnBeautySearchDetailTone;

  @NonNull
  public final MaterialButton btnBeautySearchFilter;

  @NonNull
  public final MaterialButton btnBeautySearchHistoryClear;

  @NonNull
  public final MaterialButton btnBeautySearchOrder;

  @NonNull
  public final MaterialButton btnBeautySearchPopBackStack;

  @NonNull
  public final MaterialButton btnBeautySearchProductRequest;

  @NonNull
  public final MaterialButton btnBeautySearchSeason;

  @NonNull
  public final MaterialButton btnBeautySearchTemperature;

  @NonNull
  public final MaterialButton btnBeautySearchTexture;

  @NonNull
  public final MaterialDivider dividerBeautySearch;

  @NonNull
  public final TextInputEditText etBeautySearchKeyword;

  @NonNull
  public final FloatingActionButton fabBeautySearch;

  @NonNull
  public final ConstraintLayout layoutBeautySearch;

  @NonNull
  public final TextInputLayout layoutBeautySearchKeyword;

  @NonNull
  public final LinearLayout layoutBeautySearchNotFound;

  @NonNull
  public final ConstraintLayout layoutBeautySearchResult;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LottieAnimationView lottieBeautySearchFavorite;

  @NonNull
  public final RecyclerView rvBeautySearchGoods;

  @NonNull
  public final RecyclerView rvBeautySearchHistory;

  @NonNull
  public final RecyclerView rvBeautySearchKeyword;

  /**
   * Each state value is boxed and stays null until its setter stores something, so code reading
   * these fields must handle null as well as true, false or a number.
   */
  @Bindable
  protected Boolean mIsNotFound;

  @Bindable
  protected Integer mFilterCount;

  @Bindable
  protected Boolean mShimmerVisible;

  @Bindable
  protected Boolean mIsSearched;

  @Bindable
  protected GoodsFilter mSearchFilter;

  @Bindable
  protected Boolean mIsEditing;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and each view argument lands in the
   * field of the same name, so a subclass must pass its views in exactly this parameter order.
   */
  protected FragmentBeautySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBeautySearchAllowedTone, MaterialButton btnBeautySearchDetailTone,
      MaterialButton btnBeautySearchFilter, MaterialButton btnBeautySearchHistoryClear,
      MaterialButton btnBeautySearchOrder, MaterialButton btnBeautySearchPopBackStack,
      MaterialButton btnBeautySearchProductRequest, MaterialButton btnBeautySearchSeason,
      MaterialButton btnBeautySearchTemperature, MaterialButton btnBeautySearchTexture,
      MaterialDivider dividerBeautySearch, TextInputEditText etBeautySearchKeyword,
      FloatingActionButton fabBeautySearch, ConstraintLayout layoutBeautySearch,
      TextInputLayout layoutBeautySearchKeyword, LinearLayout layoutBeautySearchNotFound,
      ConstraintLayout layoutBeautySearchResult, ShimmerFrameLayout layoutShimmer,
      LottieAnimationView lottieBeautySearchFavorite, RecyclerView rvBeautySearchGoods,
      RecyclerView rvBeautySearchHistory, RecyclerView rvBeautySearchKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeautySearchAllowedTone = btnBeautySearchAllowedTone;
    this.btnBeautySearchDetailTone = btnBeautySearchDetailTone;
    this.btnBeautySearchFilter = btnBeautySearchFilter;
    this.btnBeautySearchHistoryClear = btnBeautySearchHistoryClear;
    this.btnBeautySearchOrder = btnBeautySearchOrder;
    this.btnBeautySearchPopBackStack = btnBeautySearchPopBackStack;
    this.btnBeautySearchProductRequest = btnBeautySearchProductRequest;
    this.btnBeautySearchSeason = btnBeautySearchSeason;
    this.btnBeautySearchTemperature = btnBeautySearchTemperature;
    this.btnBeautySearchTexture = btnBeautySearchTexture;
    this.dividerBeautySearch = dividerBeautySearch;
    this.etBeautySearchKeyword = etBeautySearchKeyword;
    this.fabBeautySearch = fabBeautySearch;
    this.layoutBeautySearch = layoutBeautySearch;
    this.layoutBeautySearchKeyword = layoutBeautySearchKeyword;
    this.layoutBeautySearchNotFound = layoutBeautySearchNotFound;
    this.layoutBeautySearchResult = layoutBeautySearchResult;
    this.layoutShimmer = layoutShimmer;
    this.lottieBeautySearchFavorite = lottieBeautySearchFavorite;
    this.rvBeautySearchGoods = rvBeautySearchGoods;
    this.rvBeautySearchHistory = rvBeautySearchHistory;
    this.rvBeautySearchKeyword = rvBeautySearchKeyword;
  }

  /**
   * Each abstract setter pairs with the getter that follows it, which only returns what the
   * subclass setter last stored, or null if nothing was stored.
   */
  public abstract void setIsNotFound(@Nullable Boolean isNotFound);

  @Nullable
  public Boolean getIsNotFound() {
    return mIsNotFound;
  }

  public abstract void setFilterCount(@Nullable Integer filterCount);

  @Nullable
  public Integer getFilterCount() {
    return mFilterCount;
  }

  public abstract void setShimmerVisible(@Nullable Boolean shimmerVisible);

  @Nullable
  public Boolean getShimmerVisible() {
    return mShimmerVisible;
  }

  public abstract void setIsSearched(@Nullable Boolean isSearched);

  @Nullable
  public Boolean getIsSearched() {
    return mIsSearched;
  }

  public abstract void setSearchFilter(@Nullable GoodsFilter searchFilter);

  @Nullable
  public GoodsFilter getSearchFilter() {
    return mSearchFilter;
  }

  public abstract void setIsEditing(@Nullable Boolean isEditing);

  @Nullable
  public Boolean getIsEditing() {
    return mIsEditing;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentBeautySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent ends here, so this call alone ties those overloads to
   * fragment_beauty_search.
   */
  @Deprecated
  @NonNull
  public static FragmentBeautySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautySearchBinding>inflateInternal(inflater, R.layout.fragment_beauty_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentBeautySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the one-argument overload above, which delegates
    // here.
    return ViewDataBinding.<FragmentBeautySearchBinding>inflateInternal(inflater, R.layout.fragment_beauty_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBeautySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches the view against this layout's binding before
    // the cast.
    return (FragmentBeautySearchBinding)bind(component, view, R.layout.fragment_beauty_search);
  }
}
