/*
 * Gives the customized-info screen typed access to its eight MaterialButtons, its agreement
 * CheckBox and its close ImageButton. inflate builds the layout and passes the root to bind. bind
 * looks up each view by id in a fixed order and either returns a binding holding all ten or throws
 * an exception naming the first id it could not find. Every view is set once in the private
 * constructor and never reassigned.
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
 * Holds the views of fragment_customized_info; every field is non-null once bind succeeds.
 */
public final class FragmentCustomizedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCustomizedInfoFashion;

  @NonNull
  public final MaterialButton btnCustomizedInfoHeightWeight;

  @NonNull
  public final MaterialButton btnCustomizedInfoMakeup;

  @NonNull
  public final MaterialButton btnCustomizedInfoPersonalColor;

  @NonNull
  public final MaterialButton btnCustomizedInfoSave;

  @NonNull
  public final MaterialButton btnCustomizedInfoSkin;

  @NonNull
  public final MaterialButton btnCustomizedInfoTemperature;

  @NonNull
  public final MaterialButton btnCustomizedInfoTone;

  @NonNull
  public final CheckBox checkCustomizedInfoAgreed;

  @NonNull
  public final ImageButton ibCustomizedInfoClose;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentCustomizedInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCustomizedInfoFashion,
      @NonNull MaterialButton btnCustomizedInfoHeightWeight,
      @NonNull MaterialButton btnCustomizedInfoMakeup,
      @NonNull MaterialButton btnCustomizedInfoPersonalColor,
      @NonNull MaterialButton btnCustomizedInfoSave,
      @NonNull MaterialButton btnCustomizedInfoSkin,
      @NonNull MaterialButton btnCustomizedInfoTemperature,
      @NonNull MaterialButton btnCustomizedInfoTone,
      @NonNull CheckBox checkCustomizedInfoAgreed,
      @NonNull ImageButton ibCustomizedInfoClose) {
    this.rootView = rootView;
    this.btnCustomizedInfoFashion = btnCustomizedInfoFashion;
    this.btnCustomizedInfoHeightWeight = btnCustomizedInfoHeightWeight;
    this.btnCustomizedInfoMakeup = btnCustomizedInfoMakeup;
    this.btnCustomizedInfoPersonalColor = btnCustomizedInfoPersonalColor;
    this.btnCustomizedInfoSave = btnCustomizedInfoSave;
    this.btnCustomizedInfoSkin = btnCustomizedInfoSkin;
    this.btnCustomizedInfoTemperature = btnCustomizedInfoTemperature;
    this.btnCustomizedInfoTone = btnCustomizedInfoTone;
    this.checkCustomizedInfoAgreed = checkCustomizedInfoAgreed;
    this.ibCustomizedInfoClose = ibCustomizedInfoClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets the inflater build layout params
    // from parent, while bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_customized_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizedInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still holds the id of the view
    // that was missing.
    int id;
    // Each null lookup breaks out of this labeled block, so reaching the return means all ten
    // views were found. For example, if btn_customized_info_makeup is absent, the fashion and
    // height-weight lookups succeed, id is set to the makeup id, and the break jumps straight to
    // the throw below.
    missingId: {
      id = R.id.btn_customized_info_fashion;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches.
      MaterialButton btnCustomizedInfoFashion = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizedInfoFashion == null) {
        break missingId;
      }

      id = R.id.btn_customized_info_height_weight;
      MaterialButton btnCustomizedInfoHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizedInfoHeightWeight == null) {
        break missingId;
      }

      id = R.id.btn_customized_info_makeup;
      MaterialButton btnCustomizedInfoMakeup = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizedInfoMakeup == null) {
        break missingId;
      }

      id = R.id.btn_customized_info_personal_color;
      MaterialButton btnCustomizedInfoPersonalColor = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizedInfoPersonalColor == null) {
        break missingId;
      }

      id = R.id.btn_customized_info_save;
      MaterialButton btnCustomizedInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizedInfoSave == null) {
        break missingId;
      }

      id = R.id.btn_customized_info_skin;
      MaterialButton btnCustomizedInfoSkin = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizedInfoSkin == null) {
        break missingId;
      }

      id = R.id.btn_customized_info_temperature;
      MaterialButton btnCustomizedInfoTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizedInfoTemperature == null) {
        break missingId;
      }

      id = R.id.btn_customized_info_tone;
      MaterialButton btnCustomizedInfoTone = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizedInfoTone == null) {
        break missingId;
      }

      id = R.id.check_customized_info_agreed;
      CheckBox checkCustomizedInfoAgreed = ViewBindings.findChildViewById(rootView, id);
      if (checkCustomizedInfoAgreed == null) {
        break missingId;
      }

      id = R.id.ib_customized_info_close;
      ImageButton ibCustomizedInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ibCustomizedInfoClose == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentCustomizedInfoBinding((ConstraintLayout) rootView, btnCustomizedInfoFashion, btnCustomizedInfoHeightWeight, btnCustomizedInfoMakeup, btnCustomizedInfoPersonalColor, btnCustomizedInfoSave, btnCustomizedInfoSkin, btnCustomizedInfoTemperature, btnCustomizedInfoTone, checkCustomizedInfoAgreed, ibCustomizedInfoClose);
    }
    // getResourceName gives the full package:type/name of the id for the message. It throws
    // Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
