/*
 * Gives typed access to a layout whose only bound view is the WebView webBeauty. Each factory ends
 * in one of two library calls on R.layout.fragment_beauty_web. inflateInternal creates the view
 * tree, and bind wraps a tree that already exists. The overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentBeautyWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webBeauty;

  protected FragmentBeautyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webBeauty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webBeauty = webBeauty;
  }

  @NonNull
  public static FragmentBeautyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBeautyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not added to it.
    return ViewDataBinding.<FragmentBeautyWebBinding>inflateInternal(inflater, R.layout.fragment_beauty_web, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentBeautyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBeautyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentBeautyWebBinding>inflateInternal(inflater, R.layout.fragment_beauty_web, null, false, component);
  }

  @NonNull
  public static FragmentBeautyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_beauty_web. The cast relies on
    // the library returning this layout's binding.
    return (FragmentBeautyWebBinding)bind(component, view, R.layout.fragment_beauty_web);
  }
}
