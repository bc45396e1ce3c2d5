/*
 * Connects the shimmer_beauty_goods layout to fourteen typed child fields. inflate creates the
 * tree from the layout and passes its root to bind. bind finds each child by id in a fixed order
 * and builds the instance only when all fourteen are present. The first absent id stops the search
 * and is reported by name in a NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ShimmerBeautyGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buttons, shimmerImage0 and 1, and every text placeholder are plain View, so a view of any
   * type with these ids binds; of all the fields, only shimmerImage2 to 5 must be
   * ShapeableImageView.
   */
  @NonNull
  public final View shimmerButton0;

  @NonNull
  public final View shimmerButton1;

  @NonNull
  public final View shimmerImage0;

  @NonNull
  public final View shimmerImage1;

  @NonNull
  public final ShapeableImageView shimmerImage2;

  @NonNull
  public final ShapeableImageView shimmerImage3;

  @NonNull
  public final ShapeableImageView shimmerImage4;

  @NonNull
  public final ShapeableImageView shimmerImage5;

  @NonNull
  public final View shimmerText0;

  @NonNull
  public final View shimmerText1;

  @NonNull
  public final View shimmerText2;

  @NonNull
  public final View shimmerText3;

  @NonNull
  public final View shimmerText4;

  @NonNull
  public final View shimmerText5;

  private ShimmerBeautyGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerButton0, @NonNull View shimmerButton1, @NonNull View shimmerImage0,
      @NonNull View shimmerImage1, @NonNull ShapeableImageView shimmerImage2,
      @NonNull ShapeableImageView shimmerImage3, @NonNull ShapeableImageView shimmerImage4,
      @NonNull ShapeableImageView shimmerImage5, @NonNull View shimmerText0,
      @NonNull View shimmerText1, @NonNull View shimmerText2, @NonNull View shimmerText3,
      @NonNull View shimmerText4, @NonNull View shimmerText5) {
    this.rootView = rootView;
    this.shimmerButton0 = shimmerButton0;
    this.shimmerButton1 = shimmerButton1;
    this.shimmerImage0 = shimmerImage0;
    this.shimmerImage1 = shimmerImage1;
    this.shimmerImage2 = shimmerImage2;
    this.shimmerImage3 = shimmerImage3;
    this.shimmerImage4 = shimmerImage4;
    this.shimmerImage5 = shimmerImage5;
    this.shimmerText0 = shimmerText0;
    this.shimmerText1 = shimmerText1;
    this.shimmerText2 = shimmerText2;
    this.shimmerText3 = shimmerText3;
    this.shimmerText4 = shimmerText4;
    this.shimmerText5 = shimmerText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBeautyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBeautyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params fit that container; attachment, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.shimmer_beauty_goods, parent, false);
    // When attachToParent is true, the root is appended as the last child of parent before the
    // children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBeautyGoodsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the first id that was not found,
    // in the order written below.
    int id;
    missingId: {
      id = R.id.shimmer_button0;
      View shimmerButton0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton0 == null) {
        break missingId;
      }

      id = R.id.shimmer_button1;
      View shimmerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton1 == null) {
        break missingId;
      }

      id = R.id.shimmer_image0;
      View shimmerImage0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage0 == null) {
        break missingId;
      }

      id = R.id.shimmer_image1;
      View shimmerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage1 == null) {
        break missingId;
      }

      id = R.id.shimmer_image2;
      // The result is cast to ShapeableImageView at this assignment, so a view of another type
      // under this id throws ClassCastException before the null check is reached.
      ShapeableImageView shimmerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage2 == null) {
        break missingId;
      }

      id = R.id.shimmer_image3;
      ShapeableImageView shimmerImage3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage3 == null) {
        break missingId;
      }

      id = R.id.shimmer_image4;
      ShapeableImageView shimmerImage4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage4 == null) {
        break missingId;
      }

      id = R.id.shimmer_image5;
      ShapeableImageView shimmerImage5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage5 == null) {
        break missingId;
      }

      id = R.id.shimmer_text0;
      View shimmerText0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText0 == null) {
        break missingId;
      }

      id = R.id.shimmer_text1;
      View shimmerText1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText1 == null) {
        break missingId;
      }

      id = R.id.shimmer_text2;
      View shimmerText2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText2 == null) {
        break missingId;
      }

      id = R.id.shimmer_text3;
      View shimmerText3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText3 == null) {
        break missingId;
      }

      id = R.id.shimmer_text4;
      View shimmerText4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText4 == null) {
        break missingId;
      }

      id = R.id.shimmer_text5;
      View shimmerText5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText5 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ShimmerBeautyGoodsBinding((ConstraintLayout) rootView, shimmerButton0,
          shimmerButton1, shimmerImage0, shimmerImage1, shimmerImage2, shimmerImage3, shimmerImage4,
          shimmerImage5, shimmerText0, shimmerText1, shimmerText2, shimmerText3, shimmerText4,
          shimmerText5);
    }
    // Example: if shimmer_image3 is absent, the checks stop right after shimmer_image2 succeeds,
    // shimmer_image4 through shimmer_text5 are never looked up, and the message carries the full
    // resource name of shimmer_image3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
