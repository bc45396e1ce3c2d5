/*
 * Concrete binding for item_social_login that pushes two variables into an ImageView and a
 * TextView. Each setter stores its field, ORs its bit into mDirtyFlags under the object lock,
 * notifies observers and calls requestRebind. executeBindings later snapshots and clears the flags
 * and updates only the views whose bits are set. Bit 0x1 is image, 0x2 is corporation and 0x4
 * forces both, so the constructor's invalidateAll makes the first pass write both views.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSocialLoginBindingImpl extends ItemSocialLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSocialLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, and the private constructor reads slot 0 as the
        // LinearLayout, slot 1 as the ImageView and slot 2 as the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSocialLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding-marker tags that mapBindings used to find these views, before
        // setRootTag stores this binding on the root.
        this.button.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in, and executeBindings tests masks 0x5 and
                // 0x6, so this bit alone makes the pass rewrite both views.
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
        // For example, setVariable(17, "X") routes to setCorporation. Any id other than 28 or 17
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (28 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (17 == variableId) {
            setCorporation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and the ImageView is only updated later in
        // executeBindings, not here.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCorporation(@Nullable java.lang.String Corporation) {
        this.mCorporation = Corporation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit, so it is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String corporation = mCorporation;
        // 0x5 is the image bit 0x1 or the invalidateAll bit 0x4. After only setCorporation the
        // flags are 0x2, so the image is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // read image
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, image);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read corporation
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, corporation);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): corporation
        flag 2 (0x4L): null
    flag mapping end*/
}
