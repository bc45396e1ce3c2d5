/*
 * Binds the banner shimmer placeholder layout to a typed holder: inflate builds the view tree, and
 * bind looks up the single required child view and wraps it together with the root. A lookup that
 * finds nothing raises an exception that names the missing resource, so a layout that drifts from
 * this class fails on first use.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class ItemHomeBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmer;

  private ItemHomeBannerShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so layout params still come from the parent and the
    // attach happens separately through addView; attachToParent set to true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerShimmerBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the required child view was not found.
    int id;
    // The labeled block has one exit path for the failed lookup, which falls through to the error
    // below instead of returning.
    missingId: {
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemHomeBannerShimmerBinding((ConstraintLayout) rootView, shimmer);
    }
    // The id that failed is turned back into its resource name so the message names the view, not
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
