/*
 * Declares the views of fragment_goods_ar_admin as public final fields, plus the nullable Boolean
 * isValid, and leaves the setter to the subclass. The static inflate methods inflate the layout
 * through inflateInternal, and the bind methods attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for fragment_goods_ar_admin; FragmentGoodsArAdminBindingImpl holds the expressions on isValid.
 */
public abstract class FragmentGoodsArAdminBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnArTest;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnComplete;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLensChange;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnValidate;

  @NonNull
  public final com.renvivel.perfectlib.CameraView cameraSurfaceView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etGuidInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutGuidInput;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarGoodsAdAdmin;

  @Bindable
  protected java.lang.Boolean mIsValid;

  /**
   * The subclass supplies the views in this parameter order, each cast from its slot in the array
   * mapBindings returns. _localFieldCount is the number of observable fields watched, and the
   * subclass passes 0.
   */
  protected FragmentGoodsArAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnArTest,
      com.google.android.material.button.MaterialButton btnComplete,
      com.google.android.material.button.MaterialButton btnLensChange,
      com.google.android.material.button.MaterialButton btnValidate,
      com.renvivel.perfectlib.CameraView cameraSurfaceView,
      com.google.android.material.textfield.TextInputEditText etGuidInput,
      com.google.android.material.textfield.TextInputLayout layoutGuidInput,
      androidx.appcompat.widget.Toolbar toolbarGoodsAdAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArTest = btnArTest;
    this.btnComplete = btnComplete;
    this.btnLensChange = btnLensChange;
    this.btnValidate = btnValidate;
    this.cameraSurfaceView = cameraSurfaceView;
    this.etGuidInput = etGuidInput;
    this.layoutGuidInput = layoutGuidInput;
    this.toolbarGoodsAdAdmin = toolbarGoodsAdAdmin;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind rather than updating
   * views directly.
   */
  public abstract void setIsValid(@Nullable java.lang.Boolean isValid);

  @Nullable
  public java.lang.Boolean getIsValid() {
    return mIsValid;
  }

  @NonNull
  public static FragmentGoodsArAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsArAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsArAdminBinding>inflateInternal(inflater, R.layout.fragment_goods_ar_admin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsArAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsArAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsArAdminBinding>inflateInternal(inflater, R.layout.fragment_goods_ar_admin, null, false, component);
  }

  public static FragmentGoodsArAdminBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsArAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodsArAdminBinding)bind(component, view, R.layout.fragment_goods_ar_admin);
  }
}
