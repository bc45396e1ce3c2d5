/*
 * Binds the social report screen. A static table assigns view ids to slots in the array that
 * mapBindings fills, and the constructor hands those views to the base class. Two bindable values
 * drive the views: isEnabled sets the send button's enabled state and text color, and feedId sets
 * the feed id text. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits were set.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentSocialReportBindingImpl extends FragmentSocialReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their index in the 20-slot bindings array; for example R.id.tv_username
        // goes to slot 6, which the constructor passes on as the last TextView. Slots 0 to 2 (root
        // layout, send button, feed id text) are absent here because mapBindings finds them by
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_social_report, 3);
        sViewsWithIds.put(R.id.divider_toolbar, 4);
        sViewsWithIds.put(R.id.scroll_social_report, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.divider_feed_id, 7);
        sViewsWithIds.put(R.id.tv_choose_reason, 8);
        sViewsWithIds.put(R.id.rg_reason, 9);
        sViewsWithIds.put(R.id.report_reason1, 10);
        sViewsWithIds.put(R.id.report_reason2, 11);
        sViewsWithIds.put(R.id.report_reason3, 12);
        sViewsWithIds.put(R.id.report_reason4, 13);
        sViewsWithIds.put(R.id.report_reason5, 14);
        sViewsWithIds.put(R.id.report_reason6, 15);
        sViewsWithIds.put(R.id.report_reason7, 16);
        sViewsWithIds.put(R.id.report_reason8, 17);
        sViewsWithIds.put(R.id.report_reason9, 18);
        sViewsWithIds.put(R.id.et_direct_reason, 19);
    }

    public FragmentSocialReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 must exceed the highest slot in use, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSocialReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these three views; setRootTag then ties this
        // binding to the root view.
        this.btnSend.setTag(null);
        this.layoutSocialReport.setTag(null);
        this.tvFeedId.setTag(null);
        setRootTag(root);
        // Runs before any binding pass, so the first executeBindings writes every view even while
        // both values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 lies inside both masks used in
                // executeBindings, 0x5 and 0x6, so this bit alone updates every view.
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
        if (97 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setFeedId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so the next pass updates the send button and leaves
            // the feed id text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setFeedId(@Nullable java.lang.String FeedId) {
        this.mFeedId = FeedId;
        synchronized(this) {
            // Bit 0x2 meets only mask 0x6: after setFeedId alone, 0x2 & 0x5 = 0 and 0x2 & 0x6 = 2,
            // so only the feed id text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable fields are tracked and
        // no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.String feedId = mFeedId;
        int isEnabledViewColorFromResourceApp_secondary_colorViewColorFromResourceApp_grayscale_level4 = 0;
        boolean isEnabledSafeUnboxIsEnabled = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null isEnabled keeps the false default, so the button ends up disabled and
                // grayscale; true gives an enabled button colored app_secondary_color.
                if (isEnabled != null) {
                    // read isEnabled.booleanValue()
                    isEnabledSafeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEnabledSafeUnboxIsEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isEnabled ? @color/app_secondary_color : @color/app_grayscale_level4
                isEnabledViewColorFromResourceApp_secondary_colorViewColorFromResourceApp_grayscale_level4 = getColorFromResource(btnSend, isEnabledSafeUnboxIsEnabled ? R.color.app_secondary_color : R.color.app_grayscale_level4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSend.setEnabled(isEnabledSafeUnboxIsEnabled);
            this.btnSend.setTextColor(isEnabledViewColorFromResourceApp_secondary_colorViewColorFromResourceApp_grayscale_level4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Goes through the adapter, which leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedId, feedId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isEnabled
        0x2L: feedId
        0x4L: invalidate all
        0x8L: isEnabled is false
        0x10L: isEnabled is true
    */
}
