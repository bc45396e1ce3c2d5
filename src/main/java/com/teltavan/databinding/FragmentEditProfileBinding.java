/*
 * Declares the typed handle for the fragment_edit_profile layout. Final fields hold the toolbar,
 * buttons, divider, image views, five ConstraintLayout containers and their text views, all passed
 * in by the subclass constructor, plus one bindable Social variable. The value reaches the layout
 * only through the abstract setSocial, which an implementing subclass has to provide, and
 * getSocial returns whatever was last set. The static inflate and bind factories resolve this
 * layout's resource id through the data-binding library, using the default binding component
 * unless one is supplied.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.social.Social;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * Every view field is public and final. Each is set once in the constructor, so code holding the
   * binding reads the view directly instead of looking it up.
   */
  @NonNull
  public final MaterialButton btnEditBackground;

  @NonNull
  public final MaterialButton btnRegisterSnsAccount;

  @NonNull
  public final MaterialDivider divider;

  /**
   * The declared types fix what a subclass must pass. Three fields are ShapeableImageView and one
   * is a plain ImageView, so changing a type in the layout means changing it here too.
   */
  @NonNull
  public final ShapeableImageView ivProfileBackground;

  @NonNull
  public final ImageView ivProfileCamera;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final ShapeableImageView ivProfileImageShape;

  /**
   * Five ConstraintLayout fields come next. Adding or removing one changes the constructor
   * signature below, and the implementing subclass has to match it.
   */
  @NonNull
  public final ConstraintLayout layoutCustomizedInfo;

  @NonNull
  public final ConstraintLayout layoutFeedId;

  @NonNull
  public final ConstraintLayout layoutNickname;

  @NonNull
  public final ConstraintLayout layoutSelfIntroduction;

  @NonNull
  public final ConstraintLayout layoutWebLink;

  /**
   * Typed as the androidx Toolbar, not the platform one, so the view passed in must be that class.
   */
  @NonNull
  public final Toolbar toolbarEditProfile;

  /**
   * MaterialTextView and TextView fields alternate; both kinds are TextView subclasses, but each
   * parameter only accepts its declared type.
   */
  @NonNull
  public final MaterialTextView tvCustomizedInfo;

  @NonNull
  public final TextView tvCustomizedInfoTitle;

  @NonNull
  public final MaterialTextView tvFeedId;

  @NonNull
  public final TextView tvFeedIdTitle;

  @NonNull
  public final MaterialTextView tvNickname;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final MaterialTextView tvSelfIntroduction;

  @NonNull
  public final TextView tvSelfIntroductionTitle;

  @NonNull
  public final MaterialTextView tvWebLink;

  @NonNull
  public final TextView tvWebLinkTitle;

  /**
   * Null until setSocial is called, and getSocial returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected Social mSocial;

  /**
   * Assigns the parameters to fields with the same names. Because several parameters share a type,
   * swapping two of them, such as two MaterialTextViews, still compiles but binds the wrong view.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEditBackground, MaterialButton btnRegisterSnsAccount,
      MaterialDivider divider, ShapeableImageView ivProfileBackground, ImageView ivProfileCamera,
      ShapeableImageView ivProfileImage, ShapeableImageView ivProfileImageShape,
      ConstraintLayout layoutCustomizedInfo, ConstraintLayout layoutFeedId,
      ConstraintLayout layoutNickname, ConstraintLayout layoutSelfIntroduction,
      ConstraintLayout layoutWebLink, Toolbar toolbarEditProfile, MaterialTextView tvCustomizedInfo,
      TextView tvCustomizedInfoTitle, MaterialTextView tvFeedId, TextView tvFeedIdTitle,
      MaterialTextView tvNickname, TextView tvNicknameTitle, MaterialTextView tvSelfIntroduction,
      TextView tvSelfIntroductionTitle, MaterialTextView tvWebLink, TextView tvWebLinkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditBackground = btnEditBackground;
    this.btnRegisterSnsAccount = btnRegisterSnsAccount;
    this.divider = divider;
    this.ivProfileBackground = ivProfileBackground;
    this.ivProfileCamera = ivProfileCamera;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImageShape = ivProfileImageShape;
    this.layoutCustomizedInfo = layoutCustomizedInfo;
    this.layoutFeedId = layoutFeedId;
    this.layoutNickname = layoutNickname;
    this.layoutSelfIntroduction = layoutSelfIntroduction;
    this.layoutWebLink = layoutWebLink;
    this.toolbarEditProfile = toolbarEditProfile;
    this.tvCustomizedInfo = tvCustomizedInfo;
    this.tvCustomizedInfoTitle = tvCustomizedInfoTitle;
    this.tvFeedId = tvFeedId;
    this.tvFeedIdTitle = tvFeedIdTitle;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvSelfIntroduction = tvSelfIntroduction;
    this.tvSelfIntroductionTitle = tvSelfIntroductionTitle;
    this.tvWebLink = tvWebLink;
    this.tvWebLinkTitle = tvWebLinkTitle;
  }

  public abstract void setSocial(@Nullable Social social);

  @Nullable
  public Social getSocial() {
    return mSocial;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated overload produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view unattached.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for this fixed layout id; the view must be a fragment_edit_profile root
    // for the cast to hold.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
