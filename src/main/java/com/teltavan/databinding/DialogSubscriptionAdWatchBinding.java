/*
 * Binds the subscription and ad-watch dialog layout: inflate creates the view tree and bind
 * resolves 26 child views by id, two buttons, one image, four constraint layouts and nineteen text
 * views, before building one holder of final fields. Lookups run in a fixed order and the first
 * one that finds nothing ends binding with an exception naming that id. By their names the fields
 * fall into a general plan block and monthly, quarterly and yearly blocks, each with a label, a
 * badge and two prices.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSubscriptionAdWatchBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are typed as MaterialButton, so the layout must declare these ids on
   * MaterialButton views or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnWatchAd;

  @NonNull
  public final ImageView ivNewBadge;

  /**
   * The four ConstraintLayout fields are containers found by id below the root and are distinct
   * from rootView, since the lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutMonthlyPlan;

  @NonNull
  public final ConstraintLayout layoutQuarterlyPlan;

  @NonNull
  public final ConstraintLayout layoutSubscriptionPlan;

  @NonNull
  public final ConstraintLayout layoutYearlyPlan;

  /**
   * Monthly, quarterly and yearly fields follow one four-part pattern, plan label, badge,
   * early-bird price and original price, so adding a period needs a field, a constructor
   * parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final TextView tvMonthlyPlan;

  @NonNull
  public final TextView tvMonthlyPlanBadge;

  @NonNull
  public final TextView tvMonthlyPlanPriceEarlyBird;

  @NonNull
  public final TextView tvMonthlyPlanPriceOriginal;

  /**
   * Plan-level text views with no period in their names, looked up between the monthly and
   * quarterly groups in bind.
   */
  @NonNull
  public final TextView tvPlanBenefit1;

  @NonNull
  public final TextView tvPlanBenefit2;

  @NonNull
  public final TextView tvPlanPriceEarlyBird;

  @NonNull
  public final TextView tvPlanPriceOriginal;

  @NonNull
  public final TextView tvPlanPriceTerm;

  @NonNull
  public final TextView tvPlanSession;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvQuarterlyPlan;

  @NonNull
  public final TextView tvQuarterlyPlanBadge;

  @NonNull
  public final TextView tvQuarterlyPlanPriceEarlyBird;

  @NonNull
  public final TextView tvQuarterlyPlanPriceOriginal;

  @NonNull
  public final TextView tvYearlyPlan;

  @NonNull
  public final TextView tvYearlyPlanBadge;

  @NonNull
  public final TextView tvYearlyPlanPriceEarlyBird;

  @NonNull
  public final TextView tvYearlyPlanPriceOriginal;

  /**
   * Private so that bind is the only route in; it assigns the 27 arguments as given and does no
   * checking of its own, relying on bind's null tests.
   */
  private DialogSubscriptionAdWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnWatchAd,
      @NonNull ImageView ivNewBadge, @NonNull ConstraintLayout layoutMonthlyPlan,
      @NonNull ConstraintLayout layoutQuarterlyPlan,
      @NonNull ConstraintLayout layoutSubscriptionPlan, @NonNull ConstraintLayout layoutYearlyPlan,
      @NonNull TextView tvMonthlyPlan, @NonNull TextView tvMonthlyPlanBadge,
      @NonNull TextView tvMonthlyPlanPriceEarlyBird, @NonNull TextView tvMonthlyPlanPriceOriginal,
      @NonNull TextView tvPlanBenefit1, @NonNull TextView tvPlanBenefit2,
      @NonNull TextView tvPlanPriceEarlyBird, @NonNull TextView tvPlanPriceOriginal,
      @NonNull TextView tvPlanPriceTerm, @NonNull TextView tvPlanSession,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvQuarterlyPlan,
      @NonNull TextView tvQuarterlyPlanBadge, @NonNull TextView tvQuarterlyPlanPriceEarlyBird,
      @NonNull TextView tvQuarterlyPlanPriceOriginal, @NonNull TextView tvYearlyPlan,
      @NonNull TextView tvYearlyPlanBadge, @NonNull TextView tvYearlyPlanPriceEarlyBird,
      @NonNull TextView tvYearlyPlanPriceOriginal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWatchAd = btnWatchAd;
    this.ivNewBadge = ivNewBadge;
    this.layoutMonthlyPlan = layoutMonthlyPlan;
    this.layoutQuarterlyPlan = layoutQuarterlyPlan;
    this.layoutSubscriptionPlan = layoutSubscriptionPlan;
    this.layoutYearlyPlan = layoutYearlyPlan;
    this.tvMonthlyPlan = tvMonthlyPlan;
    this.tvMonthlyPlanBadge = tvMonthlyPlanBadge;
    this.tvMonthlyPlanPriceEarlyBird = tvMonthlyPlanPriceEarlyBird;
    this.tvMonthlyPlanPriceOriginal = tvMonthlyPlanPriceOriginal;
    this.tvPlanBenefit1 = tvPlanBenefit1;
    this.tvPlanBenefit2 = tvPlanBenefit2;
    this.tvPlanPriceEarlyBird = tvPlanPriceEarlyBird;
    this.tvPlanPriceOriginal = tvPlanPriceOriginal;
    this.tvPlanPriceTerm = tvPlanPriceTerm;
    this.tvPlanSession = tvPlanSession;
    this.tvPlanTitle = tvPlanTitle;
    this.tvQuarterlyPlan = tvQuarterlyPlan;
    this.tvQuarterlyPlanBadge = tvQuarterlyPlanBadge;
    this.tvQuarterlyPlanPriceEarlyBird = tvQuarterlyPlanPriceEarlyBird;
    this.tvQuarterlyPlanPriceOriginal = tvQuarterlyPlanPriceOriginal;
    this.tvYearlyPlan = tvYearlyPlan;
    this.tvYearlyPlanBadge = tvYearlyPlanBadge;
    this.tvYearlyPlanPriceEarlyBird = tvYearlyPlanPriceEarlyBird;
    this.tvYearlyPlanPriceOriginal = tvYearlyPlanPriceOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a wrapper.
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionAdWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attach, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionAdWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the view is added with
    // addView afterwards, so parent must be non-null in that case or a NullPointerException
    // follows.
    View root = inflater.inflate(R.layout.dialog_subscription_ad_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionAdWatchBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Checks run in the order below and stop at the first absent view, so if both btn_watch_ad
      // and tv_plan_title are missing, the error names btn_watch_ad.
      id = R.id.btn_close;
      // findChildViewById searches each child of the root and that child's descendants, and takes
      // its target type from the variable, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      MaterialButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.iv_new_badge;
      ImageView ivNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBadge == null) {
        break missingId;
      }

      // Every lookup starts from the root rather than from a container found earlier, so the order
      // of checks decides only which missing id is reported, not what is found.
      id = R.id.layout_monthly_plan;
      ConstraintLayout layoutMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.layout_quarterly_plan;
      ConstraintLayout layoutQuarterlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuarterlyPlan == null) {
        break missingId;
      }

      id = R.id.layout_subscription_plan;
      ConstraintLayout layoutSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.layout_yearly_plan;
      ConstraintLayout layoutYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearlyPlan == null) {
        break missingId;
      }

      id = R.id.tv_monthly_plan;
      TextView tvMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.tv_monthly_plan_badge;
      TextView tvMonthlyPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlanBadge == null) {
        break missingId;
      }

      id = R.id.tv_monthly_plan_price_early_bird;
      TextView tvMonthlyPlanPriceEarlyBird = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlanPriceEarlyBird == null) {
        break missingId;
      }

      id = R.id.tv_monthly_plan_price_original;
      TextView tvMonthlyPlanPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlanPriceOriginal == null) {
        break missingId;
      }

      // The benefit ids end in 1 and 2 with no underscore before the digit, giving the fields
      // tvPlanBenefit1 and tvPlanBenefit2.
      id = R.id.tv_plan_benefit1;
      TextView tvPlanBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBenefit1 == null) {
        break missingId;
      }

      id = R.id.tv_plan_benefit2;
      TextView tvPlanBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBenefit2 == null) {
        break missingId;
      }

      id = R.id.tv_plan_price_early_bird;
      TextView tvPlanPriceEarlyBird = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceEarlyBird == null) {
        break missingId;
      }

      id = R.id.tv_plan_price_original;
      TextView tvPlanPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceOriginal == null) {
        break missingId;
      }

      // Like every view here, tv_plan_price_term is required; this method has no optional lookup,
      // so each id must be present in the inflated layout.
      id = R.id.tv_plan_price_term;
      TextView tvPlanPriceTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceTerm == null) {
        break missingId;
      }

      id = R.id.tv_plan_session;
      TextView tvPlanSession = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSession == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_quarterly_plan;
      TextView tvQuarterlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterlyPlan == null) {
        break missingId;
      }

      id = R.id.tv_quarterly_plan_badge;
      TextView tvQuarterlyPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterlyPlanBadge == null) {
        break missingId;
      }

      id = R.id.tv_quarterly_plan_price_early_bird;
      TextView tvQuarterlyPlanPriceEarlyBird = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterlyPlanPriceEarlyBird == null) {
        break missingId;
      }

      id = R.id.tv_quarterly_plan_price_original;
      TextView tvQuarterlyPlanPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterlyPlanPriceOriginal == null) {
        break missingId;
      }

      // The yearly group is checked last, so its ids are reported only when every earlier view was
      // found.
      id = R.id.tv_yearly_plan;
      TextView tvYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlan == null) {
        break missingId;
      }

      id = R.id.tv_yearly_plan_badge;
      TextView tvYearlyPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlanBadge == null) {
        break missingId;
      }

      id = R.id.tv_yearly_plan_price_early_bird;
      TextView tvYearlyPlanPriceEarlyBird = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlanPriceEarlyBird == null) {
        break missingId;
      }

      id = R.id.tv_yearly_plan_price_original;
      TextView tvYearlyPlanPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlanPriceOriginal == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many share the TextView type, so
      // a swap would compile and bind the wrong views.
      return new DialogSubscriptionAdWatchBinding((ConstraintLayout) rootView, btnClose, btnWatchAd,
          ivNewBadge, layoutMonthlyPlan, layoutQuarterlyPlan, layoutSubscriptionPlan,
          layoutYearlyPlan, tvMonthlyPlan, tvMonthlyPlanBadge, tvMonthlyPlanPriceEarlyBird,
          tvMonthlyPlanPriceOriginal, tvPlanBenefit1, tvPlanBenefit2, tvPlanPriceEarlyBird,
          tvPlanPriceOriginal, tvPlanPriceTerm, tvPlanSession, tvPlanTitle, tvQuarterlyPlan,
          tvQuarterlyPlanBadge, tvQuarterlyPlanPriceEarlyBird, tvQuarterlyPlanPriceOriginal,
          tvYearlyPlan, tvYearlyPlanBadge, tvYearlyPlanPriceEarlyBird, tvYearlyPlanPriceOriginal);
    }
    // getResourceName gives the package:type/entry form, so the message ends with an entry such as
    // btn_close rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
