/*
 * Concrete binding that resolves the layout's views into an array of eight slots and keeps pending
 * work in the bitmask mDirtyFlags. Bit 0x1 marks isFavorite, 0x2 marks cosmetic and 0x4 marks
 * everything. Each setter stores its value, sets its bit, notifies observers and requests a
 * rebind. executeBindings takes and clears the bits under a lock, then computes only the sections
 * whose bits are set. The favorite flag picks one of two drawables, and the GoodsInfo fills the
 * image and text views, hiding the tone text when the tone is null.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.beauty.GoodsInfo;

/**
 * Locking on this guards mDirtyFlags between setters and executeBindings, which can run on
 * different threads.
 */
public class ItemBeautyCosmeticBindingImpl extends ItemBeautyCosmeticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only tv_cosmetic_match_rate is found by id rather than by binding tag. It goes into slot
        // 7 and gets no data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cosmetic_match_rate, 7);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemBeautyCosmeticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root card, 1 to 6 are the tagged data views and 7 is the
        // match-rate view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemBeautyCosmeticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the order the fields are declared in. Goods color comes from slot
        // 5 and goods name from slot 4, so reordering these casts would swap the views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to locate these views. The match-rate view, found by id, is left
        // untouched.
        this.ivCosmeticFavorite.setTag(null);
        this.ivCosmeticImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCosmeticBrand.setTag(null);
        this.tvCosmeticGoodsColor.setTag(null);
        this.tvCosmeticGoodsName.setTag(null);
        this.tvCosmeticTone.setTag(null);
        // Links this binding to its root so later lookups of the root return this instance.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would show layout defaults until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both section masks, 0x5 and 0x6, since 0x4 & 0x5 and 0x4 &
                // 0x6 are both 0x4. So every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the initial all-ones value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 35 and 18 are the data-binding ids for the two variables. Any other id returns
        // false, so the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        // 35: isFavorite, 18: cosmetic
        if (35 == variableId) {
            // A non-Boolean value makes this cast throw ClassCastException.
            setIsFavorite((Boolean) variable);
        }
        else if (18 == variableId) {
            setCosmetic((GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        // The field is written before the bit is set, so a pass triggered by the bit always sees
        // the new value.
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            // Bit 0x1 dirties only the favorite section. The cosmetic views are not rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCosmetic(@Nullable GoodsInfo Cosmetic) {
        this.mCosmetic = Cosmetic;
        synchronized(this) {
            // Bit 0x2 dirties only the cosmetic section, leaving the favorite icon alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter called during this pass sets
        // fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock, so a value set meanwhile is picked up either here
        // or on the next pass.
        java.lang.Boolean isFavorite = mIsFavorite;
        GoodsInfo cosmetic = mCosmetic;
        java.lang.String cosmeticImage = null;
        java.lang.String tvCosmeticToneGetResourcesGetStringRString = null;
        java.lang.String cosmeticName = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesGetDrawableIvCosmeticFavoriteContextIvCosmeticFavoriteAndroidDrawableCommunityPostFavoriteOnIvCosmeticFavoriteContextIvCosmeticFavoriteAndroidDrawableCommunityPostFavoriteOff = null;
        int tvCosmeticToneAndroidViewVISIBLETvCosmeticToneAndroidViewGONE = 0;
        java.lang.String cosmeticColor = null;
        boolean androidDatabindingViewDataBindingSafeUnboxIsFavorite = false;
        java.lang.String cosmeticTone = null;
        java.lang.String cosmeticBrand = null;

        // Runs when bit 0x1 or 0x4 is set. safeUnbox turns null into false, so a null flag shows
        // community_post_favorite_off.
        if ((dirtyFlags & 0x5L) != 0) {



                // read ViewDataBinding.safeUnbox(isFavorite)
                androidDatabindingViewDataBindingSafeUnboxIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsFavorite) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidDatabindingViewDataBindingSafeUnboxIsFavorite ? @drawable/community_post_favorite_on : @drawable/community_post_favorite_off
                androidxAppcompatContentResResAppCompatResourcesGetDrawableIvCosmeticFavoriteContextIvCosmeticFavoriteAndroidDrawableCommunityPostFavoriteOnIvCosmeticFavoriteContextIvCosmeticFavoriteAndroidDrawableCommunityPostFavoriteOff = androidDatabindingViewDataBindingSafeUnboxIsFavorite ? AppCompatResources.getDrawable(ivCosmeticFavorite.getContext(), com.teltavan.R.drawable.community_post_favorite_on) : AppCompatResources.getDrawable(ivCosmeticFavorite.getContext(), com.teltavan.R.drawable.community_post_favorite_off);
        }
        // Runs when bit 0x2 or 0x4 is set. A null cosmetic leaves all five strings null.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null cosmetic clears the image and text views and hides the tone view.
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


                // read cosmetic.tone != null
                boolean cosmeticToneJavaLangObjectNull = (cosmeticTone) != (null);
            // The tone text is formatted even when the tone is null, but the view is then GONE.
            // For example, tone null gives GONE, and any non-null tone gives VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(cosmeticToneJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read tvCosmeticTone.getResources().getString(R.string.format_hashtag, cosmetic.tone)
                tvCosmeticToneGetResourcesGetStringRString = tvCosmeticTone.getResources().getString(R.string.format_hashtag, cosmeticTone);
                // read cosmetic.tone != null ? View.VISIBLE : View.GONE
                tvCosmeticToneAndroidViewVISIBLETvCosmeticToneAndroidViewGONE = ((cosmeticTone) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon is replaced only when the favorite section ran, so a change to cosmetic
            // alone keeps the current drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCosmeticFavorite, androidxAppcompatContentResResAppCompatResourcesGetDrawableIvCosmeticFavoriteContextIvCosmeticFavoriteAndroidDrawableCommunityPostFavoriteOnIvCosmeticFavoriteContextIvCosmeticFavoriteAndroidDrawableCommunityPostFavoriteOff);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image string is passed to the app's CommonBindingAdapter.setImage even when it
            // is null.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivCosmeticImage, cosmeticImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCosmeticBrand, cosmeticBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCosmeticGoodsColor, cosmeticColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCosmeticGoodsName, cosmeticName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCosmeticTone, tvCosmeticToneGetResourcesGetStringRString);
            // Visibility is set after the text, and both come from the same tone null check.
            this.tvCosmeticTone.setVisibility(tvCosmeticToneAndroidViewVISIBLETvCosmeticToneAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
