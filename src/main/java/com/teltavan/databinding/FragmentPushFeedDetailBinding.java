/*
 * Holds three views from the fragment_push_feed_detail layout: a Lottie animation view, a
 * RecyclerView and an appcompat Toolbar. It declares no bindable variables, so it serves only as a
 * typed view lookup. The inflate and bind overloads all pass this layout id to the ViewDataBinding
 * helpers. The overloads without a component argument add DataBindingUtil's default component and
 * forward to the deprecated forms.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public abstract class FragmentPushFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final Toolbar toolbarPushFeedDetail;

  /**
   * The fields are final and set only here, so the view references stay fixed for the life of the
   * binding. The content of the list, the animation and the toolbar is left to the caller.
   */
  protected FragmentPushFeedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieView, RecyclerView rvFeed,
      Toolbar toolbarPushFeedDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.rvFeed = rvFeed;
    this.toolbarPushFeedDetail = toolbarPushFeedDetail;
  }

  @NonNull
  public static FragmentPushFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once. With false, the caller
    // must add it.
    return ViewDataBinding.<FragmentPushFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_push_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_push_feed_detail, null, false, component);
  }

  public static FragmentPushFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPushFeedDetailBinding)bind(component, view, R.layout.fragment_push_feed_detail);
  }
}
