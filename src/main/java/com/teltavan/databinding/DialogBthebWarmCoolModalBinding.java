/*
 * Gives typed access to the warm/cool dialog layout: its start button, its step, title and
 * subtitle texts, and two tips, each paired with a badge text. Both inflate overloads build the
 * tree from one layout resource and pass it to bind. bind resolves the eight required views by id,
 * one after another. It either returns a complete holder or throws, naming the first id it could
 * not find. No state is kept beyond the final view references, so a holder stays tied to the
 * single tree it was bound to.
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

public final class DialogBthebWarmCoolModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip1Badge;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip2Badge;

  @NonNull
  public final TextView tvTitle;

  private DialogBthebWarmCoolModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull TextView tvStep, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTip1, @NonNull TextView tvTip1Badge, @NonNull TextView tvTip2,
      @NonNull TextView tvTip2Badge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvStep = tvStep;
    this.tvSubtitle = tvSubtitle;
    this.tvTip1 = tvTip1;
    this.tvTip1Badge = tvTip1Badge;
    this.tvTip2 = tvTip2;
    this.tvTip2Badge = tvTip2Badge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBthebWarmCoolModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBthebWarmCoolModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root itself rather than the
    // parent; attachment, when requested, is done by the explicit addView.
    View root = inflater.inflate(R.layout.dialog_btheb_warm_cool_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBthebWarmCoolModalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any absent view jump straight to the throw with id set to that view.
    // The lookup order decides which id is named when several are absent.
    missingId: {
      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Badges are looked up separately from their tips, so a layout that has a tip but lacks its
      // badge still fails.
      id = R.id.tv_tip1_badge;
      TextView tvTip1Badge = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1Badge == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip2_badge;
      TextView tvTip2Badge = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2Badge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new DialogBthebWarmCoolModalBinding((ConstraintLayout) rootView, btnStart, tvStep,
          tvSubtitle, tvTip1, tvTip1Badge, tvTip2, tvTip2Badge, tvTitle);
    }
    // The int id is turned into its resource name for the message, so the failure shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
