/*
 * Declares the typed binding for the cosmetics recommendation layout: two text views and two
 * copies of an included season-recommend group, exposed as final fields. The static inflate and
 * bind methods create or attach an instance for R.layout.fragment_recommend_cosmetics, and the
 * concrete subclass fills the fields. A title string can be stored with setTitle and read back
 * with getTitle.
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

public abstract class FragmentRecommendCosmeticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView beautyCategory;

  /**
   * firstRecommendItem and secondRecommendItem are child bindings of the included group layout, so
   * each has its own variables and its own pending bindings.
   */
  @NonNull
  public final ItemSeasonRecommendGroupBinding firstRecommendItem;

  @NonNull
  public final ItemSeasonRecommendGroupBinding secondRecommendItem;

  @NonNull
  public final TextView textView5;

  /**
   * Holds whatever setTitle last stored, or null before any call; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected FragmentRecommendCosmeticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beautyCategory, ItemSeasonRecommendGroupBinding firstRecommendItem,
      ItemSeasonRecommendGroupBinding secondRecommendItem, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyCategory = beautyCategory;
    this.firstRecommendItem = firstRecommendItem;
    this.secondRecommendItem = secondRecommendItem;
    this.textView5 = textView5;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates to the four-argument form, passing DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentRecommendCosmeticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendCosmeticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_cosmetics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendCosmeticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view comes back detached and without
   * parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendCosmeticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_cosmetics, null, false, component);
  }

  public static FragmentRecommendCosmeticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_recommend_cosmetics.
   */
  @Deprecated
  public static FragmentRecommendCosmeticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendCosmeticsBinding)bind(component, view, R.layout.fragment_recommend_cosmetics);
  }
}
