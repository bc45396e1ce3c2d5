/*
 * Wraps the fragment_beauty_brands layout. inflate builds the view tree and passes it to bind,
 * which looks up the search field, the list and the toolbar by id and stores them with the root.
 * If a view is missing, construction stops with a NullPointerException that names the id, so
 * callers never receive a partly filled binding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

/**
 * Holds the views of fragment_beauty_brands; every field is non-null once bind succeeds.
 */
public final class FragmentBeautyBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBeautyBrands;

  @NonNull
  public final RecyclerView rvBeautyBrands;

  @NonNull
  public final Toolbar toolbarBeautyBrands;

  /**
   * Private so that bind is the only way in; it stores views that bind has already found.
   */
  private FragmentBeautyBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBeautyBrands,
      @NonNull RecyclerView rvBeautyBrands,
      @NonNull Toolbar toolbarBeautyBrands) {
    this.rootView = rootView;
    this.etBeautyBrands = etBeautyBrands;
    this.rvBeautyBrands = rvBeautyBrands;
    this.toolbarBeautyBrands = toolbarBeautyBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root rather than the
    // parent; the parent is still used for layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.fragment_beauty_brands, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyBrandsBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_beauty_brands;
      EditText etBeautyBrands = ViewBindings.findChildViewById(rootView, id);
      if (etBeautyBrands == null) {
        break missingId;
      }

      id = R.id.rv_beauty_brands;
      RecyclerView rvBeautyBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBeautyBrands == null) {
        break missingId;
      }

      id = R.id.toolbar_beauty_brands;
      Toolbar toolbarBeautyBrands = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBeautyBrands == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException.
      return new FragmentBeautyBrandsBinding((ConstraintLayout) rootView, etBeautyBrands, rvBeautyBrands, toolbarBeautyBrands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
