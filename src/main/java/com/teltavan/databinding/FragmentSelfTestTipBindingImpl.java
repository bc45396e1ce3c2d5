/*
 * Fills the self-test tip screen from a TestDescription: the title, the subtitle, both tip
 * descriptions and the image. The constructor builds an indexed array of the layout's views,
 * passes them to the base class by slot, clears their binding tags and queues a first pass. Calls
 * to setDescription or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, reads all five values when the description is
 * non-null and pushes them to the views, so a null description empties every one.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentSelfTestTipBindingImpl extends FragmentSelfTestTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views reached by id. Slots 1 to 5, the image and the four bound texts, are
        // found by mapBindings from their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_self_test_tip, 6);
        sViewsWithIds.put(R.id.ib_self_test_tip_close, 7);
        sViewsWithIds.put(R.id.tv_self_test_tip_badge, 8);
        sViewsWithIds.put(R.id.tv_self_test_tip1, 9);
        sViewsWithIds.put(R.id.tv_self_test_tip2, 10);
        sViewsWithIds.put(R.id.btn_self_test_tip_next, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelfTestTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the array for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelfTestTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the base constructor's positional parameters; for example,
        // tvSelfTestTip1 takes slot 9 while its description takes slot 4. Swapping two TextView
        // slots would still compile but would bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and on the five views that receive values.
        this.ivSelfTestTipImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelfTestTip1Description.setTag(null);
        this.tvSelfTestTip2Description.setTag(null);
        this.tvSelfTestTipSubtitle.setTag(null);
        this.tvSelfTestTipTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if no description is ever set, so the bound views are
        // written with null rather than keeping what the layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 alone satisfies the 0x3 mask in executeBindings,
                // which refreshes all five views together.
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
        // 19 is the only variable id handled here. Other ids return false and change nothing.
        if (19 == variableId) {
            setDescription((com.teltavan.data.self_test.TestDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescription(@Nullable com.teltavan.data.self_test.TestDescription Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Raised under the same lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // base class, so field change events never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one step means a set that arrives during this pass raises
            // the flag again and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionTitle = null;
        com.teltavan.data.self_test.TestDescription description = mDescription;
        android.graphics.drawable.Drawable descriptionImage = null;
        java.lang.String descriptionSubtitle = null;
        java.lang.String descriptionTip2 = null;
        java.lang.String descriptionTip1 = null;

        // Example: setDescription(d) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 1, so each of the
        // five getters is called once. With d null, all five values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (description != null) {
                    // read description.title
                    descriptionTitle = description.getTitle();
                    // read description.image
                    descriptionImage = description.getImage();
                    // read description.subtitle
                    descriptionSubtitle = description.getSubtitle();
                    // read description.tip2
                    descriptionTip2 = description.getTip2();
                    // read description.tip1
                    descriptionTip1 = description.getTip1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together, so a getter that returns null clears its view
            // instead of leaving the older value in place.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelfTestTipImage, descriptionImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfTestTip1Description, descriptionTip1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfTestTip2Description, descriptionTip2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfTestTipSubtitle, descriptionSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfTestTipTitle, descriptionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
}
