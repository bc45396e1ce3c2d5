/*
 * Declares the camera layout binding. It holds three buttons, two horizontal guidelines and a
 * CameraX PreviewView as final fields. With no bindable variables, it only gives typed access to
 * the inflated views. The inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_edit_profile_camera, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEditProfileCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCameraSelector;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnTakePhoto;

  @NonNull
  public final Guideline guideHorizontalEnd;

  @NonNull
  public final Guideline guideHorizontalStart;

  /**
   * A CameraX PreviewView, which shows the camera frames once a Preview use case is given its
   * surface provider.
   */
  @NonNull
  public final PreviewView previewCamera;

  protected FragmentEditProfileCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCameraSelector, MaterialButton btnClose,
      MaterialButton btnTakePhoto, Guideline guideHorizontalEnd, Guideline guideHorizontalStart,
      PreviewView previewCamera) {
    // The views are stored after the superclass is set up. The subclass must pass them in the same
    // order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraSelector = btnCameraSelector;
    this.btnClose = btnClose;
    this.btnTakePhoto = btnTakePhoto;
    this.guideHorizontalEnd = guideHorizontalEnd;
    this.guideHorizontalStart = guideHorizontalStart;
    this.previewCamera = previewCamera;
  }

  @NonNull
  public static FragmentEditProfileCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the binding type returned for this layout.
    return ViewDataBinding.<FragmentEditProfileCameraBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentEditProfileCameraBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_camera, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileCameraBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_edit_profile_camera.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditProfileCameraBinding)bind(component, view, R.layout.fragment_edit_profile_camera);
  }
}
