/*
 * Concrete binding that resolves six view slots and tracks pending work in mDirtyFlags. Bit 0x1
 * marks cosmetic and 0x2 marks everything, and both fall under the single mask 0x3. setCosmetic
 * stores the value, sets its bit, notifies observers and requests a rebind. executeBindings takes
 * and clears the bits under a lock, then fills the image, brand, combined name and color, and tone
 * views from the GoodsInfo, hiding the tone view when the tone is null.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.beauty.GoodsInfo;

public class ItemBeautyRankingBindingImpl extends ItemBeautyRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The star image is located by id into slot 5 and gets no data, so its tag is not cleared
        // below.
        sViewsWithIds.put(R.id.iv_beauty_ranking_star, 5);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemBeautyRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root card, 1 to 4 are the tagged data views and 5 is the star.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBeautyRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order gives image 1, star 5, brand 2, name 3 and tone 4. Changing an index here
        // would bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate the data views. The star, found by id, is left alone.
        this.ivBeautyRankingImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBeautyRankingBrand.setTag(null);
        this.tvBeautyRankingName.setTag(null);
        this.tvBeautyRankingTone.setTag(null);
        setRootTag(root);
        // Sets the all bit and schedules the first bind, so the views are filled even if
        // setCosmetic is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so the single section runs and every view is rebound.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 18, the cosmetic variable's id, signalling that the
        // variable is unknown to this layout.
        boolean variableSet = true;
        // 18: cosmetic
        if (18 == variableId) {
            setCosmetic((GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCosmetic(@Nullable GoodsInfo Cosmetic) {
        // The field is written before the bit is set, so the pass triggered by the bit reads the
        // new value.
        this.mCosmetic = Cosmetic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock. A setCosmetic during the pass sets 0x1
        // again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo cosmetic = mCosmetic;
        java.lang.String cosmeticImage = null;
        java.lang.String tvBeautyRankingToneGetResourcesGetStringRString = null;
        int tvBeautyRankingToneAndroidViewVISIBLETvBeautyRankingToneAndroidViewGONE = 0;
        java.lang.String cosmeticName = null;
        java.lang.String cosmeticColor = null;
        java.lang.String cosmeticBrand = null;
        java.lang.String cosmeticTone = null;
        java.lang.String cosmeticNameJavaLangObjectNullCosmeticColor = null;

        // Runs when 0x1 or 0x2 is set, which is whenever a pass does anything.
        if ((dirtyFlags & 0x3L) != 0) {



                // If cosmetic is null, every string stays null.
                if (cosmetic != null) {
                    // read cosmetic.image
                    cosmeticImage = cosmetic.getImage();
                    // read cosmetic.name
                    cosmeticName = cosmetic.getName();
                    // read cosmetic.tone
                    cosmeticTone = cosmetic.getTone();
                    // read cosmetic.brand
                    cosmeticBrand = cosmetic.getBrand();
                    // read cosmetic.color
                    cosmeticColor = cosmetic.getColor();
                }


                // read cosmetic.name + " "
                java.lang.String cosmeticNameJavaLangObjectNull = (cosmeticName) + (" ");
                // read (cosmetic.name + " ") + cosmetic.color
                cosmeticNameJavaLangObjectNullCosmeticColor = (cosmeticNameJavaLangObjectNull) + (cosmeticColor);


                // read cosmetic.tone != null
                boolean cosmeticToneJavaLangObjectNull = (cosmeticTone) != (null);
            // With a null tone the formatted text is still computed, but the view is set to GONE.
            // With a non-null tone it is VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(cosmeticToneJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read tvBeautyRankingTone.getResources().getString(R.string.format_hashtag, cosmetic.tone)
                tvBeautyRankingToneGetResourcesGetStringRString = tvBeautyRankingTone.getResources().getString(R.string.format_hashtag, cosmeticTone);
                // read cosmetic.tone != null ? View.VISIBLE : View.GONE
                tvBeautyRankingToneAndroidViewVISIBLETvBeautyRankingToneAndroidViewGONE = ((cosmeticTone) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string, possibly null, goes to the app's CommonBindingAdapter.setImage.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivBeautyRankingImage, cosmeticImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyRankingBrand, cosmeticBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyRankingName, cosmeticNameJavaLangObjectNullCosmeticColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyRankingTone, tvBeautyRankingToneGetResourcesGetStringRString);
            // Visibility is applied after the text, and both depend on the same tone null check.
            this.tvBeautyRankingTone.setVisibility(tvBeautyRankingToneAndroidViewVISIBLETvBeautyRankingToneAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
