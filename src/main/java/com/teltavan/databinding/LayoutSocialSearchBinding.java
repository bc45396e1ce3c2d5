/*
 * Abstract binding for layout_social_search. It holds final references to the hashtag list, the
 * user list, the search-type tab bar and the no-result text, plus four bindable values: the
 * keyword and three Boolean switches. A concrete subclass such as LayoutSocialSearchBindingImpl
 * turns those values into view state. Callers get an instance through inflate or bind and then
 * call the setters; the getters only return the last value stored in the protected fields and
 * never read the views.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutSocialSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHashtag;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TabLayout tabSearchType;

  @NonNull
  public final MaterialTextView tvNoSearchResult;

  /**
   * These Boolean values may be null; the implementation unboxes them with safeUnbox, so null
   * behaves as false.
   */
  @Bindable
  protected Boolean mIsNoResult;

  @Bindable
  protected Boolean mIsTagSearch;

  @Bindable
  protected String mKeyword;

  @Bindable
  protected Boolean mIsUserSearch;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  protected LayoutSocialSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHashtag, RecyclerView rvUser, TabLayout tabSearchType,
      MaterialTextView tvNoSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHashtag = rvHashtag;
    this.rvUser = rvUser;
    this.tabSearchType = tabSearchType;
    this.tvNoSearchResult = tvNoSearchResult;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind; the views
   * change later in executeBindings, not in this call.
   */
  public abstract void setIsNoResult(@Nullable Boolean isNoResult);

  @Nullable
  public Boolean getIsNoResult() {
    return mIsNoResult;
  }

  public abstract void setIsTagSearch(@Nullable Boolean isTagSearch);

  @Nullable
  public Boolean getIsTagSearch() {
    return mIsTagSearch;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setIsUserSearch(@Nullable Boolean isUserSearch);

  @Nullable
  public Boolean getIsUserSearch() {
    return mIsUserSearch;
  }

  @NonNull
  public static LayoutSocialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialSearchBinding>inflateInternal(inflater, R.layout.layout_social_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSocialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the inflater
    // ignores its layout_ attributes that need a parent.
    return ViewDataBinding.<LayoutSocialSearchBinding>inflateInternal(inflater, R.layout.layout_social_search, null, false, component);
  }

  public static LayoutSocialSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_social_search, because the cast assumes the binding for
    // that layout id is this type.
    return (LayoutSocialSearchBinding)bind(component, view, R.layout.layout_social_search);
  }
}
