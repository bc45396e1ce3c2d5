/*
 * Gives typed access to the views of fragment_pushes, including two Switches, a message TextView
 * and an included toolbar layout. The toolbar is exposed as its own ItemToolbarBinding rather than
 * a plain view, so callers reach its views and variables through that nested binding. This type
 * declares no variables of its own. Instances come from inflate or bind, which pass the layout id
 * to the ViewDataBinding helpers and return the concrete binding as this type.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentPushesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final ConstraintLayout marketingAgreeLayout;

  /**
   * The bindings shown never set the checked state of either Switch, so reading and toggling it is
   * left to the code that holds this binding.
   */
  @NonNull
  public final Switch marketingNotificationSwitch;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final ImageView pushNoticeImg;

  @NonNull
  public final ConstraintLayout pushNotificationLayout;

  @NonNull
  public final Switch pushNotificationSwitch;

  /**
   * The included layout arrives as its own binding. The implementation registers it as a contained
   * binding, so invalidations, pending checks and rebinds also reach it.
   */
  @NonNull
  public final ItemToolbarBinding pushesToolBar;

  @NonNull
  public final TextView settingMessage;

  /**
   * The local field count comes from the subclass, which reserves one slot for watching the
   * included toolbar binding.
   */
  protected FragmentPushesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider1, MaterialDivider divider2, ConstraintLayout marketingAgreeLayout,
      Switch marketingNotificationSwitch, ImageView noticeImg, ImageView pushNoticeImg,
      ConstraintLayout pushNotificationLayout, Switch pushNotificationSwitch,
      ItemToolbarBinding pushesToolBar, TextView settingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.marketingAgreeLayout = marketingAgreeLayout;
    this.marketingNotificationSwitch = marketingNotificationSwitch;
    this.noticeImg = noticeImg;
    this.pushNoticeImg = pushNoticeImg;
    this.pushNotificationLayout = pushNotificationLayout;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.pushesToolBar = pushesToolBar;
    this.settingMessage = settingMessage;
  }

  @NonNull
  public static FragmentPushesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentPushesBinding>inflateInternal(inflater, R.layout.fragment_pushes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushesBinding>inflateInternal(inflater, R.layout.fragment_pushes, null, false, component);
  }

  public static FragmentPushesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPushesBinding)bind(component, view, R.layout.fragment_pushes);
  }
}
