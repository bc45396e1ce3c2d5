/*
 * Binds one community vote post row. It takes fourteen values, among them the post, the selected
 * vote, a translation and several flags, and pushes them into its own views and seven included
 * layouts: an author profile, four vote options, a function bar and a blur window. Each setter ORs
 * its bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits,
 * recomputes only the groups of values whose bits are set, then runs the included bindings.
 * mDirtyFlags is shared between setters and executeBindings and is only touched inside
 * synchronized(this).
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * The view references and the m-prefixed variable fields used below are not declared here; they
 * are inherited from ItemCommunityVoteBinding and filled through the super call in the private
 * constructor.
 */
public class ItemCommunityVoteBindingImpl extends ItemCommunityVoteBinding {

    /**
     * For each host view slot, holds the include tags, the binding slots their bindings go into
     * and the layouts to inflate; mapBindings uses it to build the included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings collects no extra views by id alone; every view here is reached
     * through its binding slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 must match the slot count given to mapBindings. Slots 0–10 hold plain views and slots
        // 11–17 hold included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root view in slot 0 hosts the blur window include, whose binding is placed in slot
        // 17.
        sIncludes.setIncludes(0, 
            new String[] {"item_blur_window"},
            new int[] {17},
            new int[] {com.teltavan.R.layout.item_blur_window});
        // The LinearLayout in slot 1 hosts six includes in slots 11–16: the author profile (11),
        // four vote options (12–15, which become layoutCommunityVote0–3 in that order) and the
        // function bar (16).
        sIncludes.setIncludes(1, 
            new String[] {"item_community_profile", "item_vote", "item_vote", "item_vote", "item_vote", "item_community_function"},
            new int[] {11, 12, 13, 14, 15, 16},
            new int[] {com.teltavan.R.layout.item_community_profile, com.teltavan.R.layout.item_vote, com.teltavan.R.layout.item_vote, com.teltavan.R.layout.item_vote, com.teltavan.R.layout.item_vote, com.teltavan.R.layout.item_community_function});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Thumbnail image, filled by setThumbnail from the post's image list.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows the post's image count as text, "0" when there are none.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the vote total formatted through the format_vote_total string resource.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;

    /**
     * mapBindings walks the root's tree and returns an 18-element array indexed by binding slot,
     * with the included bindings built per sIncludes. The private constructor then reads that
     * array.
     */
    public ItemCommunityVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed local fields, which are the seven includes
     * handled by onFieldChange as ids 0–6. Each bindings[n] cast must match the view type at slot
     * n, or it throws ClassCastException.
     */
    private ItemCommunityVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.teltavan.databinding.ItemVoteBinding) bindings[12]
            , (com.teltavan.databinding.ItemVoteBinding) bindings[13]
            , (com.teltavan.databinding.ItemVoteBinding) bindings[14]
            , (com.teltavan.databinding.ItemVoteBinding) bindings[15]
            , (com.teltavan.databinding.ItemCommunityProfileBinding) bindings[11]
            , (com.teltavan.databinding.ItemBlurWindowBinding) bindings[17]
            , (com.teltavan.databinding.ItemCommunityFunctionBinding) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.emoji2.widget.EmojiTextView) bindings[7]
            , (androidx.emoji2.widget.EmojiTextView) bindings[6]
            );
        // Clears the tags that marked each bound view for mapBindings, now that every view has
        // been found.
        this.btnCommunityVote.setTag(null);
        this.ivCommunityVoteBadge.setTag(null);
        this.layoutAdContainer.setTag(null);
        this.layoutCommunityVote.setTag(null);
        // Attaches each included binding to this one as its container, so their rebinds are driven
        // from this binding's pass through executeBindingsOn.
        setContainedBinding(this.layoutCommunityVote0);
        setContainedBinding(this.layoutCommunityVote1);
        setContainedBinding(this.layoutCommunityVote2);
        setContainedBinding(this.layoutCommunityVote3);
        setContainedBinding(this.layoutCommunityVoteAuthor);
        setContainedBinding(this.layoutCommunityVoteBlurWindow);
        setContainedBinding(this.layoutCommunityVoteFunction);
        this.layoutCommunityVoteThumbnail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCommunityVoteText.setTag(null);
        this.tvCommunityVoteTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last so every field, including the mboundView ones, is assigned before the first
        // full bind is requested.
        invalidateAll();
    }

    /**
     * Sets only bit 21 (0x200000). Every mask tested in executeBindings includes that bit, so this
     * one bit makes every group recompute. The included bindings are invalidated as well, then a
     * single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops older bits without loss, because bit 21 alone
                // already covers every group.
                mDirtyFlags = 0x200000L;
        }
        layoutCommunityVoteAuthor.invalidateAll();
        layoutCommunityVote0.invalidateAll();
        layoutCommunityVote1.invalidateAll();
        layoutCommunityVote2.invalidateAll();
        layoutCommunityVote3.invalidateAll();
        layoutCommunityVoteFunction.invalidateAll();
        layoutCommunityVoteBlurWindow.invalidateAll();
        requestRebind();
    }

    /**
     * Reads this binding's bits under the lock, then asks each include in turn and stops at the
     * first true. It returns false only when this binding and all seven includes are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommunityVoteAuthor.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityVote0.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityVote1.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityVote2.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityVote3.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityVoteFunction.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityVoteBlurWindow.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    /**
     * Dispatches a numeric variable id to its setter; each id matches the one that setter passes
     * to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException at the cast, and null is passed on as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setIsBlocked((java.lang.Boolean) variable);
        }
        else if (228 == variableId) {
            setVoteTotal((java.lang.Integer) variable);
        }
        else if (90 == variableId) {
            setIsBookmarked((java.lang.Boolean) variable);
        }
        else if (142 == variableId) {
            setIsVoted((java.lang.Boolean) variable);
        }
        else if (156 == variableId) {
            setMenuVisibility((java.lang.Integer) variable);
        }
        else if (221 == variableId) {
            setTranslation((com.teltavan.data.translation.Translation) variable);
        }
        else if (47 == variableId) {
            setFavorites((java.lang.Integer) variable);
        }
        else if (100 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setIsBlur((java.lang.Boolean) variable);
        }
        else if (227 == variableId) {
            setVote((com.teltavan.data.vote.VoteHead) variable);
        }
        else if (169 == variableId) {
            setPost((com.teltavan.data.post.Post) variable);
        }
        else if (82 == variableId) {
            setIsAdRequest((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((java.lang.Boolean) variable);
        }
        else if (218 == variableId) {
            setTopRankIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern. It stores the value, ORs its own bit into mDirtyFlags
     * (0x80 here, up to 0x100000 for topRankIndex, as in the flag map), notifies observers with
     * the same id setVariable uses, and schedules a rebind. The field write sits outside the lock;
     * executeBindings reads the fields only after taking its snapshot.
     */
    @Override
    public void setIsBlocked(@Nullable java.lang.Boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Affects only the vote total text (mask 0x200100).
     */
    @Override
    public void setVoteTotal(@Nullable java.lang.Integer VoteTotal) {
        this.mVoteTotal = VoteTotal;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    /**
     * Affects only the function bar's bookmark state (mask 0x200200).
     */
    @Override
    public void setIsBookmarked(@Nullable java.lang.Boolean IsBookmarked) {
        this.mIsBookmarked = IsBookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Feeds both the vote button style (with vote) and the voted state passed to the four options.
     */
    @Override
    public void setIsVoted(@Nullable java.lang.Boolean IsVoted) {
        this.mIsVoted = IsVoted;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    /**
     * Passed straight to the author profile include (mask 0x200800).
     */
    @Override
    public void setMenuVisibility(@Nullable java.lang.Integer MenuVisibility) {
        this.mMenuVisibility = MenuVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * Its text is only read when isTranslated unboxes to true.
     */
    @Override
    public void setTranslation(@Nullable com.teltavan.data.translation.Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setFavorites(@Nullable java.lang.Integer Favorites) {
        this.mFavorites = Favorites;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Together with isBlocked, decides whether the blur window shows and whether the root is
     * clickable.
     */
    @Override
    public void setIsBlur(@Nullable java.lang.Boolean IsBlur) {
        this.mIsBlur = IsBlur;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Its id decides which of the four options is checked, and whether it is null sets the button
     * style.
     */
    @Override
    public void setVote(@Nullable com.teltavan.data.vote.VoteHead Vote) {
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    /**
     * Drives the largest group: author, thumbnail, category badge, title, text, option visibility
     * and checked states.
     */
    @Override
    public void setPost(@Nullable com.teltavan.data.post.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setIsAdRequest(@Nullable java.lang.Boolean IsAdRequest) {
        this.mIsAdRequest = IsAdRequest;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable java.lang.Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Decides which option, if any, is marked top rank.
     */
    @Override
    public void setTopRankIndex(@Nullable java.lang.Integer TopRankIndex) {
        this.mTopRankIndex = TopRankIndex;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all seven includes so their observers follow the same lifecycle as
     * this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVoteAuthor.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVote0.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVote1.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVote2.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVote3.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVoteFunction.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVoteBlurWindow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. The ids follow registration order, not the
     * order of the views: id 0 is option 1 and id 1 is option 0, as the flag map shows. It returns
     * true when a bit was set, which makes the parent schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommunityVote1((com.teltavan.databinding.ItemVoteBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCommunityVote0((com.teltavan.databinding.ItemVoteBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCommunityVoteBlurWindow((com.teltavan.databinding.ItemBlurWindowBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCommunityVoteAuthor((com.teltavan.databinding.ItemCommunityProfileBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCommunityVoteFunction((com.teltavan.databinding.ItemCommunityFunctionBinding) object, fieldId);
            case 5 :
                return onChangeLayoutCommunityVote3((com.teltavan.databinding.ItemVoteBinding) object, fieldId);
            case 6 :
                return onChangeLayoutCommunityVote2((com.teltavan.databinding.ItemVoteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole included binding changing) sets a bit; any other field id returns
     * false and requests nothing. Bits 0x1–0x40 are in none of the masks that executeBindings
     * tests, so a pass they start updates no view here and only reaches the includes through
     * executeBindingsOn.
     */
    private boolean onChangeLayoutCommunityVote1(com.teltavan.databinding.ItemVoteBinding LayoutCommunityVote1, int fieldId) {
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
    private boolean onChangeLayoutCommunityVote0(com.teltavan.databinding.ItemVoteBinding LayoutCommunityVote0, int fieldId) {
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
    /**
     * Local id 2 maps to bit 0x4 for the blur window.
     */
    private boolean onChangeLayoutCommunityVoteBlurWindow(com.teltavan.databinding.ItemBlurWindowBinding LayoutCommunityVoteBlurWindow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommunityVoteAuthor(com.teltavan.databinding.ItemCommunityProfileBinding LayoutCommunityVoteAuthor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommunityVoteFunction(com.teltavan.databinding.ItemCommunityFunctionBinding LayoutCommunityVoteFunction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommunityVote3(com.teltavan.databinding.ItemVoteBinding LayoutCommunityVote3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommunityVote2(com.teltavan.databinding.ItemVoteBinding LayoutCommunityVote2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock. A setter racing with this pass then puts
        // its bit into the fresh flags and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a value may be newer than its bit. That value
        // is then bound now and rebound once more by the pending pass.
        java.lang.Boolean isBlocked = mIsBlocked;
        java.lang.Integer voteTotal = mVoteTotal;
        java.lang.Boolean isBookmarked = mIsBookmarked;
        java.lang.Boolean isVoted = mIsVoted;
        java.lang.Integer menuVisibility = mMenuVisibility;
        com.teltavan.data.translation.Translation translation = mTranslation;
        java.lang.Integer favorites = mFavorites;
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.Boolean isBlur = mIsBlur;
        com.teltavan.data.vote.VoteHead vote = mVote;
        com.teltavan.data.post.Post post = mPost;
        java.lang.Boolean isAdRequest = mIsAdRequest;
        java.lang.Boolean isTranslated = mIsTranslated;
        java.lang.Integer topRankIndex = mTopRankIndex;
        // These defaults (null, false, 0) are what the views receive when a group is dirty but its
        // source is null.
        java.lang.String voteTotalText = null;
        boolean isVotedUnboxed = false;
        boolean isBlurUnboxed = false;
        boolean notBlur = false;
        boolean hasVote = false;
        java.lang.String voteId = null;
        long postPostedAt = 0;
        java.util.List<java.lang.String> postImages = null;
        java.lang.String extraProfileImage = null;
        java.lang.String extraTemperature = null;
        java.lang.String extraTone = null;
        java.lang.String extraColor = null;
        java.lang.String imagesSizeText = null;
        java.lang.String authorName = null;
        int postComments = 0;
        java.lang.String category = null;
        java.lang.String subject = null;
        int thumbnailVisibility = 0;
        int vote0Visibility = 0;
        int vote1Visibility = 0;
        int vote2Visibility = 0;
        int vote3Visibility = 0;
        boolean isVote0Checked = false;
        boolean isVote1Checked = false;
        boolean isVote2Checked = false;
        boolean isVote3Checked = false;
        int adContainerVisibility = 0;
        boolean isTranslatedUnboxed = false;
        boolean isTopRank0 = false;
        boolean isTopRank1 = false;
        boolean isTopRank2 = false;
        boolean isTopRank3 = false;
        boolean isBlockedUnboxed = false;
        boolean clickable = false;
        java.lang.String translatedSubject = null;
        java.lang.String translatedText = null;
        java.lang.String postText = null;
        int blurWindowVisibility = 0;
        java.lang.String displayedText = null;
        java.lang.String displayedSubject = null;

        // 0x200100 is full invalidation plus voteTotal.
        if ((dirtyFlags & 0x200100L) != 0) {
            voteTotalText = mboundView8.getResources().getString(R.string.format_vote_total, voteTotal);
        }
        // 0x210400 is full invalidation plus vote plus isVoted. safeUnbox turns null into false.
        if ((dirtyFlags & 0x210400L) != 0) {
            isVotedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isVoted);
        }
        // 0x208080 is full invalidation plus isBlur plus isBlocked. Bits above 31 are branch bits
        // that live only in this local copy. 0x200000000 and 0x100000000 record blurred or not,
        // and 0x8000000000 and 0x4000000000 record notBlur true or false; later steps test them to
        // decide which values to read.
        if ((dirtyFlags & 0x208080L) != 0) {
            isBlurUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBlur);
            if((dirtyFlags & 0x208080L) != 0) {
                if(isBlurUnboxed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            notBlur = !isBlurUnboxed;
            if((dirtyFlags & 0x208080L) != 0) {
                if(notBlur) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // 0x230400 is full invalidation plus post, vote and isVoted. voteId is fetched only when
        // post or vote changed, since only the checked states need it. hasVote is computed when
        // vote or isVoted changed, for the button style.
        if ((dirtyFlags & 0x230400L) != 0) {
            if ((dirtyFlags & 0x230000L) != 0 && vote != null) {
                voteId = vote.getId();
            }
            if ((dirtyFlags & 0x210400L) != 0) {
                hasVote = vote != null;
            }
        }
        // 0x230000 is full invalidation plus post plus vote; the inner 0x220000 part runs only
        // when post itself changed.
        if ((dirtyFlags & 0x230000L) != 0) {
            if ((dirtyFlags & 0x220000L) != 0) {
                com.teltavan.data.post.Author postAuthor = null;
                com.teltavan.data.post.Extra postExtra = null;
                // A null post leaves every post-derived value at its default: author name null,
                // comments 0, timestamp 0, images null.
                if (post != null) {
                    postAuthor = post.getAuthor();
                    postComments = post.getComments();
                    postExtra = post.getExtra();
                    subject = post.getSubject();
                    postPostedAt = post.getPostedAt();
                    category = post.getCategory();
                    postImages = post.getImages();
                }
                if (postAuthor != null) {
                    authorName = postAuthor.getName();
                }
                if (postExtra != null) {
                    extraProfileImage = postExtra.getProfileImage();
                    extraTemperature = postExtra.getTemperature();
                    extraTone = postExtra.getTone();
                    extraColor = postExtra.getColor();
                }
                // Example: three images give imagesSizeText "3" and a VISIBLE thumbnail. A null or
                // empty list gives "0" and GONE.
                int imagesSize = 0;
                if (postImages != null) {
                    imagesSize = postImages.size();
                }
                imagesSizeText = java.lang.String.valueOf(imagesSize);
                boolean hasImages = imagesSize > 0;
                // The two branch bits are only recorded; the visibility below reads hasImages
                // directly.
                if((dirtyFlags & 0x220000L) != 0) {
                    if(hasImages) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                thumbnailVisibility = hasImages ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The option list is read when either post or vote changed, because the checked states
            // compare the selected vote against it.
            java.util.List<com.teltavan.data.vote.VoteHead> postVotes = null;
            if (post != null) {
                postVotes = post.getVotes();
            }
            com.teltavan.data.vote.VoteHead votes0 = null;
            com.teltavan.data.vote.VoteHead votes1 = null;
            com.teltavan.data.vote.VoteHead votes2 = null;
            com.teltavan.data.vote.VoteHead votes3 = null;
            // getFromList returns null for an index past the end. A post with two options
            // therefore leaves votes2 and votes3 null.
            if (postVotes != null) {
                votes2 = getFromList(postVotes, 2);
                votes0 = getFromList(postVotes, 0);
                votes3 = getFromList(postVotes, 3);
                votes1 = getFromList(postVotes, 1);
            }
            java.lang.String votes2Id = votes2 != null ? votes2.getId() : null;
            java.lang.String votes0Id = votes0 != null ? votes0.getId() : null;
            java.lang.String votes3Id = votes3 != null ? votes3.getId() : null;
            java.lang.String votes1Id = votes1 != null ? votes1.getId() : null;
            // Example: a selected vote with id "b" and options "a", "b", "c" gives isVote1Checked
            // true and the rest false. A null voteId leaves all four false.
            if (voteId != null) {
                isVote2Checked = voteId.equals(votes2Id);
                isVote0Checked = voteId.equals(votes0Id);
                isVote3Checked = voteId.equals(votes3Id);
                isVote1Checked = voteId.equals(votes1Id);
            }
            // Option visibility depends only on the post's list, so it is recomputed only when
            // post changed.
            if ((dirtyFlags & 0x220000L) != 0) {
                if((dirtyFlags & 0x220000L) != 0) {
                    if(votes2 != null) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x220000L) != 0) {
                    if(votes0 != null) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x220000L) != 0) {
                    if(votes3 != null) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x220000L) != 0) {
                    if(votes1 != null) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // A present option is VISIBLE and a missing one is GONE; with two options, options
                // 2 and 3 are hidden.
                vote2Visibility = (votes2 != null) ? android.view.View.VISIBLE : android.view.View.GONE;
                vote0Visibility = (votes0 != null) ? android.view.View.VISIBLE : android.view.View.GONE;
                vote3Visibility = (votes3 != null) ? android.view.View.VISIBLE : android.view.View.GONE;
                vote1Visibility = (votes1 != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // 0x240000 is full invalidation plus isAdRequest. A null value unboxes to false, so the ad
        // container is GONE.
        if ((dirtyFlags & 0x240000L) != 0) {
            boolean isAdRequestUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isAdRequest);
            if((dirtyFlags & 0x240000L) != 0) {
                if(isAdRequestUnboxed) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            adContainerVisibility = isAdRequestUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x2a1000 is full invalidation plus post, isTranslated and translation. When translated,
        // bits 0x20000000000 and 0x800000000 select the translated subject and text; otherwise
        // 0x10000000000 and 0x400000000 select the post's own.
        if ((dirtyFlags & 0x2a1000L) != 0) {
            isTranslatedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isTranslated);
            if((dirtyFlags & 0x2a1000L) != 0) {
                if(isTranslatedUnboxed) {
                        dirtyFlags |= 0x20800000000L;
                }
                else {
                        dirtyFlags |= 0x10400000000L;
                }
            }
        }
        // A null topRankIndex unboxes to 0, so option 0 is marked top rank. A value outside 0–3
        // marks none. Example: 2 sets only isTopRank2.
        if ((dirtyFlags & 0x300000L) != 0) {
            int topRankIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(topRankIndex);
            isTopRank3 = topRankIndexUnboxed == 3;
            isTopRank0 = topRankIndexUnboxed == 0;
            isTopRank1 = topRankIndexUnboxed == 1;
            isTopRank2 = topRankIndexUnboxed == 2;
        }
        // 0x8100000000 combines the two "not blurred" branch bits, so isBlocked is read only when
        // not blurred. When blurred, clickable stays false whatever isBlocked is.
        if ((dirtyFlags & 0x8100000000L) != 0) {
            isBlockedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBlocked);
            if ((dirtyFlags & 0x8000000000L) != 0) {
                clickable = !isBlockedUnboxed;
            }
        }
        // In the translated list, index 0 is the subject and index 1 is the text. A one-element
        // list leaves translatedText null, and a null translation leaves both null.
        if ((dirtyFlags & 0x20800000000L) != 0) {
            java.util.List<java.lang.String> translationTranslated = null;
            if (translation != null) {
                translationTranslated = translation.getTranslated();
            }
            if ((dirtyFlags & 0x20000000000L) != 0 && translationTranslated != null) {
                translatedSubject = getFromList(translationTranslated, 0);
            }
            if ((dirtyFlags & 0x800000000L) != 0 && translationTranslated != null) {
                translatedText = getFromList(translationTranslated, 1);
            }
        }
        // The subject is read again here because the post group may not have run in this pass, for
        // example when only isTranslated changed.
        if ((dirtyFlags & 0x10400000000L) != 0) {
            if ((dirtyFlags & 0x400000000L) != 0 && post != null) {
                postText = post.getText();
            }
            if ((dirtyFlags & 0x10000000000L) != 0 && post != null) {
                subject = post.getSubject();
            }
        }
        if ((dirtyFlags & 0x208080L) != 0) {
            // the blur window shows while blurred or blocked; the item is clickable only when neither
            boolean blockedOrBlur = isBlurUnboxed ? true : isBlockedUnboxed;
            if (!notBlur) {
                clickable = false;
            }
            if((dirtyFlags & 0x208080L) != 0) {
                if(blockedOrBlur) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Example: isBlur null and isBlocked true give clickable false and a VISIBLE window.
            // Both false give clickable true and a GONE window.
            blurWindowVisibility = blockedOrBlur ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // This value is never applied, because the root's clickable state is only set under
            // the same 0x208080 mask.
            clickable = false;
        }
        // When translated but the list is missing or short, the text views receive null rather
        // than falling back to the post's own text.
        if ((dirtyFlags & 0x2a1000L) != 0) {
            displayedText = isTranslatedUnboxed ? translatedText : postText;
            displayedSubject = isTranslatedUnboxed ? translatedSubject : subject;
        }

        // The button style depends on whether a vote is selected and whether the user has voted.
        if ((dirtyFlags & 0x210400L) != 0) {
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setVoteButtonStyle(this.btnCommunityVote, hasVote, isVotedUnboxed);
        }
        // Pushes everything derived from the post into the badge, the option visibilities, the
        // author profile, the function bar's comment count, the thumbnail and the title.
        if ((dirtyFlags & 0x220000L) != 0) {
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setCategoryBadge(this.ivCommunityVoteBadge, category);
            this.layoutCommunityVote0.getRoot().setVisibility(vote0Visibility);
            this.layoutCommunityVote1.getRoot().setVisibility(vote1Visibility);
            this.layoutCommunityVote2.getRoot().setVisibility(vote2Visibility);
            this.layoutCommunityVote3.getRoot().setVisibility(vote3Visibility);
            this.layoutCommunityVoteAuthor.setColor(extraColor);
            this.layoutCommunityVoteAuthor.setNickname(authorName);
            this.layoutCommunityVoteAuthor.setProfile(extraProfileImage);
            this.layoutCommunityVoteAuthor.setTemperature(extraTemperature);
            this.layoutCommunityVoteAuthor.setTimestamp(postPostedAt);
            this.layoutCommunityVoteAuthor.setTone(extraTone);
            this.layoutCommunityVoteFunction.setComments(postComments);
            this.layoutCommunityVoteThumbnail.setVisibility(thumbnailVisibility);
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setThumbnail(this.mboundView4, postImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, imagesSizeText);
            // The title is set from the raw subject here, then passed to setTitleWithVote below in
            // the same pass. The 0x2a1000 mask includes the post bit, so that later call runs
            // whenever this line does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityVoteTitle, subject);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            this.layoutAdContainer.setVisibility(adContainerVisibility);
        }
        // Checked states are applied when post or vote changed, matching where they were computed.
        if ((dirtyFlags & 0x230000L) != 0) {
            this.layoutCommunityVote0.setIsChecked(isVote0Checked);
            this.layoutCommunityVote1.setIsChecked(isVote1Checked);
            this.layoutCommunityVote2.setIsChecked(isVote2Checked);
            this.layoutCommunityVote3.setIsChecked(isVote3Checked);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.layoutCommunityVote0.setIsTopRank(isTopRank0);
            this.layoutCommunityVote1.setIsTopRank(isTopRank1);
            this.layoutCommunityVote2.setIsTopRank(isTopRank2);
            this.layoutCommunityVote3.setIsTopRank(isTopRank3);
        }
        // The boxed isVoted is passed to each option as is, null included.
        if ((dirtyFlags & 0x200400L) != 0) {
            this.layoutCommunityVote0.setIsVoted(isVoted);
            this.layoutCommunityVote1.setIsVoted(isVoted);
            this.layoutCommunityVote2.setIsVoted(isVoted);
            this.layoutCommunityVote3.setIsVoted(isVoted);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
            this.layoutCommunityVoteAuthor.setMenuVisibility(menuVisibility);
        }
        // The blur window's visibility and the root's clickable state are applied together, from
        // the same blur and blocked inputs.
        if ((dirtyFlags & 0x208080L) != 0) {
            this.layoutCommunityVoteBlurWindow.getRoot().setVisibility(blurWindowVisibility);
            this.mboundView0.setClickable(clickable);
        }
        // The blur window gets the boxed isBlocked, even while blurred.
        if ((dirtyFlags & 0x200080L) != 0) {
            this.layoutCommunityVoteBlurWindow.setIsBlocked(isBlocked);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
            this.layoutCommunityVoteFunction.setFavorites(favorites);
        }
        if ((dirtyFlags & 0x200200L) != 0) {
            this.layoutCommunityVoteFunction.setIsBookmarked(isBookmarked);
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            this.layoutCommunityVoteFunction.setIsFavorite(isFavorite);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            this.layoutCommunityVoteFunction.setIsTranslated(isTranslated);
        }
        if ((dirtyFlags & 0x200100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voteTotalText);
        }
        // The shown text and subject are the translated ones when isTranslated unboxes to true,
        // else the post's own; the title call always passes true.
        if ((dirtyFlags & 0x2a1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityVoteText, displayedText);
                com.teltavan.ui.board.adapter.CommunityBindingAdapter.setTitleWithVote(this.tvCommunityVoteTitle, true, displayedSubject);
        }
        // Runs each include's pending bindings now, after this pass has pushed its values, so the
        // whole row updates in one pass. The order is author, options 0–3, function bar, blur
        // window.
        executeBindingsOn(layoutCommunityVoteAuthor);
        executeBindingsOn(layoutCommunityVote0);
        executeBindingsOn(layoutCommunityVote1);
        executeBindingsOn(layoutCommunityVote2);
        executeBindingsOn(layoutCommunityVote3);
        executeBindingsOn(layoutCommunityVoteFunction);
        executeBindingsOn(layoutCommunityVoteBlurWindow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommunityVote1
        flag 1 (0x2L): layoutCommunityVote0
        flag 2 (0x4L): layoutCommunityVoteBlurWindow
        flag 3 (0x8L): layoutCommunityVoteAuthor
        flag 4 (0x10L): layoutCommunityVoteFunction
        flag 5 (0x20L): layoutCommunityVote3
        flag 6 (0x40L): layoutCommunityVote2
        flag 7 (0x80L): isBlocked
        flag 8 (0x100L): voteTotal
        flag 9 (0x200L): isBookmarked
        flag 10 (0x400L): isVoted
        flag 11 (0x800L): menuVisibility
        flag 12 (0x1000L): translation
        flag 13 (0x2000L): favorites
        flag 14 (0x4000L): isFavorite
        flag 15 (0x8000L): isBlur
        flag 16 (0x10000L): vote
        flag 17 (0x20000L): post
        flag 18 (0x40000L): isAdRequest
        flag 19 (0x80000L): isTranslated
        flag 20 (0x100000L): topRankIndex
        flag 21 (0x200000L): null
    flag mapping end*/
}
