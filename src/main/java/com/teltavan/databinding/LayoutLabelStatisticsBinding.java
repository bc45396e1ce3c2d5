/*
 * Exposes a button and a RecyclerView from one layout, together with two bindable properties,
 * stereo and isExpanded. The getters return the stored fields, while the abstract setters leave
 * storing and reacting to new values to a subclass. The static factories inflate or bind the
 * layout, filling in DataBindingUtil's default component when none is given.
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

public abstract class LayoutLabelStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExpander;

  @NonNull
  public final RecyclerView rvLabelStatistics;

  @Bindable
  protected String mStereo;

  /**
   * A Boolean rather than a boolean, so null (never set) is distinct from false.
   */
  @Bindable
  protected Boolean mIsExpanded;

  protected LayoutLabelStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExpander, RecyclerView rvLabelStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpander = btnExpander;
    this.rvLabelStatistics = rvLabelStatistics;
  }

  /**
   * Abstract: the subclass decides how mStereo is stored and how the views react to it.
   */
  public abstract void setStereo(@Nullable String Stereo);

  @Nullable
  public String getStereo() {
    return mStereo;
  }

  /**
   * Abstract like setStereo; the value passed may be null.
   */
  public abstract void setIsExpanded(@Nullable Boolean IsExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static LayoutLabelStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLabelStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_label_statistics under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutLabelStatisticsBinding>inflateInternal(inflater, R.layout.layout_label_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLabelStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLabelStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is returned unattached.
    return ViewDataBinding.<LayoutLabelStatisticsBinding>inflateInternal(inflater, R.layout.layout_label_statistics, null, false, component);
  }

  public static LayoutLabelStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLabelStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the label statistics layout id; the cast
    // assumes the view came from that layout.
    return (LayoutLabelStatisticsBinding)bind(component, view, R.layout.layout_label_statistics);
  }
}
