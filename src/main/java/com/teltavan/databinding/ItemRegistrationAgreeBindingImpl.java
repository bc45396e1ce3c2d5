/*
 * Drives the registration agreement row from three values: whether the arrow button is gone, the
 * title text, and whether the check icon shows on or off. Each setter ORs its own bit (isGone 0x1,
 * title 0x2, isChecked 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings copies
 * and clears the flags, then updates only the views whose mask meets a set bit, so changing the
 * title alone never reloads the check drawable.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemRegistrationAgreeBindingImpl extends ItemRegistrationAgreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; all four are found by tag, so each tag is cleared below.
        sViewsWithIds = null;
    }

    public ItemRegistrationAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRegistrationAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ibRegistrationAgreeArrow.setTag(null);
        this.ivRegistrationAgreeCheck.setTag(null);
        this.layoutRegistrationAgree.setTag(null);
        this.tvRegistrationAgreeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask (0x9, 0xc, 0xa), so one pass after this updates all
                // three views.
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
        // Boolean ids are cast from Object and unboxed, so a null or non-Boolean value throws
        // instead of returning false.
        if (104 == variableId) {
            setIsGone((boolean) variable);
        }
        else if (216 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setIsChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGone(boolean IsGone) {
        this.mIsGone = IsGone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: setTitle alone leaves flags 0x2; 0x2 & 0x9 = 0 and 0x2 & 0xc = 0, while 0x2
            // & 0xa = 2, so only the title text is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters called mid-pass are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGone = mIsGone;
        java.lang.String title = mTitle;
        boolean isChecked = mIsChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsGone = false;
        android.graphics.drawable.Drawable checkDrawable = null;

        // Arrow visibility depends only on isGone and full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isGone)
            androidxDatabindingViewDataBindingSafeUnboxIsGone = androidx.databinding.ViewDataBinding.safeUnbox(isGone);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsGone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);

        // The check drawable is reloaded only when isChecked changed or everything was
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {




                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // True picks ic_check_button_on and false ic_check_button_off, loaded through
                // AppCompatResources with the image view's context.
                checkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRegistrationAgreeCheck.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsChecked ? R.drawable.ic_check_button_on : R.drawable.ic_check_button_off);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // True hides the arrow with GONE, which also frees its space in the layout; false
            // shows it.
            this.ibRegistrationAgreeArrow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsGone ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRegistrationAgreeCheck, checkDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The title is set from the stored string, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegistrationAgreeTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; only the setters mark work.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
