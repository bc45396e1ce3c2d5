/*
 * Exposes the four views of layout_recommend_contents as fields and supplies static factories that
 * either inflate that layout or bind an already inflated view. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * the layout id to ViewDataBinding, which builds the concrete binding. The layout declares no
 * variables, so this class has no setters or getters.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;

public abstract class LayoutRecommendContentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView rvRecommendContents;

  @NonNull
  public final TextView tvRecommendContentsSubtitle;

  @NonNull
  public final TextView tvRecommendContentsTitle;

  /**
   * The concrete subclass calls this with the views it has located. _localFieldCount is passed
   * through to ViewDataBinding as the number of observed fields.
   */
  protected LayoutRecommendContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider, RecyclerView rvRecommendContents,
      TextView tvRecommendContentsSubtitle, TextView tvRecommendContentsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvRecommendContents = rvRecommendContents;
    this.tvRecommendContentsSubtitle = tvRecommendContentsSubtitle;
    this.tvRecommendContentsTitle = tvRecommendContentsTitle;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates for the inflated view.
    return ViewDataBinding.<LayoutRecommendContentsBinding>inflateInternal(inflater, R.layout.layout_recommend_contents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static LayoutRecommendContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendContentsBinding>inflateInternal(inflater, R.layout.layout_recommend_contents, null, false, component);
  }

  @NonNull
  public static LayoutRecommendContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the shared bind for this layout id; the annotation allows that result to
   * be null.
   */
  @Deprecated
  @Nullable
  public static LayoutRecommendContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRecommendContentsBinding)bind(component, view, R.layout.layout_recommend_contents);
  }
}
