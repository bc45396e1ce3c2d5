/*
 * Declares typed, final references to the views of the fragment_home_footbar layout and the static
 * ways to obtain them. A caller either inflates the layout through an inflate overload or wraps an
 * already inflated view with bind. Each overload without a component argument forwards to its
 * sibling with DataBindingUtil.getDefaultComponent(), and the sibling hands
 * R.layout.fragment_home_footbar to the ViewDataBinding helpers. The constructor is protected, so
 * instances only come into being through a subclass that passes the views in parameter order.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentHomeFootbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView businessInformation;

  @NonNull
  public final ConstraintLayout businessInformationLayout;

  @NonNull
  public final TextView businessInformationTitle;

  @NonNull
  public final TextView ceo;

  @NonNull
  public final TextView ceoName;

  @NonNull
  public final TextView teltavanSns;

  @NonNull
  public final ImageButton instaBtn;

  @NonNull
  public final ImageButton kakaoBtn;

  @NonNull
  public final ImageButton naverBtn;

  @NonNull
  public final TextView personalInformationProcessingPolicy;

  @NonNull
  public final ImageButton showBusinessInformationButton;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * view4 and view6 are typed as plain View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  @NonNull
  public final ImageButton youtubeBtn;

  protected FragmentHomeFootbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressName, TextView businessInformation,
      ConstraintLayout businessInformationLayout, TextView businessInformationTitle,
      TextView ceo, TextView ceoName, TextView teltavanSns, ImageButton instaBtn,
      ImageButton kakaoBtn, ImageButton naverBtn, TextView personalInformationProcessingPolicy,
      ImageButton showBusinessInformationButton, TextView termsAndConditions, TextView textView10,
      TextView textView11, TextView textView12, TextView textView18, TextView textView19,
      TextView textView20, View view4, View view6, ImageButton youtubeBtn) {
    // super records the binding component, the root and the number of observed local fields before
    // any field is assigned; FragmentHomeFootbarBindingImpl passes 0 here, meaning nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressName = addressName;
    this.businessInformation = businessInformation;
    this.businessInformationLayout = businessInformationLayout;
    this.businessInformationTitle = businessInformationTitle;
    this.ceo = ceo;
    this.ceoName = ceoName;
    this.teltavanSns = teltavanSns;
    this.instaBtn = instaBtn;
    this.kakaoBtn = kakaoBtn;
    this.naverBtn = naverBtn;
    this.personalInformationProcessingPolicy = personalInformationProcessingPolicy;
    this.showBusinessInformationButton = showBusinessInformationButton;
    this.termsAndConditions = termsAndConditions;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.view4 = view4;
    this.view6 = view6;
    this.youtubeBtn = youtubeBtn;
  }

  @NonNull
  public static FragmentHomeFootbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the component taken from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFootbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_footbar into root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated tree, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentHomeFootbarBinding>inflateInternal(inflater, R.layout.fragment_home_footbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFootbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFootbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached, so the root's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentHomeFootbarBinding>inflateInternal(inflater, R.layout.fragment_home_footbar, null, false, component);
  }

  public static FragmentHomeFootbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFootbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_footbar; the lookup is keyed by
    // that layout id.
    return (FragmentHomeFootbarBinding)bind(component, view, R.layout.fragment_home_footbar);
  }
}
