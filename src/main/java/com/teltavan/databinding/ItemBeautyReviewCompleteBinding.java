/*
 * Data-binding base for the item_beauty_review_complete layout, exposing a Lottie animation view
 * and a text view. It has no bindable variables. The inflate and bind overloads resolve to
 * ViewDataBinding calls with R.layout.item_beauty_review_complete. They use DataBindingUtil's
 * default component unless a caller passes one to the deprecated variants.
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

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public abstract class ItemBeautyReviewCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieReviewComplete;

  @NonNull
  public final TextView tvReviewComplete;

  /**
   * Stores the two views passed in by a subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemBeautyReviewCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieReviewComplete, TextView tvReviewComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieReviewComplete = lottieReviewComplete;
    this.tvReviewComplete = tvReviewComplete;
  }

  @NonNull
  public static ItemBeautyReviewCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyReviewCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeautyReviewCompleteBinding>inflateInternal(inflater, R.layout.item_beauty_review_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautyReviewCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyReviewCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached.
    return ViewDataBinding.<ItemBeautyReviewCompleteBinding>inflateInternal(inflater, R.layout.item_beauty_review_complete, null, false, component);
  }

  public static ItemBeautyReviewCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeautyReviewCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemBeautyReviewCompleteBinding)bind(component, view, R.layout.item_beauty_review_complete);
  }
}
