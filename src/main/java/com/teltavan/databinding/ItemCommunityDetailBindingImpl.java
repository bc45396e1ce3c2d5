/*
 * Binds a community post, its vote options, a translation and several flags onto a list-item view
 * that embeds an author profile row, four vote option rows and a function bar as child bindings.
 * Each setter stores its value, sets its own bit in a shared dirty mask and asks for a rebind.
 * executeBindings later takes and clears that mask under the object's lock and updates only the
 * views whose input bits are set. Changes reported by the child bindings set their own low bits.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on all
 * six children.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.post.Author;
import com.teltavan.data.post.Extra;
import com.teltavan.data.post.Post;
import com.teltavan.data.translation.Translation;
import com.teltavan.data.vote.VoteHead;

import java.util.List;

public class ItemCommunityDetailBindingImpl extends ItemCommunityDetailBinding {

    /**
     * Describes the layouts included inside the root (slot 0): six of them land at binding indices
     * 7 to 12, and the four vote rows reuse one layout. The array has 13 slots in total, matching
     * the count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_community_profile", "item_vote", "item_vote", "item_vote", "item_vote", "item_community_function"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.teltavan.R.layout.item_community_profile, com.teltavan.R.layout.item_vote,
                com.teltavan.R.layout.item_vote, com.teltavan.R.layout.item_vote, com.teltavan.R.layout.item_vote,
                com.teltavan.R.layout.item_community_function});
        // With this null, no view is looked up by id alone; every view used below comes from the
        // bindings array filled by mapBindings.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    private final android.widget.TextView mboundView6;
    /**
     * Bit layout: 0x1 to 0x20 mark the six child bindings, 0x40 to 0x10000 mark one variable each
     * in setter order, and 0x20000 is the full-refresh bit. Bits above 0x20000 are only ever set
     * on the local copy inside executeBindings. The starting value of -1 is replaced by the
     * constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 13-slot array; the private constructor reads
        // views and child bindings from it by the indices set in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, one for each case in onFieldChange; slots 1
        // to 5 are plain views and 7 to 12 are the included child bindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.teltavan.databinding.ItemCommunityProfileBinding) bindings[7]
            , (com.teltavan.databinding.ItemCommunityFunctionBinding) bindings[12]
            , (com.teltavan.databinding.ItemVoteBinding) bindings[8]
            , (com.teltavan.databinding.ItemVoteBinding) bindings[9]
            , (com.teltavan.databinding.ItemVoteBinding) bindings[10]
            , (com.teltavan.databinding.ItemVoteBinding) bindings[11]
            , (androidx.emoji2.widget.EmojiTextView) bindings[3]
            , (androidx.emoji2.widget.EmojiTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views' tags free
        // once the view has been bound.
        this.btnCommunityVote.setTag(null);
        // Registering each child lets its whole-object changes reach onFieldChange, which then
        // marks the matching low dirty bit.
        setContainedBinding(this.layoutCommunityAuthor);
        setContainedBinding(this.layoutCommunityFunction);
        setContainedBinding(this.layoutCommunityVote0);
        setContainedBinding(this.layoutCommunityVote1);
        setContainedBinding(this.layoutCommunityVote2);
        setContainedBinding(this.layoutCommunityVote3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCommunityText.setTag(null);
        this.tvCommunityTitle.setTag(null);
        this.vpCommunityImage.setTag(null);
        // Attaching this binding to the root lets the root view be mapped back to this binding
        // later.
        setRootTag(root);
        // Calling this last means the first executeBindings pass fills every view, because the
        // full-refresh bit appears in every mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the single
                // full-refresh bit; that is enough because every mask in executeBindings contains
                // 0x20000.
                mDirtyFlags = 0x20000L;
        }
        // Each child keeps its own dirty state, so each must be invalidated separately or its
        // views would keep stale values.
        layoutCommunityAuthor.invalidateAll();
        layoutCommunityVote0.invalidateAll();
        layoutCommunityVote1.invalidateAll();
        layoutCommunityVote2.invalidateAll();
        layoutCommunityVote3.invalidateAll();
        layoutCommunityFunction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask under the lock first, then asks each child in turn;
            // the first one with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommunityAuthor.hasPendingBindings()) {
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
        if (layoutCommunityFunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id leaves variableSet false and nothing changes; a known id given the wrong
        // type fails at the cast with a ClassCastException.
        boolean variableSet = true;
            if (100 == variableId) {
                setIsFavorite((Boolean) variable);
            }
            else if (228 == variableId) {
                setVoteTotal((Integer) variable);
            }
            else if (90 == variableId) {
                setIsBookmarked((Boolean) variable);
            }
            else if (142 == variableId) {
                setIsVoted((Boolean) variable);
            }
            else if (227 == variableId) {
                setVote((VoteHead) variable);
            }
            else if (156 == variableId) {
                setMenuVisibility((Integer) variable);
            }
            else if (169 == variableId) {
                setPost((Post) variable);
            }
            else if (221 == variableId) {
                setTranslation((Translation) variable);
            }
            else if (47 == variableId) {
                setFavorites((Integer) variable);
            }
            else if (131 == variableId) {
                setIsTranslated((Boolean) variable);
            }
            else if (218 == variableId) {
                setTopRankIndex((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsFavorite(Boolean IsFavorite) {
        // Every setter follows the same order: field write, dirty bit under the lock, change
        // notification, then requestRebind to schedule executeBindings. For example,
        // setIsFavorite(true) sets 0x40, and only the block testing 0x20040 reacts by passing the
        // value to the function bar.
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setVoteTotal(Integer VoteTotal) {
        // Bit 0x80 only appears in mask 0x20080, so a new total only reformats and sets the vote
        // total text.
        this.mVoteTotal = VoteTotal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setIsBookmarked(Boolean IsBookmarked) {
        this.mIsBookmarked = IsBookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setIsVoted(Boolean IsVoted) {
        // Bit 0x200 is in masks 0x20600 and 0x20200, so it restyles the vote button and updates
        // each vote row's voted state.
        this.mIsVoted = IsVoted;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setVote(VoteHead Vote) {
        // Bit 0x400 is in 0x20600 and 0x21400, so the chosen vote affects the button style and
        // decides which of the four rows is checked.
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setMenuVisibility(Integer MenuVisibility) {
        this.mMenuVisibility = MenuVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setPost(Post Post) {
        // Bit 0x1000 appears in the most masks (0x21000, 0x21400, 0x21600, 0x2b000), so a new post
        // refreshes the author row, comment count, visibilities, checked rows, title and text.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setTranslation(Translation Translation) {
        // Bit 0x2000 only appears in 0x2b000, so a new translation only redoes the title and body
        // text.
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setFavorites(Integer Favorites) {
        this.mFavorites = Favorites;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(Boolean IsTranslated) {
        // Bit 0x8000 is in 0x2b000 and 0x28000: it switches title and text between the translated
        // and original sources and is passed on to the function bar.
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setTopRankIndex(Integer TopRankIndex) {
        // Bit 0x10000 only appears in 0x30000, which recomputes which of the four vote rows is
        // marked top rank.
        this.mTopRankIndex = TopRankIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every child too, so that any lifecycle-bound observation inside
        // them follows the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommunityAuthor.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVote0.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVote1.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVote2.setLifecycleOwner(lifecycleOwner);
        layoutCommunityVote3.setLifecycleOwner(lifecycleOwner);
        layoutCommunityFunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order, not the row numbers: id 0 is vote row 1
        // and id 1 is vote row 0. Any id outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommunityVote1((com.teltavan.databinding.ItemVoteBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCommunityVote0((com.teltavan.databinding.ItemVoteBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCommunityVote3((com.teltavan.databinding.ItemVoteBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCommunityAuthor((com.teltavan.databinding.ItemCommunityProfileBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCommunityFunction((com.teltavan.databinding.ItemCommunityFunctionBinding) object, fieldId);
            case 5 :
                return onChangeLayoutCommunityVote2((com.teltavan.databinding.ItemVoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommunityVote1(com.teltavan.databinding.ItemVoteBinding LayoutCommunityVote1, int fieldId) {
        // Only fieldId 0, the library's id for a whole-object change, marks the bit and asks for a
        // rebind by returning true; changes to single properties of the child are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommunityVote0(com.teltavan.databinding.ItemVoteBinding LayoutCommunityVote0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommunityVote3(com.teltavan.databinding.ItemVoteBinding LayoutCommunityVote3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommunityAuthor(com.teltavan.databinding.ItemCommunityProfileBinding LayoutCommunityAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommunityFunction(com.teltavan.databinding.ItemCommunityFunctionBinding LayoutCommunityFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommunityVote2(com.teltavan.databinding.ItemVoteBinding LayoutCommunityVote2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and clearing the mask under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass rather than having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so that every block in this pass works from the
        // same values.
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.Integer voteTotal = mVoteTotal;
        java.lang.Boolean isBookmarked = mIsBookmarked;
        java.lang.Boolean isVoted = mIsVoted;
        com.teltavan.data.vote.VoteHead vote = mVote;
        java.lang.Integer menuVisibility = mMenuVisibility;
        com.teltavan.data.post.Post post = mPost;
        com.teltavan.data.translation.Translation translation = mTranslation;
        java.lang.Integer favorites = mFavorites;
        java.lang.Boolean isTranslated = mIsTranslated;
        java.lang.Integer topRankIndex = mTopRankIndex;

        // These defaults are what a view receives when its block is skipped for a null post or
        // list. For example, visibility 0 leaves a view visible unless a branch below changes it
        // to 8.
        String voteTotalText = null;
        boolean isVotedSafeUnbox = false;
        boolean hasVote = false;
        String voteId = null;
        String authorName = null;
        String extraColor = null;
        String extraProfileImage = null;
        String extraTone = null;
        String extraTemperature = null;
        long postedAt = 0L;
        int comments = 0;
        int commentsVisibility = 0;
        int imagesVisibility = 0;
        boolean hasVoteId = false;
        int voteButtonVisibility = 0;
        int vote0Visibility = 0;
        int vote1Visibility = 0;
        int vote2Visibility = 0;
        int vote3Visibility = 0;
        boolean isVote0Checked = false;
        boolean isVote1Checked = false;
        boolean isVote2Checked = false;
        boolean isVote3Checked = false;

        // For example, setVoteTotal(5) makes the mask 0x80, and 0x80 & 0x20080 is nonzero, so the
        // format string is filled with 5.
        if ((dirtyFlags & 0x20080L) != 0) {
            voteTotalText = mboundView4.getResources().getString(R.string.format_vote_total, voteTotal);
        }
        if ((dirtyFlags & 0x20600L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset voted flag styles the button
            // as not voted.
            isVotedSafeUnbox = ViewDataBinding.safeUnbox(isVoted);
        }
        if ((dirtyFlags & 0x21600L) != 0) {
            // hasVote is only true when a vote object is set; the button style built from it is
            // applied only under mask 0x20600.
            hasVote = (dirtyFlags & 0x20600L) != 0 && vote != null;
            if ((dirtyFlags & 0x21400L) != 0 && vote != null) {
                voteId = vote.getId();
            }
        }
        // 0x2b400 is the full-refresh bit combined with the isTranslated, translation, post and
        // vote bits; it gates everything derived from the post and the chosen vote.
        if ((dirtyFlags & 0x2b400L) != 0) {
            if ((dirtyFlags & 0x21000L) != 0) {
                Author postAuthor = null;
                List<String> postImages = null;
                Extra postExtra = null;
                // A null post leaves every default in place: zero comments, no author name, no
                // images and no vote id, which hides the image pager and the vote button.
                if (post != null) {
                    postAuthor = post.getAuthor();
                    postedAt = post.getPostedAt();
                    comments = post.getComments();
                    postImages = post.getImages();
                    postExtra = post.getExtra();
                }
                if (postAuthor != null) {
                    authorName = postAuthor.getName();
                }
                boolean noComments = comments == 0;
                if ((dirtyFlags & 0x21000L) != 0) {
                    dirtyFlags |= noComments ? 0x200000L : 0x100000L;
                }
                // A null image list counts as zero images.
                int imageCount = postImages != null ? postImages.size() : 0;
                if (postExtra != null) {
                    extraTemperature = postExtra.getTemperature();
                    extraProfileImage = postExtra.getProfileImage();
                    extraTone = postExtra.getTone();
                    extraColor = postExtra.getColor();
                }
                // the "no comments" label is shown only when there are none
                commentsVisibility = noComments ? 0 : 8;
                boolean hasImages = imageCount > 0;
                if ((dirtyFlags & 0x21000L) != 0) {
                    dirtyFlags |= hasImages ? 0x20000000L : 0x10000000L;
                }
                // For example, a post with 3 images gives imageCount 3 and visibility 0 (visible),
                // while an empty list gives 8 (gone).
                imagesVisibility = hasImages ? 0 : 8;
            }
            if ((dirtyFlags & 0x2b000L) != 0) {
                // Only whether the post has a vote id matters here; the same flag later goes to
                // the title adapter.
                hasVoteId = (post != null ? post.getVoteId() : null) != null;
                if ((dirtyFlags & 0x21000L) != 0) {
                    dirtyFlags |= hasVoteId ? 0x80000000L : 0x40000000L;
                }
                // The vote button, and the total label that shares this value, stay visible only
                // when the post carries a vote id, and are set to gone otherwise.
                if ((dirtyFlags & 0x21000L) != 0 && !hasVoteId) {
                    voteButtonVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x21400L) != 0) {
                List<VoteHead> postVotes = null;
                if (post != null) {
                    postVotes = post.getVotes();
                }
                VoteHead vote0 = null;
                VoteHead vote1 = null;
                VoteHead vote2 = null;
                VoteHead vote3 = null;
                // getFromList gives null for an index past the end, so a post with two votes
                // leaves vote2 and vote3 null and their rows are set to gone below.
                if (postVotes != null) {
                    vote2 = getFromList(postVotes, 2);
                    vote1 = getFromList(postVotes, 1);
                    vote0 = getFromList(postVotes, 0);
                    vote3 = getFromList(postVotes, 3);
                }
                if ((dirtyFlags & 0x21000L) != 0) {
                    if ((dirtyFlags & 0x21000L) != 0) {
                        dirtyFlags |= vote2 != null ? 0x800000000L : 0x400000000L;
                    }
                    if ((dirtyFlags & 0x21000L) != 0) {
                        dirtyFlags |= vote1 != null ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x21000L) != 0) {
                        dirtyFlags |= vote0 != null ? 0x2000000L : 0x1000000L;
                    }
                    if ((dirtyFlags & 0x21000L) != 0) {
                        dirtyFlags |= vote3 != null ? 0x200000000L : 0x100000000L;
                    }
                    vote2Visibility = vote2 != null ? 0 : 8;
                    vote1Visibility = vote1 != null ? 0 : 8;
                    vote0Visibility = vote0 != null ? 0 : 8;
                    vote3Visibility = vote3 != null ? 0 : 8;
                }
                String vote2Id = vote2 != null ? vote2.getId() : null;
                String vote1Id = vote1 != null ? vote1.getId() : null;
                String vote0Id = vote0 != null ? vote0.getId() : null;
                String vote3Id = vote3 != null ? vote3.getId() : null;
                // With no chosen vote, or one without an id, all four rows stay unchecked;
                // otherwise at most the rows whose ids equal voteId are checked.
                if (voteId != null) {
                    isVote2Checked = voteId.equals(vote2Id);
                    isVote1Checked = voteId.equals(vote1Id);
                    isVote0Checked = voteId.equals(vote0Id);
                    isVote3Checked = voteId.equals(vote3Id);
                }
            }
        }

        boolean isTranslatedSafeUnbox = false;
        if ((dirtyFlags & 0x2b000L) != 0) {
            isTranslatedSafeUnbox = ViewDataBinding.safeUnbox(isTranslated);
            if ((dirtyFlags & 0x2b000L) != 0) {
                // The translated branch sets bits 0x800000 and 0x8000000 and the other branch sets
                // 0x400000 and 0x4000000, so only one source pair of title and text is read below.
                if (isTranslatedSafeUnbox) {
                    dirtyFlags |= 0x8800000L;
                }
                else {
                    dirtyFlags |= 0x4400000L;
                }
            }
        }
        boolean isTopRankIndex0 = false;
        boolean isTopRankIndex1 = false;
        boolean isTopRankIndex2 = false;
        boolean isTopRankIndex3 = false;
        if ((dirtyFlags & 0x30000L) != 0) {
            // safeUnbox turns null into 0, so an unset index marks row 0 as top rank; a value
            // outside 0 to 3 marks no row. For example, 2 sets only isTopRankIndex2.
            int topRank = ViewDataBinding.safeUnbox(topRankIndex);
            isTopRankIndex3 = topRank == 3;
            isTopRankIndex0 = topRank == 0;
            isTopRankIndex1 = topRank == 1;
            isTopRankIndex2 = topRank == 2;
        }
        // The original subject and text are only read on the untranslated branch, which set bits
        // 0x4000000 and 0x400000.
        String postSubject = (dirtyFlags & 0x4000000L) != 0 && post != null ? post.getSubject() : null;
        String postText = null;
        if ((dirtyFlags & 0x400000L) != 0 && post != null) {
            postText = post.getText();
        }
        String translatedSubject = null;
        String translatedText = null;
        if ((dirtyFlags & 0x8800000L) != 0) {
            List<String> translated = translation != null ? translation.getTranslated() : null;
            // translated text sits at index 1, translated subject at index 0
            if ((dirtyFlags & 0x800000L) != 0 && translated != null) {
                translatedText = getFromList(translated, 1);
            }
            if ((dirtyFlags & 0x8000000L) != 0 && translated != null) {
                translatedSubject = getFromList(translated, 0);
            }
        }
        String communityText = null;
        String communityTitle = null;
        if ((dirtyFlags & 0x2b000L) != 0) {
            // For example, when translated and the list holds only one entry, the title is that
            // entry and the body is null, since index 1 is past the end.
            communityText = isTranslatedSafeUnbox ? translatedText : postText;
            communityTitle = isTranslatedSafeUnbox ? translatedSubject : postSubject;
        }

        // Everything in this block depends only on the post, so it runs under the post bit or a
        // full refresh.
        if ((dirtyFlags & 0x21000L) != 0) {
            this.btnCommunityVote.setVisibility(voteButtonVisibility);
            this.layoutCommunityAuthor.setColor(extraColor);
            this.layoutCommunityAuthor.setNickname(authorName);
            this.layoutCommunityAuthor.setProfile(extraProfileImage);
            this.layoutCommunityAuthor.setTemperature(extraTemperature);
            this.layoutCommunityAuthor.setTimestamp(postedAt);
            this.layoutCommunityAuthor.setTone(extraTone);
            this.layoutCommunityFunction.setComments(comments);
            this.layoutCommunityVote0.getRoot().setVisibility(vote0Visibility);
            this.layoutCommunityVote1.getRoot().setVisibility(vote1Visibility);
            this.layoutCommunityVote2.getRoot().setVisibility(vote2Visibility);
            this.layoutCommunityVote3.getRoot().setVisibility(vote3Visibility);
            // The vote total label shares the vote button's visibility, so both show or hide
            // together.
            this.mboundView4.setVisibility(voteButtonVisibility);
            this.mboundView6.setVisibility(commentsVisibility);
            this.vpCommunityImage.setVisibility(imagesVisibility);
        }
        if ((dirtyFlags & 0x20600L) != 0) {
            // The button style is applied only when the vote or voted flag changed, or on a full
            // refresh.
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setVoteButtonStyle(this.btnCommunityVote, hasVote, isVotedSafeUnbox);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.layoutCommunityAuthor.setMenuVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            this.layoutCommunityFunction.setFavorites(favorites);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            this.layoutCommunityFunction.setIsBookmarked(isBookmarked);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            this.layoutCommunityFunction.setIsFavorite(isFavorite);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // The boxed value is passed on as is, null included, unlike the unboxed copy used
            // above to pick the text source.
            this.layoutCommunityFunction.setIsTranslated(isTranslated);
        }
        if ((dirtyFlags & 0x21400L) != 0) {
            this.layoutCommunityVote0.setIsChecked(isVote0Checked);
            this.layoutCommunityVote1.setIsChecked(isVote1Checked);
            this.layoutCommunityVote2.setIsChecked(isVote2Checked);
            this.layoutCommunityVote3.setIsChecked(isVote3Checked);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            this.layoutCommunityVote0.setIsTopRank(isTopRankIndex0);
            this.layoutCommunityVote1.setIsTopRank(isTopRankIndex1);
            this.layoutCommunityVote2.setIsTopRank(isTopRankIndex2);
            this.layoutCommunityVote3.setIsTopRank(isTopRankIndex3);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            // All four rows receive the same voted flag.
            this.layoutCommunityVote0.setIsVoted(isVoted);
            this.layoutCommunityVote1.setIsVoted(isVoted);
            this.layoutCommunityVote2.setIsVoted(isVoted);
            this.layoutCommunityVote3.setIsVoted(isVoted);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voteTotalText);
        }
        if ((dirtyFlags & 0x2b000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityText, communityText);
            // The title adapter receives both the chosen title and whether the post has a vote id.
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setTitleWithVote(this.tvCommunityTitle, hasVoteId, communityTitle);
        }
        // Children run their own pending bindings last, so the values set on them above take
        // effect in this same pass.
        executeBindingsOn(layoutCommunityAuthor);
        executeBindingsOn(layoutCommunityVote0);
        executeBindingsOn(layoutCommunityVote1);
        executeBindingsOn(layoutCommunityVote2);
        executeBindingsOn(layoutCommunityVote3);
        executeBindingsOn(layoutCommunityFunction);
    }
}
