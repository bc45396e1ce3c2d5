/*
 * Collects typed, non-null references to the nineteen views of the fragment_exchange_refund_modal
 * layout, whose root must be a ConstraintLayout. These are two buttons, five dividers, a
 * guideline, an inner ConstraintLayout, a ScrollView and nine text views. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves every child by id in a fixed order
 * and calls the private constructor only when all of them are found. It throws on the first one
 * that is absent, so a built instance never holds a missing view.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentExchangeRefundModalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * divider0 through divider4 are separate fields, each found under its own id; bind fails if any
   * one of the five is absent.
   */
  @NonNull
  public final MaterialDivider divider0;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  @NonNull
  public final MaterialDivider divider4;

  /**
   * The guideline is looked up like any other child, so the layout must keep a view under
   * guide_vertical or bind throws.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Article views come in text and title pairs numbered 1 to 4, and bind looks up the text view of
   * each pair before its title.
   */
  @NonNull
  public final TextView tvArticle1Text;

  @NonNull
  public final TextView tvArticle1Title;

  @NonNull
  public final TextView tvArticle2Text;

  @NonNull
  public final TextView tvArticle2Title;

  @NonNull
  public final TextView tvArticle3Text;

  @NonNull
  public final TextView tvArticle3Title;

  @NonNull
  public final TextView tvArticle4Text;

  @NonNull
  public final TextView tvArticle4Title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all nineteen lookups succeed. Many parameters share a type, so
   * swapping two TextView or MaterialDivider arguments would still compile but wire the wrong
   * views to the fields.
   */
  private FragmentExchangeRefundModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialDivider divider0, @NonNull MaterialDivider divider1,
      @NonNull MaterialDivider divider2, @NonNull MaterialDivider divider3,
      @NonNull MaterialDivider divider4, @NonNull Guideline guideVertical,
      @NonNull ConstraintLayout layoutContents, @NonNull ScrollView scrollView,
      @NonNull TextView tvArticle1Text, @NonNull TextView tvArticle1Title,
      @NonNull TextView tvArticle2Text, @NonNull TextView tvArticle2Title,
      @NonNull TextView tvArticle3Text, @NonNull TextView tvArticle3Title,
      @NonNull TextView tvArticle4Text, @NonNull TextView tvArticle4Title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.guideVertical = guideVertical;
    this.layoutContents = layoutContents;
    this.scrollView = scrollView;
    this.tvArticle1Text = tvArticle1Text;
    this.tvArticle1Title = tvArticle1Title;
    this.tvArticle2Text = tvArticle2Text;
    this.tvArticle2Title = tvArticle2Title;
    this.tvArticle3Text = tvArticle3Text;
    this.tvArticle3Title = tvArticle3Title;
    this.tvArticle4Text = tvArticle4Text;
    this.tvArticle4Title = tvArticle4Title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRefundModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRefundModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root instead of the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_exchange_refund_modal, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRefundModalBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the fields, starting with btn_close. For example, if both
      // divider2 and tv_title are absent, the exception names divider2, because the block exits at
      // the first null.
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Each divider is checked separately, so a layout with only four of the five fails here with
      // that divider's id.
      id = R.id.divider0;
      MaterialDivider divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      MaterialDivider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      MaterialDivider divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below rootView, so the guideline must be a
      // descendant of the root, not the root itself.
      id = R.id.guide_vertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.layout_contents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      // The ScrollView and the inner layout_contents are both required, even though the text views
      // may sit inside them; each is resolved directly from the root.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_article1_text;
      TextView tvArticle1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle1Text == null) {
        break missingId;
      }

      id = R.id.tv_article1_title;
      TextView tvArticle1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle1Title == null) {
        break missingId;
      }

      id = R.id.tv_article2_text;
      TextView tvArticle2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle2Text == null) {
        break missingId;
      }

      id = R.id.tv_article2_title;
      TextView tvArticle2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle2Title == null) {
        break missingId;
      }

      id = R.id.tv_article3_text;
      TextView tvArticle3Text = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle3Text == null) {
        break missingId;
      }

      id = R.id.tv_article3_title;
      TextView tvArticle3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle3Title == null) {
        break missingId;
      }

      id = R.id.tv_article4_text;
      TextView tvArticle4Text = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle4Text == null) {
        break missingId;
      }

      id = R.id.tv_article4_title;
      TextView tvArticle4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle4Title == null) {
        break missingId;
      }

      // tv_title is the last lookup, so reaching the return below means all nineteen views were
      // found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentExchangeRefundModalBinding((ConstraintLayout) rootView, btnClose,
          btnConfirm, divider0, divider1, divider2, divider3, divider4, guideVertical,
          layoutContents, scrollView, tvArticle1Text, tvArticle1Title, tvArticle2Text,
          tvArticle2Title, tvArticle3Text, tvArticle3Title, tvArticle4Text, tvArticle4Title,
          tvTitle);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
