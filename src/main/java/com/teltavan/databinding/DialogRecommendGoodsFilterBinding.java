/*
 * Base type of the binding for the recommended-goods filter dialog: five category checkboxes, a
 * title and one bindable String, category. It stores the views and the variable. setCategory is
 * abstract so the implementation can mark the variable dirty and schedule a rebind, while
 * getCategory only reads mCategory. Every inflate and bind overload resolves the
 * dialog_recommend_goods_filter layout, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class DialogRecommendGoodsFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbCategoryAll;

  @NonNull
  public final MaterialCheckBox cbCategoryBlusher;

  @NonNull
  public final MaterialCheckBox cbCategoryLip;

  @NonNull
  public final MaterialCheckBox cbCategoryPalette;

  @NonNull
  public final MaterialCheckBox cbCategoryShadow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter. A null value is shown by checking only the "all" box.
   */
  @Bindable
  protected String mCategory;

  /**
   * The checkboxes arrive in field order, and the subclass decides which array slot feeds each
   * one.
   */
  protected DialogRecommendGoodsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbCategoryAll, MaterialCheckBox cbCategoryBlusher,
      MaterialCheckBox cbCategoryLip, MaterialCheckBox cbCategoryPalette,
      MaterialCheckBox cbCategoryShadow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCategoryAll = cbCategoryAll;
    this.cbCategoryBlusher = cbCategoryBlusher;
    this.cbCategoryLip = cbCategoryLip;
    this.cbCategoryPalette = cbCategoryPalette;
    this.cbCategoryShadow = cbCategoryShadow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRecommendGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<DialogRecommendGoodsFilterBinding>inflateInternal(inflater, R.layout.dialog_recommend_goods_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecommendGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the result is a detached tree.
    return ViewDataBinding.<DialogRecommendGoodsFilterBinding>inflateInternal(inflater, R.layout.dialog_recommend_goods_filter, null, false, component);
  }

  @NonNull
  public static DialogRecommendGoodsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendGoodsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this dialog's layout.
    return (DialogRecommendGoodsFilterBinding)bind(component, view, R.layout.dialog_recommend_goods_filter);
  }

  @Nullable
  public String getCategory() {
    // Returns the last value given to setCategory, which may be null.
    return mCategory;
  }

  /**
   * Implementations must store the value in mCategory and trigger a rebind, because getCategory
   * only reads the field.
   */
  public abstract void setCategory(@Nullable String Category);
}
