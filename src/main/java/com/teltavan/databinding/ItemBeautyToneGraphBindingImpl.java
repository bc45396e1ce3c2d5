/*
 * Binds seven values (two detail strings, two progress values, two bar colours and a season
 * string) to two progress bars and three text views of a tone graph item. Each setter stores its
 * value, sets its own dirty bit, notifies observers and requests a rebind. executeBindings later
 * takes and clears all bits under the lock and updates only the views whose bit, or the
 * full-invalidate bit 0x80, is set. The constructor maps twelve view slots and calls
 * invalidateAll, so the first pass fills every bound view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemBeautyToneGraphBindingImpl extends ItemBeautyToneGraphBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id-only view, which has no expression, gets a fixed slot after the slots 0 to 5
        // that hold the tagged views. The constructor casts slots 6 to 11 by these same numbers,
        // so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_light, 6);
        sViewsWithIds.put(R.id.dvalue1, 7);
        sViewsWithIds.put(R.id.guide_line2, 8);
        sViewsWithIds.put(R.id.progress_bright, 9);
        sViewsWithIds.put(R.id.dvalue2, 10);
        sViewsWithIds.put(R.id.guide_line, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBeautyToneGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array, and slots 0 to 11 are all read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBeautyToneGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the layout holds there, and the order of the casts
        // must match the parent constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // These tags were only needed to locate the views while mapping, so they are cleared once
        // the views are stored.
        this.detailcolor1.setTag(null);
        this.detailcolor2.setTag(null);
        this.detailtext1.setTag(null);
        this.detailtext2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.season.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bindings pass fills every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x80 alone is part of every
                // mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x80 set by the constructor, until
        // executeBindings zeroes the flags.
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
        // Dispatches on the same ids the setters pass to notifyPropertyChanged, and an unknown id
        // returns false without changing anything. The int casts unbox, so a null or non-Integer
        // value for an int id throws.
        if (20 == variableId) {
            setDetail1((String) variable);
        }
        else if (21 == variableId) {
            setDetail2((String) variable);
        }
        else if (54 == variableId) {
            setProgressValue1((int) variable);
        }
        else if (55 == variableId) {
            setProgressValue2((int) variable);
        }
        else if (4 == variableId) {
            setBarColor1((int) variable);
        }
        else if (5 == variableId) {
            setBarColor2((int) variable);
        }
        else if (60 == variableId) {
            setSeason((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail1(@Nullable String Detail1) {
        // Every setter follows the same order: store the field, set its bit under the lock,
        // notify, then request a rebind. The views read the value only later, in executeBindings.
        this.mDetail1 = Detail1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setDetail2(@Nullable String Detail2) {
        this.mDetail2 = Detail2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setProgressValue1(int ProgressValue1) {
        this.mProgressValue1 = ProgressValue1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setProgressValue2(int ProgressValue2) {
        this.mProgressValue2 = ProgressValue2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setBarColor1(int BarColor1) {
        this.mBarColor1 = BarColor1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setBarColor2(int BarColor2) {
        this.mBarColor2 = BarColor2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSeason(@Nullable String Season) {
        this.mSeason = Season;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field exists and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock the setters use means a setter that
        // runs during the rest of this pass sets a fresh bit and schedules another pass, so its
        // change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees one consistent set of
        // values.
        java.lang.String detail1 = mDetail1;
        java.lang.String detail2 = mDetail2;
        int progressValue1 = mProgressValue1;
        int progressValue2 = mProgressValue2;
        int barColor1 = mBarColor1;
        int barColor2 = mBarColor2;
        java.lang.String season = mSeason;
        // Each mask pairs one property bit with 0x80. For example, after only setDetail2 the flags
        // are 0x2, so only the 0x82 test passes and only detailtext2 is written.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailtext1, detail1);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailtext2, detail2);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.detailcolor1.setProgress(progressValue1);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.detailcolor2.setProgress(progressValue2);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // setProgressTintList exists only from API 21, so on older devices the bar colours
                // are not applied.
                if (getBuildSdkInt() >= 21) {

                    this.detailcolor1.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(barColor1));
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                if (getBuildSdkInt() >= 21) {

                    this.detailcolor2.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(barColor2));
                }
        }
        // The mask 0xc0 combines the season bit 0x40 with the full-invalidate bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.season, season);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail1
        flag 1 (0x2L): detail2
        flag 2 (0x4L): progressValue1
        flag 3 (0x8L): progressValue2
        flag 4 (0x10L): barColor1
        flag 5 (0x20L): barColor2
        flag 6 (0x40L): season
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
