/*
 * Declares the views and the nullable Integer length that the self-introduction editing screen
 * binds, leaving setLength to a subclass. Static inflate and bind methods create an instance from
 * R.layout.fragment_edit_self_introduction, either by inflating the layout or by wrapping an
 * existing view; the shorter overloads pass DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentEditSelfIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSelfIntroduction;

  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelfIntroductionTextLength;

  /**
   * Null until setLength runs; getLength returns it as is.
   */
  @Bindable
  protected Integer mLength;

  /**
   * The view arguments arrive already found and cast by the subclass, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentEditSelfIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSelfIntroduction, ImageButton ibBackBtn, TextView tvSave,
      TextView tvSelfIntroductionTextLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelfIntroduction = etSelfIntroduction;
    this.ibBackBtn = ibBackBtn;
    this.tvSave = tvSave;
    this.tvSelfIntroductionTextLength = tvSelfIntroductionTextLength;
  }

  public abstract void setLength(@Nullable Integer length);

  @Nullable
  public Integer getLength() {
    return mLength;
  }

  @NonNull
  public static FragmentEditSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is attached to root only when attachToRoot is true; otherwise root only shapes
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditSelfIntroductionBinding>inflateInternal(inflater, R.layout.fragment_edit_self_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditSelfIntroductionBinding>inflateInternal(inflater, R.layout.fragment_edit_self_introduction, null, false, component);
  }

  public static FragmentEditSelfIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSelfIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so its binding is of this class.
    return (FragmentEditSelfIntroductionBinding)bind(component, view, R.layout.fragment_edit_self_introduction);
  }
}
