/*
 * Abstract data binding for the similar-item image cell, exposing a Material ShapeableImageView
 * and one bindable image string. The setter is abstract for the generated subclass to record and
 * rebind the value, and the static helpers inflate or bind R.layout.item_beauty_similar through
 * ViewDataBinding, casting the result to this type.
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

import com.teltavan.R;

/**
 * Data binding base for item_beauty_similar; ItemBeautySimilarBindingImpl holds the expressions on image.
 */
public abstract class ItemBeautySimilarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivImage;

  /**
   * Assigned only by the subclass setter; getImage returns it as stored, null included.
   */
  @Bindable
  protected java.lang.String mImage;

  protected ItemBeautySimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivImage) {
    // Hands the component, root and observable field count to ViewDataBinding before storing the
    // image view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setImage(@Nullable java.lang.String image);

  @Nullable
  public java.lang.String getImage() {
    return mImage;
  }

  @NonNull
  public static ItemBeautySimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautySimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeautySimilarBinding>inflateInternal(inflater, R.layout.item_beauty_similar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautySimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautySimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached anywhere.
    return ViewDataBinding.<ItemBeautySimilarBinding>inflateInternal(inflater, R.layout.item_beauty_similar, null, false, component);
  }

  public static ItemBeautySimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeautySimilarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view.
    return (ItemBeautySimilarBinding)bind(component, view, R.layout.item_beauty_similar);
  }
}
