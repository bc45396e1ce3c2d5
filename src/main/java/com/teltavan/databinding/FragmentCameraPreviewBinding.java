/*
 * Gives typed access to a camera preview layout with two views: relate, a FrameLayout, and
 * viewFinder, a CameraX PreviewView, both fixed at construction. Each factory either inflates
 * R.layout.fragment_camera_preview through inflateInternal or wraps an existing tree through bind.
 * The overloads that take no component pass DataBindingUtil's default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout relate;
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Receives views that the concrete binding has already located. Both fields are final, so they
   * never change after this constructor.
   */
  protected FragmentCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout relate, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relate = relate;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not added to it.
    return ViewDataBinding.<FragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.fragment_camera_preview, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.fragment_camera_preview, null, false, component);
  }

  @NonNull
  public static FragmentCameraPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_camera_preview. The cast relies
    // on the library returning this layout's binding.
    return (FragmentCameraPreviewBinding)bind(component, view, R.layout.fragment_camera_preview);
  }
}
