/*
 * Declares the typed view handles and two bindable string variables, currentView and title, for
 * the fragment_feed_image_processing layout, along with static factories that inflate that layout
 * or bind an existing view. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_feed_image_processing. The
 * setters are abstract: the concrete subclass stores the value, marks it dirty and schedules a
 * rebind. The getters here only read the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

@SuppressWarnings("unchecked")
public abstract class FragmentFeedImageProcessingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialDivider dividerToolbar;

  /**
   * This is the binding object of an included layout, not a plain view, so its own variables and
   * visibility are driven through that binding.
   */
  @NonNull
  public final LayoutImageProcessingBinding layoutImageProcessing;

  @NonNull
  public final RecyclerView rvFeedImage;

  /**
   * Last value passed to setCurrentView, or null until one is set; the subclass compares it with
   * "main" to choose which views are shown.
   */
  @Bindable
  protected String mCurrentView;

  /**
   * Last value passed to setTitle; the subclass forwards it to the included layout's binding
   * rather than to a view of its own.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the subclass passes 1,
   * for the included binding.
   */
  protected FragmentFeedImageProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, MaterialButton btnPrevious,
      MaterialDivider dividerToolbar, LayoutImageProcessingBinding layoutImageProcessing,
      RecyclerView rvFeedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.dividerToolbar = dividerToolbar;
    this.layoutImageProcessing = layoutImageProcessing;
    this.rvFeedImage = rvFeedImage;
  }

  public abstract void setCurrentView(@Nullable String currentView);

  @Nullable
  public String getCurrentView() {
    return mCurrentView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentFeedImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are handed to LayoutInflater unchanged, so with
    // attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<FragmentFeedImageProcessingBinding>inflateInternal(inflater, R.layout.fragment_feed_image_processing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentFeedImageProcessingBinding>inflateInternal(inflater, R.layout.fragment_feed_image_processing, null, false, component);
  }

  public static FragmentFeedImageProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedImageProcessingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_feed_image_processing layout,
    // so the base bind returns a binding of this type.
    return (FragmentFeedImageProcessingBinding)bind(component, view, R.layout.fragment_feed_image_processing);
  }
}
