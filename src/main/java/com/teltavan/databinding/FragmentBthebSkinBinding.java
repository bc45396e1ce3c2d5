/*
 * Gives typed access to the views of the fragment_btheb_skin layout and declares two bindable
 * values, isNotChecked (Boolean) and skinTone (Integer). The views are buttons, header and footer
 * containers, a ConstraintCheckableGroup body, an included stage binding, twenty skin tone check
 * boxes and three text views. Every view sits in a public final field filled once by the protected
 * constructor. Subclasses implement both setters, while the getters return the stored values. The
 * static inflate and bind factories resolve against R.layout.fragment_btheb_skin, using
 * DataBindingUtil's default component when none is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.util.customview.ConstraintCheckableGroup;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class FragmentBthebSkinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final ConstraintCheckableGroup layoutBody;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Binding of an included layout, exposed so callers can reach its views and variables.
   */
  @NonNull
  public final LayoutBthebStageBinding layoutStage;

  /**
   * The twenty CheckBox fields cover each pair of rows 1 to 5 with Neutral, Olive, Pink and
   * Yellow, so any selection among them has exactly one field to reach.
   */
  @NonNull
  public final CheckBox rbSkinTone1Neutral;

  @NonNull
  public final CheckBox rbSkinTone1Olive;

  @NonNull
  public final CheckBox rbSkinTone1Pink;

  @NonNull
  public final CheckBox rbSkinTone1Yellow;

  @NonNull
  public final CheckBox rbSkinTone2Neutral;

  @NonNull
  public final CheckBox rbSkinTone2Olive;

  @NonNull
  public final CheckBox rbSkinTone2Pink;

  @NonNull
  public final CheckBox rbSkinTone2Yellow;

  @NonNull
  public final CheckBox rbSkinTone3Neutral;

  @NonNull
  public final CheckBox rbSkinTone3Olive;

  @NonNull
  public final CheckBox rbSkinTone3Pink;

  @NonNull
  public final CheckBox rbSkinTone3Yellow;

  @NonNull
  public final CheckBox rbSkinTone4Neutral;

  @NonNull
  public final CheckBox rbSkinTone4Olive;

  @NonNull
  public final CheckBox rbSkinTone4Pink;

  @NonNull
  public final CheckBox rbSkinTone4Yellow;

  @NonNull
  public final CheckBox rbSkinTone5Neutral;

  @NonNull
  public final CheckBox rbSkinTone5Olive;

  @NonNull
  public final CheckBox rbSkinTone5Pink;

  @NonNull
  public final CheckBox rbSkinTone5Yellow;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed value that stays null until setIsNotChecked runs. Code that reads it through
   * getIsNotChecked must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsNotChecked;

  /**
   * Boxed value that stays null until setSkinTone runs, so readers must allow for null rather than
   * assume a number.
   */
  @Bindable
  protected Integer mSkinTone;

  /**
   * The parameters are positional: the subclass must pass the views in exactly this order, or
   * fields receive the wrong widgets.
   */
  protected FragmentBthebSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnNext, MaterialButton btnPrevious,
      ConstraintCheckableGroup layoutBody, ConstraintLayout layoutFooter,
      ConstraintLayout layoutHeader, LayoutBthebStageBinding layoutStage, CheckBox rbSkinTone1Neutral,
      CheckBox rbSkinTone1Olive, CheckBox rbSkinTone1Pink, CheckBox rbSkinTone1Yellow,
      CheckBox rbSkinTone2Neutral, CheckBox rbSkinTone2Olive, CheckBox rbSkinTone2Pink,
      CheckBox rbSkinTone2Yellow, CheckBox rbSkinTone3Neutral, CheckBox rbSkinTone3Olive,
      CheckBox rbSkinTone3Pink, CheckBox rbSkinTone3Yellow, CheckBox rbSkinTone4Neutral,
      CheckBox rbSkinTone4Olive, CheckBox rbSkinTone4Pink, CheckBox rbSkinTone4Yellow,
      CheckBox rbSkinTone5Neutral, CheckBox rbSkinTone5Olive, CheckBox rbSkinTone5Pink,
      CheckBox rbSkinTone5Yellow, TextView tvStep, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutStage = layoutStage;
    this.rbSkinTone1Neutral = rbSkinTone1Neutral;
    this.rbSkinTone1Olive = rbSkinTone1Olive;
    this.rbSkinTone1Pink = rbSkinTone1Pink;
    this.rbSkinTone1Yellow = rbSkinTone1Yellow;
    this.rbSkinTone2Neutral = rbSkinTone2Neutral;
    this.rbSkinTone2Olive = rbSkinTone2Olive;
    this.rbSkinTone2Pink = rbSkinTone2Pink;
    this.rbSkinTone2Yellow = rbSkinTone2Yellow;
    this.rbSkinTone3Neutral = rbSkinTone3Neutral;
    this.rbSkinTone3Olive = rbSkinTone3Olive;
    this.rbSkinTone3Pink = rbSkinTone3Pink;
    this.rbSkinTone3Yellow = rbSkinTone3Yellow;
    this.rbSkinTone4Neutral = rbSkinTone4Neutral;
    this.rbSkinTone4Olive = rbSkinTone4Olive;
    this.rbSkinTone4Pink = rbSkinTone4Pink;
    this.rbSkinTone4Yellow = rbSkinTone4Yellow;
    this.rbSkinTone5Neutral = rbSkinTone5Neutral;
    this.rbSkinTone5Olive = rbSkinTone5Olive;
    this.rbSkinTone5Pink = rbSkinTone5Pink;
    this.rbSkinTone5Yellow = rbSkinTone5Yellow;
    this.tvStep = tvStep;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: each subclass decides how the new value is stored and when the views are refreshed.
   */
  public abstract void setIsNotChecked(@Nullable Boolean IsNotChecked);

  @Nullable
  public Boolean getIsNotChecked() {
    return mIsNotChecked;
  }

  /**
   * Abstract, like setIsNotChecked; null is allowed, and getSkinTone then returns null.
   */
  public abstract void setSkinTone(@Nullable Integer SkinTone);

  @Nullable
  public Integer getSkinTone() {
    return mSkinTone;
  }

  @NonNull
  public static FragmentBthebSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, keeping the caller's root
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the skin layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBthebSkinBinding>inflateInternal(inflater, R.layout.fragment_btheb_skin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBthebSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached; the caller adds it to a parent.
    return ViewDataBinding.<FragmentBthebSkinBinding>inflateInternal(inflater, R.layout.fragment_btheb_skin, null, false, component);
  }

  @NonNull
  public static FragmentBthebSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_btheb_skin; the binding found for it is cast to this
    // type.
    return (FragmentBthebSkinBinding)bind(component, view, R.layout.fragment_btheb_skin);
  }
}
