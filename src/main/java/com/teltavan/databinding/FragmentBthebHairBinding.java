/*
 * Declares the views and the two bindable variables, hair and isNotChecked, of the
 * fragment_btheb_hair layout. The setters are abstract and FragmentBthebHairBindingImpl implements
 * them together with the expression evaluation; this class stores the view references and returns
 * the current variable values. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which chooses the implementation registered for it, and the result is cast to
 * this type.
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

public abstract class FragmentBthebHairBinding extends ViewDataBinding {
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
   * Binding of an included layout rather than a view; the subclass keeps it in step with this
   * binding.
   */
  @NonNull
  public final LayoutBthebStageBinding layoutStage;

  @NonNull
  public final CheckBox rbHair1;

  @NonNull
  public final CheckBox rbHair2;

  @NonNull
  public final CheckBox rbHair3;

  @NonNull
  public final CheckBox rbHair4;

  @NonNull
  public final CheckBox rbHair5;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Selected option number; null is allowed, and the subclass treats it as 0, which matches none
   * of the five options.
   */
  @Bindable
  protected Integer mHair;

  /**
   * Null is treated as false by the subclass.
   */
  @Bindable
  protected Boolean mIsNotChecked;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already resolved and are only stored.
   */
  protected FragmentBthebHairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnNext, MaterialButton btnPrevious,
      ConstraintCheckableGroup layoutBody, ConstraintLayout layoutFooter,
      ConstraintLayout layoutHeader, LayoutBthebStageBinding layoutStage, CheckBox rbHair1,
      CheckBox rbHair2, CheckBox rbHair3, CheckBox rbHair4, CheckBox rbHair5, TextView tvStep,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutStage = layoutStage;
    this.rbHair1 = rbHair1;
    this.rbHair2 = rbHair2;
    this.rbHair3 = rbHair3;
    this.rbHair4 = rbHair4;
    this.rbHair5 = rbHair5;
    this.tvStep = tvStep;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind; getHair below only
   * reads the stored value.
   */
  public abstract void setHair(@Nullable Integer hair);

  @Nullable
  public Integer getHair() {
    return mHair;
  }

  public abstract void setIsNotChecked(@Nullable Boolean isNotChecked);

  @Nullable
  public Boolean getIsNotChecked() {
    return mIsNotChecked;
  }

  @NonNull
  public static FragmentBthebHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; this is the overload to call when no component was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the implementation registered for
    // this layout id.
    return ViewDataBinding.<FragmentBthebHairBinding>inflateInternal(inflater, R.layout.fragment_btheb_hair, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBthebHairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the root.
    return ViewDataBinding.<FragmentBthebHairBinding>inflateInternal(inflater, R.layout.fragment_btheb_hair, null, false, component);
  }

  @NonNull
  public static FragmentBthebHairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebHairBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from fragment_btheb_hair for the lookup and cast to succeed.
    return (FragmentBthebHairBinding)bind(component, view, R.layout.fragment_btheb_hair);
  }
}
