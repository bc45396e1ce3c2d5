/*
 * Binds an inflated style result layout, rooted in a ConstraintLayout, to twelve required views:
 * three ChipGroups, one RecyclerView and eight TextViews. The inflate overloads build the tree
 * detached and hand its root to bind. bind resolves each child by ID in a fixed order and
 * constructs the binding only when all twelve were found. A missing view ends the lookup at once
 * and is reported as a NullPointerException naming that resource, so a returned binding never
 * holds a null field.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.chip.ChipGroup;

public final class LayoutBthebResultStyleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * First of three ChipGroups, which bind resolves in the order accessory, colour, hair.
   */
  public final ChipGroup chipsAccessory;

  public final ChipGroup chipsColor;

  public final ChipGroup chipsHair;

  /**
   * The only list view in this binding; the binding sets no adapter or layout manager on it.
   */
  public final RecyclerView rvCoordination;

  /**
   * The eight text views are looked up after the chip groups and the list, in the order their
   * fields are declared.
   */
  public final TextView tvStyleAccessoryTitle;

  public final TextView tvStyleColorTitle;

  public final TextView tvStyleCoordinationTitle;

  public final TextView tvStyleHairTitle;

  public final TextView tvStyleRecommend;

  public final TextView tvStyleText;

  public final TextView tvStyleTitle;

  public final TextView tvStyleUnrecommend;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private LayoutBthebResultStyleBinding(ConstraintLayout rootView, ChipGroup chipsAccessory,
      ChipGroup chipsColor, ChipGroup chipsHair, RecyclerView rvCoordination,
      TextView tvStyleAccessoryTitle, TextView tvStyleColorTitle,
      TextView tvStyleCoordinationTitle, TextView tvStyleHairTitle, TextView tvStyleRecommend,
      TextView tvStyleText, TextView tvStyleTitle, TextView tvStyleUnrecommend) {
    this.rootView = rootView;
    this.chipsAccessory = chipsAccessory;
    this.chipsColor = chipsColor;
    this.chipsHair = chipsHair;
    this.rvCoordination = rvCoordination;
    this.tvStyleAccessoryTitle = tvStyleAccessoryTitle;
    this.tvStyleColorTitle = tvStyleColorTitle;
    this.tvStyleCoordinationTitle = tvStyleCoordinationTitle;
    this.tvStyleHairTitle = tvStyleHairTitle;
    this.tvStyleRecommend = tvStyleRecommend;
    this.tvStyleText = tvStyleText;
    this.tvStyleTitle = tvStyleTitle;
    this.tvStyleUnrecommend = tvStyleUnrecommend;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBthebResultStyleBinding inflate(LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutBthebResultStyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached makes the returned View the layout's own root, which bind expects;
    // attaching happens by hand below, and a null parent with attachToParent true throws from
    // addView.
    View root = inflater.inflate(R.layout.layout_btheb_result_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBthebResultStyleBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the error, because the first null stops the search. For example, if
      // chips_hair and tv_style_text are both absent, the break at chips_hair means the message
      // names chips_hair and tv_style_text is never looked up.
      id = R.id.chips_accessory;
      ChipGroup chipsAccessory = ViewBindings.findChildViewById(rootView, id);
      if (chipsAccessory == null) {
        break missingId;
      }

      id = R.id.chips_color;
      ChipGroup chipsColor = ViewBindings.findChildViewById(rootView, id);
      if (chipsColor == null) {
        break missingId;
      }

      id = R.id.chips_hair;
      ChipGroup chipsHair = ViewBindings.findChildViewById(rootView, id);
      if (chipsHair == null) {
        break missingId;
      }

      id = R.id.rv_coordination;
      RecyclerView rvCoordination = ViewBindings.findChildViewById(rootView, id);
      if (rvCoordination == null) {
        break missingId;
      }

      id = R.id.tv_style_accessory_title;
      TextView tvStyleAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_color_title;
      TextView tvStyleColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_coordination_title;
      TextView tvStyleCoordinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleCoordinationTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_hair_title;
      TextView tvStyleHairTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleHairTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_recommend;
      TextView tvStyleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleRecommend == null) {
        break missingId;
      }

      id = R.id.tv_style_text;
      TextView tvStyleText = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleText == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_unrecommend;
      TextView tvStyleUnrecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleUnrecommend == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another type with all children
      // present throws ClassCastException rather than the missing-view error.
      return new LayoutBthebResultStyleBinding((ConstraintLayout) rootView, chipsAccessory,
          chipsColor, chipsHair, rvCoordination, tvStyleAccessoryTitle, tvStyleColorTitle,
          tvStyleCoordinationTitle, tvStyleHairTitle, tvStyleRecommend, tvStyleText, tvStyleTitle,
          tvStyleUnrecommend);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into the
    // package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
