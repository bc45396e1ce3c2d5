/*
 * Holds typed references to the item_home_beauty_shimmer layout's root ConstraintLayout and five
 * children: one plain View, two ImageViews, an inner ConstraintLayout and a
 * CircularProgressIndicator. The inflate overloads inflate that layout detached, attach it when
 * asked, then call bind. bind looks up each child in a fixed order and either returns the holder
 * or throws naming the first absent child.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemHomeBeautyShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view type under this ID.
   */
  @NonNull
  public final View iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ConstraintLayout layoutHomeBeautyGoodsDetail;

  @NonNull
  public final CircularProgressIndicator progressHomeBeautyMatchRate;

  /**
   * Only bind calls this constructor, after all five lookups succeed.
   */
  private ItemHomeBeautyShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ConstraintLayout layoutHomeBeautyGoodsDetail,
      @NonNull CircularProgressIndicator progressHomeBeautyMatchRate) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.layoutHomeBeautyGoodsDetail = layoutHomeBeautyGoodsDetail;
    this.progressHomeBeautyMatchRate = progressHomeBeautyMatchRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBeautyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBeautyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root itself; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_home_beauty_shimmer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBeautyShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_1;
      // findChildViewById is generic and takes its return type from the assignment, so a child
      // whose class does not match the declared field type throws ClassCastException at that
      // assignment.
      View iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.layout_home_beauty_goods_detail;
      // The inner layout is found by ID inside rootView, not assumed to be a direct child.
      ConstraintLayout layoutHomeBeautyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBeautyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.progress_home_beauty_match_rate;
      CircularProgressIndicator progressHomeBeautyMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (progressHomeBeautyMatchRate == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemHomeBeautyShimmerBinding((ConstraintLayout) rootView, iv1, iv2, iv3,
          layoutHomeBeautyGoodsDetail, progressHomeBeautyMatchRate);
    }
    // The message carries the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
