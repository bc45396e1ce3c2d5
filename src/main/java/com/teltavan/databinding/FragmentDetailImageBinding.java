/*
 * Exposes the close ImageButton, the LinearLayout indicator container and the ViewPager2 of the
 * fragment_detail_image layout. Callers get an instance from one of the static inflate or bind
 * methods and then use the three final view fields directly. Every one of those methods passes the
 * fragment_detail_image layout id to ViewDataBinding, which builds the instance.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;

public abstract class FragmentDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDetailImageClose;

  @NonNull
  public final LinearLayout layoutDetailImageIndicator;

  @NonNull
  public final ViewPager2 vpDetailImage;

  protected FragmentDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDetailImageClose, LinearLayout layoutDetailImageIndicator,
      ViewPager2 vpDetailImage) {
    // The three views arrive already resolved, and the view fields are never reassigned after this
    // point.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDetailImageClose = ibDetailImageClose;
    this.layoutDetailImageIndicator = layoutDetailImageIndicator;
    this.vpDetailImage = vpDetailImage;
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to the one set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, null, false, component);
  }

  public static FragmentDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_detail_image, since the binder is chosen by that layout
    // id.
    return (FragmentDetailImageBinding)bind(component, view, R.layout.fragment_detail_image);
  }
}
