/*
 * Declares the typed handle for the fragment_setting layout, exposing the scroll container,
 * toolbar, section headings, sign-out row and a long list of menu rows as final fields. Most rows
 * are nested bindings of included layouts, so their child views are reached through those fields
 * rather than directly. Two bindable strings, social and version, have abstract setters that the
 * concrete subclass implements. The static inflate and bind methods delegate to ViewDataBinding,
 * which returns that subclass for the fragment_setting layout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

@SuppressWarnings("unchecked,deprecation")
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Binding of an included account row; unlike the other rows it uses
   * ItemMyPageAccountButtonBinding.
   */
  @NonNull
  public final ItemMyPageAccountButtonBinding accountControl;

  @NonNull
  public final ItemMyPageButtonBinding afterService;

  /**
   * The only row typed as ItemSettingButtonBinding; most other menu rows share
   * ItemMyPageButtonBinding, so a change to that layout affects all of them.
   */
  @NonNull
  public final ItemSettingButtonBinding applyCreator;

  @NonNull
  public final ItemMyPageButtonBinding blockUser;

  @NonNull
  public final ItemMyPageButtonBinding customerService;

  @NonNull
  public final ItemMyPageButtonBinding favoriteFeed;

  @NonNull
  public final ItemMyPageButtonBinding favoriteProductAndBrand;

  @NonNull
  public final ItemMyPageButtonBinding helpfulReview;

  @NonNull
  public final ImageView ivSignOut;

  @NonNull
  public final ItemMyPageButtonBinding languageSelect;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final LinearLayoutCompat layoutSetting;

  @NonNull
  public final ItemMyPageButtonBinding myComments;

  @NonNull
  public final ItemMyPageButtonBinding myPosts;

  @NonNull
  public final ItemMyPageButtonBinding myReviews;

  @NonNull
  public final ItemMyPageButtonBinding notice;

  @NonNull
  public final ItemMyPageButtonBinding notificationSetting;

  @NonNull
  public final ImageView result;

  @NonNull
  public final ItemMyPageButtonBinding scrap;

  /**
   * The sign-out row is a plain ConstraintLayout, not an included binding, so it has no nested
   * binding of its own.
   */
  @NonNull
  public final ConstraintLayout signOut;

  @NonNull
  public final ItemMyPageButtonBinding termsAndPolicies;

  @NonNull
  public final Toolbar toolbarSetting;

  @NonNull
  public final TextView tvMoreInformationAndSupport;

  @NonNull
  public final TextView tvMyActivity;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final ItemMyPageButtonBinding userWithdrawal;

  @NonNull
  public final TextView versionText;

  /**
   * Bindable string whose setter is abstract; within this class only getSocial reads it.
   */
  @Bindable
  protected String mSocial;

  /**
   * Bindable version string; getVersion returns whatever the concrete setter stored, or null if it
   * was never assigned.
   */
  @Bindable
  protected String mVersion;

  /**
   * Each include binding and view must be supplied already resolved by the subclass; the parameter
   * order is fixed and matches the field assignments below.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMyPageAccountButtonBinding accountControl, ItemMyPageButtonBinding afterService,
      ItemSettingButtonBinding applyCreator, ItemMyPageButtonBinding blockUser,
      ItemMyPageButtonBinding customerService, ItemMyPageButtonBinding favoriteFeed,
      ItemMyPageButtonBinding favoriteProductAndBrand, ItemMyPageButtonBinding helpfulReview,
      ImageView ivSignOut, ItemMyPageButtonBinding languageSelect, ScrollView layoutScroll,
      LinearLayoutCompat layoutSetting, ItemMyPageButtonBinding myComments,
      ItemMyPageButtonBinding myPosts, ItemMyPageButtonBinding myReviews,
      ItemMyPageButtonBinding notice, ItemMyPageButtonBinding notificationSetting, ImageView result,
      ItemMyPageButtonBinding scrap, ConstraintLayout signOut,
      ItemMyPageButtonBinding termsAndPolicies, Toolbar toolbarSetting,
      TextView tvMoreInformationAndSupport, TextView tvMyActivity, TextView tvSetting,
      TextView tvSignIn, ItemMyPageButtonBinding userWithdrawal, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountControl = accountControl;
    this.afterService = afterService;
    this.applyCreator = applyCreator;
    this.blockUser = blockUser;
    this.customerService = customerService;
    this.favoriteFeed = favoriteFeed;
    this.favoriteProductAndBrand = favoriteProductAndBrand;
    this.helpfulReview = helpfulReview;
    this.ivSignOut = ivSignOut;
    this.languageSelect = languageSelect;
    this.layoutScroll = layoutScroll;
    this.layoutSetting = layoutSetting;
    this.myComments = myComments;
    this.myPosts = myPosts;
    this.myReviews = myReviews;
    this.notice = notice;
    this.notificationSetting = notificationSetting;
    this.result = result;
    this.scrap = scrap;
    this.signOut = signOut;
    this.termsAndPolicies = termsAndPolicies;
    this.toolbarSetting = toolbarSetting;
    this.tvMoreInformationAndSupport = tvMoreInformationAndSupport;
    this.tvMyActivity = tvMyActivity;
    this.tvSetting = tvSetting;
    this.tvSignIn = tvSignIn;
    this.userWithdrawal = userWithdrawal;
    this.versionText = versionText;
  }

  /**
   * For getSocial to report the value, the implementation has to store it in mSocial as well as
   * rebinding the views.
   */
  public abstract void setSocial(@Nullable String social);

  @Nullable
  public String getSocial() {
    return mSocial;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the non-deprecated forms avoid passing an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_setting into root when attachToRoot is true, otherwise uses root only for
    // layout parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_setting layout; the cast relies on bind
    // resolving that layout id to this binding class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
