/*
 * Holds the views of the item_community_popular_text layout, a LinearLayout and an EmojiTextView,
 * plus a bindable title string. The concrete subclass implements setTitle, which stores the string
 * and schedules a rebind that writes it into the title view. The static inflate and bind overloads
 * create or attach an instance; those without a component use DataBindingUtil's default one and
 * delegate to ViewDataBinding with this layout id. getTitle reflects the last value given to
 * setTitle.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.teltavan.R;

/**
 * Abstract; the title setter and the code that pushes the title into the view live in the concrete
 * subclass.
 */
public abstract class ItemCommunityPopularTextBinding extends ViewDataBinding {
  /**
   * In the concrete binding this container is the layout's root view.
   */
  @NonNull
  public final LinearLayout layoutCommunityPopularItem;

  /**
   * Receives the title string on each binding pass; the emoji-aware view type is what the layout
   * declares.
   */
  @NonNull
  public final EmojiTextView tvCommunityPopularTitle;

  @Bindable
  protected String mTitle;

  protected ItemCommunityPopularTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCommunityPopularItem,
      EmojiTextView tvCommunityPopularTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommunityPopularItem = layoutCommunityPopularItem;
    this.tvCommunityPopularTitle = tvCommunityPopularTitle;
  }

  /**
   * Implementations set the field, flag it dirty and request a rebind; the view changes on the
   * next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Null until setTitle is called, or after setTitle(null).
    return mTitle;
  }

  @NonNull
  public static ItemCommunityPopularTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_popular_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityPopularTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload uses this layout id, so both view fields are always present in the
    // result.
    return ViewDataBinding.<ItemCommunityPopularTextBinding>inflateInternal(inflater, R.layout.item_community_popular_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityPopularTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_community_popular_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommunityPopularTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemCommunityPopularTextBinding>inflateInternal(inflater, R.layout.item_community_popular_text, null, false, component);
  }

  public static ItemCommunityPopularTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunityPopularTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the view against item_community_popular_text before casting to this type.
    return (ItemCommunityPopularTextBinding)bind(component, view, R.layout.item_community_popular_text);
  }
}
