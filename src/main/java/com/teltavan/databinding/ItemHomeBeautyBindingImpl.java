/*
 * Connects the home beauty layout's views to the four bindable values and refreshes them lazily.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the view groups
 * whose inputs are dirty. Bits 0x1, 0x2, 0x4 and 0x8 stand for nickname, category, isLoaded and
 * goods. The bit 0x10, set by invalidateAll, forces every group to refresh.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

import java.util.List;

public class ItemHomeBeautyBindingImpl extends ItemHomeBeautyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry tells mapBindings which slot of the bindings array receives the view with
        // that id; slots 15 to 23 are filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.underline_cosmetic_categories, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.iv_home_beauty_refresh, 17);
        sViewsWithIds.put(R.id.btn_color_test, 18);
        sViewsWithIds.put(R.id.btn_review, 19);
        sViewsWithIds.put(R.id.btn_makeup_filter, 20);
        sViewsWithIds.put(R.id.btn_community, 21);
        sViewsWithIds.put(R.id.btn_palette, 22);
        sViewsWithIds.put(R.id.btn_temperature_test, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @Nullable
    private final com.teltavan.databinding.ShimmerHomeGoodsBinding mboundView11;
    @NonNull
    private final TextView mboundView111;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemHomeBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array, one slot for each index 0 to 23 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemHomeBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked, which is why
        // onFieldChange has nothing to handle. The indices pick each view in the order the parent
        // constructor declares them.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Clears the tag each bound view carried during lookup, leaving the view's tag free for
        // other use.
        this.btnGoodsArTry.setTag(null);
        this.layoutHomeBeautyAll.setTag(null);
        this.layoutHomeBeautyGoodsDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 14 may be empty, so the nested binding is created only when that view exists and
        // stays null otherwise.
        this.mboundView11 = bindings[14] != null ? com.teltavan.databinding.ShimmerHomeGoodsBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView111 = (android.widget.TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressHomeBeautyMatchRate.setTag(null);
        this.tvCosmeticCategories.setTag(null);
        this.tvHomeBeautyNickname.setTag(null);
        this.tvMatchRate.setTag(null);
        // Registers this binding on the root view. invalidateAll then marks everything dirty, so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing replaces any earlier bits with just 0x10, which every
            // group mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x10 after invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException.
        if (162 == variableId) {
            setNickname((String) variable);
        }
        else if (23 == variableId) {
            setCategory((String) variable);
        }
        else if (111 == variableId) {
            setIsLoaded((Boolean) variable);
        }
        else if (58 == variableId) {
            setGoods((List<com.teltavan.data.goods.Goods>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            // Marks only the nickname group. For example, flags of 0x1 fail the 0x14, 0x18 and
            // 0x12 masks and pass only 0x11, so just tvHomeBeautyNickname is updated.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings rather than running it here, so several setters called in a row share
        // one pass.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 refreshes only tvCosmeticCategories.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsLoaded(@Nullable Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            // Bit 0x4 drives every visibility and clickability value derived from isLoaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable List<com.teltavan.data.goods.Goods> Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x8 refreshes every view fed from the first goods item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means observed fields never cause a rebind; only the setters and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setter called during this pass
        // therefore sets a fresh bit that triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so the whole pass works from one set even if a
        // setter runs meanwhile.
        java.lang.String nickname = mNickname;
        java.lang.String category = mCategory;
        java.lang.Boolean isLoaded = mIsLoaded;
        java.util.List<com.teltavan.data.goods.Goods> goods = mGoods;
        java.lang.String goodsImage = null;
        com.teltavan.data.goods.ArInfo goodsArInfo = null;
        boolean goodsArInfoGuidNotNull = false;
        int isLoadedViewGONEViewVISIBLE = 0;
        int isLoadedViewVISIBLEViewINVISIBLE = 0;
        boolean isLoadedUnboxed = false;
        int goodsMatchRate = 0;
        int goodsArInfoGuidNotNullViewVISIBLEViewINVISIBLE = 0;
        com.teltavan.data.goods.Goods goodsItemGoods = null;

        // 0x14 is the isLoaded bit or the full-refresh bit.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(isLoaded)
            isLoadedUnboxed = ViewDataBinding.safeUnbox(isLoaded);
            if((dirtyFlags & 0x14L) != 0) {
                if(isLoadedUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // read isLoaded ? View.GONE : View.VISIBLE
            isLoadedViewGONEViewVISIBLE = ((isLoadedUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isLoaded ? View.VISIBLE : View.INVISIBLE
            isLoadedViewVISIBLEViewINVISIBLE = ((isLoadedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x18 is the goods bit or the full-refresh bit.
        if ((dirtyFlags & 0x18L) != 0) {

            if (goods != null) {
                // read goods.get(0)
                goodsItemGoods = getFromList(goods, 0);
            }

            if (goodsItemGoods != null) {
                // read goods.get(0).matchRate
                goodsMatchRate = goodsItemGoods.getMatchRate();
                // read goods.get(0).arInfo
                goodsArInfo = goodsItemGoods.getArInfo();
                // read goods.get(0).image
                goodsImage = goodsItemGoods.getImage();
            }

            // read goods.get(0).arInfo.guid != null
            goodsArInfoGuidNotNull = (goodsArInfo != null ? goodsArInfo.getGuid() : null) != null;
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsArInfoGuidNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read goods.get(0).arInfo.guid != null ? View.VISIBLE : View.INVISIBLE
            goodsArInfoGuidNotNullViewVISIBLEViewINVISIBLE = ((goodsArInfoGuidNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnGoodsArTry.setVisibility(goodsArInfoGuidNotNullViewVISIBLEViewINVISIBLE);
            // These adapters receive the item itself, which is null when the list has no first
            // element.
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setTranslateName(this.mboundView10, goodsItemGoods);
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setTranslateColor(this.mboundView111, goodsItemGoods);
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setTranslateToneAndTemperature(this.mboundView12, goodsItemGoods);
            // The image URL is null when there is no first item.
            com.teltavan.util.CommonBindingAdapter.setCircleImage(this.mboundView8, goodsImage);
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setTranslateBrand(this.mboundView9, goodsItemGoods);
            // The progress indicator and the text both take the same match rate, which is 0 when
            // there is no item.
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setMatchRate(this.progressHomeBeautyMatchRate, goodsMatchRate);
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setMatchRateText(this.tvMatchRate, goodsMatchRate);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutHomeBeautyAll.setVisibility(isLoadedViewVISIBLEViewINVISIBLE);
            // The detail area is clickable only once loaded, so a null isLoaded leaves it
            // unclickable.
            this.layoutHomeBeautyGoodsDetail.setClickable(isLoadedUnboxed);
            this.mboundView1.setVisibility(isLoadedViewGONEViewVISIBLE);
            // mboundView12 gets its text in the goods block above and its visibility here from the
            // loaded flag.
            this.mboundView12.setVisibility(isLoadedViewVISIBLEViewINVISIBLE);
        }
        // 0x12 is the category bit or the full-refresh bit; 0x11 below is the nickname bit or the
        // full-refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setBeautyCategoryText(this.tvCosmeticCategories, category);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.teltavan.ui.home.adapter.HomeBindingAdapter.setNickname(this.tvHomeBeautyNickname, nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
