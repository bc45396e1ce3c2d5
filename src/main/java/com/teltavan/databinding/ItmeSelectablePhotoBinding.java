/*
 * Declares the typed handle for the itme_selectable_photo layout. It holds an ImageView, a
 * CheckedTextView, one nullable Integer index with a getter, and static factories that inflate or
 * attach the layout. Factories without a component pass DataBindingUtil.getDefaultComponent() to
 * the component-taking overloads, which hand the layout id to ViewDataBinding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItmeSelectablePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CheckedTextView tvImageCheck;

  /**
   * Null until the subclass's setIndex runs.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The two views are stored in the order given and never reassigned.
   */
  protected ItmeSelectablePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, CheckedTextView tvImageCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvImageCheck = tvImageCheck;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItmeSelectablePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmeSelectablePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItmeSelectablePhotoBinding>inflateInternal(inflater, R.layout.itme_selectable_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItmeSelectablePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmeSelectablePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the result.
    return ViewDataBinding.<ItmeSelectablePhotoBinding>inflateInternal(inflater, R.layout.itme_selectable_photo, null, false, component);
  }

  /**
   * Expects a view already inflated from itme_selectable_photo.
   */
  public static ItmeSelectablePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmeSelectablePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItmeSelectablePhotoBinding)bind(component, view, R.layout.itme_selectable_photo);
  }
}
