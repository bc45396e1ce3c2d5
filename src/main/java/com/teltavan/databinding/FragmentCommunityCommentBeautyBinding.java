/*
 * Declares the typed view fields for the comment-beauty search layout and the static factories
 * that create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_community_comment_beauty. Every bind overload ends in the base
 * bind(component, view, layoutId). Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so
 * each field is fixed once the binding exists.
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

public abstract class FragmentCommunityCommentBeautyBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor from the views that the subclass casts out
   * of its mapped bindings array.
   */
  @NonNull
  public final MaterialDivider divider;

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

  protected FragmentCommunityCommentBeautyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider divider, TextInputEditText etBeautySearch,
      ImageView ivClose, TextInputLayout layoutBeautySearch, ConstraintLayout layoutCommentBeauty,
      ConstraintLayout layoutSearchDescription, RecyclerView rvSearchBeauty,
      TextView tvSearchBaeutyBrandEx, TextView tvSearchBaeutyColorEx, TextView tvSearchBeautyBrand,
      TextView tvSearchBeautyColor, TextView tvSearchBeautyName, TextView tvSearchBeautyNameEx,
      TextView tvSearchBeautyTitle) {
    // _localFieldCount goes to the base class, which sizes its table of observed-field slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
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
  public static FragmentCommunityCommentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: when attachToRoot is true the inflated view is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCommentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<FragmentCommunityCommentBeautyBinding>inflateInternal(inflater, R.layout.fragment_community_comment_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityCommentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCommentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentCommunityCommentBeautyBinding>inflateInternal(inflater, R.layout.fragment_community_comment_beauty, null, false, component);
  }

  public static FragmentCommunityCommentBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityCommentBeautyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout. The cast relies on the base bind returning the
    // binding registered for this layout id.
    return (FragmentCommunityCommentBeautyBinding)bind(component, view, R.layout.fragment_community_comment_beauty);
  }
}
