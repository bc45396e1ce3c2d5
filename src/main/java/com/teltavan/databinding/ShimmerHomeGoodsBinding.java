/*
 * Binds the shimmer_home_goods layout, the largest of these placeholders, to typed references for
 * twenty-one child views. There are five button images, a divider, four more image placeholders
 * and eleven text bars. inflate creates the tree from R.layout.shimmer_home_goods and delegates to
 * bind. bind resolves each id in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first missing id. No field is ever left null:
 * construction happens only after the last lookup succeeds.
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

public final class ShimmerHomeGoodsBinding implements ViewBinding {
  /**
   * This is kept private and exposed through getRoot, which is the accessor the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ShapeableImageView field makes bind require that exact widget type for its id. A plain
   * View in the layout under this id would cause a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShapeableImageView shimmerButton0;

  @NonNull
  public final ShapeableImageView shimmerButton1;

  @NonNull
  public final ShapeableImageView shimmerButton2;

  @NonNull
  public final ShapeableImageView shimmerButton3;

  @NonNull
  public final ShapeableImageView shimmerButton4;

  @NonNull
  public final View shimmerDivider;

  @NonNull
  public final ShapeableImageView shimmerMore;

  @NonNull
  public final ShapeableImageView shimmerProgress;

  @NonNull
  public final ShapeableImageView shimmerRate;

  @NonNull
  public final ShapeableImageView shimmerRefresh;

  @NonNull
  public final View shimmerText0;

  @NonNull
  public final View shimmerText1;

  /**
   * shimmerText10 is declared between shimmerText1 and shimmerText2, and bind and the constructor
   * keep that same order. Any new field must be inserted consistently in all three places.
   */
  @NonNull
  public final View shimmerText10;

  @NonNull
  public final View shimmerText2;

  @NonNull
  public final View shimmerText3;

  @NonNull
  public final View shimmerText4;

  @NonNull
  public final View shimmerText5;

  @NonNull
  public final View shimmerText6;

  @NonNull
  public final View shimmerText7;

  @NonNull
  public final View shimmerText8;

  @NonNull
  public final View shimmerText9;

  /**
   * Twenty-two arguments, most of them View or ShapeableImageView, so a transposed pair compiles
   * without warning. The order here must match both the assignments below and the call at the end
   * of bind.
   */
  private ShimmerHomeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shimmerButton0, @NonNull ShapeableImageView shimmerButton1,
      @NonNull ShapeableImageView shimmerButton2, @NonNull ShapeableImageView shimmerButton3,
      @NonNull ShapeableImageView shimmerButton4, @NonNull View shimmerDivider,
      @NonNull ShapeableImageView shimmerMore, @NonNull ShapeableImageView shimmerProgress,
      @NonNull ShapeableImageView shimmerRate, @NonNull ShapeableImageView shimmerRefresh,
      @NonNull View shimmerText0, @NonNull View shimmerText1, @NonNull View shimmerText10,
      @NonNull View shimmerText2, @NonNull View shimmerText3, @NonNull View shimmerText4,
      @NonNull View shimmerText5, @NonNull View shimmerText6, @NonNull View shimmerText7,
      @NonNull View shimmerText8, @NonNull View shimmerText9) {
    this.rootView = rootView;
    this.shimmerButton0 = shimmerButton0;
    this.shimmerButton1 = shimmerButton1;
    this.shimmerButton2 = shimmerButton2;
    this.shimmerButton3 = shimmerButton3;
    this.shimmerButton4 = shimmerButton4;
    this.shimmerDivider = shimmerDivider;
    this.shimmerMore = shimmerMore;
    this.shimmerProgress = shimmerProgress;
    this.shimmerRate = shimmerRate;
    this.shimmerRefresh = shimmerRefresh;
    this.shimmerText0 = shimmerText0;
    this.shimmerText1 = shimmerText1;
    this.shimmerText10 = shimmerText10;
    this.shimmerText2 = shimmerText2;
    this.shimmerText3 = shimmerText3;
    this.shimmerText4 = shimmerText4;
    this.shimmerText5 = shimmerText5;
    this.shimmerText6 = shimmerText6;
    this.shimmerText7 = shimmerText7;
    this.shimmerText8 = shimmerText8;
    this.shimmerText9 = shimmerText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that inflate created or that was passed to bind. Every bound field is a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static ShimmerHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false means layout parameters come from the
    // parent's type, but the tree is not attached. The return value is the inflated root, not
    // parent.
    View root = inflater.inflate(R.layout.shimmer_home_goods, parent, false);
    // When this flag is true, parent must not be null, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeGoodsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it identifies which view was absent.
    int id;
    // Every check breaks to the same place, so the error path below is shared by all twenty-one
    // lookups.
    missingId: {
      id = R.id.shimmer_button0;
      ShapeableImageView shimmerButton0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton0 == null) {
        break missingId;
      }

      id = R.id.shimmer_button1;
      ShapeableImageView shimmerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton1 == null) {
        break missingId;
      }

      id = R.id.shimmer_button2;
      ShapeableImageView shimmerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton2 == null) {
        break missingId;
      }

      id = R.id.shimmer_button3;
      ShapeableImageView shimmerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton3 == null) {
        break missingId;
      }

      id = R.id.shimmer_button4;
      ShapeableImageView shimmerButton4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton4 == null) {
        break missingId;
      }

      id = R.id.shimmer_divider;
      View shimmerDivider = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDivider == null) {
        break missingId;
      }

      id = R.id.shimmer_more;
      ShapeableImageView shimmerMore = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMore == null) {
        break missingId;
      }

      id = R.id.shimmer_progress;
      ShapeableImageView shimmerProgress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProgress == null) {
        break missingId;
      }

      id = R.id.shimmer_rate;
      ShapeableImageView shimmerRate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRate == null) {
        break missingId;
      }

      id = R.id.shimmer_refresh;
      ShapeableImageView shimmerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefresh == null) {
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

      // Checked after shimmer_text1 and before shimmer_text2. If both shimmer_text10 and
      // shimmer_text2 were missing, shimmer_text10 would be the one reported.
      id = R.id.shimmer_text10;
      View shimmerText10 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText10 == null) {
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

      id = R.id.shimmer_text6;
      View shimmerText6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText6 == null) {
        break missingId;
      }

      id = R.id.shimmer_text7;
      View shimmerText7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText7 == null) {
        break missingId;
      }

      id = R.id.shimmer_text8;
      View shimmerText8 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText8 == null) {
        break missingId;
      }

      id = R.id.shimmer_text9;
      View shimmerText9 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText9 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root element is not a
      // ConstraintLayout. The null checks above cannot catch that.
      return new ShimmerHomeGoodsBinding((ConstraintLayout) rootView, shimmerButton0,
          shimmerButton1, shimmerButton2, shimmerButton3, shimmerButton4, shimmerDivider,
          shimmerMore, shimmerProgress, shimmerRate, shimmerRefresh, shimmerText0, shimmerText1,
          shimmerText10, shimmerText2, shimmerText3, shimmerText4, shimmerText5, shimmerText6,
          shimmerText7, shimmerText8, shimmerText9);
    }
    // Resolves the failed id to its full resource name before throwing, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
