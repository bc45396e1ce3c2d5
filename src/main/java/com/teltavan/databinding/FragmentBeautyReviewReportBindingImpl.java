/*
 * Keeps a report form's complete button in step with one nullable Boolean, IsEnabled, through a
 * dirty-bit scheme. setIsEnabled or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then applies the button's
 * enabled state, background tint and text colour. No other view is driven by a variable; the rest
 * are only looked up.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

@SuppressWarnings("unchecked")
public class FragmentBeautyReviewReportBindingImpl extends FragmentBeautyReviewReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and put in slots 2 to 10. Slot 0
        // (root) and slot 1 (complete button) are not listed, and the constructor clears their
        // tags after lookup.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_review_report, 2);
        sViewsWithIds.put(R.id.rg_report, 3);
        sViewsWithIds.put(R.id.rb_report_1, 4);
        sViewsWithIds.put(R.id.rb_report_2, 5);
        sViewsWithIds.put(R.id.rb_report_3, 6);
        sViewsWithIds.put(R.id.rb_report_4, 7);
        sViewsWithIds.put(R.id.rb_report_5, 8);
        sViewsWithIds.put(R.id.rb_report_6, 9);
        sViewsWithIds.put(R.id.et_report_input, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 11 passed to mapBindings is the slot count, one more than the highest index (10) used in
     * sViewsWithIds.
     */
    public FragmentBeautyReviewReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBeautyReviewReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        // The slots are passed in the order the superclass constructor declares, not in index
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clearing the tags that mapBindings matched stops them being read as binding markers
        // again; setRootTag then links the root view back to this binding.
        this.btnReportComplete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the button even if
        // setIsEnabled is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1 from setIsEnabled it forms the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this binding's own bits alone decide whether work
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 97, the same id setIsEnabled notifies with, is accepted. Any other id
        // returns false and stores nothing. A value that is not a Boolean fails on the cast.
        if (97 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        // Stores the value before setting bit 0x1, so a rebind that sees the bit also sees the new
        // value.
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsEnabled = mIsEnabled;
        // safeUnbox turns a null IsEnabled into false, so an unset value disables the button and
        // gives it the grey colours.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabled = false;
        int buttonCompleteColorGet = 0;
        int buttonCompleteButtonCompleteTextColorGet = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsEnabled)
                androidxDatabindingViewDataBindingSafeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(IsEnabled);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsEnabled) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read @color/black_33 : @color/gray_ed
            buttonCompleteColorGet = getColorFromResource(btnReportComplete, androidxDatabindingViewDataBindingSafeUnboxIsEnabled ? R.color.black_33 : R.color.gray_ed);


                // read @color/white : @color/gray_99
            buttonCompleteButtonCompleteTextColorGet = getColorFromResource(btnReportComplete, androidxDatabindingViewDataBindingSafeUnboxIsEnabled ? R.color.white : R.color.gray_99);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // setBackgroundTintList exists on View only from API 21. Older devices still get
                // the enabled state and text colour, but keep their default background.
                if (getBuildSdkInt() >= 21) {
                    this.btnReportComplete.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonCompleteColorGet));
                }
                this.btnReportComplete.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnabled);
                this.btnReportComplete.setTextColor(buttonCompleteButtonCompleteTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
