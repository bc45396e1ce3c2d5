/*
 * Typed handle for the user registration layout. It keeps a final reference to each named view and
 * to five included agreement bindings, plus the LoginViewModel the layout binds to. The model
 * lives in the @Bindable field mLoginViewModel, but setting it is left to the abstract
 * setLoginViewModel, so a concrete subclass decides how a new model is stored and rebound.
 * Instances come from the static inflate and bind methods, which pass this layout's resource id to
 * the base class. The constructor stores views that have already been found and does no lookup
 * itself.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.ui.login.LoginViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginUserRegistrationBinding extends ViewDataBinding {
    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * Each view reference is final and assigned once in the constructor to exactly the object
     * passed in, with no null check.
     */
    public final Button btnLoginUserRegistrationComplete;

    public final MaterialCardView cvLoginUserRegistrationAgreeAll;

    public final TextInputEditText etLoginUserRegistrationBirth;

    public final TextInputEditText etLoginUserRegistrationNickname;

    public final ImageView ivLoginUserRegistrationAgreeAll;

    /**
     * Five bindings of the same agreement-row type, numbered in the order the constructor receives
     * them. Their inner views are reached through each included binding, not directly from this
     * class.
     */
    public final ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree1;

    public final ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree2;

    public final ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree3;

    public final ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree4;

    public final ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree5;

    public final ConstraintLayout layoutLoginUserRegistrationAgreeAll;

    public final TextInputLayout layoutLoginUserRegistrationBirth;

    public final TextInputLayout layoutLoginUserRegistrationNickname;

    /**
     * Single radio buttons are kept alongside the two RadioGroup fields below, so a caller can
     * reach one button without looking it up by id.
     */
    public final RadioButton rbLoginUserRegistrationFemale;

    public final RadioButton rbLoginUserRegistrationMale;

    public final RadioButton rbLoginUserRegistrationTone17;

    public final RadioButton rbLoginUserRegistrationTone21;

    public final RadioButton rbLoginUserRegistrationTone22;

    public final RadioButton rbLoginUserRegistrationTone23;

    public final RadioButton rbLoginUserRegistrationTone25;

    public final RadioButton rbLoginUserRegistrationTone27;

    public final RadioGroup rgLoginUserRegistrationGender;

    public final RadioGroup rgLoginUserRegistrationTone;

    public final ScrollView scrollLoginUserRegistration;

    public final HorizontalScrollView scrollLoginUserRegistrationTone;

    public final Toolbar toolbarLoginUserRegistration;

    public final TextView tvLoginUserRegistrationAgree;

    public final TextView tvLoginUserRegistrationBirth;

    public final TextView tvLoginUserRegistrationDuplicateCheck;

    public final TextView tvLoginUserRegistrationGender;

    public final TextView tvLoginUserRegistrationNickname;

    public final TextView tvLoginUserRegistrationTitle;

    public final TextView tvLoginUserRegistrationTone;

    /**
     * Parameters come in alphabetical order by field name, the same order as the field
     * declarations. A caller passing views by position must keep that order: eight RadioButtons
     * and seven TextViews share a type, so a swap would still compile but mix up the views.
     */
    protected FragmentLoginUserRegistrationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnLoginUserRegistrationComplete,
            MaterialCardView cvLoginUserRegistrationAgreeAll,
            TextInputEditText etLoginUserRegistrationBirth,
            TextInputEditText etLoginUserRegistrationNickname,
            ImageView ivLoginUserRegistrationAgreeAll,
            ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree1,
            ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree2,
            ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree3,
            ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree4,
            ItemRegistrationAgreeBinding layoutLoginUserRegistrationAgree5,
            ConstraintLayout layoutLoginUserRegistrationAgreeAll,
            TextInputLayout layoutLoginUserRegistrationBirth,
            TextInputLayout layoutLoginUserRegistrationNickname,
            RadioButton rbLoginUserRegistrationFemale, RadioButton rbLoginUserRegistrationMale,
            RadioButton rbLoginUserRegistrationTone17, RadioButton rbLoginUserRegistrationTone21,
            RadioButton rbLoginUserRegistrationTone22, RadioButton rbLoginUserRegistrationTone23,
            RadioButton rbLoginUserRegistrationTone25, RadioButton rbLoginUserRegistrationTone27,
            RadioGroup rgLoginUserRegistrationGender, RadioGroup rgLoginUserRegistrationTone,
            ScrollView scrollLoginUserRegistration,
            HorizontalScrollView scrollLoginUserRegistrationTone,
            Toolbar toolbarLoginUserRegistration, TextView tvLoginUserRegistrationAgree,
            TextView tvLoginUserRegistrationBirth,
            TextView tvLoginUserRegistrationDuplicateCheck,
            TextView tvLoginUserRegistrationGender,
            TextView tvLoginUserRegistrationNickname, TextView tvLoginUserRegistrationTitle,
            TextView tvLoginUserRegistrationTone) {
        // _localFieldCount tells the base class how many observed fields the concrete subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginUserRegistrationComplete = btnLoginUserRegistrationComplete;
        this.cvLoginUserRegistrationAgreeAll = cvLoginUserRegistrationAgreeAll;
        this.etLoginUserRegistrationBirth = etLoginUserRegistrationBirth;
        this.etLoginUserRegistrationNickname = etLoginUserRegistrationNickname;
        this.ivLoginUserRegistrationAgreeAll = ivLoginUserRegistrationAgreeAll;
        this.layoutLoginUserRegistrationAgree1 = layoutLoginUserRegistrationAgree1;
        this.layoutLoginUserRegistrationAgree2 = layoutLoginUserRegistrationAgree2;
        this.layoutLoginUserRegistrationAgree3 = layoutLoginUserRegistrationAgree3;
        this.layoutLoginUserRegistrationAgree4 = layoutLoginUserRegistrationAgree4;
        this.layoutLoginUserRegistrationAgree5 = layoutLoginUserRegistrationAgree5;
        this.layoutLoginUserRegistrationAgreeAll = layoutLoginUserRegistrationAgreeAll;
        this.layoutLoginUserRegistrationBirth = layoutLoginUserRegistrationBirth;
        this.layoutLoginUserRegistrationNickname = layoutLoginUserRegistrationNickname;
        this.rbLoginUserRegistrationFemale = rbLoginUserRegistrationFemale;
        this.rbLoginUserRegistrationMale = rbLoginUserRegistrationMale;
        this.rbLoginUserRegistrationTone17 = rbLoginUserRegistrationTone17;
        this.rbLoginUserRegistrationTone21 = rbLoginUserRegistrationTone21;
        this.rbLoginUserRegistrationTone22 = rbLoginUserRegistrationTone22;
        this.rbLoginUserRegistrationTone23 = rbLoginUserRegistrationTone23;
        this.rbLoginUserRegistrationTone25 = rbLoginUserRegistrationTone25;
        this.rbLoginUserRegistrationTone27 = rbLoginUserRegistrationTone27;
        this.rgLoginUserRegistrationGender = rgLoginUserRegistrationGender;
        this.rgLoginUserRegistrationTone = rgLoginUserRegistrationTone;
        this.scrollLoginUserRegistration = scrollLoginUserRegistration;
        this.scrollLoginUserRegistrationTone = scrollLoginUserRegistrationTone;
        this.toolbarLoginUserRegistration = toolbarLoginUserRegistration;
        this.tvLoginUserRegistrationAgree = tvLoginUserRegistrationAgree;
        this.tvLoginUserRegistrationBirth = tvLoginUserRegistrationBirth;
        this.tvLoginUserRegistrationDuplicateCheck = tvLoginUserRegistrationDuplicateCheck;
        this.tvLoginUserRegistrationGender = tvLoginUserRegistrationGender;
        this.tvLoginUserRegistrationNickname = tvLoginUserRegistrationNickname;
        this.tvLoginUserRegistrationTitle = tvLoginUserRegistrationTitle;
        this.tvLoginUserRegistrationTone = tvLoginUserRegistrationTone;
    }

    /**
     * Abstract, so the concrete subclass chooses how a new model is stored and bound; this class
     * only reads the field back.
     */
    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    /**
     * Returns the stored model without side effects, or null if none or null was set.
     */
    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    /**
     * Inflates with the default component and no parent, so the result is not attached and no
     * parent layout parameters are applied.
     */
    @NonNull
    public static FragmentLoginUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root with the default component; attachToRoot true also adds the view to
     * root, and a null root means no parent layout parameters.
     */
    @NonNull
    public static FragmentLoginUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; the non-deprecated overloads delegate here
     * with DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static FragmentLoginUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginUserRegistrationBinding>inflateInternal(inflater, com.teltavan.R.layout.fragment_login_user_registration, root, attachToRoot, component);
    }

    /**
     * Same as the overload above but with no parent, and never attached.
     */
    @NonNull
    @Deprecated
    public static FragmentLoginUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginUserRegistrationBinding>inflateInternal(inflater, com.teltavan.R.layout.fragment_login_user_registration, null, false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of fragment_login_user_registration.
     */
    public static FragmentLoginUserRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class's bind result to this type, with the component passed through
     * unchanged.
     */
    @Deprecated
    public static FragmentLoginUserRegistrationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentLoginUserRegistrationBinding)bind(component, view, com.teltavan.R.layout.fragment_login_user_registration);
    }
}
