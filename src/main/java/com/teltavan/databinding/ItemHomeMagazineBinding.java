/*
 * Gives typed access to a magazine list item's card, thumbnail, container and two text views, plus
 * one bindable Magazine input. setMagazine is abstract, and getMagazine only returns mMagazine as
 * the subclass last stored it. Instances come from inflate and bind, which route through
 * ViewDataBinding with the item_home_magazine layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.teltavan.R;
import com.teltavan.data.magazine.Magazine;

public abstract class ItemHomeMagazineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemMagazineImage;

  @NonNull
  public final ImageView ivItemMagazineThumb;

  @NonNull
  public final LinearLayout layoutItemMagazine;

  @NonNull
  public final TextView tvItemMagazineReadCount;

  @NonNull
  public final EmojiTextView tvItemMagazineTitle;

  /**
   * Null until a magazine is set; getMagazine returns it unchanged.
   */
  @Bindable
  protected Magazine mMagazine;

  /**
   * View arguments are positional, and the subclass must pass them in this order. The five view
   * fields are final and fixed for the binding's lifetime.
   */
  protected ItemHomeMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemMagazineImage, ImageView ivItemMagazineThumb, LinearLayout layoutItemMagazine,
      TextView tvItemMagazineReadCount, EmojiTextView tvItemMagazineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemMagazineImage = cvItemMagazineImage;
    this.ivItemMagazineThumb = ivItemMagazineThumb;
    this.layoutItemMagazine = layoutItemMagazine;
    this.tvItemMagazineReadCount = tvItemMagazineReadCount;
    this.tvItemMagazineTitle = tvItemMagazineTitle;
  }

  /**
   * Left to the subclass, which decides how the stored value reaches the views.
   */
  public abstract void setMagazine(@Nullable Magazine magazine);

  @Nullable
  public Magazine getMagazine() {
    return mMagazine;
  }

  @NonNull
  public static ItemHomeMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the view to root, and the binding's root is still
    // the inflated item layout.
    return ViewDataBinding.<ItemHomeMagazineBinding>inflateInternal(inflater, R.layout.item_home_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached item view, as a list adapter needs before
    // placing it.
    return ViewDataBinding.<ItemHomeMagazineBinding>inflateInternal(inflater, R.layout.item_home_magazine, null, false, component);
  }

  public static ItemHomeMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_home_magazine.
    return (ItemHomeMagazineBinding)bind(component, view, R.layout.item_home_magazine);
  }
}
