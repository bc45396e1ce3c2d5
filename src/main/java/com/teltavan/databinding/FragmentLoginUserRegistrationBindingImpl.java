/*
 * Binds the user-registration login screen to a LoginViewModel in both directions: nickname and
 * birth text, five consent rows built from one included item layout, and an agree-all check icon.
 * Observed LiveData and the view model setter each set one bit in mDirtyFlags and request a
 * rebind, and executeBindings later reads the view model only for the bits that were set. Edits
 * typed into the two text fields flow back through the inverse listeners into the same LiveData
 * objects. The constructor must finish with invalidateAll so that the first pass runs the one-time
 * setup block guarded by 0x4000.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentLoginUserRegistrationBindingImpl extends FragmentLoginUserRegistrationBinding  {

    /**
     * Describes the include layout for the view tree: which slots of the 35-entry bindings array
     * hold included child bindings and which layout inflates each of them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // 35 is the size of the bindings array: slot 0 is the root, 1 to 9 are views or includes
        // with expressions, and 10 to 34 are views that only need an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);

        // The container at slot 4 holds five copies of item_registration_agree, whose child
        // bindings land in slots 5 to 9. They become layoutLoginUserRegistrationAgree1 to
        // layoutLoginUserRegistrationAgree5 in the constructor.
        sIncludes.setIncludes(4, new String[]{"item_registration_agree", "item_registration_agree", "item_registration_agree", "item_registration_agree", "item_registration_agree"},
                            new int[]{5, 6, 7, 8, 9},
                            new int[]{R.layout.item_registration_agree, R.layout.item_registration_agree, R.layout.item_registration_agree, R.layout.item_registration_agree, R.layout.item_registration_agree});

        // Maps view ids to slots 10 to 34 so mapBindings can find views that carry no binding
        // expression. These slot numbers must match the bindings[] indexes cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_login_user_registration, 10);
        sViewsWithIds.put(R.id.scroll_login_user_registration, 11);
        sViewsWithIds.put(R.id.tv_login_user_registration_title, 12);
        sViewsWithIds.put(R.id.tv_login_user_registration_nickname, 13);
        sViewsWithIds.put(R.id.layout_login_user_registration_nickname, 14);
        sViewsWithIds.put(R.id.tv_login_user_registration_duplicate_check, 15);
        sViewsWithIds.put(R.id.tv_login_user_registration_birth, 16);
        sViewsWithIds.put(R.id.layout_login_user_registration_birth, 17);
        sViewsWithIds.put(R.id.tv_login_user_registration_gender, 18);
        sViewsWithIds.put(R.id.rg_login_user_registration_gender, 19);
        sViewsWithIds.put(R.id.rb_login_user_registration_female, 20);
        sViewsWithIds.put(R.id.rb_login_user_registration_male, 21);
        sViewsWithIds.put(R.id.tv_login_user_registration_tone, 22);
        sViewsWithIds.put(R.id.scroll_login_user_registration_tone, 23);
        sViewsWithIds.put(R.id.rg_login_user_registration_tone, 24);
        sViewsWithIds.put(R.id.rb_login_user_registration_tone_17, 25);
        sViewsWithIds.put(R.id.rb_login_user_registration_tone_21, 26);
        sViewsWithIds.put(R.id.rb_login_user_registration_tone_22, 27);
        sViewsWithIds.put(R.id.rb_login_user_registration_tone_23, 28);
        sViewsWithIds.put(R.id.rb_login_user_registration_tone_25, 29);
        sViewsWithIds.put(R.id.rb_login_user_registration_tone_27, 30);
        sViewsWithIds.put(R.id.tv_login_user_registration_agree, 31);
        sViewsWithIds.put(R.id.layout_login_user_registration_agree_all, 32);
        sViewsWithIds.put(R.id.cv_login_user_registration_agree_all, 33);
        sViewsWithIds.put(R.id.btn_login_user_registration_complete, 34);
    }

    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container at slot 4 that holds the five consent includes. It is kept only so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Public entry point: mapBindings walks the root view once, fills a 35-slot array from
     * sIncludes and sViewsWithIds, and hands that array to the private constructor.
     */
    public FragmentLoginUserRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, (android.util.SparseIntArray)sViewsWithIds));
    }
    //CHECKSTYLE:OFF
    private FragmentLoginUserRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                    @NonNull View root,
                                                    @NonNull Object[] bindings) {
        // 13 is the number of local observable slots. It matches localFieldId 0 to 12 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration. Each
        // bindings[n] cast must agree with the slot assigned to that view above.
        super(bindingComponent, root, 13
                , (android.widget.Button) bindings[34]
                , (com.google.android.material.card.MaterialCardView) bindings[33]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.teltavan.databinding.ItemRegistrationAgreeBinding) bindings[5]
                , (com.teltavan.databinding.ItemRegistrationAgreeBinding) bindings[6]
                , (com.teltavan.databinding.ItemRegistrationAgreeBinding) bindings[7]
                , (com.teltavan.databinding.ItemRegistrationAgreeBinding) bindings[8]
                , (com.teltavan.databinding.ItemRegistrationAgreeBinding) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[27]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioGroup) bindings[19]
                , (android.widget.RadioGroup) bindings[24]
                , (android.widget.ScrollView) bindings[11]
                , (android.widget.HorizontalScrollView) bindings[23]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                );
        // The view lookup relies on tags placed on these bound views, so the tags are cleared once
        // the views are captured. This leaves setTag free for other code.
        this.etLoginUserRegistrationBirth.setTag(null);
        this.etLoginUserRegistrationNickname.setTag(null);
        this.ivLoginUserRegistrationAgreeAll.setTag(null);
        // Links each consent item binding to this binding as its container, so rebind requests
        // from the child go through this parent.
        setContainedBinding(this.layoutLoginUserRegistrationAgree1);
        setContainedBinding(this.layoutLoginUserRegistrationAgree2);
        setContainedBinding(this.layoutLoginUserRegistrationAgree3);
        setContainedBinding(this.layoutLoginUserRegistrationAgree4);
        setContainedBinding(this.layoutLoginUserRegistrationAgree5);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // This must be the last step. It replaces the all-ones initial value of mDirtyFlags with
        // 0x4000, so the first executeBindings runs the one-time setup and every
        // view-model-derived branch.
        invalidateAll();
    }
    //CHECKSTYLE:ON

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 14 is set, but every mask in executeBindings includes 0x4000, so a full
            // invalidation recomputes every bound value and also reruns the watcher and title
            // setup.
            mDirtyFlags = 0x4000L;
        }
        // The included consent bindings keep their own dirty state, so each one is invalidated
        // separately before the single rebind request.
        layoutLoginUserRegistrationAgree1.invalidateAll();
        layoutLoginUserRegistrationAgree2.invalidateAll();
        layoutLoginUserRegistrationAgree3.invalidateAll();
        layoutLoginUserRegistrationAgree4.invalidateAll();
        layoutLoginUserRegistrationAgree5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit. The check then falls through to
        // the five included bindings in order and stops at the first one that reports pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoginUserRegistrationAgree1.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginUserRegistrationAgree2.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginUserRegistrationAgree3.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginUserRegistrationAgree4.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginUserRegistrationAgree5.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Routes a generic variable assignment by id. Only id 45 is accepted, and the call returns
     * false for any other id so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setLoginViewModel passes to notifyPropertyChanged. The cast
        // throws ClassCastException if a non-LoginViewModel object arrives under that id.
        if (45 == variableId) {
            setLoginViewModel((com.teltavan.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks flag 13. A null view model is allowed: the next pass then
     * re-registers each LiveData slot with null and shows empty text, unchecked items and the off
     * icon.
     */
    @Override
    public void setLoginViewModel(@Nullable com.teltavan.ui.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Flag 13 (0x2000) appears in every view model mask, such as 0x6001 and 0x6400.
            // Swapping the model therefore re-reads every LiveData but skips the 0x4000-only setup
            // block.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * LiveData values reach the views only while a lifecycle owner is set, so the same owner is
     * passed to all five consent bindings. Without it, their own observed data would not update.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoginUserRegistrationAgree1.setLifecycleOwner(lifecycleOwner);
        layoutLoginUserRegistrationAgree2.setLifecycleOwner(lifecycleOwner);
        layoutLoginUserRegistrationAgree3.setLifecycleOwner(lifecycleOwner);
        layoutLoginUserRegistrationAgree4.setLifecycleOwner(lifecycleOwner);
        layoutLoginUserRegistrationAgree5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration (for example, 0 is
        // isAgreedAll and 9 is birth). Each case casts the object to that slot's type and sets the
        // matching bit listed in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelIsAgreedAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelIsAgreed4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelIsAgreed2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutLoginUserRegistrationAgree4((com.teltavan.databinding.ItemRegistrationAgreeBinding) object, fieldId);
            case 4 :
                return onChangeLayoutLoginUserRegistrationAgree3((com.teltavan.databinding.ItemRegistrationAgreeBinding) object, fieldId);
            case 5 :
                return onChangeLoginViewModelIsAgreed1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLoginViewModelIsAgreed5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLoginViewModelIsAgreed3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLayoutLoginUserRegistrationAgree2((com.teltavan.databinding.ItemRegistrationAgreeBinding) object, fieldId);
            case 9 :
                return onChangeLoginViewModelBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLoginViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeLayoutLoginUserRegistrationAgree5((com.teltavan.databinding.ItemRegistrationAgreeBinding) object, fieldId);
            case 12 :
                return onChangeLayoutLoginUserRegistrationAgree1((com.teltavan.databinding.ItemRegistrationAgreeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows one rule. When fieldId is BR._all, meaning the whole object
     * changed, it ORs its single bit into mDirtyFlags and returns true, which asks the base class
     * to schedule a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeLoginViewModelIsAgreedAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsAgreedAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsAgreed4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsAgreed4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsAgreed2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsAgreed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the fourth consent item's binding object, which uses bit 0x8.
     */
    private boolean onChangeLayoutLoginUserRegistrationAgree4(com.teltavan.databinding.ItemRegistrationAgreeBinding LayoutLoginUserRegistrationAgree4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginUserRegistrationAgree3(com.teltavan.databinding.ItemRegistrationAgreeBinding LayoutLoginUserRegistrationAgree3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsAgreed1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsAgreed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsAgreed5(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsAgreed5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsAgreed3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelIsAgreed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginUserRegistrationAgree2(com.teltavan.databinding.ItemRegistrationAgreeBinding LayoutLoginUserRegistrationAgree2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200 whenever the birth LiveData emits. This includes the echo of the user's own edit
     * written by the birth inverse listener.
     */
    private boolean onChangeLoginViewModelBirth(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginUserRegistrationAgree5(com.teltavan.databinding.ItemRegistrationAgreeBinding LayoutLoginUserRegistrationAgree5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginUserRegistrationAgree1(com.teltavan.databinding.ItemRegistrationAgreeBinding LayoutLoginUserRegistrationAgree1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It copies and clears the dirty bits, reads from the
     * view model only the values whose bits (or flag 13 or 14) are set, writes those values to the
     * views, and then runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a LiveData change that arrives mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // false for checks and null for text.
        boolean loginViewModelIsAgreedAllGet = false;
        java.lang.String loginViewModelBirthGet = null;
        java.lang.String loginViewModelNicknameGet = null;
        android.graphics.drawable.Drawable ivLoginUserRegistrationAgreeAllAndroidDrawableBooleanIvLoginUserRegistrationAgreeAllGetValueIvLoginUserRegistrationAgreeAllAndroidDrawableIcCheckButtonOnIvLoginUserRegistrationAgreeAllAndroidDrawableIcCheckButtonOff = null;
        boolean loginViewModelIsAgreed4GetValue = false;
        boolean loginViewModelIsAgreed2GetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsAgreed1 = null;
        boolean loginViewModelIsAgreed5GetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsAgreed3 = null;
        // Reads the field once so the whole pass uses one view model even if setLoginViewModel
        // runs concurrently.
        com.teltavan.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        boolean loginViewModelIsAgreed1GetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsAgreedAll = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsAgreed4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsAgreed2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelBirth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelNickname = null;
        boolean loginViewModelIsAgreed3GetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsAgreed5 = null;
        java.lang.Boolean loginViewModelIsAgreed4GetValue1 = null;
        java.lang.Boolean loginViewModelIsAgreedAllGetValue = null;
        java.lang.Boolean loginViewModelIsAgreed2GetValue1 = null;
        java.lang.Boolean loginViewModelIsAgreed3GetValue1 = null;
        java.lang.Boolean loginViewModelIsAgreed5GetValue1 = null;
        java.lang.Boolean loginViewModelIsAgreed1GetValue1 = null;

        // 0x66e7 is flags 0, 1, 2, 5, 6, 7, 9 and 10 (the eight LiveData values) plus flags 13 and
        // 14. If only flag 3 (0x8) is set, this whole block is skipped.
        if ((dirtyFlags & 0x66e7L) != 0) {


            // Each section tests its own bit plus 0x6000. For example, dirtyFlags of 0x4 skips
            // this section (0x4 & 0x6001 is 0) and enters the isAgreed2 section (0x4 & 0x6004 is
            // 0x4).
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.isAgreedAll
                        loginViewModelIsAgreedAll = loginViewModel.isAgreedAll();
                    }
                    // Swaps the observer on slot 0 to the current LiveData, or drops it when the
                    // value is null. Later emissions from a replaced LiveData therefore no longer
                    // mark flag 0.
                    updateLiveDataRegistration(0, loginViewModelIsAgreedAll);


                    if (loginViewModelIsAgreedAll != null) {
                        // read loginViewModel.isAgreedAll.getValue()
                        loginViewModelIsAgreedAllGetValue = loginViewModelIsAgreedAll.getValue();
                    }


                    // read loginViewModel.isAgreedAll.getValue()
                    loginViewModelIsAgreedAllGet = ViewDataBinding.safeUnbox(loginViewModelIsAgreedAllGetValue);
                if((dirtyFlags & 0x6001L) != 0) {
                    // Records in the local copy which drawable branch was taken: flag 16 for true
                    // and flag 15 for false, per the flag mapping.
                    if(loginViewModelIsAgreedAllGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }



                    // read loginViewModel.isAgreedAll.getValue() ? @drawable/ic_check_button_on : @drawable/ic_check_button_off
                    ivLoginUserRegistrationAgreeAllAndroidDrawableBooleanIvLoginUserRegistrationAgreeAllGetValueIvLoginUserRegistrationAgreeAllAndroidDrawableIcCheckButtonOnIvLoginUserRegistrationAgreeAllAndroidDrawableIcCheckButtonOff = loginViewModelIsAgreedAllGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoginUserRegistrationAgreeAll.getContext(), R.drawable.ic_check_button_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoginUserRegistrationAgreeAll.getContext(), R.drawable.ic_check_button_off);
            }
            // Same read, observe and unbox sequence for isAgreed4 on slot 1. The result is applied
            // to the fourth consent item.
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.isAgreed4
                        loginViewModelIsAgreed4 = loginViewModel.isAgreed4();
                    }
                    updateLiveDataRegistration(1, loginViewModelIsAgreed4);


                    if (loginViewModelIsAgreed4 != null) {
                        // read loginViewModel.isAgreed4.getValue()
                        loginViewModelIsAgreed4GetValue1 = loginViewModelIsAgreed4.getValue();
                    }


                    // read loginViewModel.isAgreed4.getValue()
                    loginViewModelIsAgreed4GetValue = ViewDataBinding.safeUnbox(loginViewModelIsAgreed4GetValue1);
            }
            if ((dirtyFlags & 0x6004L) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.isAgreed2
                        loginViewModelIsAgreed2 = loginViewModel.isAgreed2();
                    }
                    updateLiveDataRegistration(2, loginViewModelIsAgreed2);


                    if (loginViewModelIsAgreed2 != null) {
                        // read loginViewModel.isAgreed2.getValue()
                        loginViewModelIsAgreed2GetValue1 = loginViewModelIsAgreed2.getValue();
                    }


                    // read loginViewModel.isAgreed2.getValue()
                    loginViewModelIsAgreed2GetValue = ViewDataBinding.safeUnbox(loginViewModelIsAgreed2GetValue1);
            }
            // isAgreed1 uses slot 5 and bit 0x20, not slot 1. The slot and bit order follows the
            // flag mapping, not the item number.
            if ((dirtyFlags & 0x6020L) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.isAgreed1
                        loginViewModelIsAgreed1 = loginViewModel.isAgreed1();
                    }
                    updateLiveDataRegistration(5, loginViewModelIsAgreed1);


                    if (loginViewModelIsAgreed1 != null) {
                        // read loginViewModel.isAgreed1.getValue()
                        loginViewModelIsAgreed1GetValue1 = loginViewModelIsAgreed1.getValue();
                    }


                    // read loginViewModel.isAgreed1.getValue()
                    loginViewModelIsAgreed1GetValue = ViewDataBinding.safeUnbox(loginViewModelIsAgreed1GetValue1);
            }
            if ((dirtyFlags & 0x6040L) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.isAgreed5
                        loginViewModelIsAgreed5 = loginViewModel.isAgreed5();
                    }
                    updateLiveDataRegistration(6, loginViewModelIsAgreed5);


                    if (loginViewModelIsAgreed5 != null) {
                        // read loginViewModel.isAgreed5.getValue()
                        loginViewModelIsAgreed5GetValue1 = loginViewModelIsAgreed5.getValue();
                    }


                    // read loginViewModel.isAgreed5.getValue()
                    loginViewModelIsAgreed5GetValue = ViewDataBinding.safeUnbox(loginViewModelIsAgreed5GetValue1);
            }
            if ((dirtyFlags & 0x6080L) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.isAgreed3
                        loginViewModelIsAgreed3 = loginViewModel.isAgreed3();
                    }
                    updateLiveDataRegistration(7, loginViewModelIsAgreed3);


                    if (loginViewModelIsAgreed3 != null) {
                        // read loginViewModel.isAgreed3.getValue()
                        loginViewModelIsAgreed3GetValue1 = loginViewModelIsAgreed3.getValue();
                    }


                    // read loginViewModel.isAgreed3.getValue()
                    loginViewModelIsAgreed3GetValue = ViewDataBinding.safeUnbox(loginViewModelIsAgreed3GetValue1);
            }
            // Birth is a String, so there is no unboxing step. A null model, null LiveData or null
            // value all leave loginViewModelBirthGet null.
            if ((dirtyFlags & 0x6200L) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.birth
                        loginViewModelBirth = loginViewModel.getBirth();
                    }
                    updateLiveDataRegistration(9, loginViewModelBirth);


                    if (loginViewModelBirth != null) {
                        // read loginViewModel.birth.getValue()
                        loginViewModelBirthGet = loginViewModelBirth.getValue();
                    }
            }
            // Nickname follows the birth pattern on slot 10 with bit 0x400.
            if ((dirtyFlags & 0x6400L) != 0) {


                    if (loginViewModel != null) {
                        // read loginViewModel.nickname
                        loginViewModelNickname = loginViewModel.getNickname();
                    }
                    updateLiveDataRegistration(10, loginViewModelNickname);


                    if (loginViewModelNickname != null) {
                        // read loginViewModel.nickname.getValue()
                        loginViewModelNicknameGet = loginViewModelNickname.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The text adapter skips the update when the field already shows the same text. When
            // the inverse listener echoes the user's edit back through birth, the field is
            // therefore not reset.
            TextViewBindingAdapter.setText(this.etLoginUserRegistrationBirth, loginViewModelBirthGet);
        }
        // Runs only after invalidateAll, not after a model swap: it attaches the text watchers and
        // sets fixed titles on the consent items.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Only the last argument is set. It installs the inverse listener, so each text change
            // in the field calls etLoginUserRegistrationBirthandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.etLoginUserRegistrationBirth, (android.text.TextWatcher)null, (androidx.databinding.InverseBindingListener)null, (android.text.TextWatcher)null, etLoginUserRegistrationBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginUserRegistrationNickname, (android.text.TextWatcher)null, (androidx.databinding.InverseBindingListener)null, (android.text.TextWatcher)null, etLoginUserRegistrationNicknameandroidTextAttrChanged);
            // Titles come from string resources through the root view's resources. They do not
            // depend on the view model, which is why they live in the 0x4000-only block.
            this.layoutLoginUserRegistrationAgree1.setTitle(getRoot().getResources().getString(R.string.user_registration_agree1));
            this.layoutLoginUserRegistrationAgree2.setTitle(getRoot().getResources().getString(R.string.user_registration_agree2));
            this.layoutLoginUserRegistrationAgree3.setTitle(getRoot().getResources().getString(R.string.user_registration_agree3));
            this.layoutLoginUserRegistrationAgree4.setTitle(getRoot().getResources().getString(R.string.user_registration_agree4));
            // The fifth consent item is given setIsGone(true) here, while it still receives its
            // title and isAgreed5 check state like the other items.
            this.layoutLoginUserRegistrationAgree5.setIsGone(true);
            this.layoutLoginUserRegistrationAgree5.setTitle(getRoot().getResources().getString(R.string.user_registration_agree5));
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.etLoginUserRegistrationNickname, loginViewModelNicknameGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Applies the drawable chosen under mask 0x6001, so the icon changes only when
            // isAgreedAll, the model or a full invalidation is dirty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLoginUserRegistrationAgreeAll, ivLoginUserRegistrationAgreeAllAndroidDrawableBooleanIvLoginUserRegistrationAgreeAllGetValueIvLoginUserRegistrationAgreeAllAndroidDrawableIcCheckButtonOnIvLoginUserRegistrationAgreeAllAndroidDrawableIcCheckButtonOff);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Each consent item gets its own unboxed flag. Item 1 reads isAgreed1 (bit 0x20), even
            // though its section comes after isAgreed2's in the read phase.
            this.layoutLoginUserRegistrationAgree1.setIsChecked(loginViewModelIsAgreed1GetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.layoutLoginUserRegistrationAgree2.setIsChecked(loginViewModelIsAgreed2GetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.layoutLoginUserRegistrationAgree3.setIsChecked(loginViewModelIsAgreed3GetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.layoutLoginUserRegistrationAgree4.setIsChecked(loginViewModelIsAgreed4GetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.layoutLoginUserRegistrationAgree5.setIsChecked(loginViewModelIsAgreed5GetValue);
        }
        // The children run after their titles and check states are set above, so the values
        // assigned in this pass reach their views in the same frame.
        executeBindingsOn(layoutLoginUserRegistrationAgree1);
        executeBindingsOn(layoutLoginUserRegistrationAgree2);
        executeBindingsOn(layoutLoginUserRegistrationAgree3);
        executeBindingsOn(layoutLoginUserRegistrationAgree4);
        executeBindingsOn(layoutLoginUserRegistrationAgree5);
    }
    /**
     * Inverse of the birth text binding: it copies the field's current text into the birth
     * LiveData. Setting that value later triggers flag 0x200 and a rebind whose setText skips the
     * identical text.
     */
    private InverseBindingListener etLoginUserRegistrationBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.birth.getValue()
            //         is loginViewModel.birth.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginUserRegistrationBirth);
                // localize variables for thread safety
            // loginViewModel
            com.teltavan.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.birth != null
            boolean loginViewModelJavaLangObjectNull1 = false;
            // loginViewModel.birth
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelBirth = null;



            // With no view model, or no birth LiveData, the typed text is dropped and nothing is
            // written back.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelBirth = loginViewModel.getBirth();

                loginViewModelJavaLangObjectNull1 = (loginViewModelBirth) != (null);
                if (loginViewModelJavaLangObjectNull1) {




                    // Writing here notifies the registered slot 9 observer. This is the
                    // edit-to-view-model path that keeps birth in step with what the user typed.
                    loginViewModelBirth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for the nickname field. Its setValue feeds slot 10 and marks bit 0x400
     * for the next pass.
     */
    private InverseBindingListener etLoginUserRegistrationNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.nickname.getValue()
            //         is loginViewModel.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginUserRegistrationNickname);
                // localize variables for thread safety
            // loginViewModel
            com.teltavan.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.nickname != null
            boolean loginViewModelJavaLangObjectNull1 = false;
            // loginViewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelNickname = null;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelNickname = loginViewModel.getNickname();

                loginViewModelJavaLangObjectNull1 = (loginViewModelNickname) != (null);
                if (loginViewModelJavaLangObjectNull1) {




                    // Stores the typed nickname only when both the view model and its nickname
                    // LiveData exist. Otherwise the edit stays only in the view.
                    loginViewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.isAgreedAll
        flag 1 (0x2L): loginViewModel.isAgreed4
        flag 2 (0x4L): loginViewModel.isAgreed2
        flag 3 (0x8L): layoutLoginUserRegistrationAgree4
        flag 4 (0x10L): layoutLoginUserRegistrationAgree3
        flag 5 (0x20L): loginViewModel.isAgreed1
        flag 6 (0x40L): loginViewModel.isAgreed5
        flag 7 (0x80L): loginViewModel.isAgreed3
        flag 8 (0x100L): layoutLoginUserRegistrationAgree2
        flag 9 (0x200L): loginViewModel.birth
        flag 10 (0x400L): loginViewModel.nickname
        flag 11 (0x800L): layoutLoginUserRegistrationAgree5
        flag 12 (0x1000L): layoutLoginUserRegistrationAgree1
        flag 13 (0x2000L): loginViewModel
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): loginViewModel.isAgreedAll.getValue() is false (ic_check_button_off)
        flag 16 (0x10000L): loginViewModel.isAgreedAll.getValue() is true (ic_check_button_on)
    flag mapping end*/
}
