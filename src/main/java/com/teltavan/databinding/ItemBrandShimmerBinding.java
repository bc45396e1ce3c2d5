/*
 * Holds typed references to the brand shimmer placeholder layout, a ConstraintLayout root with
 * three groups, each made of an image card and a name text. inflate always inflates without
 * attaching, optionally adds the root to the parent, then hands the root to bind. bind looks up
 * all nine child views by id. It either returns a binding holding every view or throws, so a
 * returned instance never has a null field.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBrandShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutShimmer1;

  @NonNull
  public final ConstraintLayout layoutShimmer2;

  @NonNull
  public final ConstraintLayout layoutShimmer3;

  @NonNull
  public final MaterialCardView shimmerImage;

  @NonNull
  public final MaterialCardView shimmerImage2;

  @NonNull
  public final MaterialCardView shimmerImage3;

  @NonNull
  public final TextView shimmerName;

  @NonNull
  public final TextView shimmerName2;

  @NonNull
  public final TextView shimmerName3;

  private ItemBrandShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutShimmer1, @NonNull ConstraintLayout layoutShimmer2,
      @NonNull ConstraintLayout layoutShimmer3, @NonNull MaterialCardView shimmerImage,
      @NonNull MaterialCardView shimmerImage2, @NonNull MaterialCardView shimmerImage3,
      @NonNull TextView shimmerName, @NonNull TextView shimmerName2, @NonNull TextView shimmerName3) {
    this.rootView = rootView;
    this.layoutShimmer1 = layoutShimmer1;
    this.layoutShimmer2 = layoutShimmer2;
    this.layoutShimmer3 = layoutShimmer3;
    this.shimmerImage = shimmerImage;
    this.shimmerImage2 = shimmerImage2;
    this.shimmerImage3 = shimmerImage3;
    this.shimmerName = shimmerName;
    this.shimmerName2 = shimmerName2;
    this.shimmerName3 = shimmerName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there is no attachment and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind runs on the bare inflated root; the
    // parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.item_brand_shimmer, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the method still binds the inflated view, whereas
      // inflating with attachment would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, that view's id is stored in id, and the labeled block is left on the
    // first null. The exception after the block therefore names exactly the view that was not
    // found. Lookups run in field order.
    missingId: {
      id = R.id.layout_shimmer1;
      ConstraintLayout layoutShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer1 == null) {
        break missingId;
      }

      id = R.id.layout_shimmer2;
      ConstraintLayout layoutShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer2 == null) {
        break missingId;
      }

      id = R.id.layout_shimmer3;
      ConstraintLayout layoutShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      MaterialCardView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      id = R.id.shimmer_image2;
      MaterialCardView shimmerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage2 == null) {
        break missingId;
      }

      id = R.id.shimmer_image3;
      MaterialCardView shimmerImage3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage3 == null) {
        break missingId;
      }

      id = R.id.shimmer_name;
      TextView shimmerName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerName == null) {
        break missingId;
      }

      id = R.id.shimmer_name2;
      TextView shimmerName2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerName2 == null) {
        break missingId;
      }

      id = R.id.shimmer_name3;
      TextView shimmerName3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerName3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemBrandShimmerBinding((ConstraintLayout) rootView, layoutShimmer1,
          layoutShimmer2, layoutShimmer3, shimmerImage, shimmerImage2, shimmerImage3, shimmerName,
          shimmerName2, shimmerName3);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
