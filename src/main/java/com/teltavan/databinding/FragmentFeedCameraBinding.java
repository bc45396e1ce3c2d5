/*
 * Declares the typed view fields for the feed-camera layout: three buttons, two guidelines and a
 * CameraX PreviewView. The class is abstract, and every factory method passes the layout resource
 * into ViewDataBinding, which builds the concrete binding and fills these fields. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it explicitly.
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

public abstract class FragmentFeedCameraBinding extends ViewDataBinding {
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

  @NonNull
  public final PreviewView previewCamera;

  /**
   * _localFieldCount is forwarded to the ViewDataBinding base, which uses it for tracking
   * observable fields. Each view argument is stored as-is into its final field.
   */
  protected FragmentFeedCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCameraSelector, MaterialButton btnClose, MaterialButton btnTakePhoto,
      Guideline guideHorizontalEnd, Guideline guideHorizontalStart, PreviewView previewCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraSelector = btnCameraSelector;
    this.btnClose = btnClose;
    this.btnTakePhoto = btnTakePhoto;
    this.guideHorizontalEnd = guideHorizontalEnd;
    this.guideHorizontalStart = guideHorizontalStart;
    this.previewCamera = previewCamera;
  }

  @NonNull
  public static FragmentFeedCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_feed_camera, binds it through the given component
    // and returns the binding for the layout root. attachToRoot is passed through unchanged.
    return ViewDataBinding.<FragmentFeedCameraBinding>inflateInternal(inflater, R.layout.fragment_feed_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and attachToRoot false, so the caller must
    // add the root view to a container itself.
    return ViewDataBinding.<FragmentFeedCameraBinding>inflateInternal(inflater, R.layout.fragment_feed_camera, null, false, component);
  }

  @NonNull
  public static FragmentFeedCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout and view. The cast relies on the view
    // having been inflated from fragment_feed_camera.
    return (FragmentFeedCameraBinding)bind(component, view, R.layout.fragment_feed_camera);
  }
}
