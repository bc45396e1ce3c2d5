/*
 * Exposes the views of the color test tip screen together with one bindable Integer, step, and
 * static factories for the fragment_color_test_tip layout. The parent only stores step and reads
 * it back. setStep is abstract, so the concrete binding can flag the new value and schedule a
 * rebind that pushes it into the views. Every inflate and bind overload routes through the
 * ViewDataBinding helpers with this layout id fixed, and substitutes DataBindingUtil's default
 * component when none is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentColorTestTipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnColorTestTipNext;

  @NonNull
  public final ImageButton ibColorTestTipClose;

  @NonNull
  public final ImageView ivColorTestTipImage;

  @NonNull
  public final Toolbar toolbarColorTestTip;

  @NonNull
  public final TextView tvColorTestTip1;

  @NonNull
  public final TextView tvColorTestTip1Description;

  @NonNull
  public final TextView tvColorTestTip2;

  @NonNull
  public final TextView tvColorTestTip2Description;

  @NonNull
  public final TextView tvColorTestTipBadge;

  @NonNull
  public final TextView tvColorTestTipSubtitle;

  @NonNull
  public final TextView tvColorTestTipTitle;

  @Bindable
  protected Integer mStep;

  protected FragmentColorTestTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnColorTestTipNext, ImageButton ibColorTestTipClose, ImageView ivColorTestTipImage,
      Toolbar toolbarColorTestTip, TextView tvColorTestTip1, TextView tvColorTestTip1Description,
      TextView tvColorTestTip2, TextView tvColorTestTip2Description, TextView tvColorTestTipBadge,
      TextView tvColorTestTipSubtitle, TextView tvColorTestTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorTestTipNext = btnColorTestTipNext;
    this.ibColorTestTipClose = ibColorTestTipClose;
    this.ivColorTestTipImage = ivColorTestTipImage;
    this.toolbarColorTestTip = toolbarColorTestTip;
    this.tvColorTestTip1 = tvColorTestTip1;
    this.tvColorTestTip1Description = tvColorTestTip1Description;
    this.tvColorTestTip2 = tvColorTestTip2;
    this.tvColorTestTip2Description = tvColorTestTip2Description;
    this.tvColorTestTipBadge = tvColorTestTipBadge;
    this.tvColorTestTipSubtitle = tvColorTestTipSubtitle;
    this.tvColorTestTipTitle = tvColorTestTipTitle;
  }

  /**
   * The concrete version stores the value, sets a dirty bit and requests a rebind. Null is
   * accepted, and the views are then bound as step 0.
   */
  public abstract void setStep(@Nullable Integer Step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  /**
   * root may be null, in which case the new view inherits no layout parameters. attachToRoot
   * decides whether the view is added to root immediately.
   */
  @NonNull
  public static FragmentColorTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_color_test_tip, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static FragmentColorTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorTestTipBinding>inflateInternal(inflater, R.layout.fragment_color_test_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentColorTestTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_color_test_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentColorTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorTestTipBinding>inflateInternal(inflater, R.layout.fragment_color_test_tip, null, false, component);
  }

  public static FragmentColorTestTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentColorTestTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_color_test_tip, since the lookup uses that
    // layout id before the cast.
    return (FragmentColorTestTipBinding)bind(component, view, R.layout.fragment_color_test_tip);
  }
}
