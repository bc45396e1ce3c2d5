/*
 * Abstract binding for item_recommend_contents_layout that exposes one RecyclerView and four
 * bindable values: category and title strings, an icon drawable and a SelfTestViewModel. Each
 * value has a getter that returns the stored field and an abstract setter left to a subclass. The
 * inflate and bind overloads resolve to the layout id and use the default component when none is
 * passed.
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
 * Data binding base for item_recommend_contents_layout; ItemRecommendContentsLayoutBindingImpl holds the expressions on category, icon, title, viewModel.
 */
public abstract class ItemRecommendContentsLayoutBinding extends ViewDataBinding {
  /**
   * The only view handed to the constructor; it is final and assigned once.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendContentsList;

  /**
   * This field, like mIcon, mTitle and mViewModel, stays null until its setter runs.
   */
  @Bindable
  protected java.lang.String mCategory;

  @Bindable
  protected android.graphics.drawable.Drawable mIcon;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * The view model is only stored here; getViewModel returns the reference as stored.
   */
  @Bindable
  protected com.teltavan.ui.home.color_test.self_test.SelfTestViewModel mViewModel;

  /**
   * The local field count passes straight to ViewDataBinding and sets how many observable fields a
   * subclass may track.
   */
  protected ItemRecommendContentsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recommendContentsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendContentsList = recommendContentsList;
  }

  public abstract void setCategory(@Nullable java.lang.String category);

  @Nullable
  public java.lang.String getCategory() {
    return mCategory;
  }

  /**
   * Abstract; the protected mIcon field is what a subclass writes, and getIcon reads it back.
   */
  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestViewModel viewModel);

  @Nullable
  public com.teltavan.ui.home.color_test.self_test.SelfTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecommendContentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendContentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root; false uses root only as the parent
    // context.
    return ViewDataBinding.<ItemRecommendContentsLayoutBinding>inflateInternal(inflater, R.layout.item_recommend_contents_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendContentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendContentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ItemRecommendContentsLayoutBinding>inflateInternal(inflater, R.layout.item_recommend_contents_layout, null, false, component);
  }

  /**
   * The view should be the root of item_recommend_contents_layout, because the result is cast to
   * this type.
   */
  public static ItemRecommendContentsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendContentsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendContentsLayoutBinding)bind(component, view, R.layout.item_recommend_contents_layout);
  }
}
