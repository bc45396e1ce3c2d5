/*
 * Declares the detail-tone layout's view handles (bar graph, center guideline, percent text and
 * title text) and two bindable variables: a personal color string and an integer rate. It also
 * provides static inflate and bind helpers for that layout. The setters are abstract; the
 * implementing class stores values into the protected fields and schedules view updates. The
 * getters here return those fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.util.customview.HorizontalBarGraphView;

public abstract class LayoutDetailToneBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBarGraphView graph;

  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Drives the title text in the implementation's binding pass. The graph receives no value from
   * either variable there.
   */
  @Bindable
  protected String mPersonalColor;

  /**
   * Boxed so it can be null. The implementation passes it unchanged as the argument to the percent
   * format string.
   */
  @Bindable
  protected Integer mRate;

  protected LayoutDetailToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalBarGraphView graph, Guideline guideVerticalCenter, TextView tvPercent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph = graph;
    this.guideVerticalCenter = guideVerticalCenter;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  public abstract void setPersonalColor(@Nullable String personalColor);

  @Nullable
  public String getPersonalColor() {
    return mPersonalColor;
  }

  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutDetailToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailToneBinding>inflateInternal(inflater, R.layout.layout_detail_tone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<LayoutDetailToneBinding>inflateInternal(inflater, R.layout.layout_detail_tone, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static LayoutDetailToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailToneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDetailToneBinding)bind(component, view, R.layout.layout_detail_tone);
  }
}
