/*
 * Binds an inflated colour-palette result layout, rooted in a ConstraintLayout, to fourteen
 * required child views. These are two groups of five ShapeableImageViews, named basic and best,
 * plus four TextViews. The inflate overloads create the tree and hand its root to bind, which
 * resolves every child by ID in a fixed order. Only when all fourteen are present does bind build
 * the binding through the private constructor, so a returned instance never holds a null field.
 * The first absent view stops the lookup and surfaces as a NullPointerException carrying its
 * resource name.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutBthebResultColorPaletteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * First of five image views in the basic group; bind resolves basic1 to basic5 before any other
   * child.
   */
  public final ShapeableImageView ivColorPaletteBasic1;

  public final ShapeableImageView ivColorPaletteBasic2;

  public final ShapeableImageView ivColorPaletteBasic3;

  public final ShapeableImageView ivColorPaletteBasic4;

  public final ShapeableImageView ivColorPaletteBasic5;

  /**
   * First of five image views in the best group, looked up only after all five basic ones were
   * found.
   */
  public final ShapeableImageView ivColorPaletteBest1;

  public final ShapeableImageView ivColorPaletteBest2;

  public final ShapeableImageView ivColorPaletteBest3;

  public final ShapeableImageView ivColorPaletteBest4;

  public final ShapeableImageView ivColorPaletteBest5;

  /**
   * The four text views are resolved last, in the order basic title, best title, text, title.
   */
  public final TextView tvColorPaletteBasicTitle;

  public final TextView tvColorPaletteBestTitle;

  public final TextView tvColorPaletteText;

  public final TextView tvColorPaletteTitle;

  /**
   * Private, and called only from bind once every lookup has returned non-null, so each argument
   * is a real view.
   */
  private LayoutBthebResultColorPaletteBinding(ConstraintLayout rootView,
      ShapeableImageView ivColorPaletteBasic1, ShapeableImageView ivColorPaletteBasic2,
      ShapeableImageView ivColorPaletteBasic3, ShapeableImageView ivColorPaletteBasic4,
      ShapeableImageView ivColorPaletteBasic5, ShapeableImageView ivColorPaletteBest1,
      ShapeableImageView ivColorPaletteBest2, ShapeableImageView ivColorPaletteBest3,
      ShapeableImageView ivColorPaletteBest4, ShapeableImageView ivColorPaletteBest5,
      TextView tvColorPaletteBasicTitle, TextView tvColorPaletteBestTitle,
      TextView tvColorPaletteText, TextView tvColorPaletteTitle) {
    this.rootView = rootView;
    this.ivColorPaletteBasic1 = ivColorPaletteBasic1;
    this.ivColorPaletteBasic2 = ivColorPaletteBasic2;
    this.ivColorPaletteBasic3 = ivColorPaletteBasic3;
    this.ivColorPaletteBasic4 = ivColorPaletteBasic4;
    this.ivColorPaletteBasic5 = ivColorPaletteBasic5;
    this.ivColorPaletteBest1 = ivColorPaletteBest1;
    this.ivColorPaletteBest2 = ivColorPaletteBest2;
    this.ivColorPaletteBest3 = ivColorPaletteBest3;
    this.ivColorPaletteBest4 = ivColorPaletteBest4;
    this.ivColorPaletteBest5 = ivColorPaletteBest5;
    this.tvColorPaletteBasicTitle = tvColorPaletteBasicTitle;
    this.tvColorPaletteBestTitle = tvColorPaletteBestTitle;
    this.tvColorPaletteText = tvColorPaletteText;
    this.tvColorPaletteTitle = tvColorPaletteTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBthebResultColorPaletteBinding inflate(LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static LayoutBthebResultColorPaletteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned View is the layout root that bind expects; it is
    // then attached manually when attachToParent is true, and a null parent in that case throws
    // from addView.
    View root = inflater.inflate(R.layout.layout_btheb_result_color_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBthebResultColorPaletteBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and a null result breaks out of the block at once. If several
      // views are absent, only the first one reached is reported. For example, with basic3 and
      // best1 both missing, the break happens at basic3, best1 is never looked up, and the message
      // names iv_color_palette_basic3.
      id = R.id.iv_color_palette_basic1;
      ShapeableImageView ivColorPaletteBasic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBasic1 == null) {
        break missingId;
      }

      id = R.id.iv_color_palette_basic2;
      ShapeableImageView ivColorPaletteBasic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBasic2 == null) {
        break missingId;
      }

      id = R.id.iv_color_palette_basic3;
      ShapeableImageView ivColorPaletteBasic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBasic3 == null) {
        break missingId;
      }

      id = R.id.iv_color_palette_basic4;
      ShapeableImageView ivColorPaletteBasic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBasic4 == null) {
        break missingId;
      }

      id = R.id.iv_color_palette_basic5;
      ShapeableImageView ivColorPaletteBasic5 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBasic5 == null) {
        break missingId;
      }

      id = R.id.iv_color_palette_best1;
      ShapeableImageView ivColorPaletteBest1 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBest1 == null) {
        break missingId;
      }

      id = R.id.iv_color_palette_best2;
      ShapeableImageView ivColorPaletteBest2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBest2 == null) {
        break missingId;
      }

      id = R.id.iv_color_palette_best3;
      ShapeableImageView ivColorPaletteBest3 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBest3 == null) {
        break missingId;
      }

      id = R.id.iv_color_palette_best4;
      ShapeableImageView ivColorPaletteBest4 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBest4 == null) {
        break missingId;
      }

      id = R.id.iv_color_palette_best5;
      ShapeableImageView ivColorPaletteBest5 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPaletteBest5 == null) {
        break missingId;
      }

      id = R.id.tv_color_palette_basic_title;
      TextView tvColorPaletteBasicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPaletteBasicTitle == null) {
        break missingId;
      }

      id = R.id.tv_color_palette_best_title;
      TextView tvColorPaletteBestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPaletteBestTitle == null) {
        break missingId;
      }

      id = R.id.tv_color_palette_text;
      TextView tvColorPaletteText = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPaletteText == null) {
        break missingId;
      }

      id = R.id.tv_color_palette_title;
      TextView tvColorPaletteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPaletteTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast to ConstraintLayout runs last,
      // so a root of another type with every child present throws ClassCastException instead of
      // the missing-view error.
      return new LayoutBthebResultColorPaletteBinding((ConstraintLayout) rootView,
          ivColorPaletteBasic1, ivColorPaletteBasic2, ivColorPaletteBasic3, ivColorPaletteBasic4,
          ivColorPaletteBasic5, ivColorPaletteBest1, ivColorPaletteBest2, ivColorPaletteBest3,
          ivColorPaletteBest4, ivColorPaletteBest5, tvColorPaletteBasicTitle,
          tvColorPaletteBestTitle, tvColorPaletteText, tvColorPaletteTitle);
    }
    // Reached only through a break, so id still holds the first missing view. getResourceName
    // returns the package:type/entry form, such as a name ending in id/tv_color_palette_title when
    // that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
