/*
 * Declares the typed views of a layout with title and text edit fields, an image list, gallery and
 * complete buttons, a scroll view and a toolbar, plus one bindable CommunityViewModel whose setter
 * a subclass implements. The inflate overloads pass this layout's id and a binding component to
 * ViewDataBinding.inflateInternal, which builds the binding class registered for the layout; bind
 * does the same for a view that is already inflated. getCommunityViewModel returns whatever was
 * last stored in the protected field, null before any set.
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

import com.teltavan.R;

/**
 * Data binding base for fragment_home_after_service_write; FragmentHomeAfterServiceWriteBindingImpl holds the expressions and the variables communityViewModel.
 */
public abstract class FragmentHomeAfterServiceWriteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAfterServiceWriteComplete;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAfterServiceWriteGallery;

  @NonNull
  public final android.widget.EditText etAfterServiceWriteText;

  @NonNull
  public final android.widget.EditText etAfterServiceWriteTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAfterServiceWriteImage;

  @NonNull
  public final android.widget.ScrollView scrollAfterServiceWrite;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarAfterServiceWrite;

  @Bindable
  protected com.teltavan.ui.board.CommunityViewModel mCommunityViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already cast by the subclass.
   */
  protected FragmentHomeAfterServiceWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAfterServiceWriteComplete,
      com.google.android.material.button.MaterialButton btnAfterServiceWriteGallery,
      android.widget.EditText etAfterServiceWriteText,
      android.widget.EditText etAfterServiceWriteTitle,
      androidx.recyclerview.widget.RecyclerView rvAfterServiceWriteImage,
      android.widget.ScrollView scrollAfterServiceWrite,
      androidx.appcompat.widget.Toolbar toolbarAfterServiceWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAfterServiceWriteComplete = btnAfterServiceWriteComplete;
    this.btnAfterServiceWriteGallery = btnAfterServiceWriteGallery;
    this.etAfterServiceWriteText = etAfterServiceWriteText;
    this.etAfterServiceWriteTitle = etAfterServiceWriteTitle;
    this.rvAfterServiceWriteImage = rvAfterServiceWriteImage;
    this.scrollAfterServiceWrite = scrollAfterServiceWrite;
    this.toolbarAfterServiceWrite = toolbarAfterServiceWrite;
  }

  /**
   * Body supplied by the layout's binding subclass; null is accepted.
   */
  public abstract void setCommunityViewModel(@Nullable com.teltavan.ui.board.CommunityViewModel communityViewModel);

  @Nullable
  public com.teltavan.ui.board.CommunityViewModel getCommunityViewModel() {
    return mCommunityViewModel;
  }

  @NonNull
  public static FragmentHomeAfterServiceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAfterServiceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; with
    // attachToRoot true the new view is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentHomeAfterServiceWriteBinding>inflateInternal(inflater, R.layout.fragment_home_after_service_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeAfterServiceWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAfterServiceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached and takes no layout params from a container.
    return ViewDataBinding.<FragmentHomeAfterServiceWriteBinding>inflateInternal(inflater, R.layout.fragment_home_after_service_write, null, false, component);
  }

  public static FragmentHomeAfterServiceWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAfterServiceWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by layout id; the cast holds only if view was inflated from
    // this layout.
    return (FragmentHomeAfterServiceWriteBinding)bind(component, view, R.layout.fragment_home_after_service_write);
  }
}
