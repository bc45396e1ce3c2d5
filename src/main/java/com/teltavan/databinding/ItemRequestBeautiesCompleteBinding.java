/*
 * Declares the view holder for the request-complete layout, which exposes a Lottie animation view
 * and a text view. Callers get an instance through the inflate or bind methods; each passes the
 * layout id item_request_beauties_complete to ViewDataBinding, which returns the concrete binding
 * for that layout. The overloads without a component use DataBindingUtil's default component.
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

public abstract class ItemRequestBeautiesCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieRequestComplete;

  @NonNull
  public final TextView tvReviewComplete;

  /**
   * Called by the concrete binding with views already found in the layout; the local field count
   * is passed through to ViewDataBinding.
   */
  protected ItemRequestBeautiesCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieRequestComplete, TextView tvReviewComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieRequestComplete = lottieRequestComplete;
    this.tvReviewComplete = tvReviewComplete;
  }

  @NonNull
  public static ItemRequestBeautiesCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and builds its binding in one step; attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemRequestBeautiesCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBeautiesCompleteBinding>inflateInternal(inflater, R.layout.item_request_beauties_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestBeautiesCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemRequestBeautiesCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBeautiesCompleteBinding>inflateInternal(inflater, R.layout.item_request_beauties_complete, null, false, component);
  }

  public static ItemRequestBeautiesCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of binding an already inflated view, so the view must come from this layout.
   */
  @Deprecated
  public static ItemRequestBeautiesCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRequestBeautiesCompleteBinding)bind(component, view, R.layout.item_request_beauties_complete);
  }
}
