/*
 * Declares the three buttons, the name text and the image button of a self test brightness row,
 * plus four bindable variables: a helper, an index, a title and the self test view model. Setters
 * are left to the subclass, and getters return the stored fields as they stand. Inflate and bind
 * overloads without a component forward DataBindingUtil's default component to their deprecated
 * versions. Those versions pass item_self_test_bright_button to ViewDataBinding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for item_self_test_bright_button; ItemSelfTestBrightButtonBindingImpl holds the expressions and the variables helper, index, title, viewModel.
 */
public abstract class ItemSelfTestBrightButtonBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from whatever the subclass mapped. The order of the
   * constructor parameters must match the subclass's super call.
   */
  @NonNull
  public final android.widget.Button button1;

  @NonNull
  public final android.widget.Button button2;

  @NonNull
  public final android.widget.Button button3;

  @NonNull
  public final android.widget.TextView buttonName;

  @NonNull
  public final android.widget.ImageButton radioButton;

  /**
   * Null until setHelper is called with a value.
   */
  @Bindable
  protected com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface mHelper;

  /**
   * This is a boxed Integer, so unlike a primitive it can be null before setIndex is called.
   */
  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Null until setViewModel is called with a value.
   */
  @Bindable
  protected com.teltavan.ui.home.color_test.self_test.SelfTestViewModel mViewModel;

  protected ItemSelfTestBrightButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button1,
      android.widget.Button button2,
      android.widget.Button button3,
      android.widget.TextView buttonName,
      android.widget.ImageButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonName = buttonName;
    this.radioButton = radioButton;
  }

  /**
   * Left to the subclass. The getter below only returns mHelper.
   */
  public abstract void setHelper(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface helper);

  @Nullable
  public com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface getHelper() {
    return mHelper;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  /**
   * Returns the boxed value, which may be null.
   */
  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestViewModel viewModel);

  @Nullable
  public com.teltavan.ui.home.color_test.self_test.SelfTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelfTestBrightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfTestBrightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfTestBrightButtonBinding>inflateInternal(inflater, R.layout.item_self_test_bright_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfTestBrightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfTestBrightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ItemSelfTestBrightButtonBinding>inflateInternal(inflater, R.layout.item_self_test_bright_button, null, false, component);
  }

  public static ItemSelfTestBrightButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfTestBrightButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_self_test_bright_button.
    return (ItemSelfTestBrightButtonBinding)bind(component, view, R.layout.item_self_test_bright_button);
  }
}
