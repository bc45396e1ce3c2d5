/*
 * Holds direct references to the views of the makeup filter screen, looked up once by id, with no
 * bindable state and no rebinding. inflate creates the fragment_makeup_filter tree and hands its
 * root to bind, which finds each required child in turn and builds the holder. getRoot later
 * returns that same root. If a required view is absent, bind stops at the first missing one and
 * throws a NullPointerException naming its resource. The fields are final, so they stay fixed for
 * the life of the holder.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.renvivel.perfectlib.CameraView;

public final class FragmentMakeupFilterBinding implements ViewBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialButton btnCameraCapture;

  @NonNull
  public final MaterialButton btnFilterClear;

  @NonNull
  public final CameraView cameraSurfaceView;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvMakeupFilter;

  @NonNull
  public final TabLayout tabFilterCategory;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is the same object as layoutRoot, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMakeupFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialButton btnCameraCapture,
      @NonNull MaterialButton btnFilterClear, @NonNull CameraView cameraSurfaceView,
      @NonNull ConstraintLayout layoutFooter, @NonNull ConstraintLayout layoutRoot,
      @NonNull RecyclerView rvMakeupFilter, @NonNull TabLayout tabFilterCategory,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnCameraCapture = btnCameraCapture;
    this.btnFilterClear = btnFilterClear;
    this.cameraSurfaceView = cameraSurfaceView;
    this.layoutFooter = layoutFooter;
    this.layoutRoot = layoutRoot;
    this.rvMakeupFilter = rvMakeupFilter;
    this.tabFilterCategory = tabFilterCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand. That way bind always
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_makeup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeupFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // just searched. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_camera_capture;
      MaterialButton btnCameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraCapture == null) {
        break missingId;
      }

      id = R.id.btn_filter_clear;
      MaterialButton btnFilterClear = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterClear == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      CameraView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root is not a ConstraintLayout
      // therefore fails here with ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rv_makeup_filter;
      RecyclerView rvMakeupFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvMakeupFilter == null) {
        break missingId;
      }

      id = R.id.tab_filter_category;
      TabLayout tabFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight child lookups have succeeded.
      return new FragmentMakeupFilterBinding((ConstraintLayout) rootView, appbarLayout,
          btnCameraCapture, btnFilterClear, cameraSurfaceView, layoutFooter, layoutRoot,
          rvMakeupFilter, tabFilterCategory, toolbar);
    }
    // getResourceName returns the full name of the missing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
