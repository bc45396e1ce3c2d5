/*
 * Binds one image post row of a community list. Each setter stores a bindable value (flags,
 * counts, a post or a translation), marks a bit in mDirtyFlags and asks for a rebind;
 * executeBindings later turns the marked bits into view updates. Bits 0 to 2 come from the three
 * included child bindings (author profile, function bar, blur window) reporting changes, bits 3 to
 * 12 from the setters, and bit 13 means everything. executeBindings snapshots the flags, adds
 * extra bits for each boolean branch it picks, pushes values to its own views and to the children,
 * then runs the children's bindings. Lifecycle owner, invalidation and pending checks are all
 * forwarded to the three children.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.teltavan.data.post.Author;
import com.teltavan.data.post.Extra;
import com.teltavan.ui.board.adapter.CommunityBindingAdapter;

import java.util.List;

public class ItemCommunityImageBindingImpl extends ItemCommunityImageBinding   {

    /**
     * There are twelve binding slots: slot 0 (the root) includes the blur window layout in slot
     * 10, and slot 1 includes the profile and function layouts in slots 8 and 9.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_blur_window"},
            new int[] {10},
            new int[] {com.teltavan.R.layout.item_blur_window});
        sIncludes.setIncludes(1, 
            new String[] {"item_community_profile", "item_community_function"},
            new int[] {8, 9},
            new int[] {com.teltavan.R.layout.item_community_profile,
                com.teltavan.R.layout.item_community_function});
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail frame has an id but no binding expression, so it is found by id and placed
        // in slot 11.
        sViewsWithIds.put(com.teltavan.R.id.layout_community_image_thumbnail, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array using the include table and id
     * map above; the private constructor then casts each slot to its view type.
     */
    public ItemCommunityImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCommunityImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields, the three child bindings, matching
        // cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.teltavan.databinding.ItemCommunityProfileBinding) bindings[8]
            , (com.teltavan.databinding.ItemBlurWindowBinding) bindings[10]
            , (com.teltavan.databinding.ItemCommunityFunctionBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.emoji2.widget.EmojiTextView) bindings[6]
            , (androidx.emoji2.widget.EmojiTextView) bindings[5]
            );
        this.ivCommunityImageBadge.setTag(null);
        this.layoutAdContainer.setTag(null);
        this.layoutCommunityImage.setTag(null);
        // Marks the three included bindings as children of this one; they are still bound
        // explicitly through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutCommunityImageAuthor);
        setContainedBinding(this.layoutCommunityImageBlurWindow);
        setContainedBinding(this.layoutCommunityImageFunction);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCommunityImageText.setTag(null);
        this.tvCommunityImageTitle.setTag(null);
        // setRootTag lets ViewDataBinding find this binding again from its root view.
        setRootTag(root);
        // Starts with everything marked dirty, so the first executeBindings pass writes every
        // view, including nulls for values never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask in executeBindings that tests a setter
                // bit also tests 0x2000, so this one bit forces a full pass. It also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2000L;
        }
        layoutCommunityImageAuthor.invalidateAll();
        layoutCommunityImageFunction.invalidateAll();
        layoutCommunityImageBlurWindow.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; the children are asked only when
        // this binding itself has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommunityImageAuthor.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityImageFunction.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityImageBlurWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, telling the caller the variable is not part of this layout.
        // A value of the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (100 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (88 == variableId) {
            setIsBlocked((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setIsBlur((java.lang.Boolean) variable);
        }
        else if (90 == variableId) {
            setIsBookmarked((java.lang.Boolean) variable);
        }
        else if (156 == variableId) {
            setMenuVisibility((java.lang.Integer) variable);
        }
        else if (169 == variableId) {
            setPost((com.teltavan.data.post.Post) variable);
        }
        else if (221 == variableId) {
            setTranslation((com.teltavan.data.translation.Translation) variable);
        }
        else if (82 == variableId) {
            setIsAdRequest((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setFavorites((java.lang.Integer) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        // The field is written before its bit is set under the lock, so a pass that sees bit 0x8
        // also sees the new value. Every setter below keeps the same store, mark, notify, rebind
        // order.
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding which variable changed;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setIsBlocked(@Nullable java.lang.Boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setIsBlur(@Nullable java.lang.Boolean IsBlur) {
        this.mIsBlur = IsBlur;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setIsBookmarked(@Nullable java.lang.Boolean IsBookmarked) {
        this.mIsBookmarked = IsBookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setMenuVisibility(@Nullable java.lang.Integer MenuVisibility) {
        this.mMenuVisibility = MenuVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setPost(@Nullable com.teltavan.data.post.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public void setTranslation(@Nullable com.teltavan.data.translation.Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public void setIsAdRequest(@Nullable java.lang.Boolean IsAdRequest) {
        this.mIsAdRequest = IsAdRequest;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setFavorites(@Nullable java.lang.Integer Favorites) {
        this.mFavorites = Favorites;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsTranslated(@Nullable java.lang.Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so each included binding uses the same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommunityImageAuthor.setLifecycleOwner(lifecycleOwner);
        layoutCommunityImageFunction.setLifecycleOwner(lifecycleOwner);
        layoutCommunityImageBlurWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed child: 0 blur window, 1 author profile, 2
        // function bar. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommunityImageBlurWindow((com.teltavan.databinding.ItemBlurWindowBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCommunityImageAuthor((com.teltavan.databinding.ItemCommunityProfileBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCommunityImageFunction((com.teltavan.databinding.ItemCommunityFunctionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommunityImageBlurWindow(com.teltavan.databinding.ItemBlurWindowBinding LayoutCommunityImageBlurWindow, int fieldId) {
        // Only fieldId 0, the child as a whole, sets bit 0x1; other field ids report no change.
        // The author and function handlers below follow the same pattern with 0x2 and 0x4.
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
    private boolean onChangeLayoutCommunityImageAuthor(com.teltavan.databinding.ItemCommunityProfileBinding LayoutCommunityImageAuthor, int fieldId) {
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
    private boolean onChangeLayoutCommunityImageFunction(com.teltavan.databinding.ItemCommunityFunctionBinding LayoutCommunityImageFunction, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // bits for the next pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read into locals once, so the whole pass works from one set even if a
        // setter runs meanwhile.
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.Boolean isBlocked = mIsBlocked;
        java.lang.Boolean isBlur = mIsBlur;
        java.lang.Boolean isBookmarked = mIsBookmarked;
        java.lang.Integer menuVisibility = mMenuVisibility;
        com.teltavan.data.post.Post post = mPost;
        com.teltavan.data.translation.Translation translation = mTranslation;
        java.lang.Boolean isAdRequest = mIsAdRequest;
        java.lang.Integer favorites = mFavorites;
        java.lang.Boolean isTranslated = mIsTranslated;
        // These defaults apply when a value's block does not run: blur window visible, and the
        // post treated as not blurred.
        int blurWindowVisibility = View.VISIBLE;
        boolean isBlurUnboxed = false;
        boolean notBlurred = false;

        // 0x2030 is isBlocked, isBlur or invalidate-all. Bits 0x8000 and 0x4000 record blurred or
        // not; 0x200000 and 0x100000 record notBlurred true or false. Later blocks test these
        // derived bits to know which branch was taken in this pass. A null isBlur unboxes to
        // false.
        if ((dirtyFlags & 0x2030L) != 0) {
            isBlurUnboxed = ViewDataBinding.safeUnbox(isBlur);
            if ((dirtyFlags & 0x2030L) != 0) {
                if (isBlurUnboxed) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            notBlurred = !isBlurUnboxed;
            if ((dirtyFlags & 0x2030L) != 0) {
                if (notBlurred) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }

        long postPostedAt = 0;
        int postComments = 0;
        java.lang.String authorName = null;
        java.lang.String postCategory = null;
        List<java.lang.String> postImages = null;
        java.lang.String extraColor = null;
        java.lang.String imageCount = null;
        java.lang.String extraTemperature = null;
        java.lang.String extraProfileImage = null;
        java.lang.String extraTone = null;
        // With a null post every string stays null, the timestamp and comment count stay 0, and
        // imageCount becomes "0". For example, a post with three image URLs gives imageCount "3".
        // A null author or extra leaves only its own strings null.
        if ((dirtyFlags & 0x2100L) != 0) {
            Author postAuthor = null;
            Extra postExtra = null;
            if (post != null) {
                postAuthor = post.getAuthor();
                postPostedAt = post.getPostedAt();
                postComments = post.getComments();
                postCategory = post.getCategory();
                postImages = post.getImages();
                postExtra = post.getExtra();
            }
            if (postAuthor != null) {
                authorName = postAuthor.getName();
            }
            int postImagesSize = 0;
            if (postImages != null) {
                postImagesSize = postImages.size();
            }
            if (postExtra != null) {
                extraTemperature = postExtra.getTemperature();
                extraProfileImage = postExtra.getProfileImage();
                extraTone = postExtra.getTone();
                extraColor = postExtra.getColor();
            }
            imageCount = java.lang.String.valueOf(postImagesSize);
        }

        int adContainerVisibility = View.VISIBLE;
        // A null or false isAdRequest hides the ad container with GONE, so it takes no space; true
        // shows it.
        if ((dirtyFlags & 0x2400L) != 0) {
            boolean isAdRequestUnboxed = ViewDataBinding.safeUnbox(isAdRequest);
            if ((dirtyFlags & 0x2400L) != 0) {
                if (isAdRequestUnboxed) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            adContainerVisibility = isAdRequestUnboxed ? View.VISIBLE : View.GONE;
        }

        boolean isTranslatedUnboxed = false;
        // 0x3300 covers post, translation, isTranslated and invalidate-all, everything the title
        // and text depend on. Translated sets 0x800000 and 0x20000 to read from the translation;
        // not translated sets 0x400000 and 0x10000 to read from the post. A null isTranslated
        // counts as false.
        if ((dirtyFlags & 0x3300L) != 0) {
            isTranslatedUnboxed = ViewDataBinding.safeUnbox(isTranslated);
            if ((dirtyFlags & 0x3300L) != 0) {
                if (isTranslatedUnboxed) {
                    dirtyFlags |= 0x820000L;
                }
                else {
                    dirtyFlags |= 0x410000L;
                }
            }
        }

        boolean isBlockedUnboxed = false;
        boolean notBlocked = false;
        // isBlocked is unboxed only on the not-blurred path (0x4000 or 0x200000), since a blurred
        // post overrides it below. notBlocked is computed only when 0x200000 is set.
        if ((dirtyFlags & 0x204000L) != 0) {
            isBlockedUnboxed = ViewDataBinding.safeUnbox(isBlocked);
            if ((dirtyFlags & 0x200000L) != 0) {
                notBlocked = !isBlockedUnboxed;
            }
        }

        java.lang.String postSubject = null;
        java.lang.String postText = null;
        // Subject and text are read from the post only on the untranslated path. With a null post
        // both stay null, so the title and text views are cleared.
        if ((dirtyFlags & 0x410000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0 && post != null) {
                postSubject = post.getSubject();
            }
            if ((dirtyFlags & 0x10000L) != 0 && post != null) {
                postText = post.getText();
            }
        }

        java.lang.String translatedText = null;
        java.lang.String translatedSubject = null;
        // With a null translation or a null list, both strings stay null. A translated row then
        // shows an empty title and text instead of the post's own.
        if ((dirtyFlags & 0x820000L) != 0) {
            List<java.lang.String> translationTranslated = null;
            if (translation != null) {
                translationTranslated = translation.getTranslated();
            }
            // translated list holds the subject at index 0 and the text at index 1
            if ((dirtyFlags & 0x20000L) != 0 && translationTranslated != null) {
                translatedText = getFromList(translationTranslated, 1);
            }
            if ((dirtyFlags & 0x800000L) != 0 && translationTranslated != null) {
                translatedSubject = getFromList(translationTranslated, 0);
            }
        }

        // Example outcomes: isBlur true forces the blocked state, so the window is VISIBLE and the
        // root is not clickable whatever isBlocked is. isBlur false with isBlocked true gives
        // VISIBLE and not clickable. Both false or null gives GONE and clickable.
        if ((dirtyFlags & 0x2030L) != 0) {
            // blur window shows when the post is blurred or blocked; the item is clickable only when neither
            if (isBlurUnboxed) {
                isBlockedUnboxed = true;
            }
            if (!notBlurred) {
                notBlocked = false;
            }
            if ((dirtyFlags & 0x2030L) != 0) {
                // Bits 0x2000000 and 0x1000000 record the final blocked state for this pass.
                if (isBlockedUnboxed) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if (!isBlockedUnboxed) {
                blurWindowVisibility = View.GONE;
            }
        }
        else {
            // When neither isBlur nor isBlocked changed, notBlocked is reset here. The clickable
            // state is only written inside the 0x2030 block, so the root keeps its earlier value.
            notBlocked = false;
        }

        java.lang.String shownText = null;
        java.lang.String shownTitle = null;
        if ((dirtyFlags & 0x3300L) != 0) {
            // The translated branch is taken even when translatedSubject or translatedText is
            // null; there is no fallback to the post.
            shownTitle = isTranslatedUnboxed ? translatedSubject : postSubject;
            shownText = isTranslatedUnboxed ? translatedText : postText;
        }

        // All post-derived values go out together: the category badge, the author header fields,
        // the comment count, the thumbnail and the image count.
        if ((dirtyFlags & 0x2100L) != 0) {
            CommunityBindingAdapter.setCategoryBadge(this.ivCommunityImageBadge, postCategory);
            this.layoutCommunityImageAuthor.setColor(extraColor);
            this.layoutCommunityImageAuthor.setNickname(authorName);
            this.layoutCommunityImageAuthor.setProfile(extraProfileImage);
            this.layoutCommunityImageAuthor.setTemperature(extraTemperature);
            this.layoutCommunityImageAuthor.setTimestamp(postPostedAt);
            this.layoutCommunityImageAuthor.setTone(extraTone);
            this.layoutCommunityImageFunction.setComments(postComments);
            CommunityBindingAdapter.setThumbnail(this.mboundView3, postImages);
            TextViewBindingAdapter.setText(this.mboundView4, imageCount);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.layoutAdContainer.setVisibility(adContainerVisibility);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // menuVisibility is passed straight to the author header, null included, without
            // unboxing.
            this.layoutCommunityImageAuthor.setMenuVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x2030L) != 0) {
            // Sets the visibility of the blur window's root view. The blur window's own isBlocked
            // value goes down separately under the narrower 0x2010 mask.
            this.layoutCommunityImageBlurWindow.getRoot().setVisibility(blurWindowVisibility);
            this.mboundView0.setClickable(notBlocked);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // Only isBlocked, not isBlur, is passed to the blur window.
            this.layoutCommunityImageBlurWindow.setIsBlocked(isBlocked);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.layoutCommunityImageFunction.setFavorites(favorites);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.layoutCommunityImageFunction.setIsBookmarked(isBookmarked);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.layoutCommunityImageFunction.setIsFavorite(isFavorite);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // 0x3000 covers isTranslated and invalidate-all only. The title and text need the
            // wider 0x3300 mask because they also depend on post and translation.
            this.layoutCommunityImageFunction.setIsTranslated(isTranslated);
        }
        if ((dirtyFlags & 0x3300L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommunityImageText, shownText);
            TextViewBindingAdapter.setText(this.tvCommunityImageTitle, shownTitle);
        }
        // The children run after their inputs above are set, so the values just passed down are
        // applied in this same pass.
        executeBindingsOn(layoutCommunityImageAuthor);
        executeBindingsOn(layoutCommunityImageFunction);
        executeBindingsOn(layoutCommunityImageBlurWindow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommunityImageBlurWindow
        flag 1 (0x2L): layoutCommunityImageAuthor
        flag 2 (0x4L): layoutCommunityImageFunction
        flag 3 (0x8L): isFavorite
        flag 4 (0x10L): isBlocked
        flag 5 (0x20L): isBlur
        flag 6 (0x40L): isBookmarked
        flag 7 (0x80L): menuVisibility
        flag 8 (0x100L): post
        flag 9 (0x200L): translation
        flag 10 (0x400L): isAdRequest
        flag 11 (0x800L): favorites
        flag 12 (0x1000L): isTranslated
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
