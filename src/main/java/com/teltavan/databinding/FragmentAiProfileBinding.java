/*
 * Gives typed access to the views of the fragment_ai_profile layout: one private root
 * ConstraintLayout and 33 public, final child references. Both inflate overloads end in bind(),
 * which looks up every child id under the root in a fixed order. bind() builds the object only
 * when all lookups succeed; otherwise it throws a NullPointerException naming the first id not
 * found. After construction the object only holds references and never reassigns them, so callers
 * read the fields and call getRoot() to get the view to show.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances exist only through bind(), so every public field of an instance points at a view that
 * was found under the same root.
 */
public final class FragmentAiProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind() casts it to ConstraintLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final ImageView ivPhotoExample;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutOneTimeProduct;

  /**
   * The fields with suffixes 1, 4 and 8 form three matching groups: a ConstraintLayout plus title,
   * Option, PriceDiscount and PriceOriginal TextViews, and groups 4 and 8 each have one more
   * Benefit view that group 1 lacks.
   */
  @NonNull
  public final ConstraintLayout layoutProductPhoto1;

  @NonNull
  public final ConstraintLayout layoutProductPhoto4;

  @NonNull
  public final ConstraintLayout layoutProductPhoto8;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbarAiProfile;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvProductBenefit1;

  @NonNull
  public final TextView tvProductBenefit2;

  @NonNull
  public final TextView tvProductPhoto1;

  @NonNull
  public final TextView tvProductPhoto1Option;

  @NonNull
  public final TextView tvProductPhoto1PriceDiscount;

  @NonNull
  public final TextView tvProductPhoto1PriceOriginal;

  @NonNull
  public final TextView tvProductPhoto4;

  @NonNull
  public final TextView tvProductPhoto4Benefit;

  @NonNull
  public final TextView tvProductPhoto4Option;

  @NonNull
  public final TextView tvProductPhoto4PriceDiscount;

  @NonNull
  public final TextView tvProductPhoto4PriceOriginal;

  @NonNull
  public final TextView tvProductPhoto8;

  @NonNull
  public final TextView tvProductPhoto8Benefit;

  @NonNull
  public final TextView tvProductPhoto8Option;

  @NonNull
  public final TextView tvProductPhoto8PriceDiscount;

  @NonNull
  public final TextView tvProductPhoto8PriceOriginal;

  /**
   * These four price TextViews belong to no numbered group, and bind() looks them up after the
   * groups.
   */
  @NonNull
  public final TextView tvProductPriceDescription;

  @NonNull
  public final TextView tvProductPriceDiscount;

  @NonNull
  public final TextView tvProductPriceOffer;

  @NonNull
  public final TextView tvProductPriceOriginal;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind() is the only caller, and the argument order must match the field order that
   * bind() passes.
   */
  private FragmentAiProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHistory, @NonNull ImageView ivPhotoExample,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutOneTimeProduct,
      @NonNull ConstraintLayout layoutProductPhoto1, @NonNull ConstraintLayout layoutProductPhoto4,
      @NonNull ConstraintLayout layoutProductPhoto8, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbarAiProfile, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvProductBenefit1,
      @NonNull TextView tvProductBenefit2, @NonNull TextView tvProductPhoto1,
      @NonNull TextView tvProductPhoto1Option, @NonNull TextView tvProductPhoto1PriceDiscount,
      @NonNull TextView tvProductPhoto1PriceOriginal, @NonNull TextView tvProductPhoto4,
      @NonNull TextView tvProductPhoto4Benefit, @NonNull TextView tvProductPhoto4Option,
      @NonNull TextView tvProductPhoto4PriceDiscount, @NonNull TextView tvProductPhoto4PriceOriginal,
      @NonNull TextView tvProductPhoto8, @NonNull TextView tvProductPhoto8Benefit,
      @NonNull TextView tvProductPhoto8Option, @NonNull TextView tvProductPhoto8PriceDiscount,
      @NonNull TextView tvProductPhoto8PriceOriginal,
      @NonNull TextView tvProductPriceDescription, @NonNull TextView tvProductPriceDiscount,
      @NonNull TextView tvProductPriceOffer, @NonNull TextView tvProductPriceOriginal,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    // Every assignment goes to a final field, so a binding cannot be pointed at other views after
    // it is built.
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.ivPhotoExample = ivPhotoExample;
    this.layoutContents = layoutContents;
    this.layoutOneTimeProduct = layoutOneTimeProduct;
    this.layoutProductPhoto1 = layoutProductPhoto1;
    this.layoutProductPhoto4 = layoutProductPhoto4;
    this.layoutProductPhoto8 = layoutProductPhoto8;
    this.scrollView = scrollView;
    this.toolbarAiProfile = toolbarAiProfile;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvProductBenefit1 = tvProductBenefit1;
    this.tvProductBenefit2 = tvProductBenefit2;
    this.tvProductPhoto1 = tvProductPhoto1;
    this.tvProductPhoto1Option = tvProductPhoto1Option;
    this.tvProductPhoto1PriceDiscount = tvProductPhoto1PriceDiscount;
    this.tvProductPhoto1PriceOriginal = tvProductPhoto1PriceOriginal;
    this.tvProductPhoto4 = tvProductPhoto4;
    this.tvProductPhoto4Benefit = tvProductPhoto4Benefit;
    this.tvProductPhoto4Option = tvProductPhoto4Option;
    this.tvProductPhoto4PriceDiscount = tvProductPhoto4PriceDiscount;
    this.tvProductPhoto4PriceOriginal = tvProductPhoto4PriceOriginal;
    this.tvProductPhoto8 = tvProductPhoto8;
    this.tvProductPhoto8Benefit = tvProductPhoto8Benefit;
    this.tvProductPhoto8Option = tvProductPhoto8Option;
    this.tvProductPhoto8PriceDiscount = tvProductPhoto8PriceDiscount;
    this.tvProductPhoto8PriceOriginal = tvProductPhoto8PriceOriginal;
    this.tvProductPriceDescription = tvProductPriceDescription;
    this.tvProductPriceDiscount = tvProductPriceDiscount;
    this.tvProductPriceOffer = tvProductPriceOffer;
    this.tvProductPriceOriginal = tvProductPriceOriginal;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same View object that was given to bind(), already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentAiProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater uses it only to build the
    // root's layout params, and the method returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ai_profile, parent, false);
    // Attaching is done here by hand, before bind() runs; a true flag with a null parent makes
    // parent.addView throw a NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone gives no guarantee that every child is present, so the result still goes
    // through the same checks as a direct bind() call.
    return bind(root);
  }

  /**
   * Can also be called on a view that was inflated elsewhere, as long as its top element is a
   * ConstraintLayout and every id below exists under it.
   */
  @NonNull
  public static FragmentAiProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block can be left in only two ways: the return after the last lookup, or a break
    // that falls through to the exception code with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that after a break it names the failed view; for example,
      // if btn_history is found but iv_photo_example is not, id ends at R.id.iv_photo_example.
      id = R.id.btn_history;
      MaterialButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.iv_photo_example;
      ImageView ivPhotoExample = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoExample == null) {
        break missingId;
      }

      id = R.id.layout_contents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layout_one_time_product;
      ConstraintLayout layoutOneTimeProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneTimeProduct == null) {
        break missingId;
      }

      // Checks run in declaration order, so if several views are missing the message names only
      // the earliest one, for example layout_product_photo1 before tv_title.
      id = R.id.layout_product_photo1;
      ConstraintLayout layoutProductPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductPhoto1 == null) {
        break missingId;
      }

      id = R.id.layout_product_photo4;
      ConstraintLayout layoutProductPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductPhoto4 == null) {
        break missingId;
      }

      id = R.id.layout_product_photo8;
      ConstraintLayout layoutProductPhoto8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductPhoto8 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_ai_profile;
      Toolbar toolbarAiProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAiProfile == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_product_benefit1;
      TextView tvProductBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBenefit1 == null) {
        break missingId;
      }

      id = R.id.tv_product_benefit2;
      TextView tvProductBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBenefit2 == null) {
        break missingId;
      }

      id = R.id.tv_product_photo1;
      TextView tvProductPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto1 == null) {
        break missingId;
      }

      id = R.id.tv_product_photo1_option;
      TextView tvProductPhoto1Option = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto1Option == null) {
        break missingId;
      }

      id = R.id.tv_product_photo1_price_discount;
      TextView tvProductPhoto1PriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto1PriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_photo1_price_original;
      TextView tvProductPhoto1PriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto1PriceOriginal == null) {
        break missingId;
      }

      // This is the start of the photo4 group; its Benefit lookup comes right after the title and
      // before the option and price views.
      id = R.id.tv_product_photo4;
      TextView tvProductPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto4 == null) {
        break missingId;
      }

      id = R.id.tv_product_photo4_benefit;
      TextView tvProductPhoto4Benefit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto4Benefit == null) {
        break missingId;
      }

      id = R.id.tv_product_photo4_option;
      TextView tvProductPhoto4Option = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto4Option == null) {
        break missingId;
      }

      id = R.id.tv_product_photo4_price_discount;
      TextView tvProductPhoto4PriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto4PriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_photo4_price_original;
      TextView tvProductPhoto4PriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto4PriceOriginal == null) {
        break missingId;
      }

      // Same sequence as the photo4 group, for the photo8 views.
      id = R.id.tv_product_photo8;
      TextView tvProductPhoto8 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto8 == null) {
        break missingId;
      }

      id = R.id.tv_product_photo8_benefit;
      TextView tvProductPhoto8Benefit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto8Benefit == null) {
        break missingId;
      }

      id = R.id.tv_product_photo8_option;
      TextView tvProductPhoto8Option = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto8Option == null) {
        break missingId;
      }

      id = R.id.tv_product_photo8_price_discount;
      TextView tvProductPhoto8PriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto8PriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_photo8_price_original;
      TextView tvProductPhoto8PriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhoto8PriceOriginal == null) {
        break missingId;
      }

      // The unnumbered price views are looked up after all three numbered groups.
      id = R.id.tv_product_price_description;
      TextView tvProductPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_price_discount;
      TextView tvProductPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_price_offer;
      TextView tvProductPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceOffer == null) {
        break missingId;
      }

      id = R.id.tv_product_price_original;
      TextView tvProductPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceOriginal == null) {
        break missingId;
      }

      // The title views come last, so a layout missing only tv_title passes every earlier check
      // before it fails.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds, so a root of another type fails with a
      // ClassCastException rather than a missing-view message.
      return new FragmentAiProfileBinding((ConstraintLayout) rootView, btnHistory, ivPhotoExample,
          layoutContents, layoutOneTimeProduct, layoutProductPhoto1, layoutProductPhoto4,
          layoutProductPhoto8, scrollView, toolbarAiProfile, tvDescription1, tvDescription2,
          tvProductBenefit1, tvProductBenefit2, tvProductPhoto1, tvProductPhoto1Option,
          tvProductPhoto1PriceDiscount, tvProductPhoto1PriceOriginal, tvProductPhoto4,
          tvProductPhoto4Benefit, tvProductPhoto4Option, tvProductPhoto4PriceDiscount,
          tvProductPhoto4PriceOriginal, tvProductPhoto8, tvProductPhoto8Benefit,
          tvProductPhoto8Option, tvProductPhoto8PriceDiscount, tvProductPhoto8PriceOriginal,
          tvProductPriceDescription, tvProductPriceDiscount, tvProductPriceOffer,
          tvProductPriceOriginal, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // ":id/tv_title", which makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, not by
    // returning null, so callers never get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
