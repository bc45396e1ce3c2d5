/*
 * Binds the recommended-content detail layout. It holds fields for its lists, text views, scroll
 * root and an included toolbar binding, plus a bindable PostItem whose subject fills the title.
 * The protected constructor only stores the views it receives, while setPostItem is left to the
 * subclass to flag and schedule a refresh. The static inflate and bind overloads route this
 * layout's resource id through ViewDataBinding, using the default component unless one is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.community_post.PostItem;

public abstract class FragmentRecommendContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentDetailCosmeticsList;

  @NonNull
  public final TextView contentDetailRelated;

  /**
   * This is the layout's root view, taken from slot 0, so it is the same view the binding's
   * getRoot returns.
   */
  @NonNull
  public final ScrollView contentDetailScroll;

  @NonNull
  public final TextView contentDetailText;

  /**
   * The only view here with a binding expression; its text comes from the post item's subject.
   */
  @NonNull
  public final TextView contentDetailTitle;

  /**
   * Binding of the included toolbar layout, which keeps its own dirty state and lifecycle owner.
   */
  @NonNull
  public final ItemToolbarBinding contentDetailToolBar;

  @NonNull
  public final RecyclerView contentMainImageList;

  @NonNull
  public final RecyclerView relatedRecommendContents;

  /**
   * This is null until a post is set. Direct assignment skips the dirty bit and the rebind, so
   * writes should go through setPostItem.
   */
  @Bindable
  protected PostItem mPostItem;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; every view argument is
   * stored as given.
   */
  protected FragmentRecommendContentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentDetailCosmeticsList,
      TextView contentDetailRelated, ScrollView contentDetailScroll, TextView contentDetailText,
      TextView contentDetailTitle, ItemToolbarBinding contentDetailToolBar,
      RecyclerView contentMainImageList, RecyclerView relatedRecommendContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailCosmeticsList = contentDetailCosmeticsList;
    this.contentDetailRelated = contentDetailRelated;
    this.contentDetailScroll = contentDetailScroll;
    this.contentDetailText = contentDetailText;
    this.contentDetailTitle = contentDetailTitle;
    this.contentDetailToolBar = contentDetailToolBar;
    this.contentMainImageList = contentMainImageList;
    this.relatedRecommendContents = relatedRecommendContents;
  }

  /**
   * The implementation in FragmentRecommendContentDetailBindingImpl stores the item, sets its
   * dirty bit, notifies property id 23 and requests a rebind.
   */
  public abstract void setPostItem(@Nullable PostItem postItem);

  @Nullable
  public PostItem getPostItem() {
    return mPostItem;
  }

  @NonNull
  public static FragmentRecommendContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, following
    // LayoutInflater.
    return ViewDataBinding.<FragmentRecommendContentDetailBinding>inflateInternal(inflater, R.layout.fragment_recommend_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentRecommendContentDetailBinding>inflateInternal(inflater, R.layout.fragment_recommend_content_detail, null, false, component);
  }

  public static FragmentRecommendContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendContentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id selects which binding is built for an already inflated view before the cast.
    return (FragmentRecommendContentDetailBinding)bind(component, view, R.layout.fragment_recommend_content_detail);
  }
}
