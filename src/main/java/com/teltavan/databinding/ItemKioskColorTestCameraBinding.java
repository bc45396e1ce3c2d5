package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.self_test.ColorChartType;
import com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for item_kiosk_color_test_camera. It holds the camera preview, the mask images and the
 * previous, next and change controls. It also holds two bindable inputs: the chart type and the
 * view model.
 */
public abstract class ItemKioskColorTestCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvColorTestCameraNext;

  @NonNull
  public final MaterialCardView cvColorTestCameraPrevious;

  @NonNull
  public final ImageButton ibColorTestCameraChange;

  @NonNull
  public final ImageView ivColorTestCameraMask;

  @NonNull
  public final ImageView ivPhotoTestMask;

  @NonNull
  public final PreviewView previewColorTestCamera;

  @Bindable
  protected ColorChartType mColorChartType;

  @Bindable
  protected KioskColorTestViewModel mColorTestViewModel;

  protected ItemKioskColorTestCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvColorTestCameraNext, MaterialCardView cvColorTestCameraPrevious,
      ImageButton ibColorTestCameraChange, ImageView ivColorTestCameraMask, ImageView ivPhotoTestMask,
      PreviewView previewColorTestCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColorTestCameraNext = cvColorTestCameraNext;
    this.cvColorTestCameraPrevious = cvColorTestCameraPrevious;
    this.ibColorTestCameraChange = ibColorTestCameraChange;
    this.ivColorTestCameraMask = ivColorTestCameraMask;
    this.ivPhotoTestMask = ivPhotoTestMask;
    this.previewColorTestCamera = previewColorTestCamera;
  }

  @NonNull
  public static ItemKioskColorTestCameraBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKioskColorTestCameraBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every inflate overload yields the same view tree.
    return ViewDataBinding.<ItemKioskColorTestCameraBinding>inflateInternal(inflater, R.layout.item_kiosk_color_test_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKioskColorTestCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKioskColorTestCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root carries no container layout params.
    return ViewDataBinding.<ItemKioskColorTestCameraBinding>inflateInternal(inflater, R.layout.item_kiosk_color_test_camera, null, false, component);
  }

  public static ItemKioskColorTestCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKioskColorTestCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_kiosk_color_test_camera.
    return (ItemKioskColorTestCameraBinding)bind(component, view, R.layout.item_kiosk_color_test_camera);
  }

  /**
   * Setting this queues a rebind. The new value is read when a click happens, not when it is set.
   */
  public abstract void setColorChartType(@Nullable ColorChartType ColorChartType);

  @Nullable
  public ColorChartType getColorChartType() {
    return mColorChartType;
  }

  /**
   * Any object set here replaces the previous one. Clicks always use whichever model is current at
   * click time.
   */
  public abstract void setColorTestViewModel(@Nullable KioskColorTestViewModel ColorTestViewModel);

  @Nullable
  public KioskColorTestViewModel getColorTestViewModel() {
    return mColorTestViewModel;
  }
}
