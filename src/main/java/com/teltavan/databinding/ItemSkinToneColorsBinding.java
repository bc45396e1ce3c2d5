/*
 * Binds the item_skin_tone_colors layout to typed fields so callers can reach its views without
 * repeated id lookups. The entry points are two inflate overloads and bind. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout, optionally adds it to a
 * parent and passes the root to bind. bind looks up four container layouts, twenty MaterialButtons
 * and five TextViews by id and hands them to the private constructor. Every field is final and set
 * once there, so a binding never changes after bind returns.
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
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, directly or through inflate, so a binding exists only when every
 * listed view was found.
 */
public final class ItemSkinToneColorsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot so the ViewBinding
   * contract is met.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four layout fields hold the neutral, olive, pink and yellow groups, each a
   * ConstraintLayout found under the root.
   */
  @NonNull
  public final ConstraintLayout layoutNeutral;

  @NonNull
  public final ConstraintLayout layoutOlive;

  @NonNull
  public final ConstraintLayout layoutPink;

  @NonNull
  public final ConstraintLayout layoutYellow;

  /**
   * The twenty tone buttons follow one scheme: four groups (neutral, olive, pink, yellow) times
   * five suffixes (1719, 21, 22, 23, 2527), each matching an id such as tone_neutral_17_19.
   */
  @NonNull
  public final MaterialButton toneNeutral1719;

  @NonNull
  public final MaterialButton toneNeutral21;

  @NonNull
  public final MaterialButton toneNeutral22;

  @NonNull
  public final MaterialButton toneNeutral23;

  @NonNull
  public final MaterialButton toneNeutral2527;

  @NonNull
  public final MaterialButton toneOlive1719;

  @NonNull
  public final MaterialButton toneOlive21;

  @NonNull
  public final MaterialButton toneOlive22;

  @NonNull
  public final MaterialButton toneOlive23;

  @NonNull
  public final MaterialButton toneOlive2527;

  @NonNull
  public final MaterialButton tonePink1719;

  @NonNull
  public final MaterialButton tonePink21;

  @NonNull
  public final MaterialButton tonePink22;

  @NonNull
  public final MaterialButton tonePink23;

  @NonNull
  public final MaterialButton tonePink2527;

  @NonNull
  public final MaterialButton toneYellow1719;

  @NonNull
  public final MaterialButton toneYellow21;

  @NonNull
  public final MaterialButton toneYellow22;

  @NonNull
  public final MaterialButton toneYellow23;

  @NonNull
  public final MaterialButton toneYellow2527;

  /**
   * The five text views use the same five suffixes as the buttons, with one view per suffix rather
   * than one per group.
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
   * Takes all found views in the same order bind looks them up; the parameter list and the call in
   * bind must change together when the layout gains or loses a view.
   */
  private ItemSkinToneColorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNeutral, @NonNull ConstraintLayout layoutOlive,
      @NonNull ConstraintLayout layoutPink, @NonNull ConstraintLayout layoutYellow,
      @NonNull MaterialButton toneNeutral1719, @NonNull MaterialButton toneNeutral21,
      @NonNull MaterialButton toneNeutral22, @NonNull MaterialButton toneNeutral23,
      @NonNull MaterialButton toneNeutral2527, @NonNull MaterialButton toneOlive1719,
      @NonNull MaterialButton toneOlive21, @NonNull MaterialButton toneOlive22,
      @NonNull MaterialButton toneOlive23, @NonNull MaterialButton toneOlive2527,
      @NonNull MaterialButton tonePink1719, @NonNull MaterialButton tonePink21,
      @NonNull MaterialButton tonePink22, @NonNull MaterialButton tonePink23,
      @NonNull MaterialButton tonePink2527, @NonNull MaterialButton toneYellow1719,
      @NonNull MaterialButton toneYellow21, @NonNull MaterialButton toneYellow22,
      @NonNull MaterialButton toneYellow23, @NonNull MaterialButton toneYellow2527,
      @NonNull TextView tvSkinTone1719, @NonNull TextView tvSkinTone21,
      @NonNull TextView tvSkinTone22, @NonNull TextView tvSkinTone23,
      @NonNull TextView tvSkinTone2527) {
    this.rootView = rootView;
    this.layoutNeutral = layoutNeutral;
    this.layoutOlive = layoutOlive;
    this.layoutPink = layoutPink;
    this.layoutYellow = layoutYellow;
    this.toneNeutral1719 = toneNeutral1719;
    this.toneNeutral21 = toneNeutral21;
    this.toneNeutral22 = toneNeutral22;
    this.toneNeutral23 = toneNeutral23;
    this.toneNeutral2527 = toneNeutral2527;
    this.toneOlive1719 = toneOlive1719;
    this.toneOlive21 = toneOlive21;
    this.toneOlive22 = toneOlive22;
    this.toneOlive23 = toneOlive23;
    this.toneOlive2527 = toneOlive2527;
    this.tonePink1719 = tonePink1719;
    this.tonePink21 = tonePink21;
    this.tonePink22 = tonePink22;
    this.tonePink23 = tonePink23;
    this.tonePink2527 = tonePink2527;
    this.toneYellow1719 = toneYellow1719;
    this.toneYellow21 = toneYellow21;
    this.toneYellow22 = toneYellow22;
    this.toneYellow23 = toneYellow23;
    this.toneYellow2527 = toneYellow2527;
    this.tvSkinTone1719 = tvSkinTone1719;
    this.tvSkinTone21 = tvSkinTone21;
    this.tvSkinTone22 = tvSkinTone22;
    this.tvSkinTone23 = tvSkinTone23;
    this.tvSkinTone2527 = tvSkinTone2527;
  }

  /**
   * Returns the same ConstraintLayout that bind received as rootView, cast to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the view gets no parent-supplied layout params and is
   * not attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItemSkinToneColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static ItemSkinToneColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params suited to it, but attachment
    // is forced to false here so the add is done explicitly below.
    View root = inflater.inflate(R.layout.item_skin_tone_colors, parent, false);
    // Attaching after inflation keeps the returned root equal to the layout's own root view;
    // letting the inflater attach would make it return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind, so inflate fails the same way
    // bind does when the layout lacks a view.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the final step casts it to that type, and it must
   * contain every id below or a NullPointerException is thrown.
   */
  @NonNull
  public static ItemSkinToneColorsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing id is
    // reported even if several are absent.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that was
      // just not found.
      id = R.id.layout_neutral;
      ConstraintLayout layoutNeutral = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeutral == null) {
        break missingId;
      }

      id = R.id.layout_olive;
      ConstraintLayout layoutOlive = ViewBindings.findChildViewById(rootView, id);
      if (layoutOlive == null) {
        break missingId;
      }

      id = R.id.layout_pink;
      ConstraintLayout layoutPink = ViewBindings.findChildViewById(rootView, id);
      if (layoutPink == null) {
        break missingId;
      }

      id = R.id.layout_yellow;
      ConstraintLayout layoutYellow = ViewBindings.findChildViewById(rootView, id);
      if (layoutYellow == null) {
        break missingId;
      }

      // The buttons are checked group by group, five ids per group, in the same order as the
      // constructor parameters.
      id = R.id.tone_neutral_17_19;
      MaterialButton toneNeutral1719 = ViewBindings.findChildViewById(rootView, id);
      if (toneNeutral1719 == null) {
        break missingId;
      }

      id = R.id.tone_neutral_21;
      MaterialButton toneNeutral21 = ViewBindings.findChildViewById(rootView, id);
      if (toneNeutral21 == null) {
        break missingId;
      }

      id = R.id.tone_neutral_22;
      MaterialButton toneNeutral22 = ViewBindings.findChildViewById(rootView, id);
      if (toneNeutral22 == null) {
        break missingId;
      }

      id = R.id.tone_neutral_23;
      MaterialButton toneNeutral23 = ViewBindings.findChildViewById(rootView, id);
      if (toneNeutral23 == null) {
        break missingId;
      }

      id = R.id.tone_neutral_25_27;
      MaterialButton toneNeutral2527 = ViewBindings.findChildViewById(rootView, id);
      if (toneNeutral2527 == null) {
        break missingId;
      }

      id = R.id.tone_olive_17_19;
      MaterialButton toneOlive1719 = ViewBindings.findChildViewById(rootView, id);
      if (toneOlive1719 == null) {
        break missingId;
      }

      id = R.id.tone_olive_21;
      MaterialButton toneOlive21 = ViewBindings.findChildViewById(rootView, id);
      if (toneOlive21 == null) {
        break missingId;
      }

      id = R.id.tone_olive_22;
      MaterialButton toneOlive22 = ViewBindings.findChildViewById(rootView, id);
      if (toneOlive22 == null) {
        break missingId;
      }

      id = R.id.tone_olive_23;
      MaterialButton toneOlive23 = ViewBindings.findChildViewById(rootView, id);
      if (toneOlive23 == null) {
        break missingId;
      }

      id = R.id.tone_olive_25_27;
      MaterialButton toneOlive2527 = ViewBindings.findChildViewById(rootView, id);
      if (toneOlive2527 == null) {
        break missingId;
      }

      id = R.id.tone_pink_17_19;
      MaterialButton tonePink1719 = ViewBindings.findChildViewById(rootView, id);
      if (tonePink1719 == null) {
        break missingId;
      }

      id = R.id.tone_pink_21;
      MaterialButton tonePink21 = ViewBindings.findChildViewById(rootView, id);
      if (tonePink21 == null) {
        break missingId;
      }

      id = R.id.tone_pink_22;
      MaterialButton tonePink22 = ViewBindings.findChildViewById(rootView, id);
      if (tonePink22 == null) {
        break missingId;
      }

      id = R.id.tone_pink_23;
      MaterialButton tonePink23 = ViewBindings.findChildViewById(rootView, id);
      if (tonePink23 == null) {
        break missingId;
      }

      id = R.id.tone_pink_25_27;
      MaterialButton tonePink2527 = ViewBindings.findChildViewById(rootView, id);
      if (tonePink2527 == null) {
        break missingId;
      }

      id = R.id.tone_yellow_17_19;
      MaterialButton toneYellow1719 = ViewBindings.findChildViewById(rootView, id);
      if (toneYellow1719 == null) {
        break missingId;
      }

      id = R.id.tone_yellow_21;
      MaterialButton toneYellow21 = ViewBindings.findChildViewById(rootView, id);
      if (toneYellow21 == null) {
        break missingId;
      }

      id = R.id.tone_yellow_22;
      MaterialButton toneYellow22 = ViewBindings.findChildViewById(rootView, id);
      if (toneYellow22 == null) {
        break missingId;
      }

      id = R.id.tone_yellow_23;
      MaterialButton toneYellow23 = ViewBindings.findChildViewById(rootView, id);
      if (toneYellow23 == null) {
        break missingId;
      }

      id = R.id.tone_yellow_25_27;
      MaterialButton toneYellow2527 = ViewBindings.findChildViewById(rootView, id);
      if (toneYellow2527 == null) {
        break missingId;
      }

      // The text views are checked last; a layout missing only a text view still runs every
      // container and button lookup first.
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

      // Reached only when all twenty-nine lookups returned non-null values, so every constructor
      // argument is non-null as the annotations require.
      return new ItemSkinToneColorsBinding((ConstraintLayout) rootView, layoutNeutral, layoutOlive,
          layoutPink, layoutYellow, toneNeutral1719, toneNeutral21, toneNeutral22, toneNeutral23,
          toneNeutral2527, toneOlive1719, toneOlive21, toneOlive22, toneOlive23, toneOlive2527,
          tonePink1719, tonePink21, tonePink22, tonePink23, tonePink2527, toneYellow1719,
          toneYellow21, toneYellow22, toneYellow23, toneYellow2527, tvSkinTone1719, tvSkinTone21,
          tvSkinTone22, tvSkinTone23, tvSkinTone2527);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if only
    // tone_olive_25_27 is absent, id holds R.id.tone_olive_25_27 and the name ends in
    // id/tone_olive_25_27.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
