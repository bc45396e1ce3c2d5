/*
 * Implements the beauty AR binding by tracking changed bindable variables in a bit mask and
 * copying them into views on the next binding pass. Each setter stores its value, sets its bit
 * under the object's lock, notifies property listeners and requests a rebind. executeBindings
 * later takes and clears the mask, computes only the values whose inputs changed, and updates the
 * matching views. The constructor maps the layout's views into an array once, clears their binding
 * tags and calls invalidateAll, so the first pass writes every view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentBthebBeautyArBindingImpl extends FragmentBthebBeautyArBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots of the bindings
        // array by id; the other slots, 0 to 7, are found through the tags placed on the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_surface_view, 8);
        sViewsWithIds.put(R.id.layout_header, 9);
        sViewsWithIds.put(R.id.btn_previous, 10);
        sViewsWithIds.put(R.id.layout_footer, 11);
        sViewsWithIds.put(R.id.rv_goods_similar, 12);
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView7;

    public FragmentBthebBeautyArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, so slots 0 through 12 cover both the tagged views
        // and the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBthebBeautyArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no variable here is observed for field changes; each cast
        // must match the view type that the layout places in that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.renvivel.perfectlib.CameraView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the binding tags after mapping leaves each view's tag free for other use.
        this.ivImage.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView7 = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBrand.setTag(null);
        this.tvColor.setTag(null);
        this.tvName.setTag(null);
        this.tvPersonalColorBadge.setTag(null);
        this.tvSimilarText.setTag(null);
        // Storing this binding on the root lets a later lookup on the root view return this
        // instance.
        setRootTag(root);
        // Leaves only bit 0x20 set, and every test in executeBindings includes that bit, so the
        // first pass binds all views even if no variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Dispatches on the same numeric ids the setters pass to notifyPropertyChanged; an unknown
        // id returns false, and a value of the wrong type throws ClassCastException from the cast.
        if (18 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setGoods((com.teltavan.data.goods.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable java.lang.String Brand) {
        // Every setter keeps this order: store the field, mark its bit under the lock, notify
        // observers of its id, then schedule a rebind.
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
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.teltavan.data.goods.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a setter called while this pass runs
        // sets a fresh bit that the next pass handles, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = mBrand;
        java.lang.String name = mName;
        java.lang.Boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewGONE = 0;
        java.lang.String color = mColor;
        java.lang.String tvSimilarTextAndroidStringBthebBeautyArSimilarTextName = null;
        com.teltavan.data.goods.Goods goods = mGoods;
        java.lang.String goodsTone = null;
        java.lang.String goodsImage = null;

        // Mask 0x22 means name or invalidate. For example, setName alone leaves 0x2, and 0x2 &
        // 0x22 is non-zero, so the similar text is rebuilt and both tvName and tvSimilarText are
        // set later.
        if ((dirtyFlags & 0x22L) != 0) {
            // read tvSimilarText.getResources().getString(R.string.btheb_beauty_ar_similar_text, name)
            tvSimilarTextAndroidStringBthebBeautyArSimilarTextName = tvSimilarText.getResources().getString(R.string.btheb_beauty_ar_similar_text, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read ViewDataBinding.safeUnbox(isLoading)
                boolean isLoading_1 = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x24L) != 0) {
                if(isLoading_1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // A null goods leaves tone and image null, and those nulls are still passed to the
                // two adapters whenever the goods or invalidate bit is set.
                if (goods != null) {
                    // read goods.getTone()
                    goodsTone = goods.getTone();
                    // read goods.getImage()
                    goodsImage = goods.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The image and the badge depend only on goods, so they refresh on bit 0x10 or on
            // invalidate (0x20).
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, goodsImage);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebPersonalColorBadge(this.tvPersonalColorBadge, goodsTone);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView7.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Brand and color each update only their own text view, on bits 0x1 and 0x8 respectively,
        // plus invalidate.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brand);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, color);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimilarText, tvSimilarTextAndroidStringBthebBeautyArSimilarTextName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): name
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): color
        flag 4 (0x10L): goods
        flag 5 (0x20L): null
    flag mapping end*/
}
