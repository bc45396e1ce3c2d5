/*
 * Keeps the personalization editor screen's views in step with four bound values: a savable flag,
 * a nickname, a personal-info object and an expand flag. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * rewrites only the views tied to the bits that were set. The constructor must get the view array
 * from mapBindings before it can cast the bound views, and it ends with invalidateAll so that the
 * first pass writes every view. Personal fields and the nickname reach their TextViews through
 * personalizationBindingAdapter rather than a direct setText.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;
import com.teltavan.ui.personalization.adapter.personalizationBindingAdapter;

/**
 * The mboundView fields below hold bound views that stay private to this class, while the
 * remaining views are handed to the parent constructor.
 */
public class FragmentPersonalizationEditorBindingImpl extends FragmentPersonalizationEditorBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot, covering slots 12 to 26. Slots
     * 0 to 11 are the views with expressions, which mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_personalization_editor, 12);
        sViewsWithIds.put(R.id.scroll_personalization_editor, 13);
        sViewsWithIds.put(R.id.tv_personalization_editor_subtitle, 14);
        sViewsWithIds.put(R.id.divider_editor, 15);
        sViewsWithIds.put(R.id.tv_personalization_editor_personal, 16);
        sViewsWithIds.put(R.id.btn_personalization_editor_information, 17);
        sViewsWithIds.put(R.id.cv_personalization_editor_color, 18);
        sViewsWithIds.put(R.id.cv_personalization_editor_temperature, 19);
        sViewsWithIds.put(R.id.cv_personalization_editor_skin_tone, 20);
        sViewsWithIds.put(R.id.cv_personalization_editor_skin_type, 21);
        sViewsWithIds.put(R.id.cv_personalization_editor_makeup, 22);
        sViewsWithIds.put(R.id.tv_personalization_editor_fashion, 23);
        sViewsWithIds.put(R.id.cv_personalization_editor_fashion, 24);
        sViewsWithIds.put(R.id.cv_personalization_editor_physical, 25);
        sViewsWithIds.put(R.id.cb_personalization_editor_agreed, 26);
    }
    /**
     * Root CoordinatorLayout from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 10 shows height and weight together through setPersonalHeightWeight.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slots 2, 3, 4, 7, 8 and 9 each show one personal-info value through a single adapter call in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and returns a 27-entry array, one entry for each slot from 0 to 26.
     * The private constructor then casts that array into typed views.
     */
    public FragmentPersonalizationEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or a ClassCastException is thrown here. A
     * local field count of 0 means no observable objects are watched.
     */
    private FragmentPersonalizationEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.CheckBox) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views no longer
        // carry binding markers.
        this.btnPersonalizationEditorBeauty.setTag(null);
        this.btnPersonalizationEditorSave.setTag(null);
        this.layoutPersonalizationEditorBeautyFashion.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPersonalizationEditorNickname.setTag(null);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x10, which every mask in executeBindings still matches, so the first pass sets every
        // bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each mask in executeBindings (0x11, 0x12, 0x14, 0x18) includes 0x10. Assigning 0x10
     * therefore forces the next pass to rewrite every view, and the per-variable bits it drops are
     * not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set. It reads the bits under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a numeric variable id to its typed setter; the ids match those each setter passes to
     * notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setIsSavable((java.lang.Boolean) variable);
        }
        else if (162 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (163 == variableId) {
            setPersonal((com.teltavan.data.account.PersonalInfo) variable);
        }
        else if (98 == variableId) {
            setIsExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its bit under the lock, notify
     * listeners, then request a rebind. Here the bit is 0x1, so only the 0x11 blocks run, and they
     * set the save button's enabled state.
     */
    @Override
    public void setIsSavable(@Nullable java.lang.Boolean IsSavable) {
        this.mIsSavable = IsSavable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the 0x12 block, which passes the nickname to setNicknameHighlight.
     */
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers the 0x14 blocks: all eight fields are read again and all seven adapter
     * calls run. A null value is allowed and sends null strings to those adapters.
     */
    @Override
    public void setPersonal(@Nullable com.teltavan.data.account.PersonalInfo Personal) {
        this.mPersonal = Personal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * Bit 0x8 triggers the 0x18 blocks, which set the expand button's text and icon and the
     * visibility of the section.
     */
    @Override
    public void setIsExpand(@Nullable java.lang.Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A setter that runs during this pass then sets
     * a fresh bit for the next pass and is not lost. Values are read once into locals and computed
     * only for the bits that are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSavable = mIsSavable;
        java.lang.String nickname = mNickname;
        com.teltavan.data.account.PersonalInfo personal = mPersonal;
        java.lang.Boolean isExpand = mIsExpand;
        boolean isSavableBoolean = false;
        boolean isExpandBoolean = false;
        int isExpandViewVISIBLEViewGONE = 0;
        java.lang.String personalTone = null;
        java.lang.String personalSkin = null;
        java.lang.String personalFashion = null;
        java.lang.String personalMakeup = null;
        java.lang.String personalTemperature = null;
        java.lang.String personalColor = null;
        java.lang.String personalWeight = null;
        java.lang.String personalHeight = null;
        java.lang.String btnPersonalizationEditorBeautyAndroidStringMyPagePropertyBeautyAndFashionInfoIsExpandViewStringMyPagePropertyBeautyInfoIsExpandViewStringMyPagePropertyBeautyAndFashionInfo = null;
        android.graphics.drawable.Drawable btnPersonalizationEditorBeautyAndroidDrawableIconDropDownIsExpandJavaLangBooleanTrueBtnPersonalizationEditorBeautyGetContextGetDrawableIconDropUpBtnPersonalizationEditorBeautyGetContextGetDrawableIconDropDown = null;

        // safeUnbox turns a null Boolean into false, so an unset isSavable leaves the save button
        // disabled.
        if ((dirtyFlags & 0x11L) != 0) {
            // read isSavable
            isSavableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSavable);
        }
        // When personal is null, all eight strings stay null and the adapter calls below still run
        // with those nulls.
        if ((dirtyFlags & 0x14L) != 0) {
            // read personal
            if (personal != null) {
                // read personal.color1
                personalColor = personal.getColor1();
                // read personal.weight
                personalWeight = personal.getWeight();
                // read personal.temperature
                personalTemperature = personal.getTemperature();
                // read personal.makeup
                personalMakeup = personal.getMakeup();
                // read personal.fashion
                personalFashion = personal.getFashion();
                // read personal.height
                personalHeight = personal.getHeight();
                // read personal.skin
                personalSkin = personal.getSkin();
                // read personal.tone
                personalTone = personal.getTone();
            }
        }
        // Example: isExpand true gives the beauty-info string, the drop-up icon and VISIBLE. False
        // or null gives the beauty-and-fashion string, the drop-down icon and GONE. The string and
        // the icon are loaded through the button's own resources and context.
        if ((dirtyFlags & 0x18L) != 0) {
            // read isExpand
            isExpandBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExpand);
            if((dirtyFlags & 0x18L) != 0) {
                if(isExpandBoolean) {
                        dirtyFlags |= 0x540L;
                }
                else {
                        dirtyFlags |= 0x2a0L;
                }
            }


                // read isExpand ? @string/my_page_property_beauty_info : @string/my_page_property_beauty_and_fashion_info
                btnPersonalizationEditorBeautyAndroidStringMyPagePropertyBeautyAndFashionInfoIsExpandViewStringMyPagePropertyBeautyInfoIsExpandViewStringMyPagePropertyBeautyAndFashionInfo = ((isExpandBoolean) ? btnPersonalizationEditorBeauty.getResources().getString(R.string.my_page_property_beauty_info) : btnPersonalizationEditorBeauty.getResources().getString(R.string.my_page_property_beauty_and_fashion_info));
                // read isExpand ? View.VISIBLE : View.GONE
                isExpandViewVISIBLEViewGONE = ((isExpandBoolean) ? View.VISIBLE : View.GONE);
                // read isExpand ? @drawable/icon_drop_up : @drawable/icon_drop_down
                btnPersonalizationEditorBeautyAndroidDrawableIconDropDownIsExpandJavaLangBooleanTrueBtnPersonalizationEditorBeautyGetContextGetDrawableIconDropUpBtnPersonalizationEditorBeautyGetContextGetDrawableIconDropDown = ((isExpandBoolean) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPersonalizationEditorBeauty.getContext(), R.drawable.icon_drop_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPersonalizationEditorBeauty.getContext(), R.drawable.icon_drop_down));
        }
        // Text, icon and visibility share the 0x18 mask, so all three always change together.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPersonalizationEditorBeauty, btnPersonalizationEditorBeautyAndroidStringMyPagePropertyBeautyAndFashionInfoIsExpandViewStringMyPagePropertyBeautyInfoIsExpandViewStringMyPagePropertyBeautyAndFashionInfo);
            this.btnPersonalizationEditorBeauty.setIcon(btnPersonalizationEditorBeautyAndroidDrawableIconDropDownIsExpandJavaLangBooleanTrueBtnPersonalizationEditorBeautyGetContextGetDrawableIconDropUpBtnPersonalizationEditorBeautyGetContextGetDrawableIconDropDown);
            this.layoutPersonalizationEditorBeautyFashion.setVisibility(isExpandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnPersonalizationEditorSave.setEnabled(isSavableBoolean);
        }
        // Height and weight are written to one view together, and every other personal field goes
        // to its own TextView.
        if ((dirtyFlags & 0x14L) != 0) {
            personalizationBindingAdapter.setPersonalHeightWeight(this.mboundView10, personalHeight, personalWeight);
            personalizationBindingAdapter.setPersonalColor(this.mboundView2, personalColor);
            personalizationBindingAdapter.setPersonalTemperature(this.mboundView3, personalTemperature);
            personalizationBindingAdapter.setPersonalSkinTone(this.mboundView4, personalTone);
            personalizationBindingAdapter.setPersonalSkinType(this.mboundView7, personalSkin);
            personalizationBindingAdapter.setPersonalMakeup(this.mboundView8, personalMakeup);
            personalizationBindingAdapter.setPersonalFashion(this.mboundView9, personalFashion);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            personalizationBindingAdapter.setNicknameHighlight(this.tvPersonalizationEditorNickname, nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSavable
        flag 1 (0x2L): nickname
        flag 2 (0x4L): personal
        flag 3 (0x8L): isExpand
        flag 4 (0x10L): null
    flag mapping end*/
}
