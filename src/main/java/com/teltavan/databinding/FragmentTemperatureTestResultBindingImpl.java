/*
 * Binds the temperature-test result layout: it maps 26 view slots with no includes, keeps two
 * variables (the view model and a nickname), and observes the view model's temperature tone
 * LiveData. Each setter stores its value, raises its dirty bit and requests a rebind.
 * executeBindings copies the flags, reads the tone again and re-registers its observer. Two masks
 * then choose the work: thirteen tone-only adapters run when the tone, the view model or a full
 * invalidate is dirty, and the result text, which also takes the nickname, runs on any flag.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentTemperatureTestResultBindingImpl extends FragmentTemperatureTestResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Views with ids but no binding expressions, placed in slots 15 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_temperature_test_result, 15);
        sViewsWithIds.put(R.id.ib_temperature_test_result_close, 16);
        sViewsWithIds.put(R.id.layout_scroll, 17);
        sViewsWithIds.put(R.id.layout_ad_container, 18);
        sViewsWithIds.put(R.id.tv_temperature_test_result_palette_subtitle, 19);
        sViewsWithIds.put(R.id.tv_temperature_test_result_accessory_title, 20);
        sViewsWithIds.put(R.id.iv_temperature_test_result_banner, 21);
        sViewsWithIds.put(R.id.layout_temperature_test_result_footer, 22);
        sViewsWithIds.put(R.id.tv_temperature_test_result_footer, 23);
        sViewsWithIds.put(R.id.btn_temperature_test_result_retry, 24);
        sViewsWithIds.put(R.id.btn_temperature_test_result_move_my_page, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set until invalidateAll in the constructor narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentTemperatureTestResultBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: 0 is the root, 1 to 14 are views with binding expressions, and 15 to 25 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one field is observed, the tone LiveData at local id 0; the nickname is a plain
        // String, so it changes only through setNickname.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnAccessoryChampagneGold.setTag(null);
        this.btnAccessoryPinkGold.setTag(null);
        this.btnAccessoryRoseGold.setTag(null);
        this.btnAccessorySilver.setTag(null);
        this.btnAccessoryVintageGold.setTag(null);
        this.btnAccessoryVintageSilver.setTag(null);
        this.btnAccessoryWhiteGold.setTag(null);
        this.btnAccessoryYellowGold.setTag(null);
        this.ivTemperatureTestResultBar.setTag(null);
        this.ivTemperatureTestResultPalette.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTemperatureTestResult.setTag(null);
        this.tvTemperatureTestResultDescription.setTag(null);
        this.tvTemperatureTestResultPaletteTitle.setTag(null);
        this.tvTemperatureTestResultPoint.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every adapter runs even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xb and 0xf, so a full invalidate runs all fourteen
                // adapters.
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
        // 210 and 162 are the ids the two setters report through notifyPropertyChanged; an unknown
        // id returns false, and an argument of the wrong type throws ClassCastException on the
        // cast.
        if (210 == variableId) {
            setTemperatureTestViewModel((com.teltavan.ui.test.temperature.TemperatureTestViewModel) variable);
        }
        else if (162 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemperatureTestViewModel(@Nullable com.teltavan.ui.test.temperature.TemperatureTestViewModel TemperatureTestViewModel) {
        this.mTemperatureTestViewModel = TemperatureTestViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is in both masks, because a new view model can carry a different tone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            // Flag 2 (0x4) is only in the 0xf mask, so a nickname change affects only the result
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the tone LiveData, is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTemperatureTestViewModelTemperatureTone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemperatureTestViewModelTemperatureTone(androidx.lifecycle.LiveData<java.lang.String> TemperatureTestViewModelTemperatureTone, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets the tone flag and asks for a
        // rebind.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so changes made while binding cause
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> temperatureTestViewModelTemperatureTone = null;
        java.lang.String temperatureTestViewModelTemperatureToneGetValue = null;
        com.teltavan.ui.test.temperature.TemperatureTestViewModel temperatureTestViewModel = mTemperatureTestViewModel;
        java.lang.String nickname = mNickname;

        // 0xf matches any flag, so the tone is read again even when only the nickname changed,
        // because the result text needs both values.
        if ((dirtyFlags & 0xfL) != 0) {



                if (temperatureTestViewModel != null) {
                    // read temperatureTestViewModel.temperatureTone
                    temperatureTestViewModelTemperatureTone = temperatureTestViewModel.getTemperatureTone();
                }
                // Moves the observer for local field 0 to the current view model's LiveData and
                // drops the old one; null unregisters.
                updateLiveDataRegistration(0, temperatureTestViewModelTemperatureTone);


                // With no view model or no value, the tone stays null and every adapter receives
                // null.
                if (temperatureTestViewModelTemperatureTone != null) {
                    // read temperatureTestViewModel.temperatureTone.getValue()
                    temperatureTestViewModelTemperatureToneGetValue = temperatureTestViewModelTemperatureTone.getValue();
                }
        }
        // 0xb is 0x1, 0x2 and 0x8 without the nickname bit: after setNickname alone the flags are
        // 0x4, 0x4 & 0xb is 0, so these thirteen adapters are skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryChampagneGold(this.btnAccessoryChampagneGold, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryPinkGold(this.btnAccessoryPinkGold, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryRoseGold(this.btnAccessoryRoseGold, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessorySilver(this.btnAccessorySilver, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryVintageGold(this.btnAccessoryVintageGold, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryVintageSilver(this.btnAccessoryVintageSilver, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryWhiteGold(this.btnAccessoryWhiteGold, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryYellowGold(this.btnAccessoryYellowGold, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultImage(this.ivTemperatureTestResultBar, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultPalette(this.ivTemperatureTestResultPalette, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultDescription(this.tvTemperatureTestResultDescription, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultPaletteTitle(this.tvTemperatureTestResultPaletteTitle, temperatureTestViewModelTemperatureToneGetValue);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultPoint(this.tvTemperatureTestResultPoint, temperatureTestViewModelTemperatureToneGetValue);
        }
        // 0xf matches every flag, so the result text is rebuilt from the nickname and the tone
        // whenever either one changes.
        if ((dirtyFlags & 0xfL) != 0) {

            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResult(this.tvTemperatureTestResult, nickname, temperatureTestViewModelTemperatureToneGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): temperatureTestViewModel.temperatureTone
        flag 1 (0x2L): temperatureTestViewModel
        flag 2 (0x4L): nickname
        flag 3 (0x8L): null
    flag mapping end*/
}
