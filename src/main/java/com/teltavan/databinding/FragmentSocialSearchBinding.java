/*
 * Declares the social search screen's views, two included-layout bindings, six bindable values,
 * and the static entry points that create the binding from R.layout.fragment_social_search. The
 * setters are abstract: a subclass stores each value, marks it dirty and rebinds. The getters here
 * return whatever was last stored. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, using the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSocialSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialDivider dividerSearchBar;

  @NonNull
  public final TextInputEditText etSearchKeyword;

  @NonNull
  public final ImageView ivNoResult;

  /**
   * Holds the binding of an included layout rather than a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final LayoutSocialSearchHistoryBinding layoutHistory;

  @NonNull
  public final ConstraintLayout layoutNoSearchResult;

  @NonNull
  public final LayoutSocialSearchBinding layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearchBar;

  @NonNull
  public final TextInputLayout layoutSearchKeyword;

  @NonNull
  public final ConstraintLayout layoutSearchResult;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final RecyclerView rvPopularTags;

  @NonNull
  public final RecyclerView rvTagSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Holds the last value passed to setKeyword and stays null until a setter or setVariable
   * supplies one; Bindable marks getKeyword for property-change notification.
   */
  @Bindable
  protected String mKeyword;

  @Bindable
  protected Boolean mIsUserSearch;

  @Bindable
  protected Boolean mIsTagSearch;

  @Bindable
  protected Boolean mIsNoResult;

  @Bindable
  protected Boolean mIsHistory;

  @Bindable
  protected Boolean mIsFeed;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentSocialSearchBindingImpl passes 2 for layoutHistory and layoutSearch. The view
   * arguments arrive already cast from the bindings array.
   */
  protected FragmentSocialSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialDivider dividerSearchBar, TextInputEditText etSearchKeyword,
      ImageView ivNoResult, LayoutSocialSearchHistoryBinding layoutHistory,
      ConstraintLayout layoutNoSearchResult, LayoutSocialSearchBinding layoutSearch,
      ConstraintLayout layoutSearchBar, TextInputLayout layoutSearchKeyword,
      ConstraintLayout layoutSearchResult, RecyclerView rvFeed, RecyclerView rvPopularTags,
      RecyclerView rvTagSearch, SwipeRefreshLayout swipeRefresh, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.dividerSearchBar = dividerSearchBar;
    this.etSearchKeyword = etSearchKeyword;
    this.ivNoResult = ivNoResult;
    this.layoutHistory = layoutHistory;
    this.layoutNoSearchResult = layoutNoSearchResult;
    this.layoutSearch = layoutSearch;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchKeyword = layoutSearchKeyword;
    this.layoutSearchResult = layoutSearchResult;
    this.rvFeed = rvFeed;
    this.rvPopularTags = rvPopularTags;
    this.rvTagSearch = rvTagSearch;
    this.swipeRefresh = swipeRefresh;
    this.tvNoResult = tvNoResult;
  }

  /**
   * The implementation updates the field, flags it dirty, notifies observers and requests a
   * rebind, so views change on the next binding pass rather than at once.
   */
  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setIsUserSearch(@Nullable Boolean isUserSearch);

  @Nullable
  public Boolean getIsUserSearch() {
    return mIsUserSearch;
  }

  public abstract void setIsTagSearch(@Nullable Boolean isTagSearch);

  @Nullable
  public Boolean getIsTagSearch() {
    return mIsTagSearch;
  }

  public abstract void setIsNoResult(@Nullable Boolean isNoResult);

  @Nullable
  public Boolean getIsNoResult() {
    return mIsNoResult;
  }

  public abstract void setIsHistory(@Nullable Boolean isHistory);

  @Nullable
  public Boolean getIsHistory() {
    return mIsHistory;
  }

  public abstract void setIsFeed(@Nullable Boolean isFeed);

  @Nullable
  public Boolean getIsFeed() {
    return mIsFeed;
  }

  @NonNull
  public static FragmentSocialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSocialSearchBinding>inflateInternal(inflater, R.layout.fragment_social_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the layout's root gets no parent layout parameters and is not
    // attached, so the caller must add it.
    return ViewDataBinding.<FragmentSocialSearchBinding>inflateInternal(inflater, R.layout.fragment_social_search, null, false, component);
  }

  @NonNull
  public static FragmentSocialSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_social_search layout; the cast depends on
    // bind returning a binding for that layout id.
    return (FragmentSocialSearchBinding)bind(component, view, R.layout.fragment_social_search);
  }
}
