/*
 * Declares the binding for the request-beauties comment dialog: a search field and its
 * TextInputLayout, a close icon, a results RecyclerView, two ConstraintLayout groups, a divider
 * and seven text views. There is no bindable variable, so the class only stores view references
 * and provides entry points. Every inflate and bind overload resolves the
 * dialog_request_beauties_comment_beauty layout, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, instances come back as a
 * concrete subclass.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogRequestBeautiesCommentBeautyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerGuideLine;

  @NonNull
  public final TextInputEditText etBeautySearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout layoutBeautySearch;

  @NonNull
  public final ConstraintLayout layoutCommentBeauty;

  @NonNull
  public final ConstraintLayout layoutSearchDescription;

  /**
   * Nothing here attaches an adapter or layout manager, so the owner must set both before any
   * results appear.
   */
  @NonNull
  public final RecyclerView rvSearchBeauty;

  @NonNull
  public final TextView tvSearchBaeutyBrandEx;

  @NonNull
  public final TextView tvSearchBaeutyColorEx;

  @NonNull
  public final TextView tvSearchBeautyBrand;

  @NonNull
  public final TextView tvSearchBeautyColor;

  @NonNull
  public final TextView tvSearchBeautyName;

  @NonNull
  public final TextView tvSearchBeautyNameEx;

  @NonNull
  public final TextView tvSearchBeautyTitle;

  /**
   * Fourteen views arrive and are stored in the same order. Seven of them are TextViews, so a
   * subclass that swaps two arguments still compiles but wires the wrong fields.
   */
  protected DialogRequestBeautiesCommentBeautyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider dividerGuideLine, TextInputEditText etBeautySearch,
      ImageView ivClose, TextInputLayout layoutBeautySearch,
      ConstraintLayout layoutCommentBeauty, ConstraintLayout layoutSearchDescription,
      RecyclerView rvSearchBeauty, TextView tvSearchBaeutyBrandEx, TextView tvSearchBaeutyColorEx,
      TextView tvSearchBeautyBrand, TextView tvSearchBeautyColor, TextView tvSearchBeautyName,
      TextView tvSearchBeautyNameEx, TextView tvSearchBeautyTitle) {
    // _localFieldCount is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerGuideLine = dividerGuideLine;
    this.etBeautySearch = etBeautySearch;
    this.ivClose = ivClose;
    this.layoutBeautySearch = layoutBeautySearch;
    this.layoutCommentBeauty = layoutCommentBeauty;
    this.layoutSearchDescription = layoutSearchDescription;
    this.rvSearchBeauty = rvSearchBeauty;
    this.tvSearchBaeutyBrandEx = tvSearchBaeutyBrandEx;
    this.tvSearchBaeutyColorEx = tvSearchBaeutyColorEx;
    this.tvSearchBeautyBrand = tvSearchBeautyBrand;
    this.tvSearchBeautyColor = tvSearchBeautyColor;
    this.tvSearchBeautyName = tvSearchBeautyName;
    this.tvSearchBeautyNameEx = tvSearchBeautyNameEx;
    this.tvSearchBeautyTitle = tvSearchBeautyTitle;
  }

  @NonNull
  public static DialogRequestBeautiesCommentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestBeautiesCommentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<DialogRequestBeautiesCommentBeautyBinding>inflateInternal(inflater, R.layout.dialog_request_beauties_comment_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestBeautiesCommentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestBeautiesCommentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the root to a window or container.
    return ViewDataBinding.<DialogRequestBeautiesCommentBeautyBinding>inflateInternal(inflater, R.layout.dialog_request_beauties_comment_beauty, null, false, component);
  }

  @NonNull
  public static DialogRequestBeautiesCommentBeautyBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestBeautiesCommentBeautyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the base bind returns ViewDataBinding, and it holds only for views
    // of this dialog's layout.
    return (DialogRequestBeautiesCommentBeautyBinding)bind(component, view, R.layout.dialog_request_beauties_comment_beauty);
  }
}
