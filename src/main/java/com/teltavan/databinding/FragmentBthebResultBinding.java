/*
 * Gives typed access to the views of the fragment_btheb_result layout and holds one bindable
 * String, the personal color. Each view, and the binding of each included section, sits in a
 * public final field filled once through the protected constructor. The static inflate and bind
 * factories all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_btheb_result. The variants without a component use DataBindingUtil's default
 * component. The concrete subclass implements setPersonalColor, and the personal color value
 * reaches the views on its next binding pass.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class FragmentBthebResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBackToMain;

  @NonNull
  public final MaterialButton btnClose1;

  @NonNull
  public final MaterialButton btnClose2;

  @NonNull
  public final MaterialButton btnResultQr;

  @NonNull
  public final ImageView ivPersonalColor;

  @NonNull
  public final ImageView ivResultBanner;

  /**
   * Binding of an included section. FragmentBthebResultBindingImpl registers it as a contained
   * binding, so its invalidation, pending state, lifecycle owner and binding passes follow this
   * binding.
   */
  @NonNull
  public final LayoutBthebResultAnalysisBinding layoutAnalysis;

  /**
   * FragmentBthebResultBindingImpl builds this by calling LayoutBthebResultCharacterBinding.bind
   * on the found view, or passes null if the view is absent. It is not registered as a contained
   * binding, so this binding's passes do not run its bindings.
   */
  @NonNull
  public final LayoutBthebResultCharacterBinding layoutCharacter;

  @NonNull
  public final LayoutBthebResultColorPaletteBinding layoutColorPalette;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * Root of the layout: slot 0 of the array the subclass maps from the view tree.
   */
  @NonNull
  public final MotionLayout layoutMotion;

  @NonNull
  public final LinearLayout layoutPersonalColor;

  @NonNull
  public final LayoutBthebResultRecommendedBeautyBinding layoutRecommendedBeauty;

  @NonNull
  public final LayoutBthebResultStyleBinding layoutStyle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPersonalColor;

  @NonNull
  public final TextView tvPersonalColorTitle;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final View viewHeaderBackground;

  /**
   * Backing value for the personalColor property. It is null until setPersonalColor runs, and only
   * setPersonalColor writes it.
   */
  @Bindable
  protected String mPersonalColor;

  /**
   * _localFieldCount is how many observable local fields the base class tracks.
   * FragmentBthebResultBindingImpl passes 2, one for each contained binding. The view arguments
   * are positional, so their order must match the subclass call exactly.
   */
  protected FragmentBthebResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBackToMain, MaterialButton btnClose1, MaterialButton btnClose2,
      MaterialButton btnResultQr, ImageView ivPersonalColor, ImageView ivResultBanner,
      LayoutBthebResultAnalysisBinding layoutAnalysis,
      LayoutBthebResultCharacterBinding layoutCharacter,
      LayoutBthebResultColorPaletteBinding layoutColorPalette, LinearLayout layoutContents,
      ConstraintLayout layoutFooter, ConstraintLayout layoutHeader, FrameLayout layoutLoading,
      MotionLayout layoutMotion, LinearLayout layoutPersonalColor,
      LayoutBthebResultRecommendedBeautyBinding layoutRecommendedBeauty,
      LayoutBthebResultStyleBinding layoutStyle, NestedScrollView scrollView,
      TextView tvPersonalColor, TextView tvPersonalColorTitle, TextView tvShowDetail,
      View viewHeaderBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToMain = btnBackToMain;
    this.btnClose1 = btnClose1;
    this.btnClose2 = btnClose2;
    this.btnResultQr = btnResultQr;
    this.ivPersonalColor = ivPersonalColor;
    this.ivResultBanner = ivResultBanner;
    this.layoutAnalysis = layoutAnalysis;
    this.layoutCharacter = layoutCharacter;
    this.layoutColorPalette = layoutColorPalette;
    this.layoutContents = layoutContents;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutLoading = layoutLoading;
    this.layoutMotion = layoutMotion;
    this.layoutPersonalColor = layoutPersonalColor;
    this.layoutRecommendedBeauty = layoutRecommendedBeauty;
    this.layoutStyle = layoutStyle;
    this.scrollView = scrollView;
    this.tvPersonalColor = tvPersonalColor;
    this.tvPersonalColorTitle = tvPersonalColorTitle;
    this.tvShowDetail = tvShowDetail;
    this.viewHeaderBackground = viewHeaderBackground;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change on a
   * later pass and not during this call.
   */
  public abstract void setPersonalColor(@Nullable String PersonalColor);

  @Nullable
  public String getPersonalColor() {
    return mPersonalColor;
  }

  @NonNull
  public static FragmentBthebResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, keeping the caller's
    // root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the result layout into root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentBthebResultBinding>inflateInternal(inflater, R.layout.fragment_btheb_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBthebResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentBthebResultBinding>inflateInternal(inflater, R.layout.fragment_btheb_result, null, false, component);
  }

  @NonNull
  public static FragmentBthebResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_btheb_result; the binding found for that layout is
    // cast to this type.
    return (FragmentBthebResultBinding)bind(component, view, R.layout.fragment_btheb_result);
  }
}
