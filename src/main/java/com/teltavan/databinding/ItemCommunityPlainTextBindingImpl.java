/*
 * Binds one community post card. It holds ten inputs: the post, its translation, blur, block, ad,
 * translate, favorite and bookmark flags, a menu visibility value and a favorites count. Each
 * setter marks a bit in a shared dirty mask. The next rebind pass in executeBindings turns the
 * marked inputs into text, visibility and clickability on its own views, and into values for three
 * included bindings: the author profile, the function bar and the blur window. The dirty mask is
 * the only state shared between the setters and executeBindings, and it is read and written under
 * the lock on this. Included bindings are invalidated, given the lifecycle owner and executed
 * along with this one, so their state follows the card's.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCommunityPlainTextBindingImpl extends ItemCommunityPlainTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root FrameLayout) hosts the blur window include at bindings index 8, and
        // slot 1 (the LinearLayout) hosts the profile and function includes at indexes 6 and 7.
        // The size 9 matches the nine-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_blur_window"},
            new int[] {8},
            new int[] {com.teltavan.R.layout.item_blur_window});
        sIncludes.setIncludes(1, 
            new String[] {"item_community_profile", "item_community_function"},
            new int[] {6, 7},
            new int[] {com.teltavan.R.layout.item_community_profile,
                com.teltavan.R.layout.item_community_function});
        // No view is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // one bit per variable and included binding; higher bits are set while evaluating expressions
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommunityPlainTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-slot array: indexes 0 to 5 are
        // this layout's views and 6 to 8 are the included bindings described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPlainTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observed fields, one per included binding, matching the
        // three cases in onFieldChange. The casts rely on the slot order that mapBindings uses for
        // this layout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.teltavan.databinding.ItemCommunityProfileBinding) bindings[6]
            , (com.teltavan.databinding.ItemBlurWindowBinding) bindings[8]
            , (com.teltavan.databinding.ItemCommunityFunctionBinding) bindings[7]
            , (androidx.emoji2.widget.EmojiTextView) bindings[4]
            , (androidx.emoji2.widget.EmojiTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivCommunityPlainTextBadge.setTag(null);
        this.layoutAdContainer.setTag(null);
        this.layoutCommunityPlainText.setTag(null);
        // Registering each include as contained routes its rebind requests through this binding,
        // so one pass covers the whole card.
        setContainedBinding(this.layoutCommunityPlainTextAuthor);
        setContainedBinding(this.layoutCommunityPlainTextBlurWindow);
        setContainedBinding(this.layoutCommunityPlainTextFunction);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommunityPlainTextText.setTag(null);
        this.tvCommunityPlainTextTitle.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so every view gets a value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 appears in every mask tested in executeBindings, so this single bit makes
                // every expression and view write run. It replaces the old flags rather than ORing
                // them in, because a full pass covers them all.
                mDirtyFlags = 0x2000L;
        }
        layoutCommunityPlainTextAuthor.invalidateAll();
        layoutCommunityPlainTextFunction.invalidateAll();
        layoutCommunityPlainTextBlurWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this card's mask or any included binding has unexecuted
            // changes, checked in that order and stopping at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommunityPlainTextAuthor.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityPlainTextFunction.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityPlainTextBlurWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id changes nothing and returns false, so the
        // caller can tell it was not accepted.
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

    /**
     * Each setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify observers of its id, then schedule a rebind. The views change only when
     * executeBindings runs. The bits run from 0x8 (isFavorite) to 0x1000 (isTranslated).
     */
    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setIsBlocked(@Nullable java.lang.Boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsBlur(@Nullable java.lang.Boolean IsBlur) {
        this.mIsBlur = IsBlur;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setIsBookmarked(@Nullable java.lang.Boolean IsBookmarked) {
        this.mIsBookmarked = IsBookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setMenuVisibility(@Nullable java.lang.Integer MenuVisibility) {
        this.mMenuVisibility = MenuVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds both the author and category block (mask 0x2100) and the choice of title and
     * text (mask 0x3300).
     */
    @Override
    public void setPost(@Nullable com.teltavan.data.post.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * 0x200 is tested only inside the 0x3300 mask, and the translation list is read only when
     * isTranslated is true.
     */
    @Override
    public void setTranslation(@Nullable com.teltavan.data.translation.Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setIsAdRequest(@Nullable java.lang.Boolean IsAdRequest) {
        this.mIsAdRequest = IsAdRequest;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setFavorites(@Nullable java.lang.Integer Favorites) {
        this.mFavorites = Favorites;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable java.lang.Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all three includes, so observation inside them follows the same
     * lifecycle as this card.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCommunityPlainTextAuthor.setLifecycleOwner(lifecycleOwner);
        this.layoutCommunityPlainTextFunction.setLifecycleOwner(lifecycleOwner);
        this.layoutCommunityPlainTextBlurWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the function, author and blur window includes. Returning
        // true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommunityPlainTextFunction((com.teltavan.databinding.ItemCommunityFunctionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCommunityPlainTextAuthor((com.teltavan.databinding.ItemCommunityProfileBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCommunityPlainTextBlurWindow((com.teltavan.databinding.ItemBlurWindowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommunityPlainTextFunction(com.teltavan.databinding.ItemCommunityFunctionBinding LayoutCommunityPlainTextFunction, int fieldId) {
        // Only a whole-binding change (BR._all) marks this include's bit. A change to a single
        // property of the include returns false and triggers nothing here.
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommunityPlainTextAuthor(com.teltavan.databinding.ItemCommunityProfileBinding LayoutCommunityPlainTextAuthor, int fieldId) {
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommunityPlainTextBlurWindow(com.teltavan.databinding.ItemBlurWindowBinding LayoutCommunityPlainTextBlurWindow, int fieldId) {
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the mask under the lock. A setter called during this pass then sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every expression below sees one consistent set of
        // inputs even if a setter runs meanwhile.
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
        // These defaults are what the views receive when an input is null: false, 0 or null.
        com.teltavan.data.post.Author postAuthor = null;
        com.teltavan.data.post.Extra postExtra = null;
        java.lang.String postAuthorProfileNickname = null;
        java.lang.String postAuthorProfileColor = null;
        boolean isTranslatedBoolean0 = false;
        int layoutCommunityPlainTextBlurWindowRootViewVisibility = 0;
        java.lang.String postAuthorProfileTemperature = null;
        java.lang.String postAuthorProfileImage = null;
        boolean isBlurBoolean = false;
        boolean notIsBlur = false;
        boolean isBlockedBoolean = false;
        boolean notIsBlocked = false;
        java.lang.String postCategory = null;
        long postAuthorTimestamp = 0;
        java.lang.String postAuthorProfileTone = null;
        java.lang.String postText = null;
        java.lang.String postSubject = null;
        java.util.List<java.lang.String> translationTranslated = null;
        java.lang.String translationSubList1 = null;
        java.lang.String translationSubList10 = null;
        boolean isAdRequestBoolean = false;
        int adContainerVisibility = 0;
        java.lang.String isTranslatedBooleanTranslationSubList1PostText = null;
        boolean isBlurOrIsBlocked = false;
        boolean isBlurIsBlockedBoolean = false;
        int intPostCommentsInt0 = 0;
        java.lang.String isTranslatedBooleanTranslationSubList10PostSubject = null;

        // 0x2030 is invalidate-all plus isBlur (0x20) and isBlocked (0x10), and a null isBlur
        // counts as false. The branch bits record which side later steps need: isBlur false sets
        // 0x4000 and 0x200000, and isBlur true sets 0x8000 and 0x100000.
        if ((dirtyFlags & 0x2030L) != 0) {

                if (isBlur != null) {
                    // read isBlur
                    isBlurBoolean = isBlur;
                }
            if((dirtyFlags & 0x2030L) != 0) {
                if(isBlurBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read !isBlur
                notIsBlur = !isBlurBoolean;
            if((dirtyFlags & 0x2030L) != 0) {
                if(notIsBlur) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Post values for the badge and the includes are read only under the post or
        // invalidate-all bit. A null post, author or extra leaves the nickname and profile fields
        // null and the timestamp and comment count at 0.
        if ((dirtyFlags & 0x2100L) != 0) {

                if (post != null) {
                    // read post.author
                    postAuthor = post.getAuthor();
                    // read post.postedAt
                    postAuthorTimestamp = post.getPostedAt();
                    // read post.comments
                    intPostCommentsInt0 = post.getComments();
                    // read post.category
                    postCategory = post.getCategory();
                    // read post.extra
                    postExtra = post.getExtra();
                }

                if (postAuthor != null) {
                    // read post.author.name
                    postAuthorProfileNickname = postAuthor.getName();
                }

                if (postExtra != null) {
                    // read post.extra.temperature
                    postAuthorProfileTemperature = postExtra.getTemperature();
                    // read post.extra.profileImage
                    postAuthorProfileImage = postExtra.getProfileImage();
                    // read post.extra.tone
                    postAuthorProfileTone = postExtra.getTone();
                    // read post.extra.color
                    postAuthorProfileColor = postExtra.getColor();
                }
        }
        // A null or false isAdRequest hides the ad container with GONE, which also removes its
        // space from the layout; only true shows it.
        if ((dirtyFlags & 0x2400L) != 0) {

                if (isAdRequest != null) {
                    // read isAdRequest
                    isAdRequestBoolean = isAdRequest;
                }
            if((dirtyFlags & 0x2400L) != 0) {
                if(isAdRequestBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read isAdRequest ? View.VISIBLE : View.GONE
                adContainerVisibility = ((isAdRequestBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3300 covers isTranslated, translation, post and invalidate-all. A true isTranslated
        // sets 0x20000 and 0x800000 so the translation list is read. A false or null one sets
        // 0x10000 and 0x400000 so the post text and subject are read instead. Only the chosen side
        // is fetched.
        if ((dirtyFlags & 0x3300L) != 0) {

                if (isTranslated != null) {
                    // read isTranslated
                    isTranslatedBoolean0 = isTranslated;
                }
            if((dirtyFlags & 0x3300L) != 0) {
                if(isTranslatedBoolean0) {
                        dirtyFlags |= 0x820000L;
                }
                else {
                        dirtyFlags |= 0x410000L;
                }
            }
        }
        // isBlocked is read only when isBlur is false (0x4000 or 0x200000). When isBlur is true,
        // isBlur || isBlocked is already true and !isBlur && !isBlocked is already false, so the
        // unread isBlockedBoolean stays false and neither result uses it.
        if ((dirtyFlags & 0x204000L) != 0) {

                if (isBlocked != null) {
                    // read isBlocked
                    isBlockedBoolean = isBlocked;
                }
            if ((dirtyFlags & 0x200000L) != 0) {
                // read !isBlocked
                notIsBlocked = !isBlockedBoolean;
            }
        }
        // Reached only when isTranslated is false or null.
        if ((dirtyFlags & 0x410000L) != 0) {

            if ((dirtyFlags & 0x400000L) != 0) {
                if (post != null) {
                    // read post.subject
                    postSubject = post.getSubject();
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (post != null) {
                    // read post.text
                    postText = post.getText();
                }
            }
        }
        // Reached only when isTranslated is true. Index 0 is the title and index 1 the body:
        // translated = ["Hi", "Hello there"] shows Hi as the title and Hello there as the text.
        if ((dirtyFlags & 0x820000L) != 0) {

                if (translation != null) {
                    // read translation.translated
                    translationTranslated = translation.getTranslated();
                }

            if ((dirtyFlags & 0x20000L) != 0) {
                if (translationTranslated != null) {
                    // read translation.translated[1]
                    translationSubList1 = getFromList(translationTranslated, 1);
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (translationTranslated != null) {
                    // read translation.translated[0]
                    translationSubList10 = getFromList(translationTranslated, 0);
                }
            }
        }
        // Worked case: isBlur false and isBlocked true give isBlurOrIsBlocked true, so the blur
        // window shows. The same inputs give !isBlur && !isBlocked false, so the root is not
        // clickable. Only when both flags are false is the window GONE and the root clickable.
        if ((dirtyFlags & 0x2030L) != 0) {

                // read isBlur || isBlocked
                isBlurOrIsBlocked = ((isBlurBoolean) ? (true) : (isBlockedBoolean));
                // read !isBlur && !isBlocked
                isBlurIsBlockedBoolean = ((notIsBlur) ? (notIsBlocked) : (false));
            if((dirtyFlags & 0x2030L) != 0) {
                if(isBlurOrIsBlocked) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read (isBlur || isBlocked) ? View.VISIBLE : View.GONE
                layoutCommunityPlainTextBlurWindowRootViewVisibility = ((isBlurOrIsBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A true isTranslated with a null translation yields a null title and text, with no
        // fallback to the post.
        if ((dirtyFlags & 0x3300L) != 0) {

                // read isTranslated ? translation.translated[1] : post.text
                isTranslatedBooleanTranslationSubList1PostText = ((isTranslatedBoolean0) ? (translationSubList1) : (postText));
                // read isTranslated ? translation.translated[0] : post.subject
                isTranslatedBooleanTranslationSubList10PostSubject = ((isTranslatedBoolean0) ? (translationSubList10) : (postSubject));
        }
        // View writes start here. Each one is guarded by the same mask as the value it uses, so
        // unchanged inputs leave their views alone.
        if ((dirtyFlags & 0x2400L) != 0) {

                this.layoutAdContainer.setVisibility(adContainerVisibility);
        }
        // These calls only set variables on the author and function includes; those includes apply
        // them in the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x2100L) != 0) {

                com.teltavan.ui.board.adapter.CommunityBindingAdapter.setCategoryBadge(this.ivCommunityPlainTextBadge, postCategory);
                this.layoutCommunityPlainTextAuthor.setColor(postAuthorProfileColor);
                this.layoutCommunityPlainTextAuthor.setNickname(postAuthorProfileNickname);
                this.layoutCommunityPlainTextAuthor.setProfile(postAuthorProfileImage);
                this.layoutCommunityPlainTextAuthor.setTemperature(postAuthorProfileTemperature);
                // The primitive timestamp is boxed into the include's Long, so a missing post
                // passes 0 rather than null.
                this.layoutCommunityPlainTextAuthor.setTimestamp(postAuthorTimestamp);
                this.layoutCommunityPlainTextAuthor.setTone(postAuthorProfileTone);
                this.layoutCommunityPlainTextFunction.setComments(intPostCommentsInt0);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

                this.layoutCommunityPlainTextAuthor.setMenuVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x2030L) != 0) {

                this.layoutCommunityPlainTextBlurWindow.getRoot().setVisibility(layoutCommunityPlainTextBlurWindowRootViewVisibility);
                this.mboundView0.setClickable(isBlurIsBlockedBoolean);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

                // The blur window receives the raw isBlocked, possibly null, regardless of the
                // isBlur short-circuit above.
                this.layoutCommunityPlainTextBlurWindow.setIsBlocked(isBlocked);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

                this.layoutCommunityPlainTextFunction.setFavorites(favorites);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

                this.layoutCommunityPlainTextFunction.setIsBookmarked(isBookmarked);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

                this.layoutCommunityPlainTextFunction.setIsFavorite(isFavorite);
        }
        // 0x3000 is isTranslated plus invalidate-all. The function bar receives the nullable value
        // as is.
        if ((dirtyFlags & 0x3000L) != 0) {

                this.layoutCommunityPlainTextFunction.setIsTranslated(isTranslated);
        }
        if ((dirtyFlags & 0x3300L) != 0) {

                // TextViewBindingAdapter.setText skips the write when the new text equals the
                // current one.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityPlainTextText, isTranslatedBooleanTranslationSubList1PostText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityPlainTextTitle, isTranslatedBooleanTranslationSubList10PostSubject);
        }
        // Included bindings execute last, after this pass has pushed new values into them, so they
        // show those values in the same pass.
        executeBindingsOn(layoutCommunityPlainTextAuthor);
        executeBindingsOn(layoutCommunityPlainTextFunction);
        executeBindingsOn(layoutCommunityPlainTextBlurWindow);
    }
}
