/*
 * Holds direct references to the views of the social-account editing screen, rooted at a
 * ScrollView, with no data binding variables. inflate creates the hierarchy from
 * R.layout.fragment_edit_sns_account and hands it to bind. bind looks up each of the 23 required
 * views by id in a fixed order and builds the holder through the private constructor. If any
 * lookup finds nothing, bind throws NullPointerException naming the first missing id in that
 * order, so a holder only exists when every field is non-null.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.divider.MaterialDivider;

public final class FragmentEditSnsAccountBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final EditText etFacebookId;

  @NonNull
  public final EditText etInstagramId;

  @NonNull
  public final EditText etLemon8Id;

  @NonNull
  public final EditText etTiktokId;

  @NonNull
  public final EditText etXiaohongshuId;

  @NonNull
  public final ConstraintLayout layoutFacebook;

  @NonNull
  public final ConstraintLayout layoutInstagram;

  @NonNull
  public final ConstraintLayout layoutLemon8;

  @NonNull
  public final ConstraintLayout layoutTiktok;

  @NonNull
  public final ConstraintLayout layoutXiaohongshu;

  @NonNull
  public final Toolbar toolbarEditSnsAccount;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvFacebookUrl;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvInstagramUrl;

  @NonNull
  public final TextView tvLemon8;

  @NonNull
  public final TextView tvLemon8Url;

  @NonNull
  public final TextView tvTiktok;

  @NonNull
  public final TextView tvTiktokUrl;

  @NonNull
  public final TextView tvXiaohongshu;

  @NonNull
  public final TextView tvXiaohongshuUrl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEditSnsAccountBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialDivider dividerToolbar,
      @NonNull EditText etFacebookId, @NonNull EditText etInstagramId, @NonNull EditText etLemon8Id,
      @NonNull EditText etTiktokId, @NonNull EditText etXiaohongshuId,
      @NonNull ConstraintLayout layoutFacebook, @NonNull ConstraintLayout layoutInstagram,
      @NonNull ConstraintLayout layoutLemon8, @NonNull ConstraintLayout layoutTiktok,
      @NonNull ConstraintLayout layoutXiaohongshu, @NonNull Toolbar toolbarEditSnsAccount,
      @NonNull TextView tvFacebook, @NonNull TextView tvFacebookUrl, @NonNull TextView tvInstagram,
      @NonNull TextView tvInstagramUrl, @NonNull TextView tvLemon8, @NonNull TextView tvLemon8Url,
      @NonNull TextView tvTiktok, @NonNull TextView tvTiktokUrl, @NonNull TextView tvXiaohongshu,
      @NonNull TextView tvXiaohongshuUrl) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dividerToolbar = dividerToolbar;
    this.etFacebookId = etFacebookId;
    this.etInstagramId = etInstagramId;
    this.etLemon8Id = etLemon8Id;
    this.etTiktokId = etTiktokId;
    this.etXiaohongshuId = etXiaohongshuId;
    this.layoutFacebook = layoutFacebook;
    this.layoutInstagram = layoutInstagram;
    this.layoutLemon8 = layoutLemon8;
    this.layoutTiktok = layoutTiktok;
    this.layoutXiaohongshu = layoutXiaohongshu;
    this.toolbarEditSnsAccount = toolbarEditSnsAccount;
    this.tvFacebook = tvFacebook;
    this.tvFacebookUrl = tvFacebookUrl;
    this.tvInstagram = tvInstagram;
    this.tvInstagramUrl = tvInstagramUrl;
    this.tvLemon8 = tvLemon8;
    this.tvLemon8Url = tvLemon8Url;
    this.tvTiktok = tvTiktok;
    this.tvTiktokUrl = tvTiktokUrl;
    this.tvXiaohongshu = tvXiaohongshu;
    this.tvXiaohongshuUrl = tvXiaohongshuUrl;
  }

  /**
   * Returns the same ScrollView for the holder's whole lifetime, since the field is final.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSnsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSnsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_edit_sns_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    // The holder wraps the inflated root itself, not the parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's root ScrollView with every listed id somewhere beneath it.
   */
  @NonNull
  public static FragmentEditSnsAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds exactly the view that
    // was not found, and later ids are never checked.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches rootView's children and their descendants; the declared type is
      // applied at this assignment, so a view of another class under this id fails with
      // ClassCastException here.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider_toolbar;
      MaterialDivider dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.et_facebook_id;
      EditText etFacebookId = ViewBindings.findChildViewById(rootView, id);
      if (etFacebookId == null) {
        break missingId;
      }

      id = R.id.et_instagram_id;
      EditText etInstagramId = ViewBindings.findChildViewById(rootView, id);
      if (etInstagramId == null) {
        break missingId;
      }

      id = R.id.et_lemon8_id;
      EditText etLemon8Id = ViewBindings.findChildViewById(rootView, id);
      if (etLemon8Id == null) {
        break missingId;
      }

      id = R.id.et_tiktok_id;
      EditText etTiktokId = ViewBindings.findChildViewById(rootView, id);
      if (etTiktokId == null) {
        break missingId;
      }

      id = R.id.et_xiaohongshu_id;
      EditText etXiaohongshuId = ViewBindings.findChildViewById(rootView, id);
      if (etXiaohongshuId == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      ConstraintLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_instagram;
      ConstraintLayout layoutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagram == null) {
        break missingId;
      }

      id = R.id.layout_lemon8;
      ConstraintLayout layoutLemon8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLemon8 == null) {
        break missingId;
      }

      id = R.id.layout_tiktok;
      ConstraintLayout layoutTiktok = ViewBindings.findChildViewById(rootView, id);
      if (layoutTiktok == null) {
        break missingId;
      }

      id = R.id.layout_xiaohongshu;
      ConstraintLayout layoutXiaohongshu = ViewBindings.findChildViewById(rootView, id);
      if (layoutXiaohongshu == null) {
        break missingId;
      }

      // The view must be the androidx.appcompat Toolbar, not the platform android.widget.Toolbar,
      // or this assignment throws ClassCastException.
      id = R.id.toolbar_edit_sns_account;
      Toolbar toolbarEditSnsAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditSnsAccount == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_facebook_url;
      TextView tvFacebookUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookUrl == null) {
        break missingId;
      }

      id = R.id.tv_instagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tv_instagram_url;
      TextView tvInstagramUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagramUrl == null) {
        break missingId;
      }

      id = R.id.tv_lemon8;
      TextView tvLemon8 = ViewBindings.findChildViewById(rootView, id);
      if (tvLemon8 == null) {
        break missingId;
      }

      id = R.id.tv_lemon8_url;
      TextView tvLemon8Url = ViewBindings.findChildViewById(rootView, id);
      if (tvLemon8Url == null) {
        break missingId;
      }

      id = R.id.tv_tiktok;
      TextView tvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktok == null) {
        break missingId;
      }

      id = R.id.tv_tiktok_url;
      TextView tvTiktokUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktokUrl == null) {
        break missingId;
      }

      id = R.id.tv_xiaohongshu;
      TextView tvXiaohongshu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaohongshu == null) {
        break missingId;
      }

      id = R.id.tv_xiaohongshu_url;
      TextView tvXiaohongshuUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaohongshuUrl == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ScrollView.
      return new FragmentEditSnsAccountBinding((ScrollView) rootView, btnSave, dividerToolbar,
          etFacebookId, etInstagramId, etLemon8Id, etTiktokId, etXiaohongshuId, layoutFacebook,
          layoutInstagram, layoutLemon8, layoutTiktok, layoutXiaohongshu, toolbarEditSnsAccount,
          tvFacebook, tvFacebookUrl, tvInstagram, tvInstagramUrl, tvLemon8, tvLemon8Url, tvTiktok,
          tvTiktokUrl, tvXiaohongshu, tvXiaohongshuUrl);
    }
    // getResourceName turns the id into its full resource name in package:type/entry form, so the
    // message shows the view's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced; the message carries the
    // missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
