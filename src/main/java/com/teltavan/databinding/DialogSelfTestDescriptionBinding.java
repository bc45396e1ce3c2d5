/*
 * Declares the typed binding for the self-test description dialog layout. It holds final
 * references to twelve views in that layout, plus two bindable variables: a click listener and a
 * description model. Callers get an instance through the static inflate or bind factories, then
 * pass data in with setListener and setDescription. The concrete subclass implements those
 * setters; they write the protected fields that the getters read.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.self_test.DialogDescription;
import com.teltavan.ui.home.color_test.self_test.DescriptionDialogInterface;

public abstract class DialogSelfTestDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final AppCompatButton nextProcessButton;

  @NonNull
  public final ImageView selfTestProcessImage;

  @NonNull
  public final ConstraintLayout selfTestToolBar;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unicode;

  /**
   * getListener reads this field back. The subclass setter stores the value here before flagging a
   * rebind, so it stays null until a listener is set.
   */
  @Bindable
  protected DescriptionDialogInterface mListener;

  @Bindable
  protected DialogDescription mDescription;

  /**
   * Subclasses pass in views already found in the inflated hierarchy. The fields are final, so the
   * set of views is fixed for the binding's lifetime.
   */
  protected DialogSelfTestDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton closeButton, TextView description1, TextView description2,
      AppCompatButton nextProcessButton, ImageView selfTestProcessImage,
      ConstraintLayout selfTestToolBar, TextView tip, TextView tip1, TextView tip2, TextView title,
      TextView unicode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.description1 = description1;
    this.description2 = description2;
    this.nextProcessButton = nextProcessButton;
    this.selfTestProcessImage = selfTestProcessImage;
    this.selfTestToolBar = selfTestToolBar;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.title = title;
    this.unicode = unicode;
  }

  public abstract void setListener(@Nullable DescriptionDialogInterface listener);

  @Nullable
  public DescriptionDialogInterface getListener() {
    return mListener;
  }

  public abstract void setDescription(@Nullable DialogDescription description);

  @Nullable
  public DialogDescription getDescription() {
    return mDescription;
  }

  @NonNull
  public static DialogSelfTestDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfTestDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. inflateInternal inflates the dialog_self_test_description layout and
    // returns its binding cast to this type.
    return ViewDataBinding.<DialogSelfTestDescriptionBinding>inflateInternal(inflater, R.layout.dialog_self_test_description, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelfTestDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelfTestDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelfTestDescriptionBinding>inflateInternal(inflater, R.layout.dialog_self_test_description, null, false, component);
  }

  public static DialogSelfTestDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelfTestDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that already holds this layout instead of inflating a new one.
    // The cast relies on the layout id matching this binding type.
    return (DialogSelfTestDescriptionBinding)bind(component, view, R.layout.dialog_self_test_description);
  }
}
