/*
 * Binds six nullable values to the review-write screen and keeps two included-layout bindings in
 * step with it. Each setter sets its own bit (0x4 to 0x80) in mDirtyFlags and requests a rebind;
 * invalidateAll sets 0x100. executeBindings tests each target against its own bit ORed with 0x100,
 * so a full invalidate refreshes everything while a single setter refreshes only its targets.
 * Brand, colour, image and name are pushed into the goods layout, whose bindings are then executed
 * in the same pass. Lifecycle owner, invalidation and pending checks are all passed on to both
 * included bindings.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.beauty.BeautyBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentBeautyReviewWriteBindingImpl extends FragmentBeautyReviewWriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes item_beauty_review_complete at slot 5. Slot 1 (the
        // LinearLayout) includes layout_review_goods at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_beauty_review_complete"},
            new int[] {5},
            new int[] {R.layout.item_beauty_review_complete});
        sIncludes.setIncludes(1, 
            new String[] {"layout_review_goods"},
            new int[] {4},
            new int[] {R.layout.layout_review_goods});
        // Slots 6 to 13 are id-only views. Slots 2 and 3, the count text and the complete button,
        // carry expressions and are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_beauty_review_write, 6);
        sViewsWithIds.put(R.id.rv_beauty_review_write_color, 7);
        sViewsWithIds.put(R.id.rv_beauty_review_write_goods, 8);
        sViewsWithIds.put(R.id.rv_beauty_review_write_recommend, 9);
        sViewsWithIds.put(R.id.rv_beauty_review_write_photo, 10);
        sViewsWithIds.put(R.id.et_beauty_review_write, 11);
        sViewsWithIds.put(R.id.tv_beauty_review_personal_info, 12);
        sViewsWithIds.put(R.id.btn_beauty_review_edit_personal_info, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentBeautyReviewWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBeautyReviewWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two included bindings, watched as field 0 (completion item)
        // and field 1 (goods layout) in onFieldChange. The edit button comes from slot 13 and the
        // complete button from slot 3.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (com.teltavan.databinding.LayoutReviewGoodsBinding) bindings[4]
            , (com.teltavan.databinding.ItemBeautyReviewCompleteBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (TextView) bindings[12]
            );
        this.btnBeautyReviewWriteComplete.setTag(null);
        // Each included binding is registered as contained in this one, so rebind requests from it
        // are routed through this binding.
        setContainedBinding(this.layoutBeautyReviewWriteGoods);
        setContainedBinding(this.layoutReviewWriteComplete);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this one bit forces every
                // target to refresh. The children are invalidated as well, because their own bits
                // are separate.
                mDirtyFlags = 0x100L;
        }
        layoutBeautyReviewWriteGoods.invalidateAll();
        layoutReviewWriteComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or either included binding still has
        // unapplied changes.
        if (layoutBeautyReviewWriteGoods.hasPendingBindings()) {
            return true;
        }
        if (layoutReviewWriteComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter, using the same id the setter later notifies with.
        // Unknown ids return false and change nothing.
        if (18 == variableId) {
            setBrand((String) variable);
        }
        else if (74 == variableId) {
            setImage((String) variable);
        }
        else if (146 == variableId) {
            setLabelCount((Integer) variable);
        }
        else if (94 == variableId) {
            setIsComplete((Boolean) variable);
        }
        else if (159 == variableId) {
            setName((String) variable);
        }
        else if (27 == variableId) {
            setColor((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBrand(@Nullable String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // Bit 0x4 matches the 0x104 mask, so a brand change alone re-sends only the brand to
            // the goods layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setLabelCount(@Nullable Integer LabelCount) {
        this.mLabelCount = LabelCount;
        synchronized(this) {
            // Bit 0x10 matches the 0x110 mask, which recomputes and sets only the count text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setIsComplete(@Nullable Boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized(this) {
            // Bit 0x20 matches the 0x120 mask, which re-applies only the complete button state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so any lifecycle-aware observation they do
        // follows this fragment's owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBeautyReviewWriteGoods.setLifecycleOwner(lifecycleOwner);
        layoutReviewWriteComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's registration: 0 is the completion item and 1 is
        // the goods layout. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReviewWriteComplete((com.teltavan.databinding.ItemBeautyReviewCompleteBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBeautyReviewWriteGoods((com.teltavan.databinding.LayoutReviewGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutReviewWriteComplete(com.teltavan.databinding.ItemBeautyReviewCompleteBinding LayoutReviewWriteComplete, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit is in no mask in executeBindings, so it only
        // makes hasPendingBindings true; the child's own work runs through executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutBeautyReviewWriteGoods(com.teltavan.databinding.LayoutReviewGoodsBinding LayoutBeautyReviewWriteGoods, int fieldId) {
        // Same pattern with bit 0x2 for the goods layout: field id 0 only, and any other field id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. Values set by setters
        // called during this pass raise new bits for the next pass instead of being overwritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2LabelCountText = null;
        java.lang.String brand = mBrand;
        java.lang.String image = mImage;
        java.lang.Integer labelCount = mLabelCount;
        java.lang.Boolean isComplete = mIsComplete;
        java.lang.String name = mName;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsComplete = false;
        java.lang.String color = mColor;

        if ((dirtyFlags & 0x120L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isComplete)
                androidxDatabindingViewDataBindingSafeUnboxIsComplete = androidx.databinding.ViewDataBinding.safeUnbox(isComplete);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // read @string/beauty_detail_review_write_select formatted with labelCount
            mboundView2LabelCountText = mboundView2.getResources().getString(R.string.beauty_detail_review_write_select, labelCount);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // The button's appearance for the complete or incomplete state is decided entirely
                // inside BeautyBindingAdapter.
                BeautyBindingAdapter.setReviewWriteCompleteButton(btnBeautyReviewWriteComplete, androidxDatabindingViewDataBindingSafeUnboxIsComplete);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // Each goods-layout value is forwarded only when its own bit or 0x100 is set.
                // After setBrand, only this call runs, and colour, image and name are left alone.
                layoutBeautyReviewWriteGoods.setBrand(brand);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                layoutBeautyReviewWriteGoods.setColor(color);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                layoutBeautyReviewWriteGoods.setImage(image);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                layoutBeautyReviewWriteGoods.setName(name);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // Uses the text computed above. When bit 0x10 and bit 0x100 are both clear,
                // neither block runs, so the view keeps its old text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2LabelCountText);
        }
        // The children run after their variables have been pushed, so the goods layout shows the
        // new brand, colour, image and name in this same pass rather than one frame later.
        executeBindingsOn(layoutBeautyReviewWriteGoods);
        executeBindingsOn(layoutReviewWriteComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
