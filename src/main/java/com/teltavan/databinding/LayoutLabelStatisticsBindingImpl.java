/*
 * Connects a card layout's views to two variables, an expanded flag and a text value, and pushes
 * their changes into those views. Setters store the value, set a dirty bit under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose bits are set. The constructor maps the views from the inflated root
 * and then calls invalidateAll, so the first pass updates every bound view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutLabelStatisticsBindingImpl extends LayoutLabelStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings fills an array of four views and hands it to the private constructor. Because
     * sViewsWithIds is null, every view is located by its binding tag rather than by id.
     */
    public LayoutLabelStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLabelStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the expander button and index 2 the list, both passed to the base class.
        // Index 0 is the card root and index 1 the text view, and this class keeps those two. Each
        // tag is cleared once mapBindings has used it to find the view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnExpander.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvLabelStatistics.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings test it, so every
                // bound view is refreshed on the next pass.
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
        // Id 99 routes to setIsExpanded and id 204 to setStereo. Any other id returns false, which
        // tells the caller this binding has no such variable.
        if (99 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (204 == variableId) {
            setStereo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Bit 0x1 marks isExpanded as changed. notifyPropertyChanged then informs listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setStereo(@Nullable java.lang.String Stereo) {
        this.mStereo = Stereo;
        synchronized(this) {
            // Bit 0x2 marks stereo as changed, leaving the isExpanded bit as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.String stereo = mStereo;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsExpanded = false;
        android.graphics.drawable.Drawable iconContentOfBtnExpanderAndroidxAppcompatContentResResourcesGetDrawableBtnExpanderGetContextIsExpandedDrawableIconDropUpDrawableIconDropDown = null;

        // Mask 0x5 covers the isExpanded bit and the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isExpanded)
                androidxDatabindingViewDataBindingSafeUnboxIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            // safeUnbox turns a null isExpanded into false, so null shows icon_drop_down and is
            // passed to the list adapter as not expanded.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(isExpanded) ? @drawable/icon_drop_up : @drawable/icon_drop_down
                iconContentOfBtnExpanderAndroidxAppcompatContentResResourcesGetDrawableBtnExpanderGetContextIsExpandedDrawableIconDropUpDrawableIconDropDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnExpander.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsExpanded ? R.drawable.icon_drop_up : R.drawable.icon_drop_down);
        }

        // The button icon and the list expansion are driven by the same unboxed flag, so they
        // always change together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnExpander.setIcon(iconContentOfBtnExpanderAndroidxAppcompatContentResResourcesGetDrawableBtnExpanderGetContextIsExpandedDrawableIconDropUpDrawableIconDropDown);
            com.teltavan.ui.beauty.BeautyBindingAdapter.expandDetailImage(this.rvLabelStatistics, androidxDatabindingViewDataBindingSafeUnboxIsExpanded, 20);
        }
        // Mask 0x6 covers the stereo bit and the full-rebind bit. After setStereo alone the flags
        // are 0x2: 0x2 & 0x5 is 0, so the icon and list are left alone, while 0x2 & 0x6 is 2, so
        // only the text is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stereo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
