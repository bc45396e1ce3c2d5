/*
 * Declares the binding for the dialog_bucket_fullscreen layout. It exposes the close button,
 * divider, list and title text as final view fields, plus one bindable string holding the current
 * bucket name. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. The data binding library then returns the concrete subclass registered
 * for that layout. The setter is abstract, so only that subclass decides how a new name reaches
 * the views, while the getter just reads the protected field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogBucketFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView rvBucket;

  @NonNull
  public final MaterialTextView tvBucket;

  /**
   * Written only by the subclass setter. Reading it through the getter does not trigger a binding
   * pass.
   */
  @Bindable
  protected String mCurrentBucketName;

  /**
   * The subclass passes in views it has already pulled from the inflated tree, so these fields are
   * never looked up by id here.
   */
  protected DialogBucketFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialDivider divider, RecyclerView rvBucket,
      MaterialTextView tvBucket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.divider = divider;
    this.rvBucket = rvBucket;
    this.tvBucket = tvBucket;
  }

  /**
   * Implementations must store the value in mCurrentBucketName and request a rebind, or the title
   * text will not change.
   */
  public abstract void setCurrentBucketName(@Nullable String currentBucketName);

  @Nullable
  public String getCurrentBucketName() {
    return mCurrentBucketName;
  }

  @NonNull
  public static DialogBucketFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBucketFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBucketFullscreenBinding>inflateInternal(inflater, R.layout.dialog_bucket_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBucketFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBucketFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogBucketFullscreenBinding>inflateInternal(inflater, R.layout.dialog_bucket_fullscreen, null, false, component);
  }

  public static DialogBucketFullscreenBinding bind(@NonNull View view) {
    return DialogBucketFullscreenBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBucketFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a dialog_bucket_fullscreen inflation, because the
    // lookup is keyed by that layout id.
    return (DialogBucketFullscreenBinding)bind(component, view, R.layout.dialog_bucket_fullscreen);
  }
}
