/*
 * Binds the my-page manage layout, whose only view with an id is a FragmentContainerView kept as a
 * final field. Static factories either inflate the layout or wrap a view tree that was already
 * inflated from it. Each factory passes this layout's resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument pass the default component from DataBindingUtil.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.teltavan.R;

public abstract class FragmentMyPageManageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned afterwards; it is the container that
   * hosts the nested fragment.
   */
  @NonNull
  public final FragmentContainerView myPageManageContainer;

  protected FragmentMyPageManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView myPageManageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPageManageContainer = myPageManageContainer;
  }

  @NonNull
  public static FragmentMyPageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is supplied here, so callers that use no custom binding
    // adapters need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag follow LayoutInflater rules: the parent supplies layout
    // parameters, and the new tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyPageManageBinding>inflateInternal(inflater, R.layout.fragment_my_page_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is returned detached and
    // gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMyPageManageBinding>inflateInternal(inflater, R.layout.fragment_my_page_manage, null, false, component);
  }

  public static FragmentMyPageManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout; the resource id tells the binder which
    // binding to build before the cast.
    return (FragmentMyPageManageBinding)bind(component, view, R.layout.fragment_my_page_manage);
  }
}
