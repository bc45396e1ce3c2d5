/*
 * Binds an after-service list item that shows a user's diagnosis info and their consultant. The
 * setters store the account or consultant, set a dirty bit and request a rebind. executeBindings
 * then copies and clears the bits and pushes only the affected values into the views through
 * binding-adapter calls. The user bit drives the three diagnosis text views. The consultant bit
 * drives the profile image and the two consultant text views. The invalidate-all bit drives both
 * groups, and the dirty bits are always read and written under the instance lock.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.teltavan.R;

public class ItemAfterServiceDiagnosisInfoBindingImpl extends ItemAfterServiceDiagnosisInfoBinding  {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views for mapBindings
     * to look up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the diagnosis schedule text, derived from the user's diag_tested_at timestamp.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the diagnosis expiration text, derived from the same timestamp as the schedule.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the diagnosis result, taken from the extras color value.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the consultant's name.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives the consultant's available date.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings collects the layout's 7 bound views into an array indexed 0 to 6, which the
     * private constructor unpacks.
     */
    public ItemAfterServiceDiagnosisInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAfterServiceDiagnosisInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. bindings[6] becomes the
        // profile image view that the code later reaches as ivAfterServiceConsultantProfile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.ivAfterServiceConsultantProfile.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. It lies in both the 0x5 and 0x6 masks, so
                // both view groups refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 224 routes to the user setter and 36 to the consultant setter. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // throws ClassCastException.
        if (224 == variableId) {
            setUser((com.teltavan.data.user_account.Account) variable);
        }
        else if (36 == variableId) {
            setConsultant((com.teltavan.data.community.Consultant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.teltavan.data.user_account.Account User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed. notifyPropertyChanged informs property listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setConsultant(@Nullable com.teltavan.data.community.Consultant Consultant) {
        this.mConsultant = Consultant;
        synchronized(this) {
            // Bit 0x2 marks the consultant as changed; it feeds the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and a field change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter called during binding
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.user_account.Account user = mUser;
        com.teltavan.data.community.Consultant consultant = mConsultant;
        java.lang.Long diagnosisTestedAt = null;
        android.graphics.drawable.Drawable consultantProfileImage = null;
        java.lang.String consultantName = null;
        java.lang.Long diagRawValue = null;
        com.teltavan.data.user_account.Extras extras = null;
        java.lang.String diagResultValue = null;
        java.lang.String consultantAvailableDate = null;

        // Example: after only setUser, the flags are 0x1. Since 0x1 & 0x5 is nonzero this block
        // runs, while 0x1 & 0x6 is zero, so the consultant views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null user or null extras leaves both the timestamp and the result null, and
                // those nulls are still passed to the adapters below.
                if (user != null) {
                    // read user.extras
                    extras = user.getExtra();
                }

                if (extras != null) {
                    // read user.extras.color
                    diagResultValue = extras.getColor();
                    // read user.extras.diag_tested_at
                    diagRawValue = extras.getDiagTestedAt();
                }
            diagnosisTestedAt = diagRawValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (consultant != null) {
                    // read consultant.availableDate
                    consultantAvailableDate = consultant.getAvailableDate();
                    // read consultant.name
                    consultantName = consultant.getName();
                    // read consultant.profileImage
                    consultantProfileImage = consultant.getProfileImage();
                }
        }
        android.graphics.drawable.Drawable profileImageOrDefault = null;
        // When the consultant or its profile image is null, the ic_profile drawable, loaded from
        // the image view's context, is shown instead.
        if ((dirtyFlags & 0x6L) != 0) {

            // read consultant.profileImage != null
            boolean hasProfileImage = (consultantProfileImage) != (null);

            if ((dirtyFlags & 0x6L) != 0) {
                if(hasProfileImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read consultant.profileImage != null ? consultant.profileImage : @drawable/ic_profile
                profileImageOrDefault = ((hasProfileImage) ? (consultantProfileImage) : (AppCompatResources.getDrawable(ivAfterServiceConsultantProfile.getContext(), R.drawable.ic_profile)));
        }
        // Views are written only for groups whose bits are set, so an unchanged group is not
        // rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            com.teltavan.util.CommonBindingAdapter.setImage(this.ivAfterServiceConsultantProfile, profileImageOrDefault);
            com.teltavan.ui.home.afterservice.AfterServiceBindingAdapter.setMyConsultantName(this.mboundView4, consultantName);
            com.teltavan.ui.home.afterservice.AfterServiceBindingAdapter.setConsultantAvailableDate(this.mboundView5, consultantAvailableDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The schedule and expiration views both get the same diag_tested_at value, and each
            // adapter formats it in its own way.
            com.teltavan.ui.home.afterservice.AfterServiceBindingAdapter.setDiagnosisSchedule(this.mboundView1, diagnosisTestedAt);
            com.teltavan.ui.home.afterservice.AfterServiceBindingAdapter.setDiagnosisExpiration(this.mboundView2, diagnosisTestedAt);
            com.teltavan.ui.home.afterservice.AfterServiceBindingAdapter.setDiagnosisResult(this.mboundView3, diagResultValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: user
        0x2L: consultant
        0x4L: invalidate all
        0x8L: consultant.profileImage == null
        0x10L: consultant.profileImage != null
    flag mapping end*/
}
