/*
 * Implements the goods AR binding by tracking which bindable values changed in a bit mask and
 * writing only the affected views when the binding runs. Each setter stores its value, ORs its own
 * bit into mDirtyFlags under the instance lock, notifies property listeners and requests a rebind.
 * executeBindings takes and clears the mask in one locked step. It then derives display values
 * such as visibilities, the formatted trial count and the like state. It writes each view only
 * when one of its input bits or the all bit is set. Views with no expression are found by id
 * through the static table.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentGoodsArBindingImpl extends FragmentGoodsArBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by a binding tag. Their slots 11 to 18 follow
        // slots 0 to 10, which belong to the root and the views bound to expressions, giving the
        // 19-slot array requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_goods_ar, 11);
        sViewsWithIds.put(R.id.camera_surface_view, 12);
        sViewsWithIds.put(R.id.btn_lens_change, 13);
        sViewsWithIds.put(R.id.btn_share, 14);
        sViewsWithIds.put(R.id.divider_goods, 15);
        sViewsWithIds.put(R.id.tv_similar, 16);
        sViewsWithIds.put(R.id.rv_goods_similar, 17);
        sViewsWithIds.put(R.id.lottie_goods_favorite, 18);
    }
    /**
     * The root layout occupies slot 0. It is kept so its tag can be cleared, and no expression
     * writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoodsArBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-element array with the root and every bound or id-listed view.
        // The private constructor then distributes them by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because none of the bound values is an observed object. For
        // the same reason, onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.renvivel.perfectlib.CameraView) bindings[12]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Bound views are located through their tags during mapBindings. Once the references are
        // held, those tags are cleared.
        this.btnSubscription.setTag(null);
        this.cbGoodsFavorite.setTag(null);
        this.ivGoodsImage.setTag(null);
        this.layoutGoodsInfo.setTag(null);
        this.layoutGoodsSimilar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFreeTrialArCounter.setTag(null);
        this.tvGoodsBrand.setTag(null);
        this.tvGoodsColor.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvTone.setTag(null);
        // Associates this binding with the root view so that later lookups of the root's binding
        // return this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even though all values are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit, 0x40, is set. Every mask tested in executeBindings includes
                // it, so one pass refreshes each view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own mask, since there are no included child bindings.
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
        // Routes a variable id to its typed setter, using the same id each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type for a known id fails with a ClassCastException.
        if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setFreeTrialArCount((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setGoodsInfo((com.teltavan.data.goods.Goods) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setIsSubscription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable java.lang.String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setFreeTrialArCount(@Nullable java.lang.Integer FreeTrialArCount) {
        this.mFreeTrialArCount = FreeTrialArCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setGoodsInfo(@Nullable com.teltavan.data.goods.Goods GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // The goods record's bit, 0x8, gates the image, the favorite check, both section
            // visibilities and the tone badge together. Replacing the record refreshes all of
            // them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsSubscription(@Nullable java.lang.Boolean IsSubscription) {
        this.mIsSubscription = IsSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter running during this pass
        // sets a fresh bit and schedules another pass. Its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        java.lang.Integer freeTrialArCount = mFreeTrialArCount;
        java.lang.String freeTrialArCountText = null;
        com.teltavan.data.goods.Goods goodsInfo = mGoodsInfo;
        java.lang.String color = mColor;
        java.lang.Boolean isSubscription = mIsSubscription;

        java.lang.String goodsInfoTone = null;
        java.lang.String goodsInfoImage = null;
        boolean goodsInfoNotNullVar = false;
        com.teltavan.data.goods.Activity goodsInfoActivity = null;
        boolean goodsInfoActivityIsLikeVar = false;
        java.lang.Boolean goodsInfoActivityIsLikeVarGetValue = null;
        int goodsInfoVisibility = 0;
        int subscriptionVisibility = 0;
        boolean safeUnboxIsSubscription = false;

        // Worked example: after setFreeTrialArCount alone the mask is 0x4. Since 0x4 & 0x44 is
        // nonzero, only the counter text is reformatted, while the brand (0x41), name (0x42),
        // color (0x50) and goods (0x48) groups are skipped.
        if ((dirtyFlags & 0x44L) != 0) {
            // The format string is read through the counter view's resources. The Integer is
            // passed as the format argument as it stands.
            freeTrialArCountText = this.tvFreeTrialArCounter.getResources().getString(R.string.format_free_trial_ar_count, freeTrialArCount);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // With a null goods record, tone, image and activity stay null. The badge and
                // image adapters then receive null and the favorite box is unchecked.
                if (goodsInfo != null) {
                    goodsInfoTone = goodsInfo.getTone();
                    goodsInfoImage = goodsInfo.getImage();
                    goodsInfoActivity = goodsInfo.getActivity();
                }

                goodsInfoNotNullVar = goodsInfo != null;
                if((dirtyFlags & 0x48L) != 0) {
                    if(goodsInfoNotNullVar) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // the goods info layouts are hidden while no goods are bound
                goodsInfoVisibility = (goodsInfoNotNullVar) ? View.VISIBLE : View.GONE;

                if (goodsInfoActivity != null) {
                    goodsInfoActivityIsLikeVarGetValue = goodsInfoActivity.isLike();
                }

                // safeUnbox turns both a missing activity and a null like flag into false.
                goodsInfoActivityIsLikeVar = androidx.databinding.ViewDataBinding.safeUnbox(goodsInfoActivityIsLikeVarGetValue);

                if((dirtyFlags & 0x48L) != 0) {
                    if(goodsInfoActivityIsLikeVar) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // A null subscription flag unboxes to false, so the subscription button and the
                // counter stay visible.
                safeUnboxIsSubscription = androidx.databinding.ViewDataBinding.safeUnbox(isSubscription);
            if((dirtyFlags & 0x60L) != 0) {
                if(safeUnboxIsSubscription) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // subscribers see neither the subscription button nor the free trial counter
                subscriptionVisibility = (safeUnboxIsSubscription) ? View.GONE : View.VISIBLE;
        }
        // View writes come after all derivations, so each write uses values computed in this same
        // pass. They are grouped by the same masks as above.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGoodsFavorite, goodsInfoActivityIsLikeVar);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivGoodsImage, goodsInfoImage);
            this.layoutGoodsInfo.setVisibility(goodsInfoVisibility);
            this.layoutGoodsSimilar.setVisibility(goodsInfoVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnSubscription.setVisibility(subscriptionVisibility);
            this.tvFreeTrialArCounter.setVisibility(subscriptionVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeTrialArCounter, freeTrialArCountText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The brand text is written only when bit 0x1 or the all bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsBrand, brand);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsColor, color);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, name);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // All three badge adapters receive the same tone string, and receive null when no
            // goods record is bound.
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadge(this.tvTone, goodsInfoTone);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeBackgroundTint(this.tvTone, goodsInfoTone);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeTextColor(this.tvTone, goodsInfoTone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): name
        flag 2 (0x4L): freeTrialArCount
        flag 3 (0x8L): goodsInfo
        flag 4 (0x10L): color
        flag 5 (0x20L): isSubscription
        flag 6 (0x40L): all
        flag 7 (0x80L): goodsInfo.activity.isLike false
        flag 8 (0x100L): goodsInfo.activity.isLike true
        flag 9 (0x200L): goodsInfo == null
        flag 10 (0x400L): goodsInfo != null
        flag 11 (0x800L): isSubscription false
        flag 12 (0x1000L): isSubscription true
    flag mapping end*/
}
