/*
 * Describes the binding contract for the dialog_edit_height_weight layout. It holds eight fields
 * and one MyPageViewModel variable. Two of the fields are nested bindings of the
 * item_expandable_list layout rather than plain views, so each of them has its own views and
 * lifecycle. Callers inflate or bind through the static methods and then pass a view model to
 * setViewModel. DialogEditHeightWeightBindingImpl evaluates the expressions and forwards
 * invalidation, pending checks and lifecycle to the two nested bindings.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.my_page.MyPageViewModel;

/**
 * Both nested bindings have the same type, so code that fills them must pick the right field for
 * height or weight.
 */
public abstract class DialogEditHeightWeightBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditHeightWeightInput;

  @NonNull
  public final CardView cvEditHeightWeight;

  /**
   * A full binding object for the included layout, not a View, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final ItemExpandableListBinding expandEditHeight;

  @NonNull
  public final ItemExpandableListBinding expandEditWeight;

  @NonNull
  public final ImageButton ibEditHeightWeightClose;

  @NonNull
  public final TextView tvEditHeightTitle;

  @NonNull
  public final TextView tvEditHeightWeightTitle;

  @NonNull
  public final TextView tvEditWeightTitle;

  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * DialogEditHeightWeightBindingImpl passes 3 as the local field count: slots 0 and 1 for the two
   * nested bindings and slot 2 for the isInputted LiveData.
   */
  protected DialogEditHeightWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEditHeightWeightInput, CardView cvEditHeightWeight,
      ItemExpandableListBinding expandEditHeight, ItemExpandableListBinding expandEditWeight,
      ImageButton ibEditHeightWeightClose, TextView tvEditHeightTitle,
      TextView tvEditHeightWeightTitle, TextView tvEditWeightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditHeightWeightInput = btnEditHeightWeightInput;
    this.cvEditHeightWeight = cvEditHeightWeight;
    this.expandEditHeight = expandEditHeight;
    this.expandEditWeight = expandEditWeight;
    this.ibEditHeightWeightClose = ibEditHeightWeightClose;
    this.tvEditHeightTitle = tvEditHeightTitle;
    this.tvEditHeightWeightTitle = tvEditHeightWeightTitle;
    this.tvEditWeightTitle = tvEditWeightTitle;
  }

  /**
   * In DialogEditHeightWeightBindingImpl this marks bit 0x8 dirty and requests a rebind. The
   * button therefore updates on the next executeBindings, not right away.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    // Stays null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static DialogEditHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only change from the four-argument overload is that the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this layout comes through here or through the two-argument variant below.
    return ViewDataBinding.<DialogEditHeightWeightBinding>inflateInternal(inflater, R.layout.dialog_edit_height_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and is not attached.
    return ViewDataBinding.<DialogEditHeightWeightBinding>inflateInternal(inflater, R.layout.dialog_edit_height_weight, null, false, component);
  }

  public static DialogEditHeightWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditHeightWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view has to be the root of a dialog_edit_height_weight layout.
    return (DialogEditHeightWeightBinding)bind(component, view, R.layout.dialog_edit_height_weight);
  }
}
