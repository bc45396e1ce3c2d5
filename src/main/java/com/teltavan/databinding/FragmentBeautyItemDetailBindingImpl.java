/*
 * Connects the item detail screen's views to a cosmetic item and a view model. The setters and the
 * LiveData callbacks set bits in a shared dirty mask. executeBindings later reads and clears that
 * mask and pushes only the affected values into the views. Views are located once, at
 * construction, into a 52-slot array; four of these slots are nested tone graph bindings, and this
 * class forwards its lifecycle owner, invalidation, pending checks and binding runs to them. A
 * full invalidation also writes fixed colors and labels into those four graphs.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.teltavan.R;

/**
 * Concrete binding for the item detail layout. The public view fields and the mBeautyViewModel and
 * mCosmetic variables that this class fills and reads are inherited from
 * FragmentBeautyItemDetailBinding.
 */
public class FragmentBeautyItemDetailBindingImpl extends FragmentBeautyItemDetailBinding  {

    /**
     * Slot 10 holds four nested bindings, in slots 11 to 14, and all four are inflated from
     * item_beauty_tone_graph.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 15 through 51, so
     * mapBindings can place those views in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the size of the bindings array, covering slots 0 to 51. It must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(10, 
            new String[] {"item_beauty_tone_graph", "item_beauty_tone_graph", "item_beauty_tone_graph", "item_beauty_tone_graph"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.item_beauty_tone_graph, R.layout.item_beauty_tone_graph,
                    R.layout.item_beauty_tone_graph, R.layout.item_beauty_tone_graph});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_matching_rate_container, 15);
        sViewsWithIds.put(R.id.iv_matching_rate_line, 16);
        sViewsWithIds.put(R.id.iv_matching_rate_circle_shape, 17);
        sViewsWithIds.put(R.id.tv_setting_matching_rate, 18);
        sViewsWithIds.put(R.id.tv_matching_rate, 19);
        sViewsWithIds.put(R.id.tv_matching_rate_percentile, 20);
        sViewsWithIds.put(R.id.tv_matching_rate_percentage, 21);
        sViewsWithIds.put(R.id.tv_item_detail_personal_info_reset, 22);
        sViewsWithIds.put(R.id.btn_item_detail_move_brand, 23);
        sViewsWithIds.put(R.id.btn_item_detail_search_price, 24);
        sViewsWithIds.put(R.id.btn_item_detail_favorite, 25);
        sViewsWithIds.put(R.id.view_item_detail_division_line1, 26);
        sViewsWithIds.put(R.id.tv_item_detail_color_list_tip, 27);
        sViewsWithIds.put(R.id.layout_item_detail_color_list_tip, 28);
        sViewsWithIds.put(R.id.iv_item_detail_pink_coloring, 29);
        sViewsWithIds.put(R.id.tv_item_detail_color_list_tip_description, 30);
        sViewsWithIds.put(R.id.view_item_detail_division_line2, 31);
        sViewsWithIds.put(R.id.tv_item_detail_analysis, 32);
        sViewsWithIds.put(R.id.iv_item_detail_analysis_help, 33);
        sViewsWithIds.put(R.id.view_item_detail_division_line3, 34);
        sViewsWithIds.put(R.id.tv_item_detail_temperature, 35);
        sViewsWithIds.put(R.id.tv_item_detail_skin, 36);
        sViewsWithIds.put(R.id.layout_item_detail_skin, 37);
        sViewsWithIds.put(R.id.iv_item_detail_skin17, 38);
        sViewsWithIds.put(R.id.iv_item_detail_skin21, 39);
        sViewsWithIds.put(R.id.iv_item_detail_skin22, 40);
        sViewsWithIds.put(R.id.iv_item_detail_skin23, 41);
        sViewsWithIds.put(R.id.iv_item_detail_skin25, 42);
        sViewsWithIds.put(R.id.iv_item_detail_skin27, 43);
        sViewsWithIds.put(R.id.tv_item_detail_texture, 44);
        sViewsWithIds.put(R.id.layout_item_detail_texture, 45);
        sViewsWithIds.put(R.id.cb_item_detail_texture1, 46);
        sViewsWithIds.put(R.id.cb_item_detail_texture2, 47);
        sViewsWithIds.put(R.id.cb_item_detail_texture3, 48);
        sViewsWithIds.put(R.id.cb_item_detail_texture4, 49);
        sViewsWithIds.put(R.id.cb_item_detail_texture5, 50);
        sViewsWithIds.put(R.id.tv_item_detail_tone_graph, 51);
    }
    /**
     * Root LinearLayout taken from slot 0. Its tag is cleared, and no value is ever bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated tree into 52 slots using the two static tables and hands the resulting
     * array to the private constructor.
     */
    public FragmentBeautyItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot from the mapped array. The argument order must match the superclass
     * constructor's parameter list, and a view of a different type in a slot fails here with
     * ClassCastException. The 5 is the number of observable local fields, ids 0 to 4, which
     * onFieldChange dispatches.
     */
    private FragmentBeautyItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[46]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[47]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[48]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[49]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[50]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[10]
            , (com.teltavan.databinding.ItemBeautyToneGraphBinding) bindings[13]
            , (com.teltavan.databinding.ItemBeautyToneGraphBinding) bindings[11]
            , (com.teltavan.databinding.ItemBeautyToneGraphBinding) bindings[12]
            , (com.teltavan.databinding.ItemBeautyToneGraphBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            );
        // Clears the tags on the views that carry binding expressions; mapBindings used those tags
        // to find them.
        this.ibItemDetailColorListTipExpand.setTag(null);
        this.ivItemDetail.setTag(null);
        this.ivItemDetailTemperature.setTag(null);
        this.layoutItemDetailToneGraph.setTag(null);
        // Links each nested tone graph binding to this one as its container.
        setContainedBinding(this.layoutItemDetailToneGraphAutumn);
        setContainedBinding(this.layoutItemDetailToneGraphSpring);
        setContainedBinding(this.layoutItemDetailToneGraphSummer);
        setContainedBinding(this.layoutItemDetailToneGraphWinter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbMatchingRateProgressBar.setTag(null);
        this.toolbarItemDetail.setTag(null);
        this.tvItemDetailBrand.setTag(null);
        this.tvItemDetailColor.setTag(null);
        this.tvItemDetailName.setTag(null);
        this.tvItemDetailTone.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns it.
        setRootTag(root);
        // Requests the first full bind. It must come after every field above is assigned, because
        // executeBindings touches those views.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. 0x80 matches both masks in executeBindings (0x80 &
     * 0xa2 and 0x80 & 0xc0 are both non-zero) and also the constant block, so one pass rebinds
     * every view. The children are invalidated separately because they keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutItemDetailToneGraphSpring.invalidateAll();
        layoutItemDetailToneGraphSummer.invalidateAll();
        layoutItemDetailToneGraphAutumn.invalidateAll();
        layoutItemDetailToneGraphWinter.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own flag is set or any of the four nested bindings has pending
     * work. Only the own check is made under the lock; the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutItemDetailToneGraphSpring.hasPendingBindings()) {
            return true;
        }
        if (layoutItemDetailToneGraphSummer.hasPendingBindings()) {
            return true;
        }
        if (layoutItemDetailToneGraphAutumn.hasPendingBindings()) {
            return true;
        }
        if (layoutItemDetailToneGraphWinter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 6 goes to the view model and 18 to the cosmetic.
     * Any other id changes nothing and returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBeautyViewModel((com.teltavan.ui.beauty.BeautyViewModel) variable);
        }
        else if (18 == variableId) {
            setCosmetic((com.teltavan.data.beauty.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which only the 0xa2 mask tests. The next bind therefore re-reads
     * isExpand and moves observation to the new view model's LiveData, while the cosmetic views
     * are left as they are.
     */
    @Override
    public void setBeautyViewModel(@Nullable com.teltavan.ui.beauty.BeautyViewModel BeautyViewModel) {
        this.mBeautyViewModel = BeautyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets flag 6 (0x40), which only the 0xc0 mask tests, so only the views derived from the
     * cosmetic are refreshed. Passing null is allowed and blanks those views on the next bind.
     */
    @Override
    public void setCosmetic(@Nullable com.teltavan.data.beauty.GoodsInfo Cosmetic) {
        this.mCosmetic = Cosmetic;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the four nested bindings, so their LiveData observers follow this
     * screen's lifecycle as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutItemDetailToneGraphSpring.setLifecycleOwner(lifecycleOwner);
        layoutItemDetailToneGraphSummer.setLifecycleOwner(lifecycleOwner);
        layoutItemDetailToneGraphAutumn.setLifecycleOwner(lifecycleOwner);
        layoutItemDetailToneGraphWinter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. The casts show that slot 1 holds the isExpand
     * LiveData and slots 0, 2, 3 and 4 hold the nested graphs. Any other slot returns false, and a
     * false result schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutItemDetailToneGraphSummer((com.teltavan.databinding.ItemBeautyToneGraphBinding) object, fieldId);
            case 1 :
                return onChangeBeautyViewModelIsExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutItemDetailToneGraphWinter((com.teltavan.databinding.ItemBeautyToneGraphBinding) object, fieldId);
            case 3 :
                return onChangeLayoutItemDetailToneGraphAutumn((com.teltavan.databinding.ItemBeautyToneGraphBinding) object, fieldId);
            case 4 :
                return onChangeLayoutItemDetailToneGraphSpring((com.teltavan.databinding.ItemBeautyToneGraphBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0 and sets flag 0 (0x1). No mask in executeBindings tests this flag,
     * so the summer graph itself is refreshed through executeBindingsOn.
     */
    private boolean onChangeLayoutItemDetailToneGraphSummer(com.teltavan.databinding.ItemBeautyToneGraphBinding LayoutItemDetailToneGraphSummer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which is part of the 0xa2 mask, so a new isExpand value reaches the arrow
     * drawable. Returning true makes the base class schedule that rebind.
     */
    private boolean onChangeBeautyViewModelIsExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BeautyViewModelIsExpand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the summer handler, using flag 2 (0x4).
     */
    private boolean onChangeLayoutItemDetailToneGraphWinter(com.teltavan.databinding.ItemBeautyToneGraphBinding LayoutItemDetailToneGraphWinter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the summer handler, using flag 3 (0x8).
     */
    private boolean onChangeLayoutItemDetailToneGraphAutumn(com.teltavan.databinding.ItemBeautyToneGraphBinding LayoutItemDetailToneGraphAutumn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the summer handler, using flag 4 (0x10).
     */
    private boolean onChangeLayoutItemDetailToneGraphSpring(com.teltavan.databinding.ItemBeautyToneGraphBinding LayoutItemDetailToneGraphSpring, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the mask into a local and clears the shared one under the lock, so flags set while
     * the views are being updated survive for the next pass. Example: after only setCosmetic the
     * copy is 0x40; 0x40 & 0xa2 and 0x40 & 0x80 are both 0, so only the cosmetic blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works on one pair even if a setter assigns
        // new ones meanwhile.
        com.teltavan.ui.beauty.BeautyViewModel beautyViewModel = mBeautyViewModel;
        com.teltavan.data.beauty.GoodsInfo cosmetic = mCosmetic;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> beautyViewModelIsExpand = null;
        java.lang.String cosmeticName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeautyViewModelIsExpand = false;
        java.lang.Boolean beautyViewModelIsExpandGetValue = null;
        java.lang.String cosmeticImage = null;
        java.lang.String cosmeticTone = null;
        android.graphics.drawable.Drawable ibItemDetailColorListTipExpandAndroidxAppcompatContentResAppCompatResourcesGetDrawableIbItemDetailColorListTipExpandContextIbItemDetailColorListTipExpandBooleanTrueIrIdIcBtnUpIrIdIcBtnDown = null;
        java.lang.Double cosmeticMatchRate = null;
        int cosmeticToneBooleanTrueVISIBLEGONE = 0;
        java.lang.String tvItemDetailToneResourcesGetStringRStringFormatHashtagCosmeticTone = null;
        java.lang.String cosmeticTemperature = null;
        int cosmeticMatchRateJavaLangInteger0 = 0;
        java.lang.String cosmeticColor = null;
        java.lang.String cosmeticBrand = null;
        boolean cosmeticToneJavaLangObjectNull = false;

        // Runs when isExpand changed, when the view model was replaced, or on a full invalidation.
        if ((dirtyFlags & 0xa2L) != 0) {

                if (beautyViewModel != null) {
                    // read beautyViewModel.isExpand
                    beautyViewModelIsExpand = beautyViewModel.isExpand();
                }
            // With a null view model, isExpand stays null, and registering null in slot 1 drops
            // observation of any earlier LiveData.
            updateLiveDataRegistration(1, beautyViewModelIsExpand);

                // safeUnbox turns a null value into false, so when there is no view model or no
                // value yet, the arrow shows ic_btn_down.
                if (beautyViewModelIsExpand != null) {
                    // read beautyViewModel.isExpand.getValue()
                    beautyViewModelIsExpandGetValue = beautyViewModelIsExpand.getValue();
                }

                // read ViewDataBinding.safeUnbox(beautyViewModel.isExpand.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBeautyViewModelIsExpand = androidx.databinding.ViewDataBinding.safeUnbox(beautyViewModelIsExpandGetValue);
            if((dirtyFlags & 0xa2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBeautyViewModelIsExpand) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read ViewDataBinding.safeUnbox(beautyViewModel.isExpand.getValue()) ? @drawable/ic_btn_up : @drawable/ic_btn_down
                ibItemDetailColorListTipExpandAndroidxAppcompatContentResAppCompatResourcesGetDrawableIbItemDetailColorListTipExpandContextIbItemDetailColorListTipExpandBooleanTrueIrIdIcBtnUpIrIdIcBtnDown = androidxDatabindingViewDataBindingSafeUnboxBeautyViewModelIsExpand ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ibItemDetailColorListTipExpand.getContext(), R.drawable.ic_btn_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ibItemDetailColorListTipExpand.getContext(), R.drawable.ic_btn_down);
        }

        // Runs when the cosmetic changed or on a full invalidation. With a null cosmetic every
        // field stays null. The tone text is still formatted through format_hashtag with a null
        // argument, but the tone view is set to GONE.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (cosmetic != null) {
                    // read cosmetic.name
                    cosmeticName = cosmetic.getName();
                    // read cosmetic.image
                    cosmeticImage = cosmetic.getImage();
                    // read cosmetic.tone
                    cosmeticTone = cosmetic.getTone();
                    // read cosmetic.color
                    cosmeticColor = cosmetic.getColor();
                    // read cosmetic.matchRate
                    cosmeticMatchRate = cosmetic.getMatchRate();
                    // read cosmetic.temperature
                    cosmeticTemperature = cosmetic.getTemperature();
                    // read cosmetic.brand
                    cosmeticBrand = cosmetic.getBrand();
                }

                // read cosmetic.tone != null
                cosmeticToneJavaLangObjectNull = (cosmeticTone) != (null);
                // read @string/format_hashtag
                tvItemDetailToneResourcesGetStringRStringFormatHashtagCosmeticTone = tvItemDetailTone.getResources().getString(R.string.format_hashtag, cosmeticTone);
            if((dirtyFlags & 0xc0L) != 0) {
                if(cosmeticToneJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read cosmetic.matchRate != null ? cosmetic.matchRate.intValue() : 0
                cosmeticMatchRateJavaLangInteger0 = (cosmeticMatchRate) != (null) ? cosmeticMatchRate.intValue() : 0;
                // read cosmetic.tone != null ? View.VISIBLE : View.GONE
                cosmeticToneBooleanTrueVISIBLEGONE = cosmeticToneJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same 0xa2 mask as the block that computes the drawable. The bits OR-ed into
        // dirtyFlags in between lie outside that mask, so the computing block and this applying
        // block always run together.
        if ((dirtyFlags & 0xa2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ibItemDetailColorListTipExpand, ibItemDetailColorListTipExpandAndroidxAppcompatContentResAppCompatResourcesGetDrawableIbItemDetailColorListTipExpandContextIbItemDetailColorListTipExpandBooleanTrueIrIdIcBtnUpIrIdIcBtnDown);
        }
        // The toolbar title and the name view both show cosmetic.name. The image and temperature
        // strings go to BeautyBindingAdapter as they are, including null.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.teltavan.ui.beauty.BeautyBindingAdapter.setImage(this.ivItemDetail, cosmeticImage);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setTemperatureAnalysisImage(this.ivItemDetailTemperature, cosmeticTemperature);
            // The rate arrives truncated, not rounded: a matchRate of 87.9 gives 87, and a null
            // rate gives 0.
            com.teltavan.ui.beauty.BeautyBindingAdapter.setMatchRateProgressCompat(this.pbMatchingRateProgressBar, cosmeticMatchRateJavaLangInteger0);
            this.toolbarItemDetail.setTitle(cosmeticName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDetailBrand, cosmeticBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDetailColor, cosmeticColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDetailName, cosmeticName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDetailTone, tvItemDetailToneResourcesGetStringRStringFormatHashtagCosmeticTone);
            this.tvItemDetailTone.setVisibility(cosmeticToneBooleanTrueVISIBLEGONE);
        }
        // Only invalidateAll sets 0x80, so these constant values are written once per full
        // invalidation, not on each variable change. Each graph gets app_main_color for both bars,
        // plus two detail labels and a season label.
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutItemDetailToneGraphAutumn.setBarColor1(getColorFromResource(getRoot(), R.color.app_main_color));
            this.layoutItemDetailToneGraphAutumn.setBarColor2(getColorFromResource(getRoot(), R.color.app_main_color));
            this.layoutItemDetailToneGraphAutumn.setDetail1("\ubba4\ud2b8");
            this.layoutItemDetailToneGraphAutumn.setDetail2("\ub2e4\ud06c");
            this.layoutItemDetailToneGraphAutumn.setSeason("\uac00\uc744 \uc6dc");
            this.layoutItemDetailToneGraphSpring.setBarColor1(getColorFromResource(getRoot(), R.color.app_main_color));
            this.layoutItemDetailToneGraphSpring.setBarColor2(getColorFromResource(getRoot(), R.color.app_main_color));
            this.layoutItemDetailToneGraphSpring.setDetail1("\ub77c\uc774\ud2b8");
            this.layoutItemDetailToneGraphSpring.setDetail2("\ube0c\ub77c\uc774\ud2b8");
            this.layoutItemDetailToneGraphSpring.setSeason("\ubd04 \uc6dc");
            this.layoutItemDetailToneGraphSummer.setBarColor1(getColorFromResource(getRoot(), R.color.app_main_color));
            this.layoutItemDetailToneGraphSummer.setBarColor2(getColorFromResource(getRoot(), R.color.app_main_color));
            this.layoutItemDetailToneGraphSummer.setDetail1("\ubba4\ud2b8");
            this.layoutItemDetailToneGraphSummer.setDetail2("\ub77c\uc774\ud2b8");
            this.layoutItemDetailToneGraphSummer.setSeason("\uc5ec\ub984 \ucfe8");
            this.layoutItemDetailToneGraphWinter.setBarColor1(getColorFromResource(getRoot(), R.color.app_main_color));
            this.layoutItemDetailToneGraphWinter.setBarColor2(getColorFromResource(getRoot(), R.color.app_main_color));
            this.layoutItemDetailToneGraphWinter.setDetail1("\ube0c\ub77c\uc774\ud2b8");
            this.layoutItemDetailToneGraphWinter.setDetail2("\ub2e4\ud06c");
            this.layoutItemDetailToneGraphWinter.setSeason("\uaca8\uc6b8 \ucfe8");
        }
        // Runs each nested binding's own pending work after this pass has set values on it, so the
        // children show those values in the same frame.
        executeBindingsOn(layoutItemDetailToneGraphSpring);
        executeBindingsOn(layoutItemDetailToneGraphSummer);
        executeBindingsOn(layoutItemDetailToneGraphAutumn);
        executeBindingsOn(layoutItemDetailToneGraphWinter);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x80 before
     * any bind. It is read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutItemDetailToneGraphSummer
        flag 1 (0x2L): beautyViewModel.isExpand
        flag 2 (0x4L): layoutItemDetailToneGraphWinter
        flag 3 (0x8L): layoutItemDetailToneGraphAutumn
        flag 4 (0x10L): layoutItemDetailToneGraphSpring
        flag 5 (0x20L): beautyViewModel
        flag 6 (0x40L): cosmetic
        flag 7 (0x80L): null
        flag 8 (0x100L): cosmetic.tone != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): cosmetic.tone != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ViewDataBinding.safeUnbox(beautyViewModel.isExpand.getValue()) ? @drawable/ic_btn_up : @drawable/ic_btn_down
        flag 11 (0x800L): ViewDataBinding.safeUnbox(beautyViewModel.isExpand.getValue()) ? @drawable/ic_btn_up : @drawable/ic_btn_down
    flag mapping end*/
}
