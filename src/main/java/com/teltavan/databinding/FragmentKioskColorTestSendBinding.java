/*
 * Gives typed access to the thirty-one views of the fragment_kiosk_color_test_send layout and
 * holds one nullable Boolean layout variable, isEnabled. Instances come from the inflate overloads
 * or from bind. Every overload targets the same layout resource and falls back to the default
 * binding component when none is given. A concrete subclass passes every view to the constructor
 * and implements setIsEnabled, the only writer of mIsEnabled, while getIsEnabled reads the stored
 * value back without changing it.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public abstract class FragmentKioskColorTestSendBinding extends ViewDataBinding {
  /**
   * Parameters and fields are in alphabetical order by name, not layout order, which matters when
   * matching constructor arguments. Each field is NonNull, so the subclass must find every one of
   * these views.
   */
  @NonNull
  public final CheckBox cbPrivacyCheck;

  /**
   * One of three separate EditText fields, alongside secondPart and thirdPart; each holds its own
   * text.
   */
  @NonNull
  public final EditText firstPart;

  @NonNull
  public final ImageView ivMbnTitle;

  /**
   * The four number-pad containers are separate views from the keys; a key field gives no link to
   * its container.
   */
  @NonNull
  public final ConstraintLayout layoutNumberPadFirst;

  @NonNull
  public final ConstraintLayout layoutNumberPadFourth;

  @NonNull
  public final ConstraintLayout layoutNumberPadSecond;

  @NonNull
  public final ConstraintLayout layoutNumberPadThird;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutSendCompleteAnim;

  /**
   * A Lottie animation view exposed as is; nothing in this binding starts, stops or configures it.
   */
  @NonNull
  public final LottieAnimationView lottieSendComplete;

  @NonNull
  public final EditText secondPart;

  @NonNull
  public final EditText thirdPart;

  /**
   * Key views: eleven TextViews (the ten digit fields plus tvNumberPad010) and one ImageView,
   * tvNumberPadDelete.
   */
  @NonNull
  public final TextView tvNumberPad0;

  @NonNull
  public final TextView tvNumberPad010;

  @NonNull
  public final TextView tvNumberPad1;

  @NonNull
  public final TextView tvNumberPad2;

  @NonNull
  public final TextView tvNumberPad3;

  @NonNull
  public final TextView tvNumberPad4;

  @NonNull
  public final TextView tvNumberPad5;

  @NonNull
  public final TextView tvNumberPad6;

  @NonNull
  public final TextView tvNumberPad7;

  @NonNull
  public final TextView tvNumberPad8;

  @NonNull
  public final TextView tvNumberPad9;

  /**
   * Typed as ImageView despite the tv prefix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvNumberPadDelete;

  @NonNull
  public final TextView tvPrivacyCheck;

  @NonNull
  public final TextView tvPrivacyDescription;

  @NonNull
  public final TextView tvReturn;

  /**
   * The only view the implementation updates from isEnabled; none of the other fields are bound to
   * the variable.
   */
  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendComplete;

  @NonNull
  public final TextView tvSendDescription;

  @NonNull
  public final TextView tvSendTitle;

  /**
   * Stays null until setIsEnabled runs, so getIsEnabled may return null.
   */
  @Bindable
  protected Boolean mIsEnabled;

  protected FragmentKioskColorTestSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPrivacyCheck, EditText firstPart, ImageView ivMbnTitle,
      ConstraintLayout layoutNumberPadFirst, ConstraintLayout layoutNumberPadFourth,
      ConstraintLayout layoutNumberPadSecond, ConstraintLayout layoutNumberPadThird,
      LinearLayout layoutPhoneNumber, ConstraintLayout layoutSendCompleteAnim,
      LottieAnimationView lottieSendComplete, EditText secondPart, EditText thirdPart,
      TextView tvNumberPad0, TextView tvNumberPad010, TextView tvNumberPad1, TextView tvNumberPad2,
      TextView tvNumberPad3, TextView tvNumberPad4, TextView tvNumberPad5, TextView tvNumberPad6,
      TextView tvNumberPad7, TextView tvNumberPad8, TextView tvNumberPad9, ImageView tvNumberPadDelete,
      TextView tvPrivacyCheck, TextView tvPrivacyDescription, TextView tvReturn, TextView tvSend,
      TextView tvSendComplete, TextView tvSendDescription, TextView tvSendTitle) {
    // The local field count tells the base class how many observable objects to track; the view
    // arguments are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacyCheck = cbPrivacyCheck;
    this.firstPart = firstPart;
    this.ivMbnTitle = ivMbnTitle;
    this.layoutNumberPadFirst = layoutNumberPadFirst;
    this.layoutNumberPadFourth = layoutNumberPadFourth;
    this.layoutNumberPadSecond = layoutNumberPadSecond;
    this.layoutNumberPadThird = layoutNumberPadThird;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutSendCompleteAnim = layoutSendCompleteAnim;
    this.lottieSendComplete = lottieSendComplete;
    this.secondPart = secondPart;
    this.thirdPart = thirdPart;
    this.tvNumberPad0 = tvNumberPad0;
    this.tvNumberPad010 = tvNumberPad010;
    this.tvNumberPad1 = tvNumberPad1;
    this.tvNumberPad2 = tvNumberPad2;
    this.tvNumberPad3 = tvNumberPad3;
    this.tvNumberPad4 = tvNumberPad4;
    this.tvNumberPad5 = tvNumberPad5;
    this.tvNumberPad6 = tvNumberPad6;
    this.tvNumberPad7 = tvNumberPad7;
    this.tvNumberPad8 = tvNumberPad8;
    this.tvNumberPad9 = tvNumberPad9;
    this.tvNumberPadDelete = tvNumberPadDelete;
    this.tvPrivacyCheck = tvPrivacyCheck;
    this.tvPrivacyDescription = tvPrivacyDescription;
    this.tvReturn = tvReturn;
    this.tvSend = tvSend;
    this.tvSendComplete = tvSendComplete;
    this.tvSendDescription = tvSendDescription;
    this.tvSendTitle = tvSendTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind; a null argument is allowed.
   */
  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static FragmentKioskColorTestSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this and the four-argument form inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskColorTestSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestSendBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKioskColorTestSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskColorTestSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestSendBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_send, null, false, component);
  }

  public static FragmentKioskColorTestSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKioskColorTestSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class resolves for this view and layout id; the view should
    // be the root inflated from this layout.
    return (FragmentKioskColorTestSendBinding)bind(component, view, R.layout.fragment_kiosk_color_test_send);
  }
}
