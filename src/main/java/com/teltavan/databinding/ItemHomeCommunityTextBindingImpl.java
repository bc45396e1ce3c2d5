/*
 * Binds a Post to a community text card: the post's subject and text go into two emoji-capable
 * text views, and the same Post is handed to an included function-bar binding. Setters and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, and it touches the text views only when the post bit or the full-refresh bit
 * is set. The included binding is watched as local field 0, so its changes, pending work and
 * lifecycle owner all pass through this binding.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji2.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;

import com.teltavan.BR;
import com.teltavan.R;
import com.teltavan.data.post.Post;

public class ItemHomeCommunityTextBindingImpl extends ItemHomeCommunityTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots in all; slot 1, the ConstraintLayout, holds an include of
        // item_home_community_function whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"item_home_community_function"}, new int[]{4}, new int[]{R.layout.item_home_community_function});
        // Views found by id rather than by binding tag go to slots 5 through 8. The private
        // constructor casts each slot to a superclass field, so these indexes must stay in step
        // with that argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_community_rank, 5);
        sViewsWithIds.put(R.id.iv_home_community_profile, 6);
        sViewsWithIds.put(R.id.tv_home_community_nickname, 7);
        sViewsWithIds.put(R.id.tv_home_community_date, 8);
    }

    /**
     * Bit 0x1 means the included binding changed, 0x2 a new post item, and 0x4 a full refresh; the
     * initial all-ones value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    public ItemHomeCommunityTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHomeCommunityTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as field 0 (see
        // onFieldChange).
        super(bindingComponent, root, 1, (ImageView) bindings[6], (ImageView) bindings[5], (ItemHomeCommunityFunctionBinding) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (EmojiTextView) bindings[3], (EmojiTextView) bindings[2]);
        // Registers the include as a child so that its changes are reported to this binding.
        setContainedBinding(layoutHomeCommunityFunction);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        layoutHomeCommunityItem.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        tvHomeCommunityText.setTag(null);
        tvHomeCommunityTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views start from the current post item even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any other pending bits, which is harmless: 0x4 passes the 0x6 check
            // in executeBindings, and executeBindingsOn runs unconditionally.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full refresh also reaches its views.
        layoutHomeCommunityFunction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding has no dirty bits.
        if (layoutHomeCommunityFunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 115, the same id setPostItem reports, is accepted; any other id returns false so
        // the caller knows it was not handled.
        if (115 == variableId) {
            setPostItem((Post) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostItem(@Nullable Post PostItem) {
        this.mPostItem = PostItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHomeCommunityFunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included function binding; there are no other local fields,
                // so every other id falls through to false.
                return onChangeLayoutHomeCommunityFunction((ItemHomeCommunityFunctionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutHomeCommunityFunction(ItemHomeCommunityFunctionBinding LayoutHomeCommunityFunction, int fieldId) {
        // Only a whole-object change of the include sets 0x1; specific field ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits a setter adds while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post postItem = mPostItem;
        java.lang.String postTitle = null;
        java.lang.String postText = null;

        // Mask 0x6 is the post bit or the full-refresh bit; flags of 0x1 alone give 0x1 & 0x6 = 0,
        // so the text views are left unchanged. A null post leaves both strings null, and those
        // nulls are still passed to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (postItem != null) {
                postTitle = postItem.getSubject();
                postText = postItem.getText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The include gets the same post, null included, on each post change or full refresh.
            layoutHomeCommunityFunction.setPostItem(postItem);
            TextViewBindingAdapter.setText(this.tvHomeCommunityText, postText);
            TextViewBindingAdapter.setText(this.tvHomeCommunityTitle, postTitle);
        }
        // Runs every time so the include flushes its own pending bindings, including when only 0x1
        // was set.
        executeBindingsOn(layoutHomeCommunityFunction);
    }
}
