/*
 * Turns the thirteen variables into view state for fragment_beauty: checked category buttons,
 * selected filter cards, the visibility of the filter bar, recommendations, shimmer and cart
 * button, and the cart badge text. mapBindings fills a 30-slot array from the view tree. The
 * constructor hands the public views to the base class, keeps three private ones, clears their
 * tags and calls invalidateAll. Each setter stores its value, ORs one bit into mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views whose own bit or the full-rebind bit 0x2000L is set.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_beauty. The category button of the category shown is checked, each filter card is selected while its filter is set, the filter bar hides for categories without filters, the recommendations show on the whole list and the shimmer while loading; goodsFilter is kept for the screen.
 */
public class FragmentBeautyBindingImpl extends FragmentBeautyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18 to 28. Slots 0 to 17 and 29 have no id entry and are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 18);
        sViewsWithIds.put(R.id.layout_category, 19);
        sViewsWithIds.put(R.id.iv_filter_btn, 20);
        sViewsWithIds.put(R.id.swipe_refresh, 21);
        sViewsWithIds.put(R.id.rv_beauty, 22);
        sViewsWithIds.put(R.id.btn_search, 23);
        sViewsWithIds.put(R.id.btn_shopping_cart, 24);
        sViewsWithIds.put(R.id.btn_subscription, 25);
        sViewsWithIds.put(R.id.iv_brand_tab, 26);
        sViewsWithIds.put(R.id.fab_request_goods, 27);
        sViewsWithIds.put(R.id.lottie_like, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutFilter;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout layoutShimmer;

    public FragmentBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, one slot for each index from 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot; for example, bindings[12] is the allowed-tone card and
        // bindings[29] the cart badge. The argument order must match the base constructor's
        // parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.teltavan.util.customview.ConstraintCheckableGroup) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            );
        // The root, the filter bar in slot 8 and the shimmer in slot 17 carry expressions but are
        // not exposed by the base class, so they are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutFilter = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.layoutFilter.setTag(null);
        this.layoutShimmer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[17];
        this.layoutShimmer.setTag(null);
        // Tags on every view that carries an expression are cleared once the view is mapped.
        this.cvFilterAllowedTone.setTag(null);
        this.cvFilterDetailTone.setTag(null);
        this.cvFilterSeason.setTag(null);
        this.cvFilterSequence.setTag(null);
        this.cvFilterTemperature.setTag(null);
        this.cvFilterTexture.setTag(null);
        this.rbCategoryBlusher.setTag(null);
        this.rbCategoryInnerBeauty.setTag(null);
        this.rbCategoryLens.setTag(null);
        this.rbCategoryLip.setTag(null);
        this.rbCategoryPalette.setTag(null);
        this.rbCategoryShadow.setTag(null);
        this.rbCategorySkinCare.setTag(null);
        this.rvRecommendGoods.setTag(null);
        this.tvBeautyRecommendTitle.setTag(null);
        this.tvCartBadge.setTag(null);
        this.btnShoppingCart.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000L is the full-rebind bit, and every mask below contains it, so the next
                // pass refreshes every bound view. Assigning it replaces any pending bits, which
                // the full pass covers anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each number is a variable id that matches the one the corresponding setter passes to
        // notifyPropertyChanged. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (239 == variableId) {
            setAllowedToneCheck((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (240 == variableId) {
            setDetailToneCheck((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setGoodsFilter((com.teltavan.data.goods.GoodsFilter) variable);
        }
        else if (241 == variableId) {
            setIsAllCategory((java.lang.Boolean) variable);
        }
        else if (242 == variableId) {
            setIsFilterHide((java.lang.Boolean) variable);
        }
        else if (243 == variableId) {
            setSeasonCheck((java.lang.Boolean) variable);
        }
        else if (244 == variableId) {
            setSequenceCheck((java.lang.Boolean) variable);
        }
        else if (198 == variableId) {
            setShimmerVisible((java.lang.Boolean) variable);
        }
        else if (245 == variableId) {
            setTemperatureCheck((java.lang.Boolean) variable);
        }
        else if (246 == variableId) {
            setTextureCheck((java.lang.Boolean) variable);
        }
        else if (250 == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else if (251 == variableId) {
            setUseShop((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllowedToneCheck(@Nullable java.lang.Boolean AllowedToneCheck) {
        this.mAllowedToneCheck = AllowedToneCheck;
        synchronized(this) {
            // Each setter owns one bit, from 0x1L for allowedToneCheck up to 0x1000L for useShop.
            // Setting the same value again still marks the bit and triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2L is tested together with the full-rebind bit by the mask that refreshes the
            // category buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDetailToneCheck(@Nullable java.lang.Boolean DetailToneCheck) {
        this.mDetailToneCheck = DetailToneCheck;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setGoodsFilter(@Nullable com.teltavan.data.goods.GoodsFilter GoodsFilter) {
        this.mGoodsFilter = GoodsFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsAllCategory(@Nullable java.lang.Boolean IsAllCategory) {
        this.mIsAllCategory = IsAllCategory;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    @Override
    public void setIsFilterHide(@Nullable java.lang.Boolean IsFilterHide) {
        this.mIsFilterHide = IsFilterHide;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setSeasonCheck(@Nullable java.lang.Boolean SeasonCheck) {
        this.mSeasonCheck = SeasonCheck;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setSequenceCheck(@Nullable java.lang.Boolean SequenceCheck) {
        this.mSequenceCheck = SequenceCheck;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setShimmerVisible(@Nullable java.lang.Boolean ShimmerVisible) {
        this.mShimmerVisible = ShimmerVisible;
        synchronized(this) {
            // Bit 0x100L feeds the 0x2100L mask that controls the shimmer.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setTemperatureCheck(@Nullable java.lang.Boolean TemperatureCheck) {
        this.mTemperatureCheck = TemperatureCheck;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setTextureCheck(@Nullable java.lang.Boolean TextureCheck) {
        this.mTextureCheck = TextureCheck;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setBadgeText(@Nullable java.lang.String BadgeText) {
        this.mBadgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setUseShop(@Nullable java.lang.Boolean UseShop) {
        this.mUseShop = UseShop;
        synchronized(this) {
            // 0x1000L is the highest variable bit, directly below the full-rebind bit 0x2000L.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(251);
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass leaves a bit for the next pass instead of losing it here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean allowedToneCheck = mAllowedToneCheck;
        java.lang.String category = mCategory;
        java.lang.Boolean detailToneCheck = mDetailToneCheck;
        com.teltavan.data.goods.GoodsFilter goodsFilter = mGoodsFilter;
        java.lang.Boolean isAllCategory = mIsAllCategory;
        java.lang.Boolean isFilterHide = mIsFilterHide;
        java.lang.Boolean seasonCheck = mSeasonCheck;
        java.lang.Boolean sequenceCheck = mSequenceCheck;
        java.lang.Boolean shimmerVisible = mShimmerVisible;
        java.lang.Boolean temperatureCheck = mTemperatureCheck;
        java.lang.Boolean textureCheck = mTextureCheck;
        java.lang.String badgeText = mBadgeText;
        java.lang.Boolean useShop = mUseShop;

        // 0x2800L is badgeText (0x800) plus full rebind (0x2000). setBadgeText("3") sets 0x800,
        // and 0x800 & 0x2800 is nonzero, so tvCartBadge shows 3.
        if ((dirtyFlags & 0x2800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartBadge, badgeText);
        }

        if ((dirtyFlags & 0x3000L) != 0) {
            // safeUnbox turns a null useShop into false, so the cart button stays GONE until
            // useShop is true.
            this.btnShoppingCart.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(useShop) ? View.VISIBLE : View.GONE);
        }

        // This runs on category (0x2) or a full rebind. Each button is checked only when its
        // literal equals category, and calling equals on the literal also handles a null category,
        // which unchecks all seven.
        if ((dirtyFlags & 0x2002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCategorySkinCare, "\uc2a4\ud0a8".equals(category));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCategoryInnerBeauty, "\uac74\uae30\uc2dd".equals(category));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCategoryLens, "\ub80c\uc988".equals(category));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCategoryLip, "\ub9bd".equals(category));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCategoryBlusher, "\ube14\ub7ec\uc154".equals(category));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCategoryShadow, "\uc0c8\ub3c4\uc6b0".equals(category));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCategoryPalette, "\ud314\ub808\ud2b8".equals(category));
        }

        // The filter cards use the selected state. For example, setSeasonCheck(true) sets 0x40,
        // and 0x40 & 0x2040 is nonzero, so cvFilterSeason becomes selected; a null value unboxes
        // to false and deselects it.
        if ((dirtyFlags & 0x2040L) != 0) {
            this.cvFilterSeason.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(seasonCheck));
        }

        if ((dirtyFlags & 0x2004L) != 0) {
            this.cvFilterDetailTone.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(detailToneCheck));
        }

        if ((dirtyFlags & 0x2200L) != 0) {
            this.cvFilterTemperature.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(temperatureCheck));
        }

        if ((dirtyFlags & 0x2001L) != 0) {
            this.cvFilterAllowedTone.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(allowedToneCheck));
        }

        if ((dirtyFlags & 0x2400L) != 0) {
            this.cvFilterTexture.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(textureCheck));
        }

        if ((dirtyFlags & 0x2080L) != 0) {
            this.cvFilterSequence.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(sequenceCheck));
        }

        if ((dirtyFlags & 0x2020L) != 0) {
            // Unlike the other visibility rules, this mapping is inverted: true gives GONE, and
            // false or null gives VISIBLE.
            this.layoutFilter.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isFilterHide) ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0x2010L) != 0) {
            // The title and the recommendation list read the same flag, so they always show and
            // hide together.
            this.tvBeautyRecommendTitle.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isAllCategory) ? View.VISIBLE : View.GONE);
            this.rvRecommendGoods.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isAllCategory) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x2100L) != 0) {
            // 0x2100L is shimmerVisible (0x100) plus full rebind, and a null value hides the
            // shimmer.
            this.layoutShimmer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(shimmerVisible) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allowedToneCheck
        flag 1 (0x2L): category
        flag 2 (0x4L): detailToneCheck
        flag 3 (0x8L): goodsFilter
        flag 4 (0x10L): isAllCategory
        flag 5 (0x20L): isFilterHide
        flag 6 (0x40L): seasonCheck
        flag 7 (0x80L): sequenceCheck
        flag 8 (0x100L): shimmerVisible
        flag 9 (0x200L): temperatureCheck
        flag 10 (0x400L): textureCheck
        flag 11 (0x800L): badgeText
        flag 12 (0x1000L): useShop
        flag 13 (0x2000L): null
    flag mapping end*/
    //end
}
