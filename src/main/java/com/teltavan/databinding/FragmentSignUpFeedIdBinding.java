/*
 * Gives typed access to the twelve views of the fragment_sign_up_feed_id layout and to one
 * nullable Boolean variable, isValid. The view fields are final and are set once in the
 * constructor from references that a subclass passes in. The setter for the variable is abstract,
 * so a concrete subclass turns a new value into view changes. Static inflate overloads build the
 * binding from the layout resource, and bind overloads attach it to a view already inflated from
 * that layout. The overloads without a component use DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignUpFeedIdBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etFeedId;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvFeedId;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setIsValid and stays null until then. Subclasses read it when
   * refreshing views, and getIsValid returns it unchanged.
   */
  @Bindable
  protected Boolean mIsValid;

  /**
   * Stores view references that were already found in the layout, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected FragmentSignUpFeedIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, MaterialButton btnNext, TextInputEditText etFeedId,
      ConstraintLayout layoutContents, CoordinatorLayout layoutRoot,
      TextInputLayout textInputLayout, MaterialToolbar toolbar, TextView tvFeedId,
      TextView tvGuide1, TextView tvGuide2, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnNext = btnNext;
    this.etFeedId = etFeedId;
    this.layoutContents = layoutContents;
    this.layoutRoot = layoutRoot;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.tvFeedId = tvFeedId;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass stores the value and schedules the bound views to refresh.
   */
  public abstract void setIsValid(@Nullable Boolean isValid);

  @Nullable
  public Boolean getIsValid() {
    return mIsValid;
  }

  /**
   * Inflates the layout with the default component. root supplies layout parameters, and the view
   * is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSignUpFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but takes an explicit component. The layout id decides
   * which binding inflateInternal builds.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpFeedIdBinding>inflateInternal(inflater, R.layout.fragment_sign_up_feed_id, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSignUpFeedIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpFeedIdBinding>inflateInternal(inflater, R.layout.fragment_sign_up_feed_id, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sign_up_feed_id. The cast in the two-argument
   * overload assumes the view came from that layout.
   */
  public static FragmentSignUpFeedIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpFeedIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpFeedIdBinding)bind(component, view, R.layout.fragment_sign_up_feed_id);
  }
}
