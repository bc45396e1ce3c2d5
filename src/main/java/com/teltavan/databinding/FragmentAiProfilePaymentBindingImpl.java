/*
 * Drives the AI profile payment screen's pay button from three bound values. setIsSelected,
 * setIsUploaded and setProductId each store a value, set their own dirty bit and request a rebind.
 * executeBindings later reads the stored values and passes them to
 * AiProfileBindingAdapter.setAiProfilePayButton. The dirty bits are shared by the setters,
 * invalidateAll and executeBindings, and are only changed under the object lock. Every other view
 * is only located by id and exposed through the superclass.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;
import com.teltavan.data.ai_profile.ProductId;
import com.teltavan.ui.ai_profile.AiProfileBindingAdapter;

public class FragmentAiProfilePaymentBindingImpl extends FragmentAiProfilePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btnPayment, the one view with an expression, is absent here and takes slot 1. Ids 2 to 9
        // follow the cast order in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_makeup_type, 2);
        sViewsWithIds.put(R.id.rv_upload_image, 3);
        sViewsWithIds.put(R.id.shimmer_upload_image, 4);
        sViewsWithIds.put(R.id.spinner_makeup_type, 5);
        sViewsWithIds.put(R.id.toolbar_ai_profile_payment, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.tv_makeup_type, 8);
        sViewsWithIds.put(R.id.tv_selected_photo, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAiProfilePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the button at 1 and the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAiProfilePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's tag is cleared, like the root's, after mapBindings has used it to find the
        // view.
        this.btnPayment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It lies outside the three variable bits but inside the 0xf mask,
                // so the first pass still calls the adapter once a product id exists.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.isUploaded == variableId) {
            setIsUploaded((java.lang.Boolean) variable);
        }
        else if (BR.productId == variableId) {
            setProductId((ProductId) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Only the dirty bit is guarded by the lock, and the field itself is written outside it.
        // The bits are 0x1 for isSelected, 0x2 for isUploaded and 0x4 for productId.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setIsUploaded(@Nullable java.lang.Boolean IsUploaded) {
        this.mIsUploaded = IsUploaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUploaded);
        super.requestRebind();
    }

    @Override
    public void setProductId(@Nullable ProductId ProductId) {
        this.mProductId = ProductId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values come from the fields rather than the flags. Even when only one bit is set,
        // the pass passes the latest value of all three to the adapter.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isUploaded = mIsUploaded;
        ProductId productId = mProductId;

        // the button's adapter needs a product: it is bound once the screen has set one
        if ((dirtyFlags & 0xfL) != 0 && productId != null) {
            // Take setIsUploaded(true) with no product yet. The pass sets 0x2, clears it and skips
            // the adapter. A later setProductId sets 0x4, and the next pass reads isUploaded as
            // true from its field, so the earlier value still reaches the button. safeUnbox turns
            // a null Boolean into false.
            AiProfileBindingAdapter.setAiProfilePayButton(this.btnPayment, productId,
                androidx.databinding.ViewDataBinding.safeUnbox(isUploaded), androidx.databinding.ViewDataBinding.safeUnbox(isSelected));
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x8 before any
     * pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
