/*
 * Wires the recommend layout's views and keeps the title text in step with the bound Post's
 * subject. The constructor maps the inflated views into an indexed array, hands them to the base
 * class and calls invalidateAll so the first rebind runs. Setting a Post or invalidating raises
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock, and if either bit was set it copies the subject into the title view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentMyPageColorTestRecommendBindingImpl extends FragmentMyPageColorTestRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
        // title, are absent because mapBindings finds those through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_my_page_color_test_recommend, 2);
        sViewsWithIds.put(R.id.scroll_my_page_color_test_recommend, 3);
        sViewsWithIds.put(R.id.vp_my_page_color_test_recommend_image, 4);
        sViewsWithIds.put(R.id.tv_my_page_color_test_recommend_text, 5);
        sViewsWithIds.put(R.id.rv_my_page_color_test_recommend_cosmetic, 6);
        sViewsWithIds.put(R.id.tv_my_page_color_test_recommend_contents, 7);
        sViewsWithIds.put(R.id.rv_my_page_color_test_recommend_contents, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyPageColorTestRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageColorTestRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Only the root and the title carry bindings, so only their tags are cleared once mapping
        // is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyPageColorTestRecommendTitle.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the title reflects mRecommendItem even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them: 0x2 alone is enough, since
                // executeBindings tests the mask 0x3 and refreshes on either bit.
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
        // 56 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell the value was not consumed.
        if (56 == variableId) {
            setRecommendItem((com.teltavan.data.post.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendItem(@Nullable com.teltavan.data.post.Post RecommendItem) {
        this.mRecommendItem = RecommendItem;
        synchronized(this) {
            // The flag is raised under the same lock executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            // The snapshot and the reset happen together, so a flag raised during this pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendItemSubject = null;
        com.teltavan.data.post.Post recommendItem = mRecommendItem;

        // Example: after setRecommendItem, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the subject
        // is read. A null item leaves recommendItemSubject null, which clears the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recommendItem != null) {
                    // read recommendItem.subject
                    recommendItemSubject = recommendItem.getSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyPageColorTestRecommendTitle, recommendItemSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendItem
        flag 1 (0x2L): null
    flag mapping end*/
}
