/*
 * Declares the typed handle for the item_expandable layout: an expand button, a text view and a
 * plain view, plus one bindable title string whose setter is left to a subclass. Instances come
 * from inflate, which builds the tree from R.layout.item_expandable, or from bind, which attaches
 * to an existing tree. Both paths default to DataBindingUtil's component.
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

public abstract class ItemExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandBtn;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view3;

  /**
   * Last title given to setTitle, and null until then; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores the three views in parameter order, button, text and view, so a subclass must pass them
   * in that order.
   */
  protected ItemExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton expandBtn, TextView textView15, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandBtn = expandBtn;
    this.textView15 = textView15;
    this.view3 = view3;
  }

  /**
   * Left abstract; the subclass decides how the title reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_expandable, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_expandable; the cast through the type argument expects that layout's
    // binding to be an ItemExpandableBinding.
    return ViewDataBinding.<ItemExpandableBinding>inflateInternal(inflater, R.layout.item_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_expandable, null, false,
   *     component)
   */
  @Deprecated
  public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<ItemExpandableBinding>inflateInternal(inflater, R.layout.item_expandable, null, false, component);
  }

  public static ItemExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_expandable for this cast to hold.
    return (ItemExpandableBinding)bind(component, view, R.layout.item_expandable);
  }
}
