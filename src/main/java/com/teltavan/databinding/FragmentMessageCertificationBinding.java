/*
 * Holds typed, final references to the views of the fragment_message_certification layout: a phone
 * number entry and a certification number entry, each in its own layout, plus the included toolbar
 * as an ItemToolbarBinding. Instances come from the inflate overloads or from bind on an existing
 * view. Overloads without a component forward with DataBindingUtil.getDefaultComponent(), and the
 * rest pass R.layout.fragment_message_certification to the ViewDataBinding helpers. A subclass
 * calls the protected constructor with the views in parameter order.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentMessageCertificationBinding extends ViewDataBinding {
  /**
   * Exposed as a child binding rather than a View; its getRoot() returns the included toolbar
   * view.
   */
  @NonNull
  public final ItemToolbarBinding certificationAppBar;

  /**
   * certificationButton and certificationMessageCheckButton are TextViews, not Buttons, so only
   * TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView certificationButton;

  @NonNull
  public final TextView certificationMessageCheckButton;

  @NonNull
  public final TextView certificationNumberText;

  @NonNull
  public final ConstraintLayout certificationPhoneLayout;

  @NonNull
  public final ConstraintLayout confirmCertificationLayout;

  @NonNull
  public final EditText editCertificationNumber;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView registerCellPhone;

  @NonNull
  public final TextView timeText;

  protected FragmentMessageCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemToolbarBinding certificationAppBar, TextView certificationButton,
      TextView certificationMessageCheckButton, TextView certificationNumberText,
      ConstraintLayout certificationPhoneLayout, ConstraintLayout confirmCertificationLayout,
      EditText editCertificationNumber, EditText editPhoneNumber, Button nextButton,
      TextView numberText, TextView registerCellPhone, TextView timeText) {
    // FragmentMessageCertificationBindingImpl passes 1 here, the one local field slot, which its
    // onFieldChange treats as the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationAppBar = certificationAppBar;
    this.certificationButton = certificationButton;
    this.certificationMessageCheckButton = certificationMessageCheckButton;
    this.certificationNumberText = certificationNumberText;
    this.certificationPhoneLayout = certificationPhoneLayout;
    this.confirmCertificationLayout = confirmCertificationLayout;
    this.editCertificationNumber = editCertificationNumber;
    this.editPhoneNumber = editPhoneNumber;
    this.nextButton = nextButton;
    this.numberText = numberText;
    this.registerCellPhone = registerCellPhone;
    this.timeText = timeText;
  }

  @NonNull
  public static FragmentMessageCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Identical to the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_message_certification into root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated tree.
    return ViewDataBinding.<FragmentMessageCertificationBinding>inflateInternal(inflater, R.layout.fragment_message_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached, with no parent layout params applied to
    // its root.
    return ViewDataBinding.<FragmentMessageCertificationBinding>inflateInternal(inflater, R.layout.fragment_message_certification, null, false, component);
  }

  public static FragmentMessageCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_message_certification.
    return (FragmentMessageCertificationBinding)bind(component, view, R.layout.fragment_message_certification);
  }
}
