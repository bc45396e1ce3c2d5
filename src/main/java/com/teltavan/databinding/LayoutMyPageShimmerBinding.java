/*
 * Holds references to eight child views of a ConstraintLayout root, each found by id when the
 * binding is created. inflate builds the layout and hands the root to bind. bind looks up each id
 * in turn and fails on the first one that is absent, so a binding object exists only when all
 * eight views are present.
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

public final class LayoutMyPageShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View shimmer7;

  @NonNull
  public final View shimmer8;

  private LayoutMyPageShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View shimmer1,
      @NonNull View shimmer2, @NonNull View shimmer3, @NonNull View shimmer4,
      @NonNull View shimmer5, @NonNull View shimmer6, @NonNull View shimmer7,
      @NonNull View shimmer8) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
    this.shimmer6 = shimmer6;
    this.shimmer7 = shimmer7;
    this.shimmer8 = shimmer8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view itself, so the object returned always wraps the
   * layout's own root. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutMyPageShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_page_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block is left by break on the first lookup that returns null, with id still
   * holding that view's id. Example: if shimmer1 to shimmer3 are found and shimmer4 is not, lookup
   * stops there and the exception message names shimmer4's resource.
   */
  @NonNull
  public static LayoutMyPageShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      View shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      id = R.id.shimmer5;
      View shimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer5 == null) {
        break missingId;
      }

      id = R.id.shimmer6;
      View shimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer6 == null) {
        break missingId;
      }

      id = R.id.shimmer7;
      View shimmer7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer7 == null) {
        break missingId;
      }

      id = R.id.shimmer8;
      View shimmer8 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer8 == null) {
        break missingId;
      }

      // Casting the root means a non-ConstraintLayout root throws ClassCastException even when all
      // eight ids are found.
      return new LayoutMyPageShimmerBinding((ConstraintLayout) rootView, shimmer1, shimmer2,
          shimmer3, shimmer4, shimmer5, shimmer6, shimmer7, shimmer8);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
