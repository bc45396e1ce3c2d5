/*
 * Declares the recycler view and the title variable of a season recommendation group and creates
 * bindings for the item_season_recommend_group layout. Overloads without a component forward
 * DataBindingUtil's default component to their deprecated forms, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind. setTitle is left to the subclass, and getTitle reads
 * back the stored field.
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
 * Data binding base for item_season_recommend_group; ItemSeasonRecommendGroupBindingImpl holds the expressions on title.
 */
public abstract class ItemSeasonRecommendGroupBinding extends ViewDataBinding {
  /**
   * Exposed so callers can attach an adapter; no expression in this binding fills it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendCosmeticsRecyclerView;

  /**
   * Holds the last title given to setTitle. It is null until one is set.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected ItemSeasonRecommendGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recommendCosmeticsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendCosmeticsRecyclerView = recommendCosmeticsRecyclerView;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSeasonRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonRecommendGroupBinding>inflateInternal(inflater, R.layout.item_season_recommend_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeasonRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root to a hierarchy later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonRecommendGroupBinding>inflateInternal(inflater, R.layout.item_season_recommend_group, null, false, component);
  }

  public static ItemSeasonRecommendGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeasonRecommendGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_season_recommend_group.
    return (ItemSeasonRecommendGroupBinding)bind(component, view, R.layout.item_season_recommend_group);
  }
}
