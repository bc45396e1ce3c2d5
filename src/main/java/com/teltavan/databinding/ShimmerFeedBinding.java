/*
 * Binds the shimmer_feed layout to typed view references: four button placeholders, a divider, two
 * images and four text bars. inflate creates the tree from R.layout.shimmer_feed, optionally adds
 * it to a parent, and hands the root to bind. bind checks the eleven ids one at a time and builds
 * the binding only if all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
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

public final class ShimmerFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type matters: findChildViewById infers its result type from the variable it is
   * assigned to. If the view with this id were not a ShapeableImageView, bind would fail with a
   * ClassCastException rather than return null. shimmerButton1 to shimmerButton3 are plain View,
   * so they accept any widget.
   */
  @NonNull
  public final ShapeableImageView shimmerButton0;

  @NonNull
  public final View shimmerButton1;

  @NonNull
  public final View shimmerButton2;

  @NonNull
  public final View shimmerButton3;

  @NonNull
  public final View shimmerDivider;

  @NonNull
  public final ShapeableImageView shimmerImage0;

  @NonNull
  public final ShapeableImageView shimmerImage1;

  @NonNull
  public final View shimmerText0;

  @NonNull
  public final View shimmerText1;

  @NonNull
  public final View shimmerText2;

  @NonNull
  public final View shimmerText3;

  /**
   * Arguments are stored in the same order bind passes them. Eight of them share the type View, so
   * the compiler cannot catch a mix-up between, for example, shimmerText1 and shimmerText2.
   */
  private ShimmerFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shimmerButton0, @NonNull View shimmerButton1,
      @NonNull View shimmerButton2, @NonNull View shimmerButton3, @NonNull View shimmerDivider,
      @NonNull ShapeableImageView shimmerImage0, @NonNull ShapeableImageView shimmerImage1,
      @NonNull View shimmerText0, @NonNull View shimmerText1, @NonNull View shimmerText2,
      @NonNull View shimmerText3) {
    this.rootView = rootView;
    this.shimmerButton0 = shimmerButton0;
    this.shimmerButton1 = shimmerButton1;
    this.shimmerButton2 = shimmerButton2;
    this.shimmerButton3 = shimmerButton3;
    this.shimmerDivider = shimmerDivider;
    this.shimmerImage0 = shimmerImage0;
    this.shimmerImage1 = shimmerImage1;
    this.shimmerText0 = shimmerText0;
    this.shimmerText1 = shimmerText1;
    this.shimmerText2 = shimmerText2;
    this.shimmerText3 = shimmerText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so root is the layout's own root element.
    // Attachment, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.shimmer_feed, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups proceed from shimmer_button0 to shimmer_text3, and id is overwritten each time.
      // When a lookup returns null, the break leaves id pointing at that view for the error
      // message.
      id = R.id.shimmer_button0;
      ShapeableImageView shimmerButton0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton0 == null) {
        break missingId;
      }

      id = R.id.shimmer_button1;
      View shimmerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton1 == null) {
        break missingId;
      }

      id = R.id.shimmer_button2;
      View shimmerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton2 == null) {
        break missingId;
      }

      id = R.id.shimmer_button3;
      View shimmerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton3 == null) {
        break missingId;
      }

      id = R.id.shimmer_divider;
      View shimmerDivider = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDivider == null) {
        break missingId;
      }

      id = R.id.shimmer_image0;
      ShapeableImageView shimmerImage0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage0 == null) {
        break missingId;
      }

      id = R.id.shimmer_image1;
      ShapeableImageView shimmerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage1 == null) {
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

      // Reached only when all eleven lookups succeeded. The cast requires the root element of
      // shimmer_feed to be a ConstraintLayout.
      return new ShimmerFeedBinding((ConstraintLayout) rootView, shimmerButton0, shimmerButton1,
          shimmerButton2, shimmerButton3, shimmerDivider, shimmerImage0, shimmerImage1, shimmerText0,
          shimmerText1, shimmerText2, shimmerText3);
    }
    // The id still holds the failed lookup's value, so a layout missing shimmer_image1 reports
    // that name, not the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
