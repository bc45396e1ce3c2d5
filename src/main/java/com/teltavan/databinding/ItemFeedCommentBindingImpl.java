/*
 * Binds a FeedComment, its author, an authorship flag and a translation flag to the views of
 * item_feed_comment and its two included layouts. Each setter stores its value, ORs a dirty bit
 * into mDirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later snapshots and clears the flags, recomputes only the values whose bits are
 * set and pushes them to the views and to layoutProfile. invalidateAll sets a catch-all bit that
 * every mask includes, so the first pass refreshes everything. Changes reported by the included
 * bindings arrive through onFieldChange as local fields 0 and 1.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.data.feed.FeedComment;
import com.teltavan.data.social.Social;

public class ItemFeedCommentBindingImpl extends ItemFeedCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots fill the bindings array: 0 is the root, 1 to 3 are tagged views, 4 and 5 the
        // included layouts, 6 to 9 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Registers the two includes under the root at slot 0, putting layout_comment_profile in
        // slot 4 and layout_goods_tag in slot 5; the constructor casts those slots to the matching
        // binding types.
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment_profile", "layout_goods_tag"},
            new int[] {4, 5},
            new int[] {com.teltavan.R.layout.layout_comment_profile,
                com.teltavan.R.layout.layout_goods_tag});
        // Maps view ids to slots 6 to 9, which the constructor unpacks as tvText, btnComment,
        // btnBlindMessage and divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.tv_text, 6);
        sViewsWithIds.put(com.teltavan.R.id.btn_comment, 7);
        sViewsWithIds.put(com.teltavan.R.id.btn_blind_message, 8);
        sViewsWithIds.put(com.teltavan.R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two included bindings, watched as local fields 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (com.teltavan.databinding.LayoutGoodsTagBinding) bindings[5]
            , (com.teltavan.databinding.LayoutCommentProfileBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 1 to 3 were located through their layout tags, so those tags are cleared after
        // mapping, as is the root's below.
        this.btnTranslate.setTag(null);
        this.cbLike.setTag(null);
        this.layoutBlind.setTag(null);
        // Links each included binding to this one so that their changes are reported here through
        // onFieldChange.
        setContainedBinding(this.layoutGoodsTag);
        setContainedBinding(this.layoutProfile);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x40, so the first executeBindings sees
        // every mask (0x44, 0x50, 0x60, 0x48) as dirty and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x40 alone already selects every branch of
                // executeBindings; the includes are invalidated separately below.
                mDirtyFlags = 0x40L;
        }
        layoutProfile.invalidateAll();
        layoutGoodsTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; pending work in either included
        // binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutGoodsTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare, so a caller can tell the value was
        // ignored; a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setComment((FeedComment) variable);
        }
        else if (87 == variableId) {
            setIsAuthoredByMe((Boolean) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((Boolean) variable);
        }
        else if (6 == variableId) {
            setAuthor((Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable FeedComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x4 marks the comment; executeBindings tests it through mask 0x44 together with
            // the invalidate-all bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsAuthoredByMe(@Nullable Boolean IsAuthoredByMe) {
        this.mIsAuthoredByMe = IsAuthoredByMe;
        synchronized(this) {
            // Bit 0x8; only layoutProfile.setIsAuthoredByMe depends on it, through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            // Bit 0x10; mask 0x50 covers only the btnTranslate label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable Social Author) {
        this.mAuthor = Author;
        synchronized(this) {
            // Bit 0x20; mask 0x60 covers layoutBlind's visibility and the author passed to
            // layoutProfile.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so they observe with the same lifecycle as this
        // binding.
        layoutProfile.setLifecycleOwner(lifecycleOwner);
        layoutGoodsTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes: 0 for layoutProfile, 1 for
        // layoutGoodsTag; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProfile((com.teltavan.databinding.LayoutCommentProfileBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGoodsTag((com.teltavan.databinding.LayoutGoodsTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProfile(LayoutCommentProfileBinding LayoutProfile, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 makes mDirtyFlags non-zero, so hasPendingBindings reports work
                    // and the next pass reaches executeBindingsOn for the includes.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding the change was handled, so it requests a
            // rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGoodsTag(LayoutGoodsTagBinding LayoutGoodsTag, int fieldId) {
        // Same handling as onChangeLayoutProfile, using bit 0x2; non-zero field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one set of values even
        // if a setter replaces them meanwhile.
        com.teltavan.data.feed.FeedComment comment = mComment;
        java.lang.Boolean isAuthoredByMe = mIsAuthoredByMe;
        java.lang.Boolean isTranslated = mIsTranslated;
        com.teltavan.data.social.Social author = mAuthor;

        long createdAtComment = 0L;
        java.lang.String likeCountText = null;
        java.lang.Integer likeCountComment = null;
        int safeUnboxLikeCountComment = 0;
        boolean commentGoodsTagNotNull = false;
        int goodsTagVisibility = 0;
        com.teltavan.data.feed.GoodsTag goodsTagComment = null;
        com.teltavan.data.feed.SocialActivity commentActivity = null;
        java.lang.String translateButtonText = null;
        boolean isTranslatedUnbox = false;
        boolean commentActivityLikeUnboxLike = false;
        boolean authorActivityIsBlockUnbox = false;
        int layoutBlindVisibility = 0;
        com.teltavan.data.feed.SocialActivity authorActivity = null;
        java.lang.Boolean isLikeCommentActivity = null;

        // Null comment leaves likeCount null, which safeUnbox turns into 0 and the text "0"; a
        // null goodsTag gives GONE; a missing activity unboxes like to false. Example: likeCount
        // 12, goodsTag present and activity.like true give a checked box labelled "12" and a
        // visible tag layout.
        if ((dirtyFlags & 0x44L) != 0) {

                if (comment != null) {
                    // read comment.createdAt
                    createdAtComment = comment.getCreatedAt();
                    // read comment.likeCount
                    likeCountComment = comment.getLikeCount();
                    // read comment.goodsTag
                    goodsTagComment = comment.getGoodsTag();
                    // read comment.activity
                    commentActivity = comment.getActivity();
                }

                // read safeUnbox(comment.likeCount)
                safeUnboxLikeCountComment = androidx.databinding.ViewDataBinding.safeUnbox(likeCountComment);
                // read String.valueOf(safeUnbox(comment.likeCount))
                likeCountText = java.lang.String.valueOf(safeUnboxLikeCountComment);
            // read comment.goodsTag != null
            commentGoodsTagNotNull = (goodsTagComment) != (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(commentGoodsTagNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read comment.goodsTag != null ? View.VISIBLE : View.GONE
            goodsTagVisibility = ((commentGoodsTagNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (commentActivity != null) {
                    // read comment.activity.like
                    isLikeCommentActivity = commentActivity.isLike();
                }

                // read safeUnbox(comment.activity.like)
                commentActivityLikeUnboxLike = androidx.databinding.ViewDataBinding.safeUnbox(isLikeCommentActivity);
        }
        // Example: setIsTranslated(true) alone leaves 0x10; 0x10 & 0x44 and 0x10 & 0x60 are 0, so
        // only this block and the btnTranslate update run, showing view_original; null or false
        // shows view_translation.
        if ((dirtyFlags & 0x50L) != 0) {

                // read safeUnbox(isTranslated)
                isTranslatedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isTranslated);
            if((dirtyFlags & 0x50L) != 0) {
                if(isTranslatedUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read isTranslated ? btnTranslate.getString(R.string.view_original) : btnTranslate.getString(R.string.view_translation)
                translateButtonText = ((isTranslatedUnbox) ? (btnTranslate.getResources().getString(com.teltavan.R.string.view_original)) : (btnTranslate.getResources().getString(com.teltavan.R.string.view_translation)));
        }
        // A null author, null activity or null isBlock all unbox to false, hiding layoutBlind with
        // GONE; only a true isBlock makes it VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {

                if (author != null) {
                    // read author.activity
                    authorActivity = author.getActivity();
                }

                // read safeUnbox(author.activity != null ? author.activity.isBlock : null)
                authorActivityIsBlockUnbox = androidx.databinding.ViewDataBinding.safeUnbox(authorActivity != null ? authorActivity.isBlock() : null);
            if((dirtyFlags & 0x60L) != 0) {
                if(authorActivityIsBlockUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(author.activity.isBlock) ? View.VISIBLE : View.GONE
                layoutBlindVisibility = ((authorActivityIsBlockUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTranslate, translateButtonText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLike, commentActivityLikeUnboxLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbLike, likeCountText);
            // Hides or shows the whole included goods-tag layout through its root view.
            this.layoutGoodsTag.getRoot().setVisibility(goodsTagVisibility);
            // createdAt comes from the comment, while author and isAuthoredByMe below come from
            // their own variables, so layoutProfile is fed under three separate masks.
            this.layoutProfile.setCreatedAt(createdAtComment);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutBlind.setVisibility(layoutBlindVisibility);
            this.layoutProfile.setAuthor(author);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutProfile.setIsAuthoredByMe(isAuthoredByMe);
        }
        // Runs the includes' pending bindings after their variables were set above, so they render
        // the new values in this same pass.
        executeBindingsOn(layoutProfile);
        executeBindingsOn(layoutGoodsTag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
