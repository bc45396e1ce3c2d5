/*
 * Implements the review binding by finding the layout's views, tracking changed inputs in a dirty
 * bit mask, and on each binding pass turning the review total into a title text and visibility
 * states. setTotal and invalidateAll set bits and request a rebind. executeBindings later takes
 * and clears the bits under the object lock and updates only the views those bits cover. Bit 0x1
 * marks a new total and bit 0x2 marks a full refresh, and the views are rewritten when either bit
 * is set.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;

public class LayoutGoodsReviewBindingImpl extends LayoutGoodsReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array for views reached only by id. Slots 0
        // to 4 are the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_label_color, 5);
        sViewsWithIds.put(R.id.tv_label_color, 6);
        sViewsWithIds.put(R.id.rv_label_color, 7);
        sViewsWithIds.put(R.id.card_label_goods, 8);
        sViewsWithIds.put(R.id.tv_label_goods, 9);
        sViewsWithIds.put(R.id.rv_label_goods, 10);
        sViewsWithIds.put(R.id.card_label_recommend, 11);
        sViewsWithIds.put(R.id.tv_label_recommend, 12);
        sViewsWithIds.put(R.id.rv_label_recommend, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoodsReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnMoreReview.setTag(null);
        this.groupReview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoReview.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills in the title and visibilities
        // even if setTotal is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the full-refresh bit already covers a
                // pending 0x1.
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
        // Only the id that setTotal reports through notifyPropertyChanged is accepted, and any
        // other id returns false. A value that is not an Integer makes the cast throw
        // ClassCastException.
        if (219 == variableId) {
            setTotal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable Integer Total) {
        // The field is stored before the bit is set and the rebind is requested, so the pass that
        // follows reads the new value.
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change can
        // never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setTotal that arrives
            // during this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer total = mTotal;
        java.lang.String tvTitleandroidStringBeautyDetailReviewTotal = null;
        int noReviewVisibility = 0;
        int reviewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read @string/beauty_detail_review formatted with total
            tvTitleandroidStringBeautyDetailReviewTotal = tvTitle.getResources().getString(R.string.beauty_detail_review, total);
            // A null total unboxes to 0 and so shows the no-review state. A total of 0 makes
            // tvNoReview VISIBLE and the more button and group GONE, and a total of 5 gives the
            // reverse. A negative total such as -1 makes both checks false, which hides all three.
            int totalValue = ViewDataBinding.safeUnbox(total);
            boolean noReview = totalValue == 0;
            boolean hasReview = totalValue > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noReview ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasReview ? 0x20L : 0x10L;
            }
            noReviewVisibility = noReview ? View.VISIBLE : View.GONE;
            reviewVisibility = hasReview ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as above, so the views are rewritten only when the total changed or a
        // full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            btnMoreReview.setVisibility(reviewVisibility);
            groupReview.setVisibility(reviewVisibility);
            tvNoReview.setVisibility(noReviewVisibility);
            TextViewBindingAdapter.setText(tvTitle, tvTitleandroidStringBeautyDetailReviewTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
