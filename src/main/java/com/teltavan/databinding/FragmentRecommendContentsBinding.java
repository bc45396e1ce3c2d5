/*
 * Declares the typed binding for the recommend-contents layout: four copies of one included item
 * layout plus a loading progress bar, all reachable as final fields. The static inflate and bind
 * methods create or attach an instance for R.layout.fragment_recommend_contents, and the concrete
 * subclass fills the fields from the view tree. Callers hand over the view model through
 * setViewModel and read it back with getViewModel.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.home.color_test.self_test.SelfTestViewModel;

public abstract class FragmentRecommendContentsBinding extends ViewDataBinding {
  /**
   * The four ItemRecommendContentsLayoutBinding fields are child bindings of included layouts, not
   * plain views, so each one has its own variables and its own pending bindings.
   */
  @NonNull
  public final ItemRecommendContentsLayoutBinding recommendContentsCosmetics;

  @NonNull
  public final ItemRecommendContentsLayoutBinding recommendContentsHair;

  @NonNull
  public final ItemRecommendContentsLayoutBinding recommendContentsLens;

  @NonNull
  public final ProgressBar recommendContentsLoading;

  @NonNull
  public final ItemRecommendContentsLayoutBinding recommendContentsNail;

  /**
   * Holds whatever setViewModel last stored, and is null until the first call; getViewModel
   * returns it without side effects.
   */
  @Bindable
  protected SelfTestViewModel mViewModel;

  /**
   * Receives the views that the subclass constructor has already located. _localFieldCount is the
   * number of observed fields that the subclass tracks.
   */
  protected FragmentRecommendContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRecommendContentsLayoutBinding recommendContentsCosmetics,
      ItemRecommendContentsLayoutBinding recommendContentsHair,
      ItemRecommendContentsLayoutBinding recommendContentsLens, ProgressBar recommendContentsLoading,
      ItemRecommendContentsLayoutBinding recommendContentsNail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendContentsCosmetics = recommendContentsCosmetics;
    this.recommendContentsHair = recommendContentsHair;
    this.recommendContentsLens = recommendContentsLens;
    this.recommendContentsLoading = recommendContentsLoading;
    this.recommendContentsNail = recommendContentsNail;
  }

  public abstract void setViewModel(@Nullable SelfTestViewModel viewModel);

  @Nullable
  public SelfTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form, passing DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_contents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent layout
   * params and is not added anywhere; the caller must attach it.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_contents, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated. The cast in the two-argument form assumes the
   * view came from fragment_recommend_contents.
   */
  public static FragmentRecommendContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendContentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendContentsBinding)bind(component, view, R.layout.fragment_recommend_contents);
  }
}
