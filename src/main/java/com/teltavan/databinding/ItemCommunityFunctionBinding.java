/*
 * Binds the item_community_function layout by holding its translate button, its bookmark, comment
 * and favorite check boxes and its divider, plus five nullable variables: a comment count, a
 * favorite count and three flags. Every setter is abstract, so a concrete subclass such as
 * ItemCommunityFunctionBindingImpl must store the value and push it to the views, while the
 * getters here only read the protected fields back. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the overloads without a
 * component pass in DataBindingUtil's default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * The views are final and set once in the constructor, while the variables start null and change
 * only through the subclass setters.
 */
public abstract class ItemCommunityFunctionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCommunityFunctionTranslate;

  @NonNull
  public final CheckBox cbCommunityFunctionBookmark;

  @NonNull
  public final CheckBox cbCommunityFunctionComment;

  @NonNull
  public final CheckBox cbCommunityFunctionFavorite;

  @NonNull
  public final MaterialDivider dividerCommunityFunction;

  /**
   * The variables are boxed so that null is possible; a null count or flag comes back from its
   * getter unchanged, and turning it into a primitive is left to the subclass.
   */
  @Bindable
  protected Integer mComments;

  @Bindable
  protected Integer mFavorites;

  @Bindable
  protected Boolean mIsBookmarked;

  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected Boolean mIsTranslated;

  /**
   * The five view arguments are stored without checks, so the caller must pass the matching views
   * from the inflated layout in this parameter order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemCommunityFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCommunityFunctionTranslate, CheckBox cbCommunityFunctionBookmark,
      CheckBox cbCommunityFunctionComment, CheckBox cbCommunityFunctionFavorite,
      MaterialDivider dividerCommunityFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityFunctionTranslate = btnCommunityFunctionTranslate;
    this.cbCommunityFunctionBookmark = cbCommunityFunctionBookmark;
    this.cbCommunityFunctionComment = cbCommunityFunctionComment;
    this.cbCommunityFunctionFavorite = cbCommunityFunctionFavorite;
    this.dividerCommunityFunction = dividerCommunityFunction;
  }

  /**
   * An implementation must both store the value in mIsFavorite and schedule a rebind, because
   * getIsFavorite reads only that field.
   */
  public abstract void setIsFavorite(@Nullable Boolean IsFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setFavorites(@Nullable Integer Favorites);

  @Nullable
  public Integer getFavorites() {
    return mFavorites;
  }

  public abstract void setComments(@Nullable Integer Comments);

  @Nullable
  public Integer getComments() {
    return mComments;
  }

  public abstract void setIsTranslated(@Nullable Boolean IsTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  public abstract void setIsBookmarked(@Nullable Boolean IsBookmarked);

  @Nullable
  public Boolean getIsBookmarked() {
    return mIsBookmarked;
  }

  /**
   * This is the same as the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemCommunityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * The overload without a component passes in DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_community_function into root, attaches it only when attachToRoot is true, and
    // returns the binding made for that layout.
    return ViewDataBinding.<ItemCommunityFunctionBinding>inflateInternal(inflater, R.layout.item_community_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * The overload without a component passes in DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent's layout params are applied, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ItemCommunityFunctionBinding>inflateInternal(inflater, R.layout.item_community_function, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ItemCommunityFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * The overload without a component passes in DataBindingUtil's default component.
   */
  @Deprecated
  public static ItemCommunityFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_community_function, whose layout id is
    // passed to pick the matching binding.
    return (ItemCommunityFunctionBinding)bind(component, view, R.layout.item_community_function);
  }
}
