/*
 * Holds direct references to the views of a recommend-beauty shimmer placeholder layout: two
 * match-rate progress indicators, two shimmer containers and six shimmer views. inflate builds the
 * layout without attaching it, adds it to the parent on request and then hands the root to bind.
 * bind looks up each required child by id and fails on the first one it cannot find. The private
 * constructor only stores what bind found.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemRecommendBeautyShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator firstMatchRate;

  @NonNull
  public final ConstraintLayout layoutFirstShimmer;

  @NonNull
  public final ConstraintLayout layoutSecondShimmer;

  @NonNull
  public final CircularProgressIndicator secondMatchRate;

  @NonNull
  public final View shimmer1;

  @NonNull
  public final View shimmer2;

  @NonNull
  public final View shimmer3;

  @NonNull
  public final View shimmer4;

  @NonNull
  public final View shimmer5;

  @NonNull
  public final View shimmer6;

  private ItemRecommendBeautyShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator firstMatchRate,
      @NonNull ConstraintLayout layoutFirstShimmer,
      @NonNull ConstraintLayout layoutSecondShimmer,
      @NonNull CircularProgressIndicator secondMatchRate, @NonNull View shimmer1,
      @NonNull View shimmer2, @NonNull View shimmer3, @NonNull View shimmer4,
      @NonNull View shimmer5, @NonNull View shimmer6) {
    this.rootView = rootView;
    this.firstMatchRate = firstMatchRate;
    this.layoutFirstShimmer = layoutFirstShimmer;
    this.layoutSecondShimmer = layoutSecondShimmer;
    this.secondMatchRate = secondMatchRate;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
    this.shimmer6 = shimmer6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBeautyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBeautyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout root rather than the parent;
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recommend_beauty_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBeautyShimmerBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the error after the block names the view
    // that was missing.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below, and only when all ten
    // views are found does control reach the return.
    missingId: {
      id = R.id.first_match_rate;
      // findChildViewById searches below rootView, so a view with this id elsewhere in the window
      // is not found.
      CircularProgressIndicator firstMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (firstMatchRate == null) {
        break missingId;
      }

      id = R.id.layout_first_shimmer;
      ConstraintLayout layoutFirstShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstShimmer == null) {
        break missingId;
      }

      id = R.id.layout_second_shimmer;
      ConstraintLayout layoutSecondShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondShimmer == null) {
        break missingId;
      }

      id = R.id.second_match_rate;
      CircularProgressIndicator secondMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (secondMatchRate == null) {
        break missingId;
      }

      id = R.id.shimmer_1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer_3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer_4;
      View shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      id = R.id.shimmer_5;
      View shimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer5 == null) {
        break missingId;
      }

      id = R.id.shimmer_6;
      View shimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer6 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root fails with a ClassCastException
      // at this cast.
      return new ItemRecommendBeautyShimmerBinding((ConstraintLayout) rootView, firstMatchRate,
          layoutFirstShimmer, layoutSecondShimmer, secondMatchRate, shimmer1, shimmer2, shimmer3,
          shimmer4, shimmer5, shimmer6);
    }
    // getResourceName gives the full package:type/entry name, which makes the missing id readable
    // in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
