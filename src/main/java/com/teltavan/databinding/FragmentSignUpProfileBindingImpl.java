/*
 * Drives the fragment_sign_up_profile views from three variables. image controls the profile
 * picture and whether a hint is shown, isValid enables the duplicate-check button, and isComplete
 * sets that button's label and enables the next button. Each setter stores its value, sets its own
 * bit in mDirtyFlags (0x1, 0x2, 0x4) under the object's lock, notifies observers and requests a
 * rebind; invalidateAll sets 0x8. executeBindings snapshots and clears the flags, then recomputes
 * and applies only the groups whose mask overlaps them: 0x9 for image, 0xa for isComplete, 0xc for
 * isValid. The constructor maps nine slots and ends with invalidateAll, so the first pass applies
 * every group.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentSignUpProfileBindingImpl extends FragmentSignUpProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for id-bearing views without expressions; slots 0 to 4 hold the root, the profile
        // image, the hint and the two buttons, which the private constructor takes from the mapped
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_sign_up_profile, 5);
        sViewsWithIds.put(R.id.scroll_sign_up_profile, 6);
        sViewsWithIds.put(R.id.layout_sign_up_profile_image, 7);
        sViewsWithIds.put(R.id.et_sign_up_profile_nick, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView profileImage;
    @NonNull
    private final android.widget.TextView imageHint;

    public FragmentSignUpProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means no observable local fields; the casts take the buttons from slots 3 and 4
        // and the other four views from the slots listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnSignUpProfileDuplicateCheck.setTag(null);
        this.btnSignUpProfileNext.setTag(null);
        // The root layout, profile image and hint text are kept in private fields here and are
        // written only by executeBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (android.widget.ImageView) bindings[1];
        this.profileImage.setTag(null);
        this.imageHint = (android.widget.TextView) bindings[2];
        this.imageHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks 0x9, 0xa and 0xc, so one invalidation recomputes
                // the image, the label and both enabled states.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 60, 76 and 117 match the ones the setters pass to notifyPropertyChanged; an
        // unknown id returns false without touching any state, and a value of the wrong type makes
        // the cast throw.
        if (60 == variableId) {
            setImage((String) variable);
        }
        else if (76 == variableId) {
            setIsComplete((Boolean) variable);
        }
        else if (117 == variableId) {
            setIsValid((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        // Each setter updates the field before marking it dirty, so the pass that the request
        // schedules reads the new value.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsComplete(@Nullable Boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsValid(@Nullable Boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step; a setter that runs while views are being
        // written sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        java.lang.Boolean isComplete = mIsComplete;
        int isImageNullAndroidImageProfileImageImageHintAndroidViewViewGONEIsImageNull2Int2 = 0;
        boolean isCompleteAndroidxDatabindingViewDataBindingSafeUnboxIsComplete = false;
        java.lang.String btnSignUpProfileDuplicateCheckAndroidStringSignUpVerificationCompleteBtnSignUpProfileDuplicateCheckAndroidStringSignUpDuplicateCheckJavaLangStringStringStringBoolean0 = null;
        java.lang.Boolean isValid = mIsValid;
        boolean isValidAndroidxDatabindingViewDataBindingSafeUnboxIsValid = false;
        boolean isImageNull = false;

        // Example: setImage(null) leaves flags 0x1; 0x1 & 0x9 is non-zero, isImageNull is true and
        // the hint visibility becomes View.VISIBLE; a non-null string yields View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // read image == null
                isImageNull = (image) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(isImageNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (image == null) ? View.VISIBLE : View.GONE
                isImageNullAndroidImageProfileImageImageHintAndroidViewViewGONEIsImageNull2Int2 = ((isImageNull) ? (View.VISIBLE) : (View.GONE));
        }
        // safeUnbox maps a null isComplete to false, which selects the sign_up_duplicate_check
        // string; true selects sign_up_verification_complete, both read from the button's own
        // resources. Example: setIsComplete(true) sets 0x2, which overlaps 0xa but neither 0x9 nor
        // 0xc, so only the label and the next button change.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isComplete)
                isCompleteAndroidxDatabindingViewDataBindingSafeUnboxIsComplete = androidx.databinding.ViewDataBinding.safeUnbox(isComplete);
            if((dirtyFlags & 0xaL) != 0) {
                if(isCompleteAndroidxDatabindingViewDataBindingSafeUnboxIsComplete) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isComplete ? @string/sign_up_verification_complete : @string/sign_up_duplicate_check
                btnSignUpProfileDuplicateCheckAndroidStringSignUpVerificationCompleteBtnSignUpProfileDuplicateCheckAndroidStringSignUpDuplicateCheckJavaLangStringStringStringBoolean0 = ((isCompleteAndroidxDatabindingViewDataBindingSafeUnboxIsComplete) ? (btnSignUpProfileDuplicateCheck.getResources().getString(R.string.sign_up_verification_complete)) : (btnSignUpProfileDuplicateCheck.getResources().getString(R.string.sign_up_duplicate_check)));
        }
        // A null isValid likewise unboxes to false and leaves the duplicate-check button disabled.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isValid)
                isValidAndroidxDatabindingViewDataBindingSafeUnboxIsValid = androidx.databinding.ViewDataBinding.safeUnbox(isValid);
        }
        // The duplicate-check button's enabled state depends only on isValid, while its label
        // depends only on isComplete, so the two change independently.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnSignUpProfileDuplicateCheck.setEnabled(isValidAndroidxDatabindingViewDataBindingSafeUnboxIsValid);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText leaves the button text untouched when it already
            // equals the new string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignUpProfileDuplicateCheck, btnSignUpProfileDuplicateCheckAndroidStringSignUpVerificationCompleteBtnSignUpProfileDuplicateCheckAndroidStringSignUpDuplicateCheckJavaLangStringStringStringBoolean0);
            this.btnSignUpProfileNext.setEnabled(isCompleteAndroidxDatabindingViewDataBindingSafeUnboxIsComplete);
        }
        // The image and the hint visibility are written together, so the hint shows exactly when
        // image is null; the image string, null included, goes to
        // SignBindingAdapter.setProfileImage.
        if ((dirtyFlags & 0x9L) != 0) {

            com.teltavan.ui.sign.SignBindingAdapter.setProfileImage(this.profileImage, image);
            this.imageHint.setVisibility(isImageNullAndroidImageProfileImageImageHintAndroidViewViewGONEIsImageNull2Int2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): isComplete
        flag 2 (0x4L): isValid
        flag 3 (0x8L): null
        flag 4 (0x10L): (image == null) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (image == null) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isComplete ? @string/sign_up_verification_complete : @string/sign_up_duplicate_check
        flag 7 (0x80L): isComplete ? @string/sign_up_verification_complete : @string/sign_up_duplicate_check
    flag mapping end*/
}
