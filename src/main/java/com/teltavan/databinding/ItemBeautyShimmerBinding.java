/*
 * Holds typed references to the root ConstraintLayout of the item_beauty_shimmer layout and to its
 * image and five text views. Both inflate overloads inflate that layout without attaching it, add
 * it to the parent only when asked, and pass the view to bind. bind finds each child by ID and
 * builds the holder, or throws if any child is absent. Nothing here sets data on the views.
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

/**
 * Instances exist only through bind, so every view field is non-null once construction succeeds.
 */
public final class ItemBeautyShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBeautyImage;

  @NonNull
  public final TextView tvBeautyBrand;

  @NonNull
  public final TextView tvBeautyColor;

  @NonNull
  public final TextView tvBeautyName;

  @NonNull
  public final TextView tvBeautyReview;

  @NonNull
  public final TextView tvBeautyTone;

  private ItemBeautyShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBeautyImage, @NonNull TextView tvBeautyBrand,
      @NonNull TextView tvBeautyColor, @NonNull TextView tvBeautyName,
      @NonNull TextView tvBeautyReview, @NonNull TextView tvBeautyTone) {
    this.rootView = rootView;
    this.ivBeautyImage = ivBeautyImage;
    this.tvBeautyBrand = tvBeautyBrand;
    this.tvBeautyColor = tvBeautyColor;
    this.tvBeautyName = tvBeautyName;
    this.tvBeautyReview = tvBeautyReview;
    this.tvBeautyTone = tvBeautyTone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_beauty_shimmer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID; a complete lookup returns from inside the block.
    missingId: {
      id = R.id.iv_beauty_image;
      ImageView ivBeautyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyImage == null) {
        break missingId;
      }

      id = R.id.tv_beauty_brand;
      TextView tvBeautyBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyBrand == null) {
        break missingId;
      }

      id = R.id.tv_beauty_color;
      TextView tvBeautyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyColor == null) {
        break missingId;
      }

      id = R.id.tv_beauty_name;
      TextView tvBeautyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyName == null) {
        break missingId;
      }

      id = R.id.tv_beauty_review;
      TextView tvBeautyReview = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyReview == null) {
        break missingId;
      }

      id = R.id.tv_beauty_tone;
      TextView tvBeautyTone = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyTone == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemBeautyShimmerBinding((ConstraintLayout) rootView, ivBeautyImage, tvBeautyBrand,
          tvBeautyColor, tvBeautyName, tvBeautyReview, tvBeautyTone);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
