/*
 * Declares the typed views of the fragment_my_review layout: a MaterialDivider, a RecyclerView,
 * and the binding object of an included toolbar layout rather than a plain view. Instances come
 * from inflate, which inflates the layout resource through ViewDataBinding.inflateInternal, or
 * from bind, which wraps a view tree already inflated from it; the short overloads fill in
 * DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentMyReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  /**
   * A nested binding, so the toolbar's own views and variables are reached through it, as the
   * implementing class does with setTitle.
   */
  @NonNull
  public final ItemToolbarBinding myReviewToolBar;

  @NonNull
  public final RecyclerView rvMyReviewGoods;

  /**
   * The local field count is passed on to ViewDataBinding; the implementing class passes 1, a
   * field reserved for this included toolbar binding.
   */
  protected FragmentMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider, ItemToolbarBinding myReviewToolBar, RecyclerView rvMyReviewGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.myReviewToolBar = myReviewToolBar;
    this.rvMyReviewGoods = rvMyReviewGoods;
  }

  @NonNull
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentMyReviewBinding>inflateInternal(inflater, R.layout.fragment_my_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the result detached, so the caller must place getRoot() into
    // a container.
    return ViewDataBinding.<FragmentMyReviewBinding>inflateInternal(inflater, R.layout.fragment_my_review, null, false, component);
  }

  public static FragmentMyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for this view tree, so the view must
    // come from fragment_my_review.
    return (FragmentMyReviewBinding)bind(component, view, R.layout.fragment_my_review);
  }
}
