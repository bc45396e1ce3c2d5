/*
 * Declares the typed view handles and the nullable step variable for the warm/cool screen layout,
 * along with static entry points that inflate that layout or bind a view already inflated from it.
 * Every inflate or bind call goes through ViewDataBinding, which builds the concrete binding for
 * R.layout.fragment_btheb_warm_cool and hands the located views to the protected constructor. The
 * subclass's setStep stores the step in mStep and schedules a rebind, while getStep only reads the
 * value back.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.util.customview.ConstraintCheckableGroup;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentBthebWarmCoolBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final ConstraintCheckableGroup layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * layoutStage is a binding for an included layout rather than a view, so the included layout's
   * variables and rebinding are handled through this object.
   */
  @NonNull
  public final LayoutBthebStageBinding layoutStage;

  @NonNull
  public final PreviewView previewCamera;

  @NonNull
  public final RadioButton rbColor1;

  @NonNull
  public final RadioButton rbColor2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCameraMask;

  /**
   * Boxed so it can be null before setStep is called; the subclass unboxes a null step as 0 when
   * binding.
   */
  @Bindable
  protected Integer mStep;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields, such as an included binding, this binding watches.
   */
  protected FragmentBthebWarmCoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnHelp, MaterialButton btnNext,
      MaterialButton btnPrevious, ConstraintCheckableGroup layoutFooter,
      ConstraintLayout layoutHeader, LayoutBthebStageBinding layoutStage, PreviewView previewCamera,
      RadioButton rbColor1, RadioButton rbColor2, TextView tvTip, TextView tvTitle,
      View viewCameraMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutStage = layoutStage;
    this.previewCamera = previewCamera;
    this.rbColor1 = rbColor1;
    this.rbColor2 = rbColor2;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewCameraMask = viewCameraMask;
  }

  /**
   * The subclass marks the step as changed and requests a rebind, so the views reflect a new step
   * only after the next bind pass.
   */
  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  @NonNull
  public static FragmentBthebWarmCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebWarmCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBthebWarmCoolBinding>inflateInternal(inflater, R.layout.fragment_btheb_warm_cool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBthebWarmCoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebWarmCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBthebWarmCoolBinding>inflateInternal(inflater, R.layout.fragment_btheb_warm_cool, null, false, component);
  }

  public static FragmentBthebWarmCoolBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBthebWarmCoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_btheb_warm_cool.
    return (FragmentBthebWarmCoolBinding)bind(component, view, R.layout.fragment_btheb_warm_cool);
  }
}
