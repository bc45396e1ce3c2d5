/*
 * Declares the typed handle for the fragment_edit_feed_id layout. Final fields hold the views that
 * the subclass constructor passes in. There are two bindable variables, a feed id string and a
 * nullable validity flag; the getters read them back, but they change only through the abstract
 * setters, which the implementing subclass uses to schedule a rebind. All the static inflate and
 * bind factories end in the data-binding library's inflateInternal or bind with this layout's
 * resource id, and they use the default binding component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentEditFeedIdBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final MaterialCardView cvFeedId;

  @NonNull
  public final EditText etFeedId;

  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFeedIdCheck;

  @NonNull
  public final TextView tvFeedTip1;

  @NonNull
  public final TextView tvFeedTip2;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSave;

  /**
   * Written only by the subclass setter; the getter returns whatever was last set, which is null
   * until then.
   */
  @Bindable
  protected String mFeedId;

  /**
   * Boxed, so it can be null; a caller of the getter has to handle null rather than assume false.
   */
  @Bindable
  protected Boolean mIsValidFeedId;

  protected FragmentEditFeedIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvFeedId, EditText etFeedId, ImageButton ibBackBtn, ImageView ivStatus,
      TextView tvFeedIdCheck, TextView tvFeedTip1, TextView tvFeedTip2, TextView tvNickname,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFeedId = cvFeedId;
    this.etFeedId = etFeedId;
    this.ibBackBtn = ibBackBtn;
    this.ivStatus = ivStatus;
    this.tvFeedIdCheck = tvFeedIdCheck;
    this.tvFeedTip1 = tvFeedTip1;
    this.tvFeedTip2 = tvFeedTip2;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
  }

  public abstract void setFeedId(@Nullable String feedId);

  @Nullable
  public String getFeedId() {
    return mFeedId;
  }

  public abstract void setIsValidFeedId(@Nullable Boolean isValidFeedId);

  @Nullable
  public Boolean getIsValidFeedId() {
    return mIsValidFeedId;
  }

  @NonNull
  public static FragmentEditFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this form and the deprecated four-argument form inflate
    // the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditFeedIdBinding>inflateInternal(inflater, R.layout.fragment_edit_feed_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditFeedIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentEditFeedIdBinding>inflateInternal(inflater, R.layout.fragment_edit_feed_id, null, false, component);
  }

  public static FragmentEditFeedIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditFeedIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view passed in is expected to be the root of a
    // fragment_edit_feed_id layout.
    return (FragmentEditFeedIdBinding)bind(component, view, R.layout.fragment_edit_feed_id);
  }
}
