/*
 * Binds one feed reply row. It takes a reply, an author, an isTranslated flag and an
 * isAuthoredByMe flag and pushes them into a like checkbox, a translate button, a blind overlay
 * and two included layouts: a comment profile header and a goods tag. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears
 * those bits and refreshes only the view groups whose masks match. Bit 0x40 from invalidateAll is
 * in every mask, so it forces a full refresh; the included bindings are invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemFeedReplyBindingImpl extends ItemFeedReplyBinding  {

    /**
     * Places the profile layout in slot 4 and the goods tag layout in slot 5 of the nine-slot
     * bindings array, both included under the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no expressions to slots 6 to 8, so mapBindings finds them by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment_profile", "layout_goods_tag"},
            new int[] {4, 5},
            new int[] {R.layout.layout_comment_profile,
                R.layout.layout_goods_tag});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.btn_blind_message, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills the nine-slot array that the private
     * constructor unpacks into fields.
     */
    public ItemFeedReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFeedReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the profile binding and id 1 the
        // goods tag binding, matching the cases in onFieldChange. Slots are passed in the order
        // the superclass constructor expects, not in slot order.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (com.teltavan.databinding.LayoutGoodsTagBinding) bindings[5]
            , (com.teltavan.databinding.LayoutCommentProfileBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.btnTranslate.setTag(null);
        this.cbLike.setTag(null);
        this.layoutBlind.setTag(null);
        // Registers each included binding as contained by this one, so its changes are reported
        // back here.
        setContainedBinding(this.layoutGoodsTag);
        setContainedBinding(this.layoutProfile);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of OR-ing into them; one bit is enough because 0x40
     * appears in every mask of executeBindings. The includes are invalidated too, so their own
     * expressions rerun when executeBindingsOn reaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutProfile.invalidateAll();
        layoutGoodsTag.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a value by numeric id to the setter that sends the same id to notifyPropertyChanged.
     * Unknown ids return false and change nothing; a value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (179 == variableId) {
            setReply((com.teltavan.data.feed.FeedComment) variable);
        }
        else if (87 == variableId) {
            setIsAuthoredByMe((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setAuthor((com.teltavan.data.social.Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters stores its field and sets its own bit under the lock (reply 0x4,
     * isAuthoredByMe 0x8, isTranslated 0x10, author 0x20). It then notifies observers and requests
     * a rebind.
     */
    @Override
    public void setReply(@Nullable com.teltavan.data.feed.FeedComment Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setIsAuthoredByMe(@Nullable java.lang.Boolean IsAuthoredByMe) {
        this.mIsAuthoredByMe = IsAuthoredByMe;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable java.lang.Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable com.teltavan.data.social.Social Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfile.setLifecycleOwner(lifecycleOwner);
        layoutGoodsTag.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field id 0 of an included binding counts: it sets 0x1 for the profile or 0x2 for the
     * goods tag and returns true so the base class treats the change as needing a rebind. The
     * includes themselves are refreshed by executeBindingsOn at the end of each pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProfile((com.teltavan.databinding.LayoutCommentProfileBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGoodsTag((com.teltavan.databinding.LayoutGoodsTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProfile(LayoutCommentProfileBinding LayoutProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGoodsTag(LayoutGoodsTagBinding LayoutGoodsTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter that runs during this pass sets
     * fresh bits and schedules another pass. Fields are read once into locals, all values are
     * computed first, and views are written afterwards, grouped by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.feed.FeedComment reply = mReply;
        java.lang.Boolean isAuthoredByMe = mIsAuthoredByMe;
        java.lang.Boolean isTranslated = mIsTranslated;
        com.teltavan.data.social.Social author = mAuthor;
        java.lang.String cbLikeAndroidStringIntToString = null;
        java.lang.Boolean replyActivityIsLike = null;
        long replyCreatedAt = 0L;
        com.teltavan.data.feed.SocialActivity replyActivity = null;
        boolean cbLikeIsChecked = false;
        java.lang.Integer replyLikeCount = null;
        java.lang.String btnTranslateAndroidStringViewOriginalBtnTranslateAndroidStringViewTranslation = null;
        int layoutBlindVISIBLEInvisible = 0;
        com.teltavan.data.feed.SocialActivity authorActivity = null;
        java.lang.Boolean authorActivityIsBlock = null;
        com.teltavan.data.feed.GoodsTag replyGoodsTag = null;
        int layoutGoodsTagGoneVisible = 0;

        // Reply group (0x4 or 0x40). A null reply skips every read: safeUnbox turns the null
        // likeCount into 0, giving the text "0", an unchecked box, createdAt 0 and a hidden goods
        // tag. With likeCount 12 and activity.isLike true, the text is "12" and the box is
        // checked.
        if ((dirtyFlags & 0x44L) != 0) {


            if ((dirtyFlags & 0x44L) != 0) {
                if(reply != null) {
                    // read reply.likeCount
                    replyLikeCount = reply.getLikeCount();
                    // read reply.activity
                    replyActivity = reply.getActivity();
                    // read reply.createdAt
                    replyCreatedAt = reply.getCreatedAt();
                    // read reply.goodsTag
                    replyGoodsTag = reply.getGoodsTag();
                }


                // read safeUnbox(reply.likeCount)
                cbLikeAndroidStringIntToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(replyLikeCount));


                // read reply.goodsTag == null
                boolean replyGoodsTagNull = (replyGoodsTag) == (null);


                if((dirtyFlags & 0x44L) != 0) {
                    if(replyGoodsTagNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read reply.goodsTag == null ? View.GONE : View.VISIBLE
                layoutGoodsTagGoneVisible = ((replyGoodsTagNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read reply.activity != null
                boolean replyActivityNotNull = (replyActivity) != (null);


                // read reply.activity != null ? reply.activity.isLike : null
                replyActivityIsLike = ((replyActivityNotNull) ? (replyActivity.isLike()) : (null));


                // read safeUnbox(reply.activity != null ? reply.activity.isLike : null)
                cbLikeIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(replyActivityIsLike);
            }
        }

        // Translation group (0x10 or 0x40). A null isTranslated unboxes to false, so the button
        // shows view_translation; true switches it to view_original.
        if ((dirtyFlags & 0x50L) != 0) {

                    // read safeUnbox(isTranslated)
                    boolean isTranslatedSafeUnboxIsTranslated = androidx.databinding.ViewDataBinding.safeUnbox(isTranslated);


                    if((dirtyFlags & 0x50L) != 0) {
                        if(isTranslatedSafeUnboxIsTranslated) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read safeUnbox(isTranslated) ? @string/view_original : @string/view_translation
                    btnTranslateAndroidStringViewOriginalBtnTranslateAndroidStringViewTranslation = ((isTranslatedSafeUnboxIsTranslated) ? (btnTranslate.getResources().getString(R.string.view_original)) : (btnTranslate.getResources().getString(R.string.view_translation)));
        }
        // Author group (0x20 or 0x40). The blind overlay is VISIBLE only when author, its activity
        // and isBlock are all present and true; otherwise it is GONE.
        if ((dirtyFlags & 0x60L) != 0) {

                if (author != null) {
                    // read author.activity
                    authorActivity = author.getActivity();
                }
                // read (author.activity != null) ? Boolean.valueOf(author.activity.isBlock) : null
                authorActivityIsBlock = ((authorActivity != null) ? Boolean.valueOf(authorActivity.isBlock()) : null);


                // read safeUnbox((author.activity != null) ? Boolean.valueOf(author.activity.isBlock) : null)
                boolean authorActivityIsBlockSafeUnboxAuthorActivityIsBlock = androidx.databinding.ViewDataBinding.safeUnbox(authorActivityIsBlock);


                if((dirtyFlags & 0x60L) != 0) {
                    if(authorActivityIsBlockSafeUnboxAuthorActivityIsBlock) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox((author.activity != null) ? Boolean.valueOf(author.activity.isBlock) : null) ? View.VISIBLE : View.GONE
                layoutBlindVISIBLEInvisible = ((authorActivityIsBlockSafeUnboxAuthorActivityIsBlock) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTranslate, btnTranslateAndroidStringViewOriginalBtnTranslateAndroidStringViewTranslation);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLike, cbLikeIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbLike, cbLikeAndroidStringIntToString);
            // Hides the whole included goods tag layout through its root view when the reply has
            // no goods tag.
            this.layoutGoodsTag.getRoot().setVisibility(layoutGoodsTagGoneVisible);
            // The profile header receives createdAt here, author in the 0x60 group and
            // isAuthoredByMe in the 0x48 group, each only when its group changed.
            this.layoutProfile.setCreatedAt(replyCreatedAt);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutBlind.setVisibility(layoutBlindVISIBLEInvisible);
            this.layoutProfile.setAuthor(author);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutProfile.setIsAuthoredByMe(isAuthoredByMe);
        }
        // Runs the included bindings after their variables were set above, so they show this
        // pass's values.
        executeBindingsOn(layoutProfile);
        executeBindingsOn(layoutGoodsTag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
