/*
 * Wraps the coordination item layout, whose root is itself a ShapeableImageView and which exposes
 * no child views. inflate inflates without attaching, optionally adds the root to the parent, and
 * hands it to bind. bind only checks the root and casts it.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBthebCoordinationBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemBthebCoordinationBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBthebCoordinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBthebCoordinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_btheb_coordination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBthebCoordinationBinding bind(@NonNull View rootView) {
    // Although rootView is annotated @NonNull, null is still checked here and reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShapeableImageView.
    return new ItemBthebCoordinationBinding((ShapeableImageView) rootView);
  }
}
