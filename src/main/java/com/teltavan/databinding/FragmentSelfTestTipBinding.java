/*
 * Gives typed access to the views of the fragment_self_test_tip layout and holds one bindable
 * TestDescription that drives their texts and image. Instances come from inflate or bind, and the
 * subclass constructor resolves each view once into the final fields. Reading the description uses
 * getDescription. Writing goes through the abstract setDescription so the subclass can mark its
 * bindings stale and redraw.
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
import com.teltavan.data.self_test.TestDescription;

public abstract class FragmentSelfTestTipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelfTestTipNext;

  @NonNull
  public final ImageButton ibSelfTestTipClose;

  @NonNull
  public final ImageView ivSelfTestTipImage;

  @NonNull
  public final Toolbar toolbarSelfTestTip;

  @NonNull
  public final TextView tvSelfTestTip1;

  @NonNull
  public final TextView tvSelfTestTip1Description;

  @NonNull
  public final TextView tvSelfTestTip2;

  @NonNull
  public final TextView tvSelfTestTip2Description;

  @NonNull
  public final TextView tvSelfTestTipBadge;

  @NonNull
  public final TextView tvSelfTestTipSubtitle;

  @NonNull
  public final TextView tvSelfTestTipTitle;

  /**
   * Null until setDescription is called. The subclass rebinds on each set, so writing this field
   * directly would leave the views showing old values.
   */
  @Bindable
  protected TestDescription mDescription;

  /**
   * The many TextView parameters of the same type are matched by position, so their order here
   * must match the subclass's super call exactly.
   */
  protected FragmentSelfTestTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelfTestTipNext, ImageButton ibSelfTestTipClose, ImageView ivSelfTestTipImage,
      Toolbar toolbarSelfTestTip, TextView tvSelfTestTip1, TextView tvSelfTestTip1Description,
      TextView tvSelfTestTip2, TextView tvSelfTestTip2Description, TextView tvSelfTestTipBadge,
      TextView tvSelfTestTipSubtitle, TextView tvSelfTestTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelfTestTipNext = btnSelfTestTipNext;
    this.ibSelfTestTipClose = ibSelfTestTipClose;
    this.ivSelfTestTipImage = ivSelfTestTipImage;
    this.toolbarSelfTestTip = toolbarSelfTestTip;
    this.tvSelfTestTip1 = tvSelfTestTip1;
    this.tvSelfTestTip1Description = tvSelfTestTip1Description;
    this.tvSelfTestTip2 = tvSelfTestTip2;
    this.tvSelfTestTip2Description = tvSelfTestTip2Description;
    this.tvSelfTestTipBadge = tvSelfTestTipBadge;
    this.tvSelfTestTipSubtitle = tvSelfTestTipSubtitle;
    this.tvSelfTestTipTitle = tvSelfTestTipTitle;
  }

  /**
   * A null description blanks the bound title, subtitle, both tip texts and the image on the next
   * binding pass.
   */
  public abstract void setDescription(@Nullable TestDescription Description);

  @Nullable
  public TestDescription getDescription() {
    return mDescription;
  }

  @NonNull
  public static FragmentSelfTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated views join
    // root or only borrow its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfTestTipBinding>inflateInternal(inflater, R.layout.fragment_self_test_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfTestTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfTestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfTestTipBinding>inflateInternal(inflater, R.layout.fragment_self_test_tip, null, false, component);
  }

  @NonNull
  public static FragmentSelfTestTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfTestTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_self_test_tip, because that layout id picks the
    // binding type being cast to.
    return (FragmentSelfTestTipBinding)bind(component, view, R.layout.fragment_self_test_tip);
  }
}
