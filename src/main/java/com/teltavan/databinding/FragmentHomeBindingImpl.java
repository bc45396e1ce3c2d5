/*
 * Fills the home screen layout from five variables. A Profile supplies strings for the profile
 * image and the personal-info button, and isTested, isLoading and hasNotice each switch the
 * visibility of one or two views. Each setter except setCategory stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views tied to them. Nothing is observed, so views change only when a setter
 * runs or invalidateAll is called.
 */
package com.teltavan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without an expression get fixed slots 11 to 13 in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_home_notification, 11);
        sViewsWithIds.put(R.id.divider_profile, 12);
        sViewsWithIds.put(R.id.lottie_view, 13);
    }
    /**
     * Container at slot 8; the two shimmer sub-layouts sit at slots 9 and 10.
     */
    @NonNull
    private final LinearLayout mboundView8;
    @Nullable
    private final com.teltavan.databinding.ShimmerHomeGoodsBinding mboundView81;
    @Nullable
    private final com.teltavan.databinding.ShimmerFeedBinding mboundView82;

    /**
     * Starts with all bits set, so work is pending before the first bind. The bits are 0x1
     * profile, 0x2 isTested, 0x8 isLoading, 0x10 hasNotice and 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: 0 is the SwipeRefreshLayout root, 1 to 8 are views with expressions,
        // 9 and 10 are the shimmer sub-layouts, and 11 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, because this binding reads no LiveData or observable;
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnStartTest.setTag(null);
        this.btnUserPersonalInfo.setTag(null);
        this.ivHomeNotificationDot.setTag(null);
        this.ivHomeProfile.setTag(null);
        this.layoutHomeShimmer.setTag(null);
        this.layoutRefresh.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Each shimmer sub-layout is wrapped in its own binding only when its view was found;
        // otherwise the field stays null.
        this.mboundView81 = (bindings[9] != null) ? com.teltavan.databinding.ShimmerHomeGoodsBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView82 = (bindings[10] != null) ? com.teltavan.databinding.ShimmerFeedBinding.bind((android.view.View) bindings[10]) : null;
        this.rvFeed.setTag(null);
        this.tvLackInformationDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x20L;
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
        // Ids 172, 128, 23, 112 and 68 select profile, isTested, category, isLoading and
        // hasNotice. Any other id returns false.
        if (172 == variableId) {
            setProfile((com.teltavan.data.user_account.Profile) variable);
        }
        else if (128 == variableId) {
            setIsTested((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setHasNotice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.teltavan.data.user_account.Profile Profile) {
        // Bit 0x1 reruns only the profile block. The Profile's own properties are not watched, so
        // a change made inside the same object shows only after another setProfile or
        // invalidateAll.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setIsTested(@Nullable java.lang.Boolean IsTested) {
        this.mIsTested = IsTested;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mCategory.
        this.mCategory = Category;
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setHasNotice(@Nullable java.lang.Boolean HasNotice) {
        this.mHasNotice = HasNotice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // profile
        com.teltavan.data.user_account.Profile profile = mProfile;
        // isTested
        java.lang.Boolean isTested = mIsTested;
        // isLoading
        java.lang.Boolean isLoading = mIsLoading;
        // isLoading ? View.VISIBLE : View.INVISIBLE
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        // isTested ? View.GONE : View.VISIBLE
        int isTestedViewGONEViewVISIBLE = 0;
        // hasNotice ? View.VISIBLE : View.INVISIBLE
        int hasNoticeViewVISIBLEViewINVISIBLE = 0;
        // !isLoading ? View.VISIBLE : View.INVISIBLE
        int isLoadingInvertViewVISIBLEViewINVISIBLE = 0;
        // !isLoading
        boolean isLoadingInvert = false;
        // profile.user
        com.teltavan.data.user_account.User profileUser = null;
        // safeUnbox(isTested)
        boolean isTestedJavaLangObjectNullSafeUnboxIsTested = false;
        // profile.personalInfo.styleColor
        java.lang.String profilePersonalInfoStyleColor = null;
        // profile.personalInfo.temperature
        java.lang.String profilePersonalInfoTemperature = null;
        // hasNotice
        java.lang.Boolean hasNotice = mHasNotice;
        // safeUnbox(hasNotice)
        boolean hasNoticeJavaLangObjectNullSafeUnboxHasNotice = false;
        // profile.user.image
        java.lang.String profileUserImage = null;
        // profile.personalInfo
        com.teltavan.data.user_account.PersonalInfo profilePersonalInfo = null;
        // safeUnbox(isLoading)
        boolean isLoadingJavaLangObjectNullSafeUnboxIsLoading = false;
        // profile.personalInfo.skinTone
        java.lang.String profilePersonalInfoSkinTone = null;
        // profile.personalInfo.color
        java.lang.String profilePersonalInfoColor = null;

        // 0x21 means the profile changed or everything was invalidated. The reads are null-checked
        // at each step, so a null profile, personalInfo or user leaves the matching strings null,
        // and those nulls reach the adapters below.
        if ((dirtyFlags & 0x21L) != 0) {



                if (profile != null) {
                    // read profile.personalInfo
                    profilePersonalInfo = profile.getPersonalInfo();
                    // read profile.user
                    profileUser = profile.getUser();
                }


                if (profilePersonalInfo != null) {
                    // read profile.personalInfo.temperature
                    profilePersonalInfoTemperature = profilePersonalInfo.getTemperature();
                    // read profile.personalInfo.styleColor
                    profilePersonalInfoStyleColor = profilePersonalInfo.getStyleColor();
                    // read profile.personalInfo.color
                    profilePersonalInfoColor = profilePersonalInfo.getColor();
                    // read profile.personalInfo.skinTone
                    profilePersonalInfoSkinTone = profilePersonalInfo.getSkinTone();
                }
                if (profileUser != null) {
                    // read profile.user.image
                    profileUserImage = profileUser.getImage();
                }
        }
        // safeUnbox maps null to false. An unset isTested therefore makes the start-test button
        // and the description VISIBLE, and only true hides them with GONE.
        if ((dirtyFlags & 0x22L) != 0) {



                // read safeUnbox(isTested)
                isTestedJavaLangObjectNullSafeUnboxIsTested = androidx.databinding.ViewDataBinding.safeUnbox(isTested);
            if((dirtyFlags & 0x22L) != 0) {
                if(isTestedJavaLangObjectNullSafeUnboxIsTested) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read isTested ? View.GONE : View.VISIBLE
                isTestedViewGONEViewVISIBLE = ((isTestedJavaLangObjectNullSafeUnboxIsTested) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // isLoading drives two opposite states. With true, the shimmer is VISIBLE and the feed
        // INVISIBLE; with false or null, it is the reverse. INVISIBLE keeps the hidden view's
        // space in the layout.
        if ((dirtyFlags & 0x28L) != 0) {



                // read safeUnbox(isLoading)
                isLoadingJavaLangObjectNullSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x28L) != 0) {
                if(isLoadingJavaLangObjectNullSafeUnboxIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read isLoading ? View.VISIBLE : View.INVISIBLE
                isLoadingViewVISIBLEViewINVISIBLE = ((isLoadingJavaLangObjectNullSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !isLoading
                isLoadingInvert = !isLoadingJavaLangObjectNullSafeUnboxIsLoading;
            if((dirtyFlags & 0x28L) != 0) {
                if(isLoadingInvert) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !isLoading ? View.VISIBLE : View.INVISIBLE
                isLoadingInvertViewVISIBLEViewINVISIBLE = ((isLoadingInvert) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // hasNotice true shows the notification dot, while false or null makes it INVISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {



                // read safeUnbox(hasNotice)
                hasNoticeJavaLangObjectNullSafeUnboxHasNotice = androidx.databinding.ViewDataBinding.safeUnbox(hasNotice);
            if((dirtyFlags & 0x30L) != 0) {
                if(hasNoticeJavaLangObjectNullSafeUnboxHasNotice) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read hasNotice ? View.VISIBLE : View.INVISIBLE
                hasNoticeViewVISIBLEViewINVISIBLE = ((hasNoticeJavaLangObjectNullSafeUnboxHasNotice) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnStartTest.setVisibility(isTestedViewGONEViewVISIBLE);
            this.tvLackInformationDescription.setVisibility(isTestedViewGONEViewVISIBLE);
        }
        // The personal-info button gets color, temperature and skin tone. ivHomeProfile gets two
        // calls, first the style color and then the user image, each passed as null when the
        // profile is missing.
        if ((dirtyFlags & 0x21L) != 0) {

            com.teltavan.ui.home.adapter.HomeBindingAdapter.setPersonalProfileText(this.btnUserPersonalInfo, profilePersonalInfoColor, profilePersonalInfoTemperature, profilePersonalInfoSkinTone);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivHomeProfile, profilePersonalInfoStyleColor);
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivHomeProfile, profileUserImage);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivHomeNotificationDot.setVisibility(hasNoticeViewVISIBLEViewINVISIBLE);
        }
        // The shimmer and the feed always receive opposite visibilities from the same isLoading
        // value.
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutHomeShimmer.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
            this.rvFeed.setVisibility(isLoadingInvertViewVISIBLEViewINVISIBLE);
        }
    }
}
