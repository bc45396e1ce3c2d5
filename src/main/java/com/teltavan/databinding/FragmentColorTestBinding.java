/*
 * Gives typed access to the views of the fragment_color_test layout, so callers reach each button,
 * text view, toolbar, scroll view and animation view through a final field instead of looking it
 * up by id. A binding comes either from one of the inflate overloads, which create the layout, or
 * from bind, which wraps a view tree that already exists. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the ones that take it. The
 * class is abstract, so FragmentColorTestBindingImpl resolves the views and passes them to the
 * protected constructor.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public abstract class FragmentColorTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLiveTest;

  @NonNull
  public final AppCompatButton btnPhotoTest;

  @NonNull
  public final ConstraintLayout layoutColorTestTip;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final Toolbar toolbarColorTest;

  @NonNull
  public final TextView tvColorTestTip1;

  @NonNull
  public final TextView tvColorTestTip2;

  @NonNull
  public final TextView tvColorTestTip3;

  @NonNull
  public final TextView tvColorTestTip4;

  @NonNull
  public final TextView tvColorTestTip5;

  @NonNull
  public final TextView tvColorTestTipDot1;

  @NonNull
  public final TextView tvColorTestTipDot2;

  @NonNull
  public final TextView tvColorTestTipDot3;

  @NonNull
  public final TextView tvColorTestTipDot4;

  @NonNull
  public final TextView tvColorTestTipDot5;

  @NonNull
  public final TextView tvColorTestTipTitle;

  @NonNull
  public final TextView tvColorTestTopText1;

  @NonNull
  public final TextView tvColorTestTopText2;

  /**
   * Each view argument goes unchanged into the final field of the same name, so a binding keeps
   * the same view objects for its whole life. _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  protected FragmentColorTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLiveTest, AppCompatButton btnPhotoTest,
      ConstraintLayout layoutColorTestTip, ScrollView layoutScroll, LottieAnimationView lottieAnim,
      Toolbar toolbarColorTest, TextView tvColorTestTip1, TextView tvColorTestTip2,
      TextView tvColorTestTip3, TextView tvColorTestTip4, TextView tvColorTestTip5,
      TextView tvColorTestTipDot1, TextView tvColorTestTipDot2, TextView tvColorTestTipDot3,
      TextView tvColorTestTipDot4, TextView tvColorTestTipDot5, TextView tvColorTestTipTitle,
      TextView tvColorTestTopText1, TextView tvColorTestTopText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLiveTest = btnLiveTest;
    this.btnPhotoTest = btnPhotoTest;
    this.layoutColorTestTip = layoutColorTestTip;
    this.layoutScroll = layoutScroll;
    this.lottieAnim = lottieAnim;
    this.toolbarColorTest = toolbarColorTest;
    this.tvColorTestTip1 = tvColorTestTip1;
    this.tvColorTestTip2 = tvColorTestTip2;
    this.tvColorTestTip3 = tvColorTestTip3;
    this.tvColorTestTip4 = tvColorTestTip4;
    this.tvColorTestTip5 = tvColorTestTip5;
    this.tvColorTestTipDot1 = tvColorTestTipDot1;
    this.tvColorTestTipDot2 = tvColorTestTipDot2;
    this.tvColorTestTipDot3 = tvColorTestTipDot3;
    this.tvColorTestTipDot4 = tvColorTestTipDot4;
    this.tvColorTestTipDot5 = tvColorTestTipDot5;
    this.tvColorTestTipTitle = tvColorTestTipTitle;
    this.tvColorTestTopText1 = tvColorTestTopText1;
    this.tvColorTestTopText2 = tvColorTestTopText2;
  }

  @NonNull
  public static FragmentColorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the inflated layout is added to root.
    // With false, root only provides layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_color_test and returns the binding made for it,
    // typed by the generic return as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload with a null root and attachToRoot false, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view tree detached and without parent layout parameters.
    // The caller must add it to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_test, null, false, component);
  }

  public static FragmentColorTestBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, for example by a fragment, without inflating it
    // a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can look up the binding for that layout. The view
    // must therefore come from fragment_color_test for the cast to hold.
    return (FragmentColorTestBinding)bind(component, view, R.layout.fragment_color_test);
  }
}
