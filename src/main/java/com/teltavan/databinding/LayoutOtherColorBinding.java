/*
 * Holds direct references to the four required child views of layout_other_color and to its
 * ConstraintLayout root, with no variables and no rebinding. Both inflate overloads end in bind.
 * bind looks up each child by id and builds the holder only when all four are found; otherwise it
 * throws.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class LayoutOtherColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final MaterialDivider dividerOtherColor;

  @NonNull
  public final RecyclerView rvGoodsSimilar;

  @NonNull
  public final TextView tvTitle;

  private LayoutOtherColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMore, @NonNull MaterialDivider dividerOtherColor,
      @NonNull RecyclerView rvGoodsSimilar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.dividerOtherColor = dividerOtherColor;
    this.rvGoodsSimilar = rvGoodsSimilar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is done separately below.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_other_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherColorBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // Children are checked in a fixed order. The first missing one breaks out of this labeled
    // block, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.divider_other_color;
      MaterialDivider dividerOtherColor = ViewBindings.findChildViewById(rootView, id);
      if (dividerOtherColor == null) {
        break missingId;
      }

      id = R.id.rv_goods_similar;
      RecyclerView rvGoodsSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsSimilar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutOtherColorBinding((ConstraintLayout) rootView, btnMore, dividerOtherColor,
          rvGoodsSimilar, tvTitle);
    }
    // getResourceName turns the numeric id of the missing view into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
