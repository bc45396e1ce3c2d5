/*
 * Binds the settings screen: a root ConstraintLayout, sixteen included row bindings held by the
 * LinearLayoutCompat in slot 21, and plain views found by id. The constructor registers each row
 * as a contained binding, and rows() lists the same sixteen in the order that gives them dirty
 * bits 0 to 15. setSocial and setVersion store a String and set bits 16 and 17, and invalidateAll
 * sets bit 18. executeBindings turns these bits into calls on the account row, the version text
 * and every row's title, then runs each row's own pending bindings. Lifecycle owner, invalidation
 * and pending checks are passed on to all rows.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_setting. The sixteen included rows get their titles on a full rebind; the account row
 * shows the sign-in provider (social) and the version line follows version.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots: root at 0, the sixteen includes at 1 to 16, a TextView at 17, and id-mapped
        // views at 18 to 28, with slot 21 as the container of the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The includes of the view in slot 21 are listed in layout order, and the int array gives
        // each one's slot. For example, the first include goes to slot 10, and the fifteenth, the
        // only item_my_page_account_button, goes to slot 1.
        sIncludes.setIncludes(21,
            new String[] {"item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_button", "item_my_page_account_button", "item_my_page_button"},
            new int[] {10, 9, 11, 5, 6, 14, 7, 13, 8, 3, 12, 4, 15, 2, 1, 16},
            new int[] {com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_button, com.teltavan.R.layout.item_my_page_account_button, com.teltavan.R.layout.item_my_page_button});
        // Slots 17 and 21 are absent here; mapBindings fills them from the views' binding tags,
        // which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apply_creator, 18);
        sViewsWithIds.put(R.id.iv_sign_out, 19);
        sViewsWithIds.put(R.id.layout_scroll, 20);
        sViewsWithIds.put(R.id.result, 22);
        sViewsWithIds.put(R.id.sign_out, 23);
        sViewsWithIds.put(R.id.toolbar_setting, 24);
        sViewsWithIds.put(R.id.tv_more_information_and_support, 25);
        sViewsWithIds.put(R.id.tv_my_activity, 26);
        sViewsWithIds.put(R.id.tv_setting, 27);
        sViewsWithIds.put(R.id.tv_sign_in, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local fields, one per included row, matching
        // onFieldChange's 0 to 15 range. Slot 18 is wrapped with ItemSettingButtonBinding.bind
        // only when that view exists, so that binding may be null.
        super(bindingComponent, root, 16
            , (com.teltavan.databinding.ItemMyPageAccountButtonBinding) bindings[1]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[2]
            , (bindings[18] != null) ? com.teltavan.databinding.ItemSettingButtonBinding.bind((View) bindings[18]) : null
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[3]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[4]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[5]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[6]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[8]
            , (android.widget.ScrollView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[9]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[10]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[11]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[12]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.teltavan.databinding.ItemMyPageButtonBinding) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Makes this binding the container of each row, so a row's rebind requests go through this
        // binding.
        setContainedBinding(this.accountControl);
        setContainedBinding(this.afterService);
        setContainedBinding(this.blockUser);
        setContainedBinding(this.customerService);
        setContainedBinding(this.favoriteFeed);
        setContainedBinding(this.favoriteProductAndBrand);
        setContainedBinding(this.helpfulReview);
        setContainedBinding(this.languageSelect);
        setContainedBinding(this.myComments);
        setContainedBinding(this.myPosts);
        setContainedBinding(this.myReviews);
        setContainedBinding(this.notice);
        setContainedBinding(this.notificationSetting);
        setContainedBinding(this.scrap);
        setContainedBinding(this.termsAndPolicies);
        setContainedBinding(this.userWithdrawal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on these views now that mapBindings has used them.
        this.layoutSetting.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Builds a fresh array on every call. The order fixes each row's dirty bit, so onFieldChange
     * and the flag mapping depend on it.
     */
    private androidx.databinding.ViewDataBinding[] rows() {
        return new androidx.databinding.ViewDataBinding[] {accountControl, afterService, blockUser, customerService, favoriteFeed,
            favoriteProductAndBrand, helpfulReview, languageSelect, myComments, myPosts, myReviews, notice, notificationSetting,
            scrap, termsAndPolicies, userWithdrawal};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 18 and drops any pending social or version bits; nothing is
                // lost, because the masks 0x50000L and 0x60000L in executeBindings both contain
                // 0x40000L.
                mDirtyFlags = 0x40000L;
        }
        // Rows are invalidated too, so each one redraws fully when executeBindingsOn runs it.
        for (androidx.databinding.ViewDataBinding row : rows()) row.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when any row has work, even if this binding's own flags are zero.
        for (androidx.databinding.ViewDataBinding row : rows()) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 201 and 253 are the ids setSocial and setVersion pass to notifyPropertyChanged. A value
        // that is not a String makes the cast throw ClassCastException.
        if (201 == variableId) {
            setSocial((java.lang.String) variable);
        }
        else if (253 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else {
            // Any other id is left untouched and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocial(@Nullable java.lang.String Social) {
        // The field is written before the bit is set, so a pass that sees bit 16 reads the new
        // value.
        this.mSocial = Social;
        synchronized(this) {
            // Bit 16 (0x10000L) marks social; executeBindings pushes it to accountControl.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Bit 17 (0x20000L) marks version; executeBindings reformats the version text.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner, so their observers follow one lifecycle.
        for (androidx.databinding.ViewDataBinding row : rows()) row.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields 0 to 15 are the included rows, in the order of rows(); a change to a whole row marks its bit
        if (localFieldId >= 0 && localFieldId < 16 && fieldId == 0) {
            // Example: a whole-object change on local field 3 sets 1L << 3 = 0x8L, the bit of
            // customerService in rows() order.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Changes to a single property and out-of-range fields do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock and the variables are read afterwards,
            // so a setter that runs during the pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String social = mSocial;
        java.lang.String version = mVersion;
        android.content.res.Resources resources = getRoot().getResources();

        // 0x50000L is bit 16 or bit 18: a new social value or a full rebind.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.accountControl.setSocial(social);
        }
        // 0x60000L is bit 17 or bit 18; version fills the format argument of setting_version.
        if ((dirtyFlags & 0x60000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, resources.getString(R.string.setting_version, version));
        }
        // Titles are set only on a full rebind; row bits 0 to 15 alone never reach this block.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.accountControl.setTitle(resources.getString(R.string.setting_account_control));
            this.afterService.setTitle(resources.getString(R.string.after_service));
            this.blockUser.setTitle(resources.getString(R.string.setting_block_user));
            this.customerService.setTitle(resources.getString(R.string.setting_customer_service));
            this.favoriteFeed.setTitle(resources.getString(R.string.setting_favorite_feed));
            this.favoriteProductAndBrand.setTitle(resources.getString(R.string.setting_favorite_product_and_brand));
            this.helpfulReview.setTitle(resources.getString(R.string.setting_helpful_review));
            this.languageSelect.setTitle(resources.getString(R.string.setting_language));
            this.myComments.setTitle(resources.getString(R.string.menu_mypage_mycomments));
            this.myPosts.setTitle(resources.getString(R.string.menu_mypage_mypost));
            this.myReviews.setTitle(resources.getString(R.string.menu_mypage_myreview));
            this.notice.setTitle(resources.getString(R.string.setting_notice));
            this.notificationSetting.setTitle(resources.getString(R.string.menu_mypage_pushes));
            this.scrap.setTitle(resources.getString(R.string.menu_mypage_scrap));
            this.termsAndPolicies.setTitle(resources.getString(R.string.setting_terms_and_policies));
            this.userWithdrawal.setTitle(resources.getString(R.string.menu_mypage_user_withdrawal));
        }
        // batch finished
        for (androidx.databinding.ViewDataBinding row : rows()) executeBindingsOn(row);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-15 (0x1L-0x8000L): the included rows, in the order of rows()
        flag 16 (0x10000L): social
        flag 17 (0x20000L): version
        flag 18 (0x40000L): null
    flag mapping end*/
}
