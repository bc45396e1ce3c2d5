/*
 * Binds the profile-image editing screen's views and shows one of two margin layouts according to
 * a single String variable, editType. The constructor maps the inflated hierarchy into a slot
 * array, hands the slots to the parent class as typed views, and marks everything dirty.
 * setEditType or setVariable stores the value, sets a dirty bit and asks for a rebind;
 * executeBindings later reads and clears the bits under the same lock and applies visibility.
 * mDirtyFlags is the shared state: bit 0x1 means editType changed and bit 0x2 means a full
 * refresh.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentEditProfileImageBindingImpl extends FragmentEditProfileImageBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 3 to 23; slots 0 to 2 hold the root and the two views the bindings
        // write to, and mapBindings fills them from view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_vertical_start, 3);
        sViewsWithIds.put(R.id.guide_vertical_end, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_done, 6);
        sViewsWithIds.put(R.id.divider_toolbar, 7);
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.iv_crop_circle, 9);
        sViewsWithIds.put(R.id.view_margin_circle, 10);
        sViewsWithIds.put(R.id.view_margin_circle_top, 11);
        sViewsWithIds.put(R.id.view_margin_circle_bottom, 12);
        sViewsWithIds.put(R.id.view_margin_circle_left, 13);
        sViewsWithIds.put(R.id.view_margin_circle_right, 14);
        sViewsWithIds.put(R.id.iv_crop_rectangle, 15);
        sViewsWithIds.put(R.id.view_margin_rectangle, 16);
        sViewsWithIds.put(R.id.view_margin_rectangle_top, 17);
        sViewsWithIds.put(R.id.view_margin_rectangle_bottom, 18);
        sViewsWithIds.put(R.id.view_margin_rectangle_left, 19);
        sViewsWithIds.put(R.id.view_margin_rectangle_right, 20);
        sViewsWithIds.put(R.id.btn_rotate_left, 21);
        sViewsWithIds.put(R.id.btn_rotate_original, 22);
        sViewsWithIds.put(R.id.btn_rotate_right, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditProfileImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, covering indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields; each cast must line up with the parent
        // constructor's parameter order, or views land in the wrong fields or the casts fail.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.teltavan.util.customview.ZoomableImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        // The tags used to find these views are cleared once mapping is done.
        this.layoutMarginBackground.setTag(null);
        this.layoutMarginImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so with editType still null both layouts start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh replaces pending bits, and 0x2 passes
                // the same 0x3 test as a change to editType.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setEditType or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a non-null value that is not a String throws ClassCastException
        // at the cast.
        if (45 == variableId) {
            setEditType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditType(@Nullable java.lang.String EditType) {
        this.mEditType = EditType;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so the bit is not lost between its
            // read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setEditType that arrives during the bind
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editType = mEditType;
        boolean androidXDatabindingViewDataBindingSafeUnboxEditTypeBackgroundJavaLangObjectNull = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxEditTypeImageJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // The text is compared by content, so a string built at runtime, such as one read
                // from a bundle, matches a literal with equal text. A null editType hides both
                // layouts.
                androidXDatabindingViewDataBindingSafeUnboxEditTypeBackgroundJavaLangObjectNull = "background".equals(editType);
                androidXDatabindingViewDataBindingSafeUnboxEditTypeImageJavaLangObjectNull = "image".equals(editType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example "image" shows layoutMarginImage and hides layoutMarginBackground,
            // "background" does the reverse, and any other text, even "Image", hides both.
            this.layoutMarginBackground.setVisibility(androidXDatabindingViewDataBindingSafeUnboxEditTypeBackgroundJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE);
            this.layoutMarginImage.setVisibility(androidXDatabindingViewDataBindingSafeUnboxEditTypeImageJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * No observable fields are registered, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2 before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
