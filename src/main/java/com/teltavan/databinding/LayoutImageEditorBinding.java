/*
 * Abstract binding for the image editor layout, exposing seven text views for the brightness,
 * color, contrast, fade, saturation, sharpen and warmth options. Every static inflate and bind
 * overload ends in a ViewDataBinding helper called with layout_image_editor. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class LayoutImageEditorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvFade;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvSharpen;

  @NonNull
  public final TextView tvWarmth;

  protected LayoutImageEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrightness, TextView tvColor, TextView tvContrast, TextView tvFade,
      TextView tvSaturation, TextView tvSharpen, TextView tvWarmth) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrightness = tvBrightness;
    this.tvColor = tvColor;
    this.tvContrast = tvContrast;
    this.tvFade = tvFade;
    this.tvSaturation = tvSaturation;
    this.tvSharpen = tvSharpen;
    this.tvWarmth = tvWarmth;
  }

  @NonNull
  public static LayoutImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_image_editor into root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<LayoutImageEditorBinding>inflateInternal(inflater, R.layout.layout_image_editor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component; the result is detached, as in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with no attaching yields a view without a parent.
    return ViewDataBinding.<LayoutImageEditorBinding>inflateInternal(inflater, R.layout.layout_image_editor, null, false, component);
  }

  public static LayoutImageEditorBinding bind(@NonNull View view) {
    // Fills in the default binding component for the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_image_editor, the layout id
    // passed to the lookup.
    return (LayoutImageEditorBinding)bind(component, view, R.layout.layout_image_editor);
  }
}
