package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.ui.my_page.MyPageViewModel;

/**
 * Abstract base for dialog_edit_skin. It holds the view references and the viewModel variable, and
 * the generated Impl supplies setViewModel and the rebinding logic.
 */
public abstract class DialogEditSkinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditSkinInput;

  @NonNull
  public final ImageButton ibEditSkinClose;

  @NonNull
  public final RecyclerView rvEditSkin;

  @NonNull
  public final TextView tvEditSkinSubtitle;

  @NonNull
  public final TextView tvEditSkinTitle;

  @Bindable
  protected MyPageViewModel mViewModel;

  protected DialogEditSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditSkinInput, ImageButton ibEditSkinClose, RecyclerView rvEditSkin,
      TextView tvEditSkinSubtitle, TextView tvEditSkinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditSkinInput = btnEditSkinInput;
    this.ibEditSkinClose = ibEditSkinClose;
    this.rvEditSkin = rvEditSkin;
    this.tvEditSkinSubtitle = tvEditSkinSubtitle;
    this.tvEditSkinTitle = tvEditSkinTitle;
  }

  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads use the component from DataBindingUtil.getDefaultComponent(). The
    // four-argument form always inflates this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditSkinBinding>inflateInternal(inflater, R.layout.dialog_edit_skin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches to a parent, so the layout params come only from the layout file.
    return ViewDataBinding.<DialogEditSkinBinding>inflateInternal(inflater, R.layout.dialog_edit_skin, null, false, component);
  }

  public static DialogEditSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated. The view has to come from dialog_edit_skin, or
    // the cast and view mapping will not match.
    return (DialogEditSkinBinding)bind(component, view, R.layout.dialog_edit_skin);
  }
}
