/*
 * Exposes typed references to an ImageView and an ImageButton in the item_home_after_write_image
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil's default component. The class is abstract, so inflate and bind return an
 * instance of a concrete subclass.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemHomeAfterWriteImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addimg;

  @NonNull
  public final ImageButton xbtn;

  protected ItemHomeAfterWriteImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addimg, ImageButton xbtn) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addimg = addimg;
    this.xbtn = xbtn;
  }

  @NonNull
  public static ItemHomeAfterWriteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAfterWriteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so with true the inflater adds the new view to root.
    return ViewDataBinding.<ItemHomeAfterWriteImageBinding>inflateInternal(inflater, R.layout.item_home_after_write_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAfterWriteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAfterWriteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view, and the root's layout_ attributes
    // get no parent to resolve against.
    return ViewDataBinding.<ItemHomeAfterWriteImageBinding>inflateInternal(inflater, R.layout.item_home_after_write_image, null, false, component);
  }

  public static ItemHomeAfterWriteImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAfterWriteImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // item_home_after_write_image.
    return (ItemHomeAfterWriteImageBinding)bind(component, view, R.layout.item_home_after_write_image);
  }
}
