/*
 * Turns the item_skin_tone_colors_radio layout into a typed holder of its views. inflate builds
 * the view tree from the layout and hands the root to bind. bind then finds twenty radio buttons,
 * four radio groups and five text views by id, always in the same fixed order. The first lookup
 * that finds nothing stops the search and raises an exception naming that view's resource id, so a
 * caller gets either a fully populated instance or none. No state is shared between calls, and
 * each instance holds only the views found when it was built.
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
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind or the inflate methods. Each view field therefore refers to a view that existed beneath the
 * root when bind ran.
 */
public final class ItemSkinToneColorsRadioBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the supplied view to ConstraintLayout,
   * so a root of another type fails with a ClassCastException, but only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twenty radio buttons form four sets of five, Neutral, Olive, Pink and Yellow, numbered 1
   * to 5. bind finds them in that order, so when several are missing the exception names the first
   * one in the sequence. For example, a missing Olive2 is reported even if Pink4 is also absent.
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
   * There is one radio group per set, and bind looks them up only after all twenty buttons are
   * found. Each is checked by its own id, and bind does not verify which group a button sits in.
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
   * These five text views are the last views bind looks up. Their absence is reported only when
   * every button and group was found.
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

  private ItemSkinToneColorsRadioBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull RadioGroup rgColorTestPropertySkinOlive, @NonNull RadioGroup rgColorTestPropertySkinPink,
      @NonNull RadioGroup rgColorTestPropertySkinYellow, @NonNull TextView tvSkinTone1719,
      @NonNull TextView tvSkinTone21, @NonNull TextView tvSkinTone22, @NonNull TextView tvSkinTone23,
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
   * Returns the same root view that bind received, which fulfils the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, layout params declared on the
   * layout's root element are not applied by the inflater.
   */
  @NonNull
  public static ItemSkinToneColorsRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then runs bind. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemSkinToneColorsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater is told never to attach, and parent is used
    // only to generate layout params for the root. Because of this, the returned view is always
    // the layout's own root rather than the parent, and that root is what bind needs to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_skin_tone_colors_radio, parent, false);
    // Attachment is done here, after inflation, so the root is added to parent exactly once. It
    // also ensures the root, not the parent, is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing from the layout, bind's exception propagates from here. By then the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. All twenty-nine children must be found beneath
   * rootView. Otherwise a NullPointerException naming the missing id is thrown and no instance is
   * returned.
   */
  @NonNull
  public static ItemSkinToneColorsRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup a single exit. A break jumps past the return to
    // the error code, with id still holding the resource id of the view that was not found. A full
    // pass returns from inside the block and never reaches the error code.
    missingId: {
      id = R.id.rb_color_test_property_skin_neutral1;
      // findChildViewById searches beneath rootView and yields null when no child has the id. Its
      // generic result is assigned straight to the declared type, so a view that has this id but a
      // different class fails with a ClassCastException instead of the missing-view error.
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

      // Group lookups follow the buttons. For example, if all twenty buttons exist but the Olive
      // group does not, id holds rg_color_test_property_skin_olive when the break fires.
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

      // The text views come last, so a layout missing only one of them still passes twenty-four
      // successful lookups before failing.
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

      // Reached only when all twenty-nine lookups returned non-null views. This cast is the only
      // place the root's own type is checked.
      return new ItemSkinToneColorsRadioBinding((ConstraintLayout) rootView,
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
          rgColorTestPropertySkinNeutral, rgColorTestPropertySkinOlive, rgColorTestPropertySkinPink,
          rgColorTestPropertySkinYellow, tvSkinTone1719, tvSkinTone21, tvSkinTone22, tvSkinTone23,
          tvSkinTone2527);
    }
    // Runs only after a break. getResourceName turns the stored int id into its full
    // package:type/entry name, so the message identifies the view in the layout instead of showing
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required, non-null view is absent from the layout. The
    // caller never receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
