/*
 * Binds the views of the item_skin_tone_colors_radio_kiosk layout to typed fields under a
 * ConstraintLayout root. Those fields are twenty radio buttons in four named families of five
 * (neutral, olive, pink, yellow), four radio groups and five text views. The inflate overloads
 * build the view tree and hand it to bind, which looks up every required view by ID and either
 * returns a fully populated binding or throws. The constructor is private and called only from
 * bind, so any instance holds non-null references to the root and all 29 child views. The binding
 * keeps no state beyond these references and attaches no listeners or selection logic.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

/**
 * Implements ViewBinding so the tree can be reached generically through getRoot. All fields are
 * final and set once in the constructor, so a binding stays tied to one inflated tree for its
 * lifetime.
 */
public final class ItemSkinToneColorsRadioKioskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because that is the type
   * bind casts the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the five neutral buttons. The Neutral, Olive, Pink and Yellow fields below follow the
   * same 1 to 5 numbering, and bind maps each to the matching
   * rb_color_test_property_skin_<family><n> ID.
   */
  @NonNull
  public final RadioButton rbColorTestPropertySkinNeutral1;

  @NonNull
  public final RadioButton rbColorTestPropertySkinNeutral2;

  @NonNull
  public final RadioButton rbColorTestPropertySkinNeutral3;

  @NonNull
  public final RadioButton rbColorTestPropertySkinNeutral4;

  @NonNull
  public final RadioButton rbColorTestPropertySkinNeutral5;

  @NonNull
  public final RadioButton rbColorTestPropertySkinOlive1;

  @NonNull
  public final RadioButton rbColorTestPropertySkinOlive2;

  @NonNull
  public final RadioButton rbColorTestPropertySkinOlive3;

  @NonNull
  public final RadioButton rbColorTestPropertySkinOlive4;

  @NonNull
  public final RadioButton rbColorTestPropertySkinOlive5;

  @NonNull
  public final RadioButton rbColorTestPropertySkinPink1;

  @NonNull
  public final RadioButton rbColorTestPropertySkinPink2;

  @NonNull
  public final RadioButton rbColorTestPropertySkinPink3;

  @NonNull
  public final RadioButton rbColorTestPropertySkinPink4;

  @NonNull
  public final RadioButton rbColorTestPropertySkinPink5;

  @NonNull
  public final RadioButton rbColorTestPropertySkinYellow1;

  @NonNull
  public final RadioButton rbColorTestPropertySkinYellow2;

  @NonNull
  public final RadioButton rbColorTestPropertySkinYellow3;

  @NonNull
  public final RadioButton rbColorTestPropertySkinYellow4;

  @NonNull
  public final RadioButton rbColorTestPropertySkinYellow5;

  /**
   * One group per family. The binding stores groups and buttons side by side without linking them,
   * so which buttons exclude each other depends on how the inflated tree nests them inside these
   * RadioGroups.
   */
  @NonNull
  public final RadioGroup rgColorTestPropertySkinNeutral;

  @NonNull
  public final RadioGroup rgColorTestPropertySkinOlive;

  @NonNull
  public final RadioGroup rgColorTestPropertySkinPink;

  @NonNull
  public final RadioGroup rgColorTestPropertySkinYellow;

  /**
   * The five text view names join the digit runs of their IDs, so tvSkinTone1719 maps to
   * tv_skin_tone_17_19 and tvSkinTone2527 to tv_skin_tone_25_27.
   */
  @NonNull
  public final TextView tvSkinTone1719;

  @NonNull
  public final TextView tvSkinTone21;

  @NonNull
  public final TextView tvSkinTone22;

  @NonNull
  public final TextView tvSkinTone23;

  @NonNull
  public final TextView tvSkinTone2527;

  /**
   * Private so that only bind builds a binding, after it has rejected every null view. The
   * arguments are positional, so a new view needs a field, a parameter, an assignment and a
   * matching lookup and argument in bind. Swapping two arguments of the same type would still
   * compile and bind the wrong view.
   */
  private ItemSkinToneColorsRadioKioskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbColorTestPropertySkinNeutral1,
      @NonNull RadioButton rbColorTestPropertySkinNeutral2,
      @NonNull RadioButton rbColorTestPropertySkinNeutral3,
      @NonNull RadioButton rbColorTestPropertySkinNeutral4,
      @NonNull RadioButton rbColorTestPropertySkinNeutral5,
      @NonNull RadioButton rbColorTestPropertySkinOlive1,
      @NonNull RadioButton rbColorTestPropertySkinOlive2,
      @NonNull RadioButton rbColorTestPropertySkinOlive3,
      @NonNull RadioButton rbColorTestPropertySkinOlive4,
      @NonNull RadioButton rbColorTestPropertySkinOlive5,
      @NonNull RadioButton rbColorTestPropertySkinPink1,
      @NonNull RadioButton rbColorTestPropertySkinPink2,
      @NonNull RadioButton rbColorTestPropertySkinPink3,
      @NonNull RadioButton rbColorTestPropertySkinPink4,
      @NonNull RadioButton rbColorTestPropertySkinPink5,
      @NonNull RadioButton rbColorTestPropertySkinYellow1,
      @NonNull RadioButton rbColorTestPropertySkinYellow2,
      @NonNull RadioButton rbColorTestPropertySkinYellow3,
      @NonNull RadioButton rbColorTestPropertySkinYellow4,
      @NonNull RadioButton rbColorTestPropertySkinYellow5,
      @NonNull RadioGroup rgColorTestPropertySkinNeutral,
      @NonNull RadioGroup rgColorTestPropertySkinOlive,
      @NonNull RadioGroup rgColorTestPropertySkinPink,
      @NonNull RadioGroup rgColorTestPropertySkinYellow,
      @NonNull TextView tvSkinTone1719, @NonNull TextView tvSkinTone21,
      @NonNull TextView tvSkinTone22, @NonNull TextView tvSkinTone23,
      @NonNull TextView tvSkinTone2527) {
    this.rootView = rootView;
    this.rbColorTestPropertySkinNeutral1 = rbColorTestPropertySkinNeutral1;
    this.rbColorTestPropertySkinNeutral2 = rbColorTestPropertySkinNeutral2;
    this.rbColorTestPropertySkinNeutral3 = rbColorTestPropertySkinNeutral3;
    this.rbColorTestPropertySkinNeutral4 = rbColorTestPropertySkinNeutral4;
    this.rbColorTestPropertySkinNeutral5 = rbColorTestPropertySkinNeutral5;
    this.rbColorTestPropertySkinOlive1 = rbColorTestPropertySkinOlive1;
    this.rbColorTestPropertySkinOlive2 = rbColorTestPropertySkinOlive2;
    this.rbColorTestPropertySkinOlive3 = rbColorTestPropertySkinOlive3;
    this.rbColorTestPropertySkinOlive4 = rbColorTestPropertySkinOlive4;
    this.rbColorTestPropertySkinOlive5 = rbColorTestPropertySkinOlive5;
    this.rbColorTestPropertySkinPink1 = rbColorTestPropertySkinPink1;
    this.rbColorTestPropertySkinPink2 = rbColorTestPropertySkinPink2;
    this.rbColorTestPropertySkinPink3 = rbColorTestPropertySkinPink3;
    this.rbColorTestPropertySkinPink4 = rbColorTestPropertySkinPink4;
    this.rbColorTestPropertySkinPink5 = rbColorTestPropertySkinPink5;
    this.rbColorTestPropertySkinYellow1 = rbColorTestPropertySkinYellow1;
    this.rbColorTestPropertySkinYellow2 = rbColorTestPropertySkinYellow2;
    this.rbColorTestPropertySkinYellow3 = rbColorTestPropertySkinYellow3;
    this.rbColorTestPropertySkinYellow4 = rbColorTestPropertySkinYellow4;
    this.rbColorTestPropertySkinYellow5 = rbColorTestPropertySkinYellow5;
    this.rgColorTestPropertySkinNeutral = rgColorTestPropertySkinNeutral;
    this.rgColorTestPropertySkinOlive = rgColorTestPropertySkinOlive;
    this.rgColorTestPropertySkinPink = rgColorTestPropertySkinPink;
    this.rgColorTestPropertySkinYellow = rgColorTestPropertySkinYellow;
    this.tvSkinTone1719 = tvSkinTone1719;
    this.tvSkinTone21 = tvSkinTone21;
    this.tvSkinTone22 = tvSkinTone22;
    this.tvSkinTone23 = tvSkinTone23;
    this.tvSkinTone2527 = tvSkinTone2527;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, for example for
   * Activity.setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemSkinToneColorsRadioKioskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When
   * false, parent may be null and only shapes inflation.
   */
  @NonNull
  public static ItemSkinToneColorsRadioKioskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. A given parent still supplies LayoutParams for the root,
    // and inflate returns the layout's own top view rather than the parent, which bind needs for
    // its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.item_skin_tone_colors_radio_kiosk, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation has the same effect as attachToRoot true, while root
      // keeps pointing at the layout's top view.
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. Otherwise every lookup may succeed and
   * the cast before the constructor call still throws ClassCastException.
   */
  @NonNull
  public static ItemSkinToneColorsRadioKioskBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was not found.
    int id;
    // The labelled block is the single failure exit: each null check breaks out of it, and only
    // the return at its end leaves the method normally.
    missingId: {
      // Each lookup sets id before searching, so the error reports the first missing view in this
      // fixed order. For example, if olive2 and pink4 are both absent, the first six lookups
      // succeed, the seventh breaks, and only olive2 is named.
      id = R.id.rb_color_test_property_skin_neutral1;
      // ViewBindings.findChildViewById searches the views under rootView and returns null, rather
      // than throwing, when no view carries the ID.
      RadioButton rbColorTestPropertySkinNeutral1 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinNeutral1 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_neutral2;
      RadioButton rbColorTestPropertySkinNeutral2 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinNeutral2 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_neutral3;
      RadioButton rbColorTestPropertySkinNeutral3 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinNeutral3 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_neutral4;
      RadioButton rbColorTestPropertySkinNeutral4 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinNeutral4 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_neutral5;
      RadioButton rbColorTestPropertySkinNeutral5 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinNeutral5 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_olive1;
      RadioButton rbColorTestPropertySkinOlive1 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinOlive1 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_olive2;
      RadioButton rbColorTestPropertySkinOlive2 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinOlive2 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_olive3;
      RadioButton rbColorTestPropertySkinOlive3 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinOlive3 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_olive4;
      RadioButton rbColorTestPropertySkinOlive4 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinOlive4 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_olive5;
      RadioButton rbColorTestPropertySkinOlive5 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinOlive5 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_pink1;
      RadioButton rbColorTestPropertySkinPink1 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinPink1 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_pink2;
      RadioButton rbColorTestPropertySkinPink2 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinPink2 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_pink3;
      RadioButton rbColorTestPropertySkinPink3 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinPink3 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_pink4;
      RadioButton rbColorTestPropertySkinPink4 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinPink4 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_pink5;
      RadioButton rbColorTestPropertySkinPink5 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinPink5 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_yellow1;
      RadioButton rbColorTestPropertySkinYellow1 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinYellow1 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_yellow2;
      RadioButton rbColorTestPropertySkinYellow2 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinYellow2 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_yellow3;
      RadioButton rbColorTestPropertySkinYellow3 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinYellow3 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_yellow4;
      RadioButton rbColorTestPropertySkinYellow4 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinYellow4 == null) {
        break missingId;
      }

      id = R.id.rb_color_test_property_skin_yellow5;
      RadioButton rbColorTestPropertySkinYellow5 = ViewBindings.findChildViewById(rootView, id);
      if (rbColorTestPropertySkinYellow5 == null) {
        break missingId;
      }

      // The groups are looked up only after all twenty buttons, so a missing button is reported
      // ahead of a missing group.
      id = R.id.rg_color_test_property_skin_neutral;
      RadioGroup rgColorTestPropertySkinNeutral = ViewBindings.findChildViewById(rootView, id);
      if (rgColorTestPropertySkinNeutral == null) {
        break missingId;
      }

      id = R.id.rg_color_test_property_skin_olive;
      RadioGroup rgColorTestPropertySkinOlive = ViewBindings.findChildViewById(rootView, id);
      if (rgColorTestPropertySkinOlive == null) {
        break missingId;
      }

      id = R.id.rg_color_test_property_skin_pink;
      RadioGroup rgColorTestPropertySkinPink = ViewBindings.findChildViewById(rootView, id);
      if (rgColorTestPropertySkinPink == null) {
        break missingId;
      }

      id = R.id.rg_color_test_property_skin_yellow;
      RadioGroup rgColorTestPropertySkinYellow = ViewBindings.findChildViewById(rootView, id);
      if (rgColorTestPropertySkinYellow == null) {
        break missingId;
      }

      id = R.id.tv_skin_tone_17_19;
      TextView tvSkinTone1719 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTone1719 == null) {
        break missingId;
      }

      id = R.id.tv_skin_tone_21;
      TextView tvSkinTone21 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTone21 == null) {
        break missingId;
      }

      id = R.id.tv_skin_tone_22;
      TextView tvSkinTone22 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTone22 == null) {
        break missingId;
      }

      id = R.id.tv_skin_tone_23;
      TextView tvSkinTone23 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTone23 == null) {
        break missingId;
      }

      id = R.id.tv_skin_tone_25_27;
      TextView tvSkinTone2527 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTone2527 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The argument order here must match the
      // constructor's parameter order exactly.
      return new ItemSkinToneColorsRadioKioskBinding((ConstraintLayout) rootView,
          rbColorTestPropertySkinNeutral1, rbColorTestPropertySkinNeutral2,
          rbColorTestPropertySkinNeutral3, rbColorTestPropertySkinNeutral4,
          rbColorTestPropertySkinNeutral5, rbColorTestPropertySkinOlive1,
          rbColorTestPropertySkinOlive2, rbColorTestPropertySkinOlive3,
          rbColorTestPropertySkinOlive4, rbColorTestPropertySkinOlive5,
          rbColorTestPropertySkinPink1, rbColorTestPropertySkinPink2,
          rbColorTestPropertySkinPink3, rbColorTestPropertySkinPink4,
          rbColorTestPropertySkinPink5, rbColorTestPropertySkinYellow1,
          rbColorTestPropertySkinYellow2, rbColorTestPropertySkinYellow3,
          rbColorTestPropertySkinYellow4, rbColorTestPropertySkinYellow5,
          rgColorTestPropertySkinNeutral, rgColorTestPropertySkinOlive,
          rgColorTestPropertySkinPink, rgColorTestPropertySkinYellow, tvSkinTone1719, tvSkinTone21,
          tvSkinTone22, tvSkinTone23, tvSkinTone2527);
    }
    // Converts the numeric ID into its full resource name with getResourceName, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time means a layout lacking any required view is caught immediately,
    // not later on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
