/*
 * Declares typed view fields and two bindable values, a selection flag and a bucket name, for the
 * photo selector layout. It also provides static factories that inflate or bind that one layout
 * resource. The setters are left abstract for a subclass; the getters only return the protected
 * fields, so they report whatever was last stored.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.util.customview.ZoomableImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentColorTestPhotoSelectorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final ShapeableImageView ivCropRatio;

  @NonNull
  public final ZoomableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final RecyclerView rvTestImage;

  @NonNull
  public final MaterialTextView tvBucket;

  /**
   * Boxed and nullable, so getIsSelected returns null until a value is stored.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mCurrentBucketName;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered. The view
   * arguments arrive already cast from the slots mapped by the caller.
   */
  protected FragmentColorTestPhotoSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnNext,
      MaterialDivider dividerToolbar, ShapeableImageView ivCropRatio, ZoomableImageView ivImage,
      ConstraintLayout layoutImage, RecyclerView rvTestImage, MaterialTextView tvBucket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.dividerToolbar = dividerToolbar;
    this.ivCropRatio = ivCropRatio;
    this.ivImage = ivImage;
    this.layoutImage = layoutImage;
    this.rvTestImage = rvTestImage;
    this.tvBucket = tvBucket;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setCurrentBucketName(@Nullable String currentBucketName);

  @Nullable
  public String getCurrentBucketName() {
    return mCurrentBucketName;
  }

  @NonNull
  public static FragmentColorTestPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorTestPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentColorTestPhotoSelectorBinding>inflateInternal(inflater, R.layout.fragment_color_test_photo_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorTestPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorTestPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorTestPhotoSelectorBinding>inflateInternal(inflater, R.layout.fragment_color_test_photo_selector, null, false, component);
  }

  @NonNull
  public static FragmentColorTestPhotoSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorTestPhotoSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the cast relies on the binding found for it
    // being of this type.
    return (FragmentColorTestPhotoSelectorBinding)bind(component, view, R.layout.fragment_color_test_photo_selector);
  }
}
