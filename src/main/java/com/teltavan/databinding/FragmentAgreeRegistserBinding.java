/*
 * Declares the typed binding for the fragment_agree_registser layout. It holds final references to
 * its text views, the allCheckLayout and check views, and a button. It also holds nested bindings
 * for one included toolbar and five included agreement boxes, plus one bindable
 * TermsAndConditionsPageListener. Callers create it through the static inflate or bind factories
 * and supply the listener through setListener. A subclass implements setListener and writes
 * mListener, which getListener returns.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.my_page.register.TermsAndConditionsPageListener;

public abstract class FragmentAgreeRegistserBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeAllText;

  /**
   * Included layouts are exposed as their own binding objects rather than as views, so the
   * toolbar's views are reached through this nested binding.
   */
  @NonNull
  public final ItemToolbarBinding agreeRegisterAppBar;

  @NonNull
  public final ConstraintLayout allCheckLayout;

  @NonNull
  public final ImageView check;

  /**
   * All five agreement boxes share one binding type. Each field is a separate inclusion of the
   * same item layout and must be addressed by its own field.
   */
  @NonNull
  public final ItemPersonalDataAgreementBoxBinding dataCollectAndUseAgreement;

  @NonNull
  public final ItemPersonalDataAgreementBoxBinding eFinancialTermsAndConditions;

  @NonNull
  public final Button goToTheMessageCertificationPage;

  @NonNull
  public final ItemPersonalDataAgreementBoxBinding marketingAgreement;

  @NonNull
  public final ItemPersonalDataAgreementBoxBinding personalDataAgreement;

  @NonNull
  public final ItemPersonalDataAgreementBoxBinding provideDataThirdPartyAgreement;

  @NonNull
  public final TextView registerHaveToAgree;

  @NonNull
  public final TextView registerWelcome;

  /**
   * Stays null until setListener is called. getListener returns whatever value was last stored.
   */
  @Bindable
  protected TermsAndConditionsPageListener mListener;

  /**
   * The fields are final, so the set of views and nested bindings is fixed once the subclass
   * passes them in.
   */
  protected FragmentAgreeRegistserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreeAllText, ItemToolbarBinding agreeRegisterAppBar,
      ConstraintLayout allCheckLayout, ImageView check,
      ItemPersonalDataAgreementBoxBinding dataCollectAndUseAgreement,
      ItemPersonalDataAgreementBoxBinding eFinancialTermsAndConditions,
      Button goToTheMessageCertificationPage,
      ItemPersonalDataAgreementBoxBinding marketingAgreement,
      ItemPersonalDataAgreementBoxBinding personalDataAgreement,
      ItemPersonalDataAgreementBoxBinding provideDataThirdPartyAgreement,
      TextView registerHaveToAgree, TextView registerWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAllText = agreeAllText;
    this.agreeRegisterAppBar = agreeRegisterAppBar;
    this.allCheckLayout = allCheckLayout;
    this.check = check;
    this.dataCollectAndUseAgreement = dataCollectAndUseAgreement;
    this.eFinancialTermsAndConditions = eFinancialTermsAndConditions;
    this.goToTheMessageCertificationPage = goToTheMessageCertificationPage;
    this.marketingAgreement = marketingAgreement;
    this.personalDataAgreement = personalDataAgreement;
    this.provideDataThirdPartyAgreement = provideDataThirdPartyAgreement;
    this.registerHaveToAgree = registerHaveToAgree;
    this.registerWelcome = registerWelcome;
  }

  public abstract void setListener(@Nullable TermsAndConditionsPageListener listener);

  @Nullable
  public TermsAndConditionsPageListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentAgreeRegistserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreeRegistserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Inflates fragment_agree_registser and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentAgreeRegistserBinding>inflateInternal(inflater, R.layout.fragment_agree_registser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgreeRegistserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreeRegistserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgreeRegistserBinding>inflateInternal(inflater, R.layout.fragment_agree_registser, null, false, component);
  }

  public static FragmentAgreeRegistserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreeRegistserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that already holds this layout. The cast assumes the layout id
    // matches this binding type.
    return (FragmentAgreeRegistserBinding)bind(component, view, R.layout.fragment_agree_registser);
  }
}
