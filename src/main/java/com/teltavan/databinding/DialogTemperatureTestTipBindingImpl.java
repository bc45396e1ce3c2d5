/*
 * Keeps a tip dialog's image and title in step with a single string tag. setBottomSheetTag or
 * setVariable stores the tag, sets a dirty bit and requests a rebind. executeBindings later hands
 * the tag to two static adapter methods, which decide what the image and title show. The
 * dirty-flag word is the shared state; it is read and cleared under the instance lock, so a tag
 * set during a pass is kept for the next one.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class DialogTemperatureTestTipBindingImpl extends DialogTemperatureTestTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_temperature_tip_subtitle, 3);
        sViewsWithIds.put(R.id.tv_temperature_tip_badge, 4);
        sViewsWithIds.put(R.id.tv_temperature_tip_badge_first, 5);
        sViewsWithIds.put(R.id.tv_temperature_tip_first, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTemperatureTestTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots: slots 0 to 2 come from tagged views (root layout, image,
        // title), and sViewsWithIds places the four id-only text views in slots 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTemperatureTestTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTemperatureTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTemperatureTipTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass binds even while the tag is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already set are replaced by the
                // single invalidate bit, which still passes the 0x3 test in executeBindings.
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
        boolean variableSet = true;
        // Only id 17 is accepted; any other id leaves the state untouched and returns false, so
        // the caller knows this layout has no such variable.
        if (17 == variableId) {
            setBottomSheetTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetTag(@Nullable java.lang.String BottomSheetTag) {
        this.mBottomSheetTag = BottomSheetTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomSheetTag = mBottomSheetTag;

        // Both adapters run when the tag changed (0x1) or everything was invalidated (0x2); a null
        // tag is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureTipImage(this.ivTemperatureTip, bottomSheetTag);
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureTipTitle(this.tvTemperatureTipTitle, bottomSheetTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetTag
        flag 1 (0x2L): null
    flag mapping end*/
}
