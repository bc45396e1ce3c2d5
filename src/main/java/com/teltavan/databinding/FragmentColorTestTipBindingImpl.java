/*
 * Concrete binding for the tip layout that turns the step number into screen content. setStep
 * records the value and a dirty bit. The next executeBindings hands the step to six
 * ColorTestBindingAdapter methods that fill the image, toolbar title, title, subtitle and both tip
 * descriptions. Views driven by step are found through layout tags, and the other views are found
 * by id. The setter and the rebind pass share state only through mDirtyFlags, which is read and
 * reset under the object's lock.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.test.color.ColorTestBindingAdapter;

public class FragmentColorTestTipBindingImpl extends FragmentColorTestTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover only views with no expression. They take indices 7 to 11, after the root at 0
        // and the six expression-bound views at 1 to 6, which gives the array size of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_color_test_tip_close, 7);
        sViewsWithIds.put(R.id.tv_color_test_tip_badge, 8);
        sViewsWithIds.put(R.id.tv_color_test_tip1, 9);
        sViewsWithIds.put(R.id.tv_color_test_tip2, 10);
        sViewsWithIds.put(R.id.btn_color_test_tip_next, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentColorTestTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentColorTestTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (ImageButton) bindings[7]
            , (ImageView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The six expression-bound views and the root were found through their layout tags, and
        // those tags are cleared here once the views are mapped.
        this.ivColorTestTipImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarColorTestTip.setTag(null);
        this.tvColorTestTip1Description.setTag(null);
        this.tvColorTestTip2Description.setTag(null);
        this.tvColorTestTipSubtitle.setTag(null);
        this.tvColorTestTipTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from the step bit 0x1, so the 0x3 mask
                // in executeBindings reacts to either one.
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
        // 178 is the same id that setStep passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false, telling the caller the variable is not part of this layout.
        if (178 == variableId) {
            setStep((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable Integer Step) {
        // The value is stored before the bit is set, so a rebind that sees the bit also reads the
        // new step. The notification and rebind request follow the update.
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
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
            // Copying and zeroing happen in one locked step. A setStep that arrives during this
            // pass therefore sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer step = mStep;
        int stepInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // a null step counts as 0
                if (step != null) {
                    stepInt0 = step.intValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six adapters get the same int: step 2 passes 2 to each, and null passes 0. The
            // calls run whenever either bit is set, including a bare full invalidate.
            ColorTestBindingAdapter.setTipDescriptionImage(this.ivColorTestTipImage, stepInt0);
            ColorTestBindingAdapter.setTipToolbarTitle(this.toolbarColorTestTip, stepInt0);
            ColorTestBindingAdapter.setTipDescriptionFirst(this.tvColorTestTip1Description, stepInt0);
            ColorTestBindingAdapter.setTipDescriptionSecond(this.tvColorTestTip2Description, stepInt0);
            ColorTestBindingAdapter.setTipDescriptionSubtitle(this.tvColorTestTipSubtitle, stepInt0);
            ColorTestBindingAdapter.setTipDescriptionTitle(this.tvColorTestTipTitle, stepInt0);
        }
    }
    /**
     * Starts with all bits set, and invalidateAll in the constructor narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}
