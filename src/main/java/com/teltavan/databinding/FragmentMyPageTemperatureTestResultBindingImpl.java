/*
 * Implements the temperature result binding: it maps the inflated layout into an array of views,
 * keeps a bit set of pending changes, and on each rebind pushes the account's nickname and
 * temperature into TemperatureTestBindingAdapter methods for the bar image, the palette, eight
 * accessory labels, the description, the palette title, the point and the result text. setAccount
 * stores the account, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 for a
 * full refresh. executeBindings takes and clears the bits under the object lock, then works on a
 * local copy of mAccount. Views with no expression, such as the toolbar and ad frame, are only
 * located, never written.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

@SuppressWarnings("unchecked")
public class FragmentMyPageTemperatureTestResultBindingImpl extends FragmentMyPageTemperatureTestResultBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to array slots 15 to 23; slot 0 is the
     * root and slots 1 to 14 are the expression-bound views that mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_my_page_temperature_test_result, 15);
        sViewsWithIds.put(R.id.ib_my_page_temperature_test_result_close, 16);
        sViewsWithIds.put(R.id.layout_scroll, 17);
        sViewsWithIds.put(R.id.layout_ad_container, 18);
        sViewsWithIds.put(R.id.tv_my_page_temperature_test_result_palette_subtitle, 19);
        sViewsWithIds.put(R.id.tv_my_page_temperature_test_result_accessory_title, 20);
        sViewsWithIds.put(R.id.iv_my_page_temperature_test_result_banner, 21);
        sViewsWithIds.put(R.id.layout_my_page_temperature_test_result_footer, 22);
        sViewsWithIds.put(R.id.tv_my_page_temperature_test_result_footer, 23);
    }
    /**
     * The root ConstraintLayout from slot 0, held here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 24 is the array size, one slot for each index 0 to 23 that the private constructor casts.
     */
    public FragmentMyPageTemperatureTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageTemperatureTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no Observable fields are watched, which is why onFieldChange
        // returns false. Each slot index must match the base-class parameter order; for example
        // slot 4 is cast to MaterialTextView for the point view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ScrollView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each expression-bound view's tag removes the marker mapBindings used to find
        // it.
        this.ivMyPageTemperatureTestResultBar.setTag(null);
        this.ivMyPageTemperatureTestResultPalette.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyPageTemperatureTestAccessoryChampagneGold.setTag(null);
        this.tvMyPageTemperatureTestAccessoryPinkGold.setTag(null);
        this.tvMyPageTemperatureTestAccessoryRoseGold.setTag(null);
        this.tvMyPageTemperatureTestAccessorySilver.setTag(null);
        this.tvMyPageTemperatureTestAccessoryVintageGold.setTag(null);
        this.tvMyPageTemperatureTestAccessoryVintageSilver.setTag(null);
        this.tvMyPageTemperatureTestAccessoryWhiteGold.setTag(null);
        this.tvMyPageTemperatureTestAccessoryYellowGold.setTag(null);
        this.tvMyPageTemperatureTestResultDescription.setTag(null);
        this.tvMyPageTemperatureTestResultPaletteTitle.setTag(null);
        this.tvMyPageTemperatureTestResultPoint.setTag(null);
        this.tvTemperatureTestResult.setTag(null);
        // Links the root view back to this binding so a later DataBindingUtil lookup on the root
        // finds it.
        setRootTag(root);
        // Makes the first executeBindings run every adapter even before an account is set; they
        // then receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending account bit is replaced by 0x2, which the
                // 0x3 mask in executeBindings handles the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a rebind is due; no included binding needs checking.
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
        // 2 is the same id this class passes to notifyPropertyChanged for the account; any other
        // id returns false to tell the caller the variable is not part of this layout.
        if (2 == variableId) {
            setAccount((com.teltavan.data.user_account.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.teltavan.data.user_account.Account Account) {
        // Stored before the flag is set, so the pass that sees bit 0x1 reads the new account;
        // setting the same account again still marks it dirty and rebinds.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding with the id that setVariable accepts.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so repeated setAccount calls before
        // it runs lead to one pass with the latest account.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use means a flag set after this
        // point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps this pass consistent even if setAccount replaces mAccount meanwhile.
        com.teltavan.data.user_account.Account account = mAccount;
        com.teltavan.data.user_account.Extras accountExtraTemperature = null;
        java.lang.String UserNickTemperatureResultTvMyPageTemperatureTestResult = null;
        java.lang.String accountExtraTemperatureExtrasTemperature = null;

        // 0x3 covers both the account bit and the invalidate-all bit; after setAccount alone the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves the nickname, extra and temperature all null, and the
                // adapters below are still called with those nulls rather than skipped.
                if (account != null) {
                    // read account.extra
                    accountExtraTemperature = account.getExtra();
                    // read account.nick
                    UserNickTemperatureResultTvMyPageTemperatureTestResult = account.getNick();
                }


                // A non-null account whose extra is null still yields a nickname but a null
                // temperature.
                if (accountExtraTemperature != null) {
                    // read account.extra.temperature
                    accountExtraTemperatureExtrasTemperature = accountExtraTemperature.getTemperature();
                }
        }
        // Same mask as above, so every adapter runs whenever any value was read; no view has its
        // own dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultImage(this.ivMyPageTemperatureTestResultBar, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultPalette(this.ivMyPageTemperatureTestResultPalette, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryChampagneGold(this.tvMyPageTemperatureTestAccessoryChampagneGold, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryPinkGold(this.tvMyPageTemperatureTestAccessoryPinkGold, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryRoseGold(this.tvMyPageTemperatureTestAccessoryRoseGold, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessorySilver(this.tvMyPageTemperatureTestAccessorySilver, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryVintageGold(this.tvMyPageTemperatureTestAccessoryVintageGold, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryVintageSilver(this.tvMyPageTemperatureTestAccessoryVintageSilver, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryWhiteGold(this.tvMyPageTemperatureTestAccessoryWhiteGold, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureAccessoryYellowGold(this.tvMyPageTemperatureTestAccessoryYellowGold, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultDescription(this.tvMyPageTemperatureTestResultDescription, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultPaletteTitle(this.tvMyPageTemperatureTestResultPaletteTitle, accountExtraTemperatureExtrasTemperature);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResultPoint(this.tvMyPageTemperatureTestResultPoint, accountExtraTemperatureExtrasTemperature);
            // Only this adapter also receives the nickname; every other one gets just the
            // temperature string.
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureResult(this.tvTemperatureTestResult, UserNickTemperatureResultTvMyPageTemperatureTestResult, accountExtraTemperatureExtrasTemperature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
