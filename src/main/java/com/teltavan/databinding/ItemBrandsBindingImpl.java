/*
 * Fills the brand name and English name text views from a BrandInfo, and switches the favourite
 * icon between an on drawable and an off drawable according to a Boolean. The setters store the
 * value, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the lock, reads the BrandInfo only when its bit is set, and updates only the affected
 * views. The constructor maps five view slots and calls invalidateAll, so the first pass sets
 * every view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemBrandsBindingImpl extends ItemBrandsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view5 has no expression, so it is found by id and placed in slot 4, after the tagged
        // slots 0 to 3.
        sViewsWithIds.put(R.id.view5, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root in 0, the three bound views in 1 to 3, and view5 in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.brandEnglishName.setTag(null);
        this.brandName.setTag(null);
        this.ivBrandFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so every view is recomputed.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false. The casts throw if a value of another type is passed for a
        // known id.
        if (35 == variableId) {
            setIsFavorite((Boolean) variable);
        }
        else if (31 == variableId) {
            setInfo((com.teltavan.data.beauty.BrandInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.teltavan.data.beauty.BrandInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.String infoEnglishName = null;
        java.lang.String infoName = null;
        android.graphics.drawable.Drawable ivBrandFavoriteAndroidDrawableFavoriteOnIvBrandFavoriteAndroidDrawableFavoriteOff = null;
        com.teltavan.data.beauty.BrandInfo info = mInfo;
        boolean isFavorite1 = false;

        // safeUnbox turns a null Boolean into false, so a brand with no favourite state shows the
        // off icon. The drawable is loaded through AppCompatResources using the icon's own
        // context.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite)
                isFavorite1 = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
            if((dirtyFlags & 0x5L) != 0) {
                if(isFavorite1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isFavorite ? R.drawable.community_post_favorite_on : R.drawable.community_post_favorite_off
                ivBrandFavoriteAndroidDrawableFavoriteOnIvBrandFavoriteAndroidDrawableFavoriteOff = isFavorite1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBrandFavorite.getContext(), R.drawable.community_post_favorite_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBrandFavorite.getContext(), R.drawable.community_post_favorite_off);
        }
        // Both strings stay null unless info is non-null, so passing null for info writes null
        // text into both name views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.getNameEn()
                    infoEnglishName = info.getNameEn();
                    // read info.getName()
                    infoName = info.getName();
                }
        }
        // Text is written only when info or the full-invalidate bit changed, so toggling the
        // favourite alone leaves the names untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandEnglishName, infoEnglishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, infoName);
        }
        // For example, setIsFavorite(true) gives flags 0x1. Since 0x1 & 0x5 is non-zero, the on
        // drawable is set; since 0x1 & 0x6 is zero, the texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBrandFavorite, ivBrandFavoriteAndroidDrawableFavoriteOnIvBrandFavoriteAndroidDrawableFavoriteOff);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): info
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isFavorite false (community_post_favorite_off)
        flag 4 (0x10L): isFavorite true (community_post_favorite_on)
    flag mapping end*/
}
