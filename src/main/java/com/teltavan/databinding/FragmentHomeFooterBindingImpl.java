/*
 * Drives the home footer: it shows or hides an information panel from a LiveData<Boolean> on
 * HomeViewModel and turns eight button clicks into view-model calls. Setting the model or a change
 * of that LiveData sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * snapshots and clears the flags, re-registers the LiveData in observed slot 0, and picks the
 * toggle button's drawable and the panel's visibility from its value. Each button gets an
 * OnClickListener built with this binding and a number from 1 to 8, and a click reaches
 * _internalCallbackOnClick with that number. That method reads the current view model and skips
 * the call when it is null.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.teltavan.BR;
import com.teltavan.R;

/**
 * Implementing the Listener interface lets the eight callback objects route their clicks back to
 * _internalCallbackOnClick on this binding.
 */
public class FragmentHomeFooterBindingImpl extends FragmentHomeFooterBinding implements com.teltavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views that no expression touches are looked up by id, in slots 10 to 13.
        // Slot 0 and slots 1 to 9 are filled by mapBindings from the views' binding tags, which
        // the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_footer_corporation, 10);
        sViewsWithIds.put(R.id.iv_home_footer_information_title, 11);
        sViewsWithIds.put(R.id.iv_home_footer_information_contents, 12);
        sViewsWithIds.put(R.id.iv_home_footer_channel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Each callback is created once in the constructor with the number in its field name, and that
     * number is the sourceId that _internalCallbackOnClick receives on a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0, the nine views touched by expressions in slots 1 to 9, and
        // the four id-mapped views in slots 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the isVisibilityInformation
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Once mapBindings has filled the array, the binding tags on these views have served their
        // purpose and are cleared.
        this.ibHomeFooterBusinessInformation.setTag(null);
        this.ibHomeFooterInstagram.setTag(null);
        this.ibHomeFooterKakaoChannel.setTag(null);
        this.ibHomeFooterNaver.setTag(null);
        this.ibHomeFooterPrivacyPolicy.setTag(null);
        this.ibHomeFooterUtilizationPolicy.setTag(null);
        this.ibHomeFooterVisibilityInformation.setTag(null);
        this.ibHomeFooterYoutube.setTag(null);
        this.layoutHomeFooterInformation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.teltavan.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.teltavan.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.teltavan.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.teltavan.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.teltavan.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.teltavan.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.teltavan.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.teltavan.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x4, so the first rebind attaches all eight callbacks and evaluates
        // the panel state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 is a LiveData change, 0x2 is a new view model and 0x4 is a
                // full invalidate. Only 0x4 re-attaches the click listeners, while any of the
                // three recomputes the panel.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a LiveData change that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id setHomeFooterViewModel passes to notifyPropertyChanged, and any other
        // id returns false as not handled. A value that is not a HomeViewModel makes the cast
        // throw ClassCastException.
        if (25 == variableId) {
            setHomeFooterViewModel((com.teltavan.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeFooterViewModel(@Nullable com.teltavan.ui.home.HomeViewModel HomeFooterViewModel) {
        // The field is written before the flag, so the rebind requested below reads the new model.
        this.mHomeFooterViewModel = HomeFooterViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read isVisibilityInformation from the new model and
            // move the slot 0 observation to the model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that property 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the LiveData passed to
                // updateLiveDataRegistration(0, ...); any other slot falls through to false.
                return onChangeHomeFooterViewModelIsVisibilityInformation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeFooterViewModelIsVisibilityInformation(androidx.lifecycle.LiveData<java.lang.Boolean> HomeFooterViewModelIsVisibilityInformation, int fieldId) {
        // A LiveData value change arrives with BR._all, so each change sets 0x1. Returning true
        // tells the superclass to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> homeFooterViewModelIsVisibilityInformation = null;
        boolean homeFooterViewModelIsVisibilityInformationGetValue = false;
        android.graphics.drawable.Drawable ibHomeFooterVisibilityInformationAndroidDrawableHomeFooterCloseLayoutHomeFooterInformationAndroidDrawableHomeFooterOpen = null;
        // The field is read once into a local, so the whole pass works with one view model even if
        // another is set meanwhile.
        com.teltavan.ui.home.HomeViewModel homeFooterViewModel = mHomeFooterViewModel;
        int layoutHomeFooterInformationAndroidVisibilityVISIBLELayoutHomeFooterInformationAndroidVisibilityGONE = 0;

        // Any of 0x1, 0x2 or 0x4 means the model or its LiveData may have changed, so the panel
        // state is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null and the shown value falls back to
                // false.
                if (homeFooterViewModel != null) {
                    // read homeFooterViewModel.isVisibilityInformation()
                    homeFooterViewModelIsVisibilityInformation = homeFooterViewModel.isVisibilityInformation();
                }
                // Registering null drops any earlier observation, and registering a different
                // LiveData moves slot 0 to it. Values are only observed while a lifecycle owner is
                // set on the binding.
                updateLiveDataRegistration(0, homeFooterViewModelIsVisibilityInformation);


                // safeUnbox turns a null Boolean into false, so a missing model, a missing
                // LiveData or an unset value all lead to the closed state.
                if (homeFooterViewModelIsVisibilityInformation != null) {
                    // read homeFooterViewModel.isVisibilityInformation().getValue()
                    homeFooterViewModelIsVisibilityInformationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeFooterViewModelIsVisibilityInformation.getValue());
                }
            // These bits are set on the local copy only and record which branch was taken: 0x10
            // and 0x40 for true, 0x8 and 0x20 for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(homeFooterViewModelIsVisibilityInformationGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read homeFooterViewModel.isVisibilityInformation().getValue() ? @drawable/home_footer_close : @drawable/home_footer_open
                ibHomeFooterVisibilityInformationAndroidDrawableHomeFooterCloseLayoutHomeFooterInformationAndroidDrawableHomeFooterOpen = homeFooterViewModelIsVisibilityInformationGetValue ? AppCompatResources.getDrawable(ibHomeFooterVisibilityInformation.getContext(), R.drawable.home_footer_close) : AppCompatResources.getDrawable(ibHomeFooterVisibilityInformation.getContext(), R.drawable.home_footer_open);
            // read homeFooterViewModel.isVisibilityInformation().getValue() ? View.VISIBLE : View.GONE
            layoutHomeFooterInformationAndroidVisibilityVISIBLELayoutHomeFooterInformationAndroidVisibilityGONE = homeFooterViewModelIsVisibilityInformationGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x4 comes only from invalidateAll, so listeners are attached on the first rebind and on
        // later full invalidations, not on each LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback numbers pair with buttons as follows, and _internalCallbackOnClick
            // relies on this: 1 visibility toggle, 2 utilization policy, 3 privacy policy, 4
            // business information, 5 ibHomeFooterInstagram, 6 ibHomeFooterNaver, 7
            // ibHomeFooterYoutube, 8 ibHomeFooterKakaoChannel.
            this.ibHomeFooterBusinessInformation.setOnClickListener(mCallback4);
            this.ibHomeFooterInstagram.setOnClickListener(mCallback5);
            this.ibHomeFooterKakaoChannel.setOnClickListener(mCallback8);
            this.ibHomeFooterNaver.setOnClickListener(mCallback6);
            this.ibHomeFooterPrivacyPolicy.setOnClickListener(mCallback3);
            this.ibHomeFooterUtilizationPolicy.setOnClickListener(mCallback2);
            this.ibHomeFooterVisibilityInformation.setOnClickListener(mCallback1);
            this.ibHomeFooterYoutube.setOnClickListener(mCallback7);
        }
        // Example: a value of true gives the home_footer_close drawable and VISIBLE. false or null
        // gives home_footer_open and GONE, which also removes the panel from the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibHomeFooterVisibilityInformation, ibHomeFooterVisibilityInformationAndroidDrawableHomeFooterCloseLayoutHomeFooterInformationAndroidDrawableHomeFooterOpen);
            // The visibility applies to the ConstraintLayout in slot 2, the panel the toggle
            // button opens and closes.
            this.layoutHomeFooterInformation.setVisibility(layoutHomeFooterInformationAndroidVisibilityVISIBLELayoutHomeFooterInformationAndroidVisibilityGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with in the constructor; an id outside 1
        // to 8 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // homeFooterViewModel != null
                boolean homeFooterViewModelJavaLangObjectNull = false;
                // homeFooterViewModel
                com.teltavan.ui.home.HomeViewModel homeFooterViewModel = mHomeFooterViewModel;


                // The model is read at click time, not when the listener was attached. A model set
                // later is still used, and a null model turns the click into a no-op.
                homeFooterViewModelJavaLangObjectNull = (homeFooterViewModel) != (null);
                if (homeFooterViewModelJavaLangObjectNull) {




                    // If this changes the value of isVisibilityInformation's LiveData, the change
                    // returns through onFieldChange, and the next rebind flips the drawable and
                    // the panel visibility.
                    homeFooterViewModel.toggleIsVisibilityInformation();
                }
                break;
            }
            // Cases 2 to 4 read a title and a URL string resource for their button and pass both
            // to navigateTeltaVanPolicy together with the clicked view.
            case 2: {
                // ibHomeFooterUtilizationPolicy.getResources().getString(R.string.home_utilization_policy)
                java.lang.String ibHomeFooterUtilizationPolicyGetResourcesGetStringRStringHomeUtilizationPolicy = null;
                // ibHomeFooterUtilizationPolicy.getResources()
                android.content.res.Resources ibHomeFooterUtilizationPolicyGetResources = null;
                // ibHomeFooterUtilizationPolicy
                android.widget.ImageButton ibHomeFooterUtilizationPolicy = null;
                // ibHomeFooterUtilizationPolicy.getResources().getString(R.string.url_teltavan_utilization_policy)
                java.lang.String ibHomeFooterUtilizationPolicyGetResourcesGetStringRStringUrlTeltavanUtilizationPolicy = null;
                // ibHomeFooterUtilizationPolicy.getResources()
                android.content.res.Resources ibHomeFooterUtilizationPolicyGetResources1 = null;
                // ibHomeFooterUtilizationPolicy
                android.widget.ImageButton ibHomeFooterUtilizationPolicy1 = null;
                // homeFooterViewModel != null
                boolean homeFooterViewModelJavaLangObjectNull = false;
                // homeFooterViewModel
                com.teltavan.ui.home.HomeViewModel homeFooterViewModel = mHomeFooterViewModel;


                homeFooterViewModelJavaLangObjectNull = (homeFooterViewModel) != (null);
                if (homeFooterViewModelJavaLangObjectNull) {




                    // Both strings come from the clicked button's Resources, so they follow the
                    // current configuration, such as locale.
                    ibHomeFooterUtilizationPolicy = this.ibHomeFooterUtilizationPolicy;

                    ibHomeFooterUtilizationPolicyGetResources = ibHomeFooterUtilizationPolicy.getResources();
                    ibHomeFooterUtilizationPolicyGetResourcesGetStringRStringHomeUtilizationPolicy = ibHomeFooterUtilizationPolicyGetResources.getString(R.string.home_utilization_policy);
                    ibHomeFooterUtilizationPolicy1 = ibHomeFooterUtilizationPolicy;

                    ibHomeFooterUtilizationPolicyGetResources1 = ibHomeFooterUtilizationPolicy1.getResources();
                    ibHomeFooterUtilizationPolicyGetResourcesGetStringRStringUrlTeltavanUtilizationPolicy = ibHomeFooterUtilizationPolicyGetResources1.getString(R.string.url_teltavan_utilization_policy);

                    // navigateTeltaVanPolicy takes the view, then a title string, then a URL
                    // string, in that order.
                    homeFooterViewModel.navigateTeltaVanPolicy(callbackArg_0, ibHomeFooterUtilizationPolicyGetResourcesGetStringRStringHomeUtilizationPolicy, ibHomeFooterUtilizationPolicyGetResourcesGetStringRStringUrlTeltavanUtilizationPolicy);
                }
                break;
            }
            // Same flow as case 2, using the privacy policy title and URL resources.
            case 3: {
                // ibHomeFooterPrivacyPolicy.getResources().getString(R.string.url_teltavan_privacy_policy)
                java.lang.String ibHomeFooterPrivacyPolicyGetResourcesGetStringRStringUrlTeltavanPrivacyPolicy = null;
                // ibHomeFooterPrivacyPolicy
                android.widget.ImageButton ibHomeFooterPrivacyPolicy = null;
                // ibHomeFooterPrivacyPolicy.getResources().getString(R.string.home_privacy_policy)
                java.lang.String ibHomeFooterPrivacyPolicyGetResourcesGetStringRStringHomePrivacyPolicy = null;
                // ibHomeFooterPrivacyPolicy.getResources()
                android.content.res.Resources ibHomeFooterPrivacyPolicyGetResources1 = null;
                // ibHomeFooterPrivacyPolicy.getResources()
                android.content.res.Resources ibHomeFooterPrivacyPolicyGetResources = null;
                // homeFooterViewModel != null
                boolean homeFooterViewModelJavaLangObjectNull = false;
                // ibHomeFooterPrivacyPolicy
                android.widget.ImageButton ibHomeFooterPrivacyPolicy1 = null;
                // homeFooterViewModel
                com.teltavan.ui.home.HomeViewModel homeFooterViewModel = mHomeFooterViewModel;


                homeFooterViewModelJavaLangObjectNull = (homeFooterViewModel) != (null);
                if (homeFooterViewModelJavaLangObjectNull) {




                    ibHomeFooterPrivacyPolicy = this.ibHomeFooterPrivacyPolicy;

                    ibHomeFooterPrivacyPolicyGetResources1 = ibHomeFooterPrivacyPolicy.getResources();
                    ibHomeFooterPrivacyPolicyGetResourcesGetStringRStringHomePrivacyPolicy = ibHomeFooterPrivacyPolicyGetResources1.getString(R.string.home_privacy_policy);
                    ibHomeFooterPrivacyPolicy1 = ibHomeFooterPrivacyPolicy;

                    ibHomeFooterPrivacyPolicyGetResources = ibHomeFooterPrivacyPolicy1.getResources();
                    ibHomeFooterPrivacyPolicyGetResourcesGetStringRStringUrlTeltavanPrivacyPolicy = ibHomeFooterPrivacyPolicyGetResources.getString(R.string.url_teltavan_privacy_policy);

                    homeFooterViewModel.navigateTeltaVanPolicy(callbackArg_0, ibHomeFooterPrivacyPolicyGetResourcesGetStringRStringHomePrivacyPolicy, ibHomeFooterPrivacyPolicyGetResourcesGetStringRStringUrlTeltavanPrivacyPolicy);
                }
                break;
            }
            // Same flow as case 2, using the business information resources.
            case 4: {
                // ibHomeFooterBusinessInformation
                android.widget.ImageButton ibHomeFooterBusinessInformation = null;
                // ibHomeFooterBusinessInformation.getResources().getString(R.string.url_teltavan_business_information)
                java.lang.String ibHomeFooterBusinessInformationGetResourcesGetStringRStringUrlTeltavanBusinessInformation = null;
                // homeFooterViewModel != null
                boolean homeFooterViewModelJavaLangObjectNull = false;
                // ibHomeFooterBusinessInformation.getResources().getString(R.string.home_business_information)
                java.lang.String ibHomeFooterBusinessInformationGetResourcesGetStringRStringHomeBusinessInformation = null;
                // ibHomeFooterBusinessInformation.getResources()
                android.content.res.Resources ibHomeFooterBusinessInformationGetResources = null;
                // ibHomeFooterBusinessInformation
                android.widget.ImageButton ibHomeFooterBusinessInformation1 = null;
                // ibHomeFooterBusinessInformation.getResources()
                android.content.res.Resources ibHomeFooterBusinessInformationGetResources1 = null;
                // homeFooterViewModel
                com.teltavan.ui.home.HomeViewModel homeFooterViewModel = mHomeFooterViewModel;


                homeFooterViewModelJavaLangObjectNull = (homeFooterViewModel) != (null);
                if (homeFooterViewModelJavaLangObjectNull) {




                    ibHomeFooterBusinessInformation = this.ibHomeFooterBusinessInformation;

                    ibHomeFooterBusinessInformationGetResources = ibHomeFooterBusinessInformation.getResources();
                    // Here the URL is read before the title, but the call below still passes the
                    // title as the second argument and the URL as the third.
                    ibHomeFooterBusinessInformationGetResourcesGetStringRStringUrlTeltavanBusinessInformation = ibHomeFooterBusinessInformationGetResources.getString(R.string.url_teltavan_business_information);
                    ibHomeFooterBusinessInformation1 = ibHomeFooterBusinessInformation;

                    ibHomeFooterBusinessInformationGetResources1 = ibHomeFooterBusinessInformation1.getResources();
                    ibHomeFooterBusinessInformationGetResourcesGetStringRStringHomeBusinessInformation = ibHomeFooterBusinessInformationGetResources1.getString(R.string.home_business_information);

                    homeFooterViewModel.navigateTeltaVanPolicy(callbackArg_0, ibHomeFooterBusinessInformationGetResourcesGetStringRStringHomeBusinessInformation, ibHomeFooterBusinessInformationGetResourcesGetStringRStringUrlTeltavanBusinessInformation);
                }
                break;
            }
            // Cases 5 to 8 pass only the clicked view and one URL string resource to
            // showTeltaVanChannel, with no title.
            case 5: {
                // ibHomeFooterInstagram.getResources()
                android.content.res.Resources ibHomeFooterInstagramGetResources = null;
                // homeFooterViewModel
                com.teltavan.ui.home.HomeViewModel homeFooterViewModel = mHomeFooterViewModel;
                // ibHomeFooterInstagram
                android.widget.ImageButton ibHomeFooterInstagram = null;
                // ibHomeFooterInstagram.getResources().getString(R.string.url_colorlorver_instagram)
                java.lang.String ibHomeFooterInstagramGetResourcesGetStringRStringUrlColorlorverInstagram = null;
                // homeFooterViewModel != null
                boolean homeFooterViewModelJavaLangObjectNull = false;

                homeFooterViewModelJavaLangObjectNull = (homeFooterViewModel) != (null);
                if (homeFooterViewModelJavaLangObjectNull) {

                    ibHomeFooterInstagram = this.ibHomeFooterInstagram;

                    // ibHomeFooterInstagram.getResources()
                    ibHomeFooterInstagramGetResources = ibHomeFooterInstagram.getResources();
                    ibHomeFooterInstagramGetResourcesGetStringRStringUrlColorlorverInstagram = ibHomeFooterInstagramGetResources.getString(R.string.url_colorlorver_instagram);

                     // homeFooterViewModel.showTeltaVanChannel(ibHomeFooterInstagram.getResources().getString(R.string.url_colorlorver_instagram))
                    homeFooterViewModel.showTeltaVanChannel(callbackArg_0, ibHomeFooterInstagramGetResourcesGetStringRStringUrlColorlorverInstagram);
                }
                break;
            }
            // Same flow as case 5, using the url_colorlorver_naver resource.
            case 6: {
                // ibHomeFooterNaver.getResources()
                android.content.res.Resources ibHomeFooterNaverGetResources1 = null;
                // ibHomeFooterNaver
                android.widget.ImageButton ibHomeFooterNaver = null;
                // ibHomeFooterNaver.getResources().getString(R.string.url_colorlorver_naver)
                java.lang.String ibHomeFooterNaverGetResourcesGetStringRStringUrlColorlorverNaver = null;
                // homeFooterViewModel != null
                boolean homeFooterViewModelJavaLangObjectNull = false;
                // homeFooterViewModel
                com.teltavan.ui.home.HomeViewModel homeFooterViewModel = mHomeFooterViewModel;


                homeFooterViewModelJavaLangObjectNull = (homeFooterViewModel) != (null);
                if (homeFooterViewModelJavaLangObjectNull) {




                    ibHomeFooterNaver = this.ibHomeFooterNaver;

                    ibHomeFooterNaverGetResources1 = ibHomeFooterNaver.getResources();
                    ibHomeFooterNaverGetResourcesGetStringRStringUrlColorlorverNaver = ibHomeFooterNaverGetResources1.getString(R.string.url_colorlorver_naver);

                    homeFooterViewModel.showTeltaVanChannel(callbackArg_0, ibHomeFooterNaverGetResourcesGetStringRStringUrlColorlorverNaver);
                }
                break;
            }
            // Same flow as case 5, using the url_colorlorver_youtube resource.
            case 7: {
                // homeFooterViewModel
                com.teltavan.ui.home.HomeViewModel homeFooterViewModel = mHomeFooterViewModel;
                // ibHomeFooterYoutube.getResources().getString(R.string.url_colorlorver_youtube)
                java.lang.String ibHomeFooterYoutubeGetResourcesGetStringRStringUrlColorlorverYoutube = null;
                // ibHomeFooterYoutube
                android.widget.ImageButton ibHomeFooterYoutube = null;
                // ibHomeFooterYoutube
                android.widget.ImageButton ibHomeFooterYoutube1 = null;
                // ibHomeFooterYoutube.getResources()
                android.content.res.Resources ibHomeFooterYoutubeGetResources = null;
                // homeFooterViewModel != null
                boolean homeFooterViewModelJavaLangObjectNull = false;

                homeFooterViewModelJavaLangObjectNull = (homeFooterViewModel) != (null);
                if (homeFooterViewModelJavaLangObjectNull) {
                    // ibHomeFooterYoutube
                    ibHomeFooterYoutube = this.ibHomeFooterYoutube;
                    // ibHomeFooterYoutube
                    ibHomeFooterYoutube1 = ibHomeFooterYoutube;
                    // ibHomeFooterYoutube.getResources()
                    ibHomeFooterYoutubeGetResources = ibHomeFooterYoutube1.getResources();
                    // ibHomeFooterYoutube.getResources().getString(R.string.url_colorlorver_youtube)
                    ibHomeFooterYoutubeGetResourcesGetStringRStringUrlColorlorverYoutube = ibHomeFooterYoutubeGetResources.getString(R.string.url_colorlorver_youtube);
                     // homeFooterViewModel.showTeltaVanChannel(ibHomeFooterYoutube.getResources().getString(R.string.url_colorlorver_youtube))
                    homeFooterViewModel.showTeltaVanChannel(callbackArg_0, ibHomeFooterYoutubeGetResourcesGetStringRStringUrlColorlorverYoutube);
                }
                break;
            }
            // Same flow as case 5, using the url_teltavan_kakao resource; as in the other cases, a
            // null model skips the call.
            case 8: {
                // ibHomeFooterKakaoChannel
                android.widget.ImageButton ibHomeFooterKakaoChannel1 = null;
                // ibHomeFooterKakaoChannel.getResources().getString(R.string.url_teltavan_kakao)
                java.lang.String ibHomeFooterKakaoChannelGetResourcesGetStringRStringUrlTeltavanKakao = null;
                // homeFooterViewModel != null
                boolean homeFooterViewModelJavaLangObjectNull = false;
                // homeFooterViewModel
                com.teltavan.ui.home.HomeViewModel homeFooterViewModel = mHomeFooterViewModel;
                // ibHomeFooterKakaoChannel
                android.widget.ImageButton ibHomeFooterKakaoChannel = null;
                // ibHomeFooterKakaoChannel.getResources()
                android.content.res.Resources ibHomeFooterKakaoChannelGetResources1 = null;


                homeFooterViewModelJavaLangObjectNull = (homeFooterViewModel) != (null);
                if (homeFooterViewModelJavaLangObjectNull) {




                    ibHomeFooterKakaoChannel = this.ibHomeFooterKakaoChannel;

                    ibHomeFooterKakaoChannel1 = ibHomeFooterKakaoChannel;

                    ibHomeFooterKakaoChannelGetResources1 = ibHomeFooterKakaoChannel1.getResources();
                    ibHomeFooterKakaoChannelGetResourcesGetStringRStringUrlTeltavanKakao = ibHomeFooterKakaoChannelGetResources1.getString(R.string.url_teltavan_kakao);

                    homeFooterViewModel.showTeltaVanChannel(callbackArg_0, ibHomeFooterKakaoChannelGetResourcesGetStringRStringUrlTeltavanKakao);
                }
                break;
            }
        }
    }
}
