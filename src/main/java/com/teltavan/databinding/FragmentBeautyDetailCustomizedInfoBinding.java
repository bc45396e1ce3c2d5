/*
 * Wraps fragment_beauty_detail_customized_info. inflate builds the layout and passes its root to
 * bind, which looks up eight buttons, an agreement checkbox and a close button by id. The lookups
 * run in a fixed order, and the first one that fails ends bind with a NullPointerException naming
 * the missing id. A returned binding therefore always has all ten views, held in public final
 * fields that callers read directly.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.teltavan.R;

/**
 * Holds the views of fragment_beauty_detail_customized_info; every field is non-null once bind succeeds.
 */
public final class FragmentBeautyDetailCustomizedInfoBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBeautyDetailCustomizedInfoFashion;

  @NonNull
  public final MaterialButton btnBeautyDetailCustomizedInfoHeightWeight;

  @NonNull
  public final MaterialButton btnBeautyDetailCustomizedInfoMakeup;

  @NonNull
  public final MaterialButton btnBeautyDetailCustomizedInfoPersonalColor;

  @NonNull
  public final MaterialButton btnBeautyDetailCustomizedInfoSave;

  @NonNull
  public final MaterialButton btnBeautyDetailCustomizedInfoSkin;

  @NonNull
  public final MaterialButton btnBeautyDetailCustomizedInfoTemperature;

  @NonNull
  public final MaterialButton btnBeautyDetailCustomizedInfoTone;

  /**
   * bind treats the checkbox as required, just like the buttons, so a layout without it cannot be
   * bound.
   */
  @NonNull
  public final CheckBox checkBeautyDetailCustomizedInfoAgreed;

  @NonNull
  public final ImageButton ibBeautyDetailCustomizedInfoClose;

  /**
   * Private and reached only from bind after every view has been found, so every argument is
   * non-null.
   */
  private FragmentBeautyDetailCustomizedInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBeautyDetailCustomizedInfoFashion,
      @NonNull MaterialButton btnBeautyDetailCustomizedInfoHeightWeight,
      @NonNull MaterialButton btnBeautyDetailCustomizedInfoMakeup,
      @NonNull MaterialButton btnBeautyDetailCustomizedInfoPersonalColor,
      @NonNull MaterialButton btnBeautyDetailCustomizedInfoSave,
      @NonNull MaterialButton btnBeautyDetailCustomizedInfoSkin,
      @NonNull MaterialButton btnBeautyDetailCustomizedInfoTemperature,
      @NonNull MaterialButton btnBeautyDetailCustomizedInfoTone,
      @NonNull CheckBox checkBeautyDetailCustomizedInfoAgreed,
      @NonNull ImageButton ibBeautyDetailCustomizedInfoClose) {
    this.rootView = rootView;
    this.btnBeautyDetailCustomizedInfoFashion = btnBeautyDetailCustomizedInfoFashion;
    this.btnBeautyDetailCustomizedInfoHeightWeight = btnBeautyDetailCustomizedInfoHeightWeight;
    this.btnBeautyDetailCustomizedInfoMakeup = btnBeautyDetailCustomizedInfoMakeup;
    this.btnBeautyDetailCustomizedInfoPersonalColor = btnBeautyDetailCustomizedInfoPersonalColor;
    this.btnBeautyDetailCustomizedInfoSave = btnBeautyDetailCustomizedInfoSave;
    this.btnBeautyDetailCustomizedInfoSkin = btnBeautyDetailCustomizedInfoSkin;
    this.btnBeautyDetailCustomizedInfoTemperature = btnBeautyDetailCustomizedInfoTemperature;
    this.btnBeautyDetailCustomizedInfoTone = btnBeautyDetailCustomizedInfoTone;
    this.checkBeautyDetailCustomizedInfoAgreed = checkBeautyDetailCustomizedInfoAgreed;
    this.ibBeautyDetailCustomizedInfoClose = ibBeautyDetailCustomizedInfoClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyDetailCustomizedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyDetailCustomizedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root rather than the
    // parent; attaching happens next.
    View root = inflater.inflate(R.layout.fragment_beauty_detail_customized_info, parent, false);
    // addView is called on parent directly, so parent must be supplied whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyDetailCustomizedInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the error message below names the view that was
    // missing.
    int id;
    // break missingId leaves the block at the first null lookup and skips the remaining ones.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      id = R.id.btn_beauty_detail_customized_info_fashion;
      MaterialButton btnBeautyDetailCustomizedInfoFashion = ViewBindings.findChildViewById(rootView, id);
      if (btnBeautyDetailCustomizedInfoFashion == null) {
        break missingId;
      }

      id = R.id.btn_beauty_detail_customized_info_height_weight;
      MaterialButton btnBeautyDetailCustomizedInfoHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnBeautyDetailCustomizedInfoHeightWeight == null) {
        break missingId;
      }

      id = R.id.btn_beauty_detail_customized_info_makeup;
      MaterialButton btnBeautyDetailCustomizedInfoMakeup = ViewBindings.findChildViewById(rootView, id);
      if (btnBeautyDetailCustomizedInfoMakeup == null) {
        break missingId;
      }

      id = R.id.btn_beauty_detail_customized_info_personal_color;
      MaterialButton btnBeautyDetailCustomizedInfoPersonalColor = ViewBindings.findChildViewById(rootView, id);
      if (btnBeautyDetailCustomizedInfoPersonalColor == null) {
        break missingId;
      }

      id = R.id.btn_beauty_detail_customized_info_save;
      MaterialButton btnBeautyDetailCustomizedInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnBeautyDetailCustomizedInfoSave == null) {
        break missingId;
      }

      id = R.id.btn_beauty_detail_customized_info_skin;
      MaterialButton btnBeautyDetailCustomizedInfoSkin = ViewBindings.findChildViewById(rootView, id);
      if (btnBeautyDetailCustomizedInfoSkin == null) {
        break missingId;
      }

      id = R.id.btn_beauty_detail_customized_info_temperature;
      MaterialButton btnBeautyDetailCustomizedInfoTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnBeautyDetailCustomizedInfoTemperature == null) {
        break missingId;
      }

      id = R.id.btn_beauty_detail_customized_info_tone;
      MaterialButton btnBeautyDetailCustomizedInfoTone = ViewBindings.findChildViewById(rootView, id);
      if (btnBeautyDetailCustomizedInfoTone == null) {
        break missingId;
      }

      id = R.id.check_beauty_detail_customized_info_agreed;
      CheckBox checkBeautyDetailCustomizedInfoAgreed = ViewBindings.findChildViewById(rootView, id);
      if (checkBeautyDetailCustomizedInfoAgreed == null) {
        break missingId;
      }

      id = R.id.ib_beauty_detail_customized_info_close;
      ImageButton ibBeautyDetailCustomizedInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ibBeautyDetailCustomizedInfoClose == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new FragmentBeautyDetailCustomizedInfoBinding((ConstraintLayout) rootView, btnBeautyDetailCustomizedInfoFashion, btnBeautyDetailCustomizedInfoHeightWeight, btnBeautyDetailCustomizedInfoMakeup, btnBeautyDetailCustomizedInfoPersonalColor, btnBeautyDetailCustomizedInfoSave, btnBeautyDetailCustomizedInfoSkin, btnBeautyDetailCustomizedInfoTemperature, btnBeautyDetailCustomizedInfoTone, checkBeautyDetailCustomizedInfoAgreed, ibBeautyDetailCustomizedInfoClose);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if the close button is absent, the name ends in ib_beauty_detail_customized_info_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
