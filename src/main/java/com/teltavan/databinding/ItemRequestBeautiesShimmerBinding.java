/*
 * Gives typed access to the views of the shimmer placeholder layout for a request item, with a
 * ConstraintLayout root. inflate loads the layout unattached, adds it to the parent only when
 * asked, then calls bind. bind looks up each required child by id and returns a holder only when
 * all five are found. Otherwise it throws.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class ItemRequestBeautiesShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRequestImage;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCuriousComment;

  @NonNull
  public final TextView tvNameColor;

  /**
   * Private, so instances come only from bind after every child view has been found.
   */
  private ItemRequestBeautiesShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRequestImage, @NonNull TextView tvBadge, @NonNull TextView tvBrand,
      @NonNull TextView tvCuriousComment, @NonNull TextView tvNameColor) {
    this.rootView = rootView;
    this.ivRequestImage = ivRequestImage;
    this.tvBadge = tvBadge;
    this.tvBrand = tvBrand;
    this.tvCuriousComment = tvCuriousComment;
    this.tvNameColor = tvNameColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestBeautiesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestBeautiesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the returned binding
    // wraps the layout's own root. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_request_beauties_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup. On the first missing view, the break leaves the
   * labeled block with that id still set, so the error names exactly the view that was not found.
   */
  @NonNull
  public static ItemRequestBeautiesShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_request_image;
      ImageView ivRequestImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestImage == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_curious_comment;
      TextView tvCuriousComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCuriousComment == null) {
        break missingId;
      }

      id = R.id.tv_name_color;
      TextView tvNameColor = ViewBindings.findChildViewById(rootView, id);
      if (tvNameColor == null) {
        break missingId;
      }

      // The cast assumes the given root view is the layout's ConstraintLayout.
      return new ItemRequestBeautiesShimmerBinding((ConstraintLayout) rootView, ivRequestImage,
          tvBadge, tvBrand, tvCuriousComment, tvNameColor);
    }
    // Turns the id into its resource name for the error message, for example a missing tv_badge is
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
