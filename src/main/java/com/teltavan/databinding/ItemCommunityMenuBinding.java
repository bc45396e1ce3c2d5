/*
 * Declares the typed handle for the item_community_menu layout. It holds an icon, a title text and
 * a validation text view, plus four bindable values that a subclass turns into view state: an icon
 * drawable, a title, a validated flag and an int visibility. Instances come from inflate, which
 * builds the tree from R.layout.item_community_menu, or from bind, which attaches to an existing
 * tree. Both paths default to DataBindingUtil's component. The getters only read back stored
 * values, and the setters are left to the subclass.
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemCommunityMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommunityMenuIcon;

  @NonNull
  public final TextView tvCommunityMenuTitle;

  @NonNull
  public final TextView tvCommunityMenuValidation;

  @Bindable
  protected Drawable mIcon;

  /**
   * Boxed, so it stays null until set; the implementation treats null as false.
   */
  @Bindable
  protected Boolean mIsValidatedUser;

  @Bindable
  protected String mTitle;

  /**
   * Plain int, 0 until set; it is passed straight to the validation text's setVisibility, so the
   * default 0 equals View.VISIBLE.
   */
  @Bindable
  protected int mVisibility;

  /**
   * Stores the three views in parameter order, icon, title and validation text, so a subclass must
   * cast and pass them in that order.
   */
  protected ItemCommunityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommunityMenuIcon, TextView tvCommunityMenuTitle,
      TextView tvCommunityMenuValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunityMenuIcon = ivCommunityMenuIcon;
    this.tvCommunityMenuTitle = tvCommunityMenuTitle;
    this.tvCommunityMenuValidation = tvCommunityMenuValidation;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsValidatedUser(@Nullable Boolean isValidatedUser);

  @Nullable
  public Boolean getIsValidatedUser() {
    return mIsValidatedUser;
  }

  /**
   * A bindable variable setter, not View.setVisibility; it affects only the validation text, and
   * the layout root keeps its own visibility.
   */
  public abstract void setVisibility(int visibility);

  public int getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_menu, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_community_menu; the cast through the type argument expects that
    // layout's binding to be an ItemCommunityMenuBinding.
    return ViewDataBinding.<ItemCommunityMenuBinding>inflateInternal(inflater, R.layout.item_community_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_menu, null, false,
   *     component)
   */
  @Deprecated
  public static ItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<ItemCommunityMenuBinding>inflateInternal(inflater, R.layout.item_community_menu, null, false, component);
  }

  public static ItemCommunityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommunityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_community_menu for this cast to hold.
    return (ItemCommunityMenuBinding)bind(component, view, R.layout.item_community_menu);
  }
}
