/*
 * Abstract binding for the item_palete layout: five image buttons and a title text view are
 * exposed as final fields, and a single bindable title is held for a subclass to push into the
 * text view. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_palete, supplying DataBindingUtil's default component
 * when none is given. Click handling and colors for the buttons are not set here, so callers wire
 * them through the fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemPaleteBinding extends ViewDataBinding {
  /**
   * The five buttons are exposed one by one, with no array, so callers reach each one by name.
   */
  @NonNull
  public final ImageButton colorbtn1;

  @NonNull
  public final ImageButton colorbtn2;

  @NonNull
  public final ImageButton colorbtn3;

  @NonNull
  public final ImageButton colorbtn4;

  @NonNull
  public final ImageButton colorbtn5;

  /**
   * Text view that receives the bound title.
   */
  @NonNull
  public final TextView titles;

  /**
   * Last value given to setTitle; it stays null until a setter runs.
   */
  @Bindable
  protected String mTitle;

  /**
   * Six view references, all final, taken in order from the subclass's mapped slots.
   */
  protected ItemPaleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton colorbtn1, ImageButton colorbtn2, ImageButton colorbtn3, ImageButton colorbtn4,
      ImageButton colorbtn5, TextView titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorbtn1 = colorbtn1;
    this.colorbtn2 = colorbtn2;
    this.colorbtn3 = colorbtn3;
    this.colorbtn4 = colorbtn4;
    this.colorbtn5 = colorbtn5;
    this.titles = titles;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemPaleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaleteBinding>inflateInternal(inflater, R.layout.item_palete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, so root layout parameters are not resolved against a parent.
    return ViewDataBinding.<ItemPaleteBinding>inflateInternal(inflater, R.layout.item_palete, null, false, component);
  }

  public static ItemPaleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_palete.
    return (ItemPaleteBinding)bind(component, view, R.layout.item_palete);
  }
}
