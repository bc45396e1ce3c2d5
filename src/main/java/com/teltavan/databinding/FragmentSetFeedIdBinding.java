/*
 * Declares the typed handle for the fragment_set_feed_id layout. The constructor receives each
 * view already located by a subclass and keeps it in a final field, while the static inflate and
 * bind factories pass the layout resource to ViewDataBinding, which builds the concrete subclass.
 * One nullable Boolean, isValidFeedId, is the only bindable variable. Its setter is abstract so
 * the subclass can store the value and schedule a rebind, and callers read it back through the
 * getter.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

@SuppressWarnings("unchecked,deprecation")
public abstract class FragmentSetFeedIdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final MaterialCardView cvFeedId;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final EditText etFeedId;

  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFeedId;

  @NonNull
  public final TextView tvFeedIdCheck;

  @NonNull
  public final TextView tvFeedIdDescription;

  @NonNull
  public final TextView tvFeedIdTip;

  @NonNull
  public final TextView tvInputFeedId;

  /**
   * Backing value for the only bindable variable; null is allowed, and the implementation treats
   * null as false when styling the views.
   */
  @Bindable
  protected Boolean mIsValidFeedId;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must arrive already cast from the subclass's bindings array, in exactly this order.
   */
  protected FragmentSetFeedIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, MaterialCardView cvFeedId, MaterialDivider dividerToolbar,
      EditText etFeedId, ImageButton ibBackBtn, ImageView ivStatus, TextView tvFeedId,
      TextView tvFeedIdCheck, TextView tvFeedIdDescription, TextView tvFeedIdTip,
      TextView tvInputFeedId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cvFeedId = cvFeedId;
    this.dividerToolbar = dividerToolbar;
    this.etFeedId = etFeedId;
    this.ibBackBtn = ibBackBtn;
    this.ivStatus = ivStatus;
    this.tvFeedId = tvFeedId;
    this.tvFeedIdCheck = tvFeedIdCheck;
    this.tvFeedIdDescription = tvFeedIdDescription;
    this.tvFeedIdTip = tvFeedIdTip;
    this.tvInputFeedId = tvInputFeedId;
  }

  public abstract void setIsValidFeedId(@Nullable Boolean isValidFeedId);

  @Nullable
  public Boolean getIsValidFeedId() {
    return mIsValidFeedId;
  }

  @NonNull
  public static FragmentSetFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in a binding; as with LayoutInflater, root
    // supplies layout parameters and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<FragmentSetFeedIdBinding>inflateInternal(inflater, R.layout.fragment_set_feed_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetFeedIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters are generated for the root view, so the caller must
    // attach it to a container and supply them.
    return ViewDataBinding.<FragmentSetFeedIdBinding>inflateInternal(inflater, R.layout.fragment_set_feed_id, null, false, component);
  }

  @NonNull
  public static FragmentSetFeedIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetFeedIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_set_feed_id layout; the cast assumes bind returns
    // this layout's binding type.
    return (FragmentSetFeedIdBinding)bind(component, view, R.layout.fragment_set_feed_id);
  }
}
