/*
 * Declares the typed binding for the registration-complete layout, exposing a button, an image
 * view and two text views as final fields. It declares no variables, so it only gives typed access
 * to views. The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_register_clear.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentRegisterClearBinding extends ViewDataBinding {
  @NonNull
  public final Button clearbtn;

  @NonNull
  public final ImageView welcome;

  @NonNull
  public final TextView welcomeScript;

  @NonNull
  public final TextView welcomeText;

  /**
   * The subclass passes in the views it located, with _localFieldCount set to 0 because nothing is
   * observed.
   */
  protected FragmentRegisterClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearbtn, ImageView welcome, TextView welcomeScript, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearbtn = clearbtn;
    this.welcome = welcome;
    this.welcomeScript = welcomeScript;
    this.welcomeText = welcomeText;
  }

  /**
   * Delegates to the four-argument form, passing DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentRegisterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller attaches the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_clear, null, false, component);
  }

  public static FragmentRegisterClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_register_clear.
   */
  @Deprecated
  public static FragmentRegisterClearBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterClearBinding)bind(component, view, R.layout.fragment_register_clear);
  }
}
