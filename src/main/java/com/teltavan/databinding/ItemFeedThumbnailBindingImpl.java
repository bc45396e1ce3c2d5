/*
 * Fills a thumbnail item from a list of image URLs. The first URL goes to
 * CommonBindingAdapter.setImage for the thumbnail, and the more-pictures icon is shown only when
 * the list has more than one entry. setImageUrls sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings recomputes both views when either is set. There are no observable fields, so
 * onFieldChange returns false.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedThumbnailBindingImpl extends ItemFeedThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id map, all three slots come from tagged views: 0 is the root, 1 the
     * thumbnail and 2 the more-pictures icon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.ivMorePicture.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 77 is the only variable. A non-List value throws ClassCastException, but because of
     * erasure the element type is not checked at run time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setImageUrls((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrls(@Nullable java.util.List<java.lang.String> ImageUrls) {
        this.mImageUrls = ImageUrls;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a setImageUrls call during this pass
     * schedules another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> imageUrls = mImageUrls;
        int imageUrlsSize = 0;
        java.lang.String imageUrlsGetViewAndroidGetContextGetStringIdItemFeedImageStringName = null;
        int ivMorePictureVISIBLEInvisible = 0;
        boolean imageUrlsSizeGt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null list leaves size 0 and no URL, so the icon is GONE and setImage receives
                // null.
                if (imageUrls != null) {
                    // read imageUrls.size()
                    imageUrlsSize = imageUrls.size();
                    // read getFromList(imageUrls, 0)
                    imageUrlsGetViewAndroidGetContextGetStringIdItemFeedImageStringName = getFromList(imageUrls, 0);
                }
                // read imageUrls.size() > 1
                imageUrlsSizeGt1 = (imageUrlsSize) > (1);


            // With one URL the icon is GONE and with three it is VISIBLE; the thumbnail uses the
            // first URL in both cases.
            if((dirtyFlags & 0x3L) != 0) {
                if(imageUrlsSizeGt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read imageUrls.size() > 1 ? View.VISIBLE : View.GONE
            ivMorePictureVISIBLEInvisible = ((imageUrlsSizeGt1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMorePicture.setVisibility(ivMorePictureVISIBLEInvisible);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivThumbnail, imageUrlsGetViewAndroidGetContextGetStringIdItemFeedImageStringName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
