/*
 * Fills the thumbnail post item: it writes the post subject into the title and passes the whole
 * post on to the nested action row, which formats the counts. Post changes, invalidation and
 * changes in the nested row each set a dirty bit; executeBindings clears the mask under lock,
 * pushes the post down when needed and then runs the row's pending bindings right away.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the nested
 * row, so the two bindings stay in step.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class ItemHomeCommunityImageBindingImpl extends ItemHomeCommunityImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are reserved, and the nested row is declared as included inside the view in
        // slot 1, with its binding placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_home_community_function"},
            new int[] {3},
            new int[] {R.layout.item_home_community_function});
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id in slots 4 to 9; the root, the item container and the title
        // are found by tag instead.
        sViewsWithIds.put(R.id.cv_home_community_thumbnail, 4);
        sViewsWithIds.put(R.id.iv_home_community_thumbnail, 5);
        sViewsWithIds.put(R.id.iv_home_community_rank, 6);
        sViewsWithIds.put(R.id.iv_home_community_profile, 7);
        sViewsWithIds.put(R.id.tv_home_community_nickname, 8);
        sViewsWithIds.put(R.id.tv_home_community_date, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHomeCommunityImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all ten slots, including the nested row's binding, in one walk of the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeCommunityImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so the nested row binding can be observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.teltavan.databinding.ItemHomeCommunityFunctionBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.emoji2.widget.EmojiTextView) bindings[2]
            );
        // Registers the nested binding as contained, so its changes report back through
        // onFieldChange.
        setContainedBinding(this.layoutHomeCommunityFunction);
        this.layoutHomeCommunityItem.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeCommunityTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only the invalidate bit here; the nested row is invalidated separately
                // just below.
                mDirtyFlags = 0x4L;
        }
        layoutHomeCommunityFunction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested row counts as pending for this item as well.
        if (layoutHomeCommunityFunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 115 is the post item; any other id is refused by returning false.
        if (115 == variableId) {
            setPostItem((com.teltavan.data.post.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostItem(@Nullable com.teltavan.data.post.Post PostItem) {
        this.mPostItem = PostItem;
        synchronized(this) {
            // Bit 0x2 is the post bit, set under the lock so a concurrent binding pass cannot lose
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested row gets the same lifecycle owner so that any lifecycle-aware bindings it has
        // follow this item.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHomeCommunityFunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested row registered in the constructor; other ids report
                // no change.
                return onChangeLayoutHomeCommunityFunction((com.teltavan.databinding.ItemHomeCommunityFunctionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHomeCommunityFunction(com.teltavan.databinding.ItemHomeCommunityFunctionBinding LayoutHomeCommunityFunction, int fieldId) {
        // Only a change to all of the row's properties sets bit 0x1; that bit lies outside the 0x6
        // mask below, so such a change leads only to the row's own binding pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask atomically, so a post set during this pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String postItemSubject = null;
        com.teltavan.data.post.Post postItem = mPostItem;

        // Mask 0x6 is the post bit plus the invalidate bit; with a null post the subject stays
        // null and the title is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (postItem != null) {
                    // read postItem.subject
                    postItemSubject = postItem.getSubject();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Handing the post down marks the row dirty, and the call below applies that change in
            // the same pass.
            this.layoutHomeCommunityFunction.setPostItem(postItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeCommunityTitle, postItemSubject);
        }
        // Runs the nested row's pending bindings now instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(layoutHomeCommunityFunction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHomeCommunityFunction
        flag 1 (0x2L): postItem
        flag 2 (0x4L): null
    flag mapping end*/
}
