/*
 * Declares the data-binding base for item_content_image: a SquareCardView container and an
 * ImageView, and no bindable variables. The static inflate and bind methods all go through
 * ViewDataBinding with the layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.teltavan.util.SquareCardView;

public abstract class ItemContentImageBinding extends ViewDataBinding {

  @NonNull
  public final SquareCardView communityItemImageBox;

  @NonNull
  public final ImageView contentImage;

  protected ItemContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareCardView communityItemImageBox, ImageView contentImage) {
    // Both views arrive already resolved; this constructor only stores them after the base class
    // is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityItemImageBox = communityItemImageBox;
    this.contentImage = contentImage;
  }

  @NonNull
  public static ItemContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for this id and returns its binding; root and
    // attachToRoot are passed through as given.
    return ViewDataBinding.<ItemContentImageBinding>inflateInternal(inflater, R.layout.item_content_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<ItemContentImageBinding>inflateInternal(inflater, R.layout.item_content_image, null, false, component);
  }

  public static ItemContentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the result is cast to this type.
    return (ItemContentImageBinding)bind(component, view, R.layout.item_content_image);
  }
}
