/*
 * Inflates and binds the shimmer placeholder layout for a magazine item. It locates two thumbnail
 * images and four plain views under the root and keeps them in final fields. Both inflate
 * overloads end in bind, the only place the lookups happen, so a layout missing any of the six ids
 * fails at creation rather than on first use. The top view of the layout must be a
 * ConstraintLayout, because bind casts it.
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

public final class ItemMagazineShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivMagazineThumbnailShimmer1;

  @NonNull
  public final ShapeableImageView ivMagazineThumbnailShimmer2;

  @NonNull
  public final View viewMagazineTitleShimmer1;

  @NonNull
  public final View viewMagazineTitleShimmer2;

  @NonNull
  public final View viewMagazineViewsShimmer1;

  @NonNull
  public final View viewMagazineViewsShimmer2;

  private ItemMagazineShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMagazineThumbnailShimmer1,
      @NonNull ShapeableImageView ivMagazineThumbnailShimmer2,
      @NonNull View viewMagazineTitleShimmer1, @NonNull View viewMagazineTitleShimmer2,
      @NonNull View viewMagazineViewsShimmer1, @NonNull View viewMagazineViewsShimmer2) {
    this.rootView = rootView;
    this.ivMagazineThumbnailShimmer1 = ivMagazineThumbnailShimmer1;
    this.ivMagazineThumbnailShimmer2 = ivMagazineThumbnailShimmer2;
    this.viewMagazineTitleShimmer1 = viewMagazineTitleShimmer1;
    this.viewMagazineTitleShimmer2 = viewMagazineTitleShimmer2;
    this.viewMagazineViewsShimmer1 = viewMagazineViewsShimmer1;
    this.viewMagazineViewsShimmer2 = viewMagazineViewsShimmer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagazineShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagazineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot false so the returned view is the layout's own top view and
    // not the parent. The parent still lets the XML layout params be built for it, and attaching
    // happens by hand afterwards.
    View root = inflater.inflate(R.layout.item_magazine_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagazineShimmerBinding bind(@NonNull View rootView) {
    // Records the id being searched, so that after a failed lookup it still names the view that
    // was missing.
    int id;
    // A null lookup breaks out of this labeled block, and that is the only way to leave it without
    // returning. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.iv_magazine_thumbnail_shimmer1;
      // findChildViewById searches the views under rootView, so a view with this id placed
      // elsewhere in the window is not found.
      ShapeableImageView ivMagazineThumbnailShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagazineThumbnailShimmer1 == null) {
        break missingId;
      }

      id = R.id.iv_magazine_thumbnail_shimmer2;
      ShapeableImageView ivMagazineThumbnailShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagazineThumbnailShimmer2 == null) {
        break missingId;
      }

      id = R.id.view_magazine_title_shimmer1;
      View viewMagazineTitleShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMagazineTitleShimmer1 == null) {
        break missingId;
      }

      id = R.id.view_magazine_title_shimmer2;
      View viewMagazineTitleShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMagazineTitleShimmer2 == null) {
        break missingId;
      }

      id = R.id.view_magazine_views_shimmer1;
      View viewMagazineViewsShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMagazineViewsShimmer1 == null) {
        break missingId;
      }

      id = R.id.view_magazine_views_shimmer2;
      View viewMagazineViewsShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMagazineViewsShimmer2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. If the inflated top view is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new ItemMagazineShimmerBinding((ConstraintLayout) rootView,
          ivMagazineThumbnailShimmer1, ivMagazineThumbnailShimmer2, viewMagazineTitleShimmer1,
          viewMagazineTitleShimmer2, viewMagazineViewsShimmer1, viewMagazineViewsShimmer2);
    }
    // getResourceName returns the full resource name. If the second thumbnail is absent, for
    // example, the message ends in id/iv_magazine_thumbnail_shimmer2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
