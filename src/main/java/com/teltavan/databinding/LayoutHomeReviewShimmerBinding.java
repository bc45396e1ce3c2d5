/*
 * Holds references to the root card and three child views of the review shimmer layout, found by
 * id. inflate creates the layout and passes it to bind, which looks up each required child in turn
 * and, on the first one it cannot find, throws with that view's resource name.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutHomeReviewShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View ivHomeReviewShimmerGoodsBrand;

  @NonNull
  public final ShapeableImageView ivHomeReviewShimmerGoodsImage;

  @NonNull
  public final View ivHomeReviewShimmerGoodsInfo;

  private LayoutHomeReviewShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull View ivHomeReviewShimmerGoodsBrand,
      @NonNull ShapeableImageView ivHomeReviewShimmerGoodsImage,
      @NonNull View ivHomeReviewShimmerGoodsInfo) {
    this.rootView = rootView;
    this.ivHomeReviewShimmerGoodsBrand = ivHomeReviewShimmerGoodsBrand;
    this.ivHomeReviewShimmerGoodsImage = ivHomeReviewShimmerGoodsImage;
    this.ivHomeReviewShimmerGoodsInfo = ivHomeReviewShimmerGoodsInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReviewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReviewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind to use; with
    // attachToParent true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_review_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReviewShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the missing view's
    // id for the error message.
    missingId: {
      id = R.id.iv_home_review_shimmer_goods_brand;
      View ivHomeReviewShimmerGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeReviewShimmerGoodsBrand == null) {
        break missingId;
      }

      id = R.id.iv_home_review_shimmer_goods_image;
      ShapeableImageView ivHomeReviewShimmerGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeReviewShimmerGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_home_review_shimmer_goods_info;
      View ivHomeReviewShimmerGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeReviewShimmerGoodsInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root fails with
      // ClassCastException.
      return new LayoutHomeReviewShimmerBinding((MaterialCardView) rootView,
          ivHomeReviewShimmerGoodsBrand, ivHomeReviewShimmerGoodsImage,
          ivHomeReviewShimmerGoodsInfo);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
