/*
 * Gives typed access to the sixteen views of the fragment_sign_up_personal layout and holds four
 * nullable variables: the Strings personalColor and skinTone and the Booleans isComplete and
 * isKnow. Each variable has a plain getter and an abstract setter, so storing a value and
 * refreshing the views is done by a concrete subclass. The view fields are final and are set once
 * from references the subclass passes in. Static inflate and bind overloads create or attach the
 * binding for this layout, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class FragmentSignUpPersonalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnPersonalColor;

  @NonNull
  public final MaterialButton btnPersonalTone;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  @NonNull
  public final MaterialRadioButton rbPersonalKnow;

  @NonNull
  public final MaterialRadioButton rbPersonalUnknown;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgPersonalType;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setPersonalColor and stays null until set. getPersonalColor
   * returns it unchanged.
   */
  @Bindable
  protected String mPersonalColor;

  /**
   * Holds the last value passed to setIsComplete. A null value stays null here and is treated as
   * false only when the views are refreshed.
   */
  @Bindable
  protected Boolean mIsComplete;

  /**
   * Holds the last value passed to setSkinTone and stays null until set.
   */
  @Bindable
  protected String mSkinTone;

  /**
   * Holds the last value passed to setIsKnow. The subclass unboxes null to false when it reads
   * this value.
   */
  @Bindable
  protected Boolean mIsKnow;

  /**
   * Stores the views in the order the subclass supplies them. Several parameters share a type, so
   * a swapped argument would still compile and put a view in the wrong field.
   */
  protected FragmentSignUpPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, MaterialButton btnComplete,
      MaterialButton btnLater, MaterialButton btnPersonalColor, MaterialButton btnPersonalTone,
      ConstraintLayout layoutContents, CoordinatorLayout layoutRoot, MaterialRadioButton rbFemale,
      MaterialRadioButton rbMale, MaterialRadioButton rbPersonalKnow,
      MaterialRadioButton rbPersonalUnknown, RadioGroup rgGender, RadioGroup rgPersonalType,
      MaterialToolbar toolbar, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnComplete = btnComplete;
    this.btnLater = btnLater;
    this.btnPersonalColor = btnPersonalColor;
    this.btnPersonalTone = btnPersonalTone;
    this.layoutContents = layoutContents;
    this.layoutRoot = layoutRoot;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbPersonalKnow = rbPersonalKnow;
    this.rbPersonalUnknown = rbPersonalUnknown;
    this.rgGender = rgGender;
    this.rgPersonalType = rgPersonalType;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Each of the four abstract setters is implemented to store its value, mark it dirty and request
   * a rebind. The matching getters only read the field and never trigger a refresh.
   */
  public abstract void setPersonalColor(@Nullable String personalColor);

  @Nullable
  public String getPersonalColor() {
    return mPersonalColor;
  }

  public abstract void setIsComplete(@Nullable Boolean isComplete);

  @Nullable
  public Boolean getIsComplete() {
    return mIsComplete;
  }

  public abstract void setSkinTone(@Nullable String skinTone);

  @Nullable
  public String getSkinTone() {
    return mSkinTone;
  }

  public abstract void setIsKnow(@Nullable Boolean isKnow);

  @Nullable
  public Boolean getIsKnow() {
    return mIsKnow;
  }

  /**
   * Inflates the layout with the default component. root supplies layout parameters, and the view
   * is attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSignUpPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This explicit-component variant passes the layout id to inflateInternal, and that id decides
   * which binding is built.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpPersonalBinding>inflateInternal(inflater, R.layout.fragment_sign_up_personal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSignUpPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpPersonalBinding>inflateInternal(inflater, R.layout.fragment_sign_up_personal, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_sign_up_personal. The two-argument overload
   * casts the result to this type.
   */
  public static FragmentSignUpPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpPersonalBinding)bind(component, view, R.layout.fragment_sign_up_personal);
  }
}
