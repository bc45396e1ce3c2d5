/*
 * Gives typed access to the Seoul beauty week layout through view binding: there are no variables
 * and no rebind cycle, only final references found once. Both inflate overloads end in bind. bind
 * looks up each required child of the root by id and either builds the binding or throws, naming
 * the first id that was not found. The root itself doubles as layoutRoot, so rootView and
 * layoutRoot are the same view.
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

public final class FragmentSeoulBeautyWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragmentSeoulBeautyWeekBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSeoulBeautyWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeoulBeautyWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so inflate returns the layout's own root, which bind
    // needs, rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_seoul_beauty_week, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeoulBeautyWeekBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still report which lookup
    // failed.
    int id;
    // Any failed lookup breaks out of this block. The only normal exit is the return at its end,
    // so the lines after it run only when a view is missing. For example, with no btn_filter_clear
    // view, id still holds R.id.btn_filter_clear at the break.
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

      // Not looked up: the root is reused, and the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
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

      return new FragmentSeoulBeautyWeekBinding((ConstraintLayout) rootView, appbarLayout,
          btnCameraCapture, btnFilterClear, cameraSurfaceView, layoutFooter, layoutRoot,
          rvMakeupFilter, tabFilterCategory, toolbar);
    }
    // Reports the missing view by its resource name, for example "com.teltavan:id/toolbar",
    // rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in a fixed order, so only the first missing id is reported even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
