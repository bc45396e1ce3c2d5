/*
 * Declares the typed binding for a five-button item layout. Its seven views are exposed as final
 * fields, and its four bound variables are held in protected fields that the subclass setters
 * write and plain getters return. The static inflate and bind methods all use the same layout
 * resource and leave the work to ViewDataBinding, which returns the concrete binding instance.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface;
import com.teltavan.ui.home.color_test.self_test.SelfTestViewModel;

/**
 * The four setters are abstract; each getter returns its field as last written, including null.
 */
public abstract class ItemSelfTestChromaButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final ImageButton radioButton;

  @Bindable
  protected SelfTestBrightButtonInterface mHelper;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected String mTitle;

  @Bindable
  protected SelfTestViewModel mViewModel;

  /**
   * Stores the views mapped by the subclass. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected ItemSelfTestChromaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, Button button3, Button button4, Button button5,
      TextView buttonName, ImageButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.buttonName = buttonName;
    this.radioButton = radioButton;
  }

  public abstract void setHelper(@Nullable SelfTestBrightButtonInterface Helper);

  @Nullable
  public SelfTestBrightButtonInterface getHelper() {
    return mHelper;
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable SelfTestViewModel ViewModel);

  @Nullable
  public SelfTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSelfTestChromaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfTestChromaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfTestChromaButtonBinding>inflateInternal(inflater, R.layout.item_self_test_chroma_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ItemSelfTestChromaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfTestChromaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelfTestChromaButtonBinding>inflateInternal(inflater, R.layout.item_self_test_chroma_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSelfTestChromaButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfTestChromaButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelfTestChromaButtonBinding)bind(component, view, R.layout.item_self_test_chroma_button);
  }
}
