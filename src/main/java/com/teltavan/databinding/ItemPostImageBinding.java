/*
 * Data-binding holder for item_post_image, exposing its single ImageView and declaring no bindable
 * variables. Every static factory hands the item_post_image layout id to ViewDataBinding, which
 * inflates or binds the view and returns this type. The non-deprecated overloads use
 * DataBindingUtil's default component, while the deprecated ones pass a caller-supplied component
 * through unchanged.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemPostImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommunityDetailImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected ItemPostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommunityDetailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunityDetailImage = ivCommunityDetailImage;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was installed with
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root carries no parent layout
    // params.
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, null, false, component);
  }

  public static ItemPostImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from item_post_image, since the library chooses the
    // binding class from the layout id passed here.
    return (ItemPostImageBinding)bind(component, view, R.layout.item_post_image);
  }
}
