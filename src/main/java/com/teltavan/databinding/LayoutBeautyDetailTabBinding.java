/*
 * Abstract data-binding base for the beauty detail tab layout: it holds five view references and
 * three bindable values, a has-detail-image flag, a review count and a tab position. Setting those
 * values is left to a subclass, which is expected to mark them dirty and rebind. The static
 * inflate and bind overloads without a component substitute DataBindingUtil's default component
 * and then delegate. They end in ViewDataBinding.inflateInternal or bind with this layout's id,
 * which chooses the concrete implementation.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutBeautyDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAnalysisHelp;

  @NonNull
  public final MaterialButton btnScrollToDetailImage;

  @NonNull
  public final MaterialButton btnScrollToReview;

  @NonNull
  public final ConstraintLayout layoutScrollToAnalysisInfo;

  @NonNull
  public final TextView tvAnalysisInfo;

  /**
   * Boxed so that null can mean unset; the getters return these fields directly, and only subclass
   * setters write them.
   */
  @Bindable
  protected Boolean mHasDetailImage;

  @Bindable
  protected Integer mReviews;

  @Bindable
  protected Integer mTabPosition;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and tells it how many observed fields
   * the subclass tracks.
   */
  protected LayoutBeautyDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAnalysisHelp, MaterialButton btnScrollToDetailImage,
      MaterialButton btnScrollToReview, ConstraintLayout layoutScrollToAnalysisInfo,
      TextView tvAnalysisInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnalysisHelp = btnAnalysisHelp;
    this.btnScrollToDetailImage = btnScrollToDetailImage;
    this.btnScrollToReview = btnScrollToReview;
    this.layoutScrollToAnalysisInfo = layoutScrollToAnalysisInfo;
    this.tvAnalysisInfo = tvAnalysisInfo;
  }

  /**
   * Declared abstract so that the implementing subclass, which owns the dirty flags, can schedule
   * the rebind when the value changes.
   */
  public abstract void setHasDetailImage(@Nullable Boolean hasDetailImage);

  @Nullable
  public Boolean getHasDetailImage() {
    return mHasDetailImage;
  }

  public abstract void setReviews(@Nullable Integer reviews);

  @Nullable
  public Integer getReviews() {
    return mReviews;
  }

  public abstract void setTabPosition(@Nullable Integer tabPosition);

  @Nullable
  public Integer getTabPosition() {
    return mTabPosition;
  }

  @NonNull
  public static LayoutBeautyDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeautyDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<LayoutBeautyDetailTabBinding>inflateInternal(inflater, R.layout.layout_beauty_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeautyDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeautyDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<LayoutBeautyDetailTabBinding>inflateInternal(inflater, R.layout.layout_beauty_detail_tab, null, false, component);
  }

  @NonNull
  public static LayoutBeautyDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeautyDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; bind resolves the binding for that layout id and casts
    // the result.
    return (LayoutBeautyDetailTabBinding)bind(component, view, R.layout.layout_beauty_detail_tab);
  }
}
