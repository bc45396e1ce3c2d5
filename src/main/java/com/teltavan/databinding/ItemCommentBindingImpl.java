/*
 * Binds the views of one comment row from a set of stored values: favourite state and count, block
 * and blur flags, beauty product texts, the comment, its translation and whether it is translated.
 * Values set through setVariable or the typed setters are kept in fields. The setters that feed
 * the views also set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, derives view values only for the groups whose bits are set,
 * writes them to the views, and finally runs the two included layouts: the profile header and the
 * blur window. invalidateAll marks everything dirty, so the first pass after construction fills
 * every view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.BR;
import com.teltavan.R;
import com.teltavan.data.comments.Extra;
import com.teltavan.data.post.Author;

import java.util.List;

/**
 * Concrete binding whose view fields and value fields are inherited from ItemCommentBinding, which
 * is why they are read here without being declared.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding  {

    /**
     * Tells mapBindings which of the 17 binding slots hold included layouts. The view in slot 0
     * hosts item_blur_window_comment, whose binding lands in slot 12, and slot 1 hosts
     * item_community_profile, landing in slot 11. These indices must match the casts in the
     * private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to slots 13 to 16, so they are found by
     * id and passed to the base class without ever being written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"item_blur_window_comment"},
            new int[] {12},
            new int[] {com.teltavan.R.layout.item_blur_window_comment});
        sIncludes.setIncludes(1, 
            new String[] {"item_community_profile"},
            new int[] {11},
            new int[] {com.teltavan.R.layout.item_community_profile});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.layout_beauty_search_item, 13);
        sViewsWithIds.put(com.teltavan.R.id.ib_comment_beauty_click, 14);
        sViewsWithIds.put(com.teltavan.R.id.cb_community_comment_reply, 15);
        sViewsWithIds.put(com.teltavan.R.id.tv_community_comment_reply_cancel, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 is the LinearLayout that hosts the included profile layout; only its mapping tag is
     * cleared here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows either the comment's own text or its first translated line, as chosen in
     * executeBindings.
     */
    @NonNull
    private final androidx.emoji2.widget.EmojiTextView mboundView3;

    /**
     * Walks the inflated tree once with mapBindings and collects the 17 views and included
     * bindings into an array indexed as sIncludes and sViewsWithIds describe, then hands that
     * array to the private constructor.
     */
    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The count 2 given to super is the number of observed local fields, the two included bindings
     * handled by onFieldChange. Views are taken from the array by slot index, and the tags used to
     * find them are cleared. The included bindings are registered as children before invalidateAll
     * schedules the first full bind.
     */
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.teltavan.databinding.ItemBlurWindowCommentBinding) bindings[12]
            , (com.teltavan.databinding.ItemCommunityProfileBinding) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            );
        this.btnCommunityCommentTranslate.setTag(null);
        this.cbCommunityCommentFavorite.setTag(null);
        this.ivCommentBeautyImage.setTag(null);
        this.ivCommunityCommentImage.setTag(null);
        setContainedBinding(this.layoutCommunityCommentBlurWindow);
        setContainedBinding(this.layoutCommunityCommentProfile);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.emoji2.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCommentBeautyBrand.setTag(null);
        this.tvCommentBeautyColor.setTag(null);
        this.tvCommentBeautyName.setTag(null);
        this.tvCommentBeautyPersonalColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the single bit 0x8000, which appears in every mask
     * that tests a stored value, so the next pass recomputes every view. The included bindings are
     * invalidated too, since they are rebound at the end of that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        layoutCommunityCommentProfile.invalidateAll();
        layoutCommunityCommentBlurWindow.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or either included binding still has work; the lock
     * covers only the read of mDirtyFlags, because the included bindings keep their own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommunityCommentProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityCommentBlurWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An id not listed returns false and changes
     * nothing. A value of the wrong runtime type throws ClassCastException at the cast, while null
     * passes the cast and is stored as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setIsFavorite((Boolean) variable);
        }
        else if (88 == variableId) {
            setIsBlocked((Boolean) variable);
        }
        else if (12 == variableId) {
            setBeautyName((String) variable);
        }
        else if (13 == variableId) {
            setBeautyPersonalColor((String) variable);
        }
        else if (89 == variableId) {
            setIsBlur((Boolean) variable);
        }
        else if (11 == variableId) {
            setBeautyImage((String) variable);
        }
        else if (180 == variableId) {
            setReplyCancel((Boolean) variable);
        }
        else if (33 == variableId) {
            setComment((com.teltavan.data.comments.Comment) variable);
        }
        else if (9 == variableId) {
            setBeautyBrand((String) variable);
        }
        else if (221 == variableId) {
            setTranslation((com.teltavan.data.translation.Translation) variable);
        }
        else if (10 == variableId) {
            setBeautyColor((String) variable);
        }
        else if (47 == variableId) {
            setFavorites((Integer) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by the tracking setters: store the value, set its own dirty bit under the
     * lock (0x4 here), notify observers under the same id setVariable uses, then schedule a
     * rebind. Several calls made before the rebind runs are handled by one executeBindings pass.
     */
    @Override
    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in the 0x8048 mask, so a change reruns the whole blur step, not just the blur
     * window's own isBlocked.
     */
    @Override
    public void setIsBlocked(@Nullable Boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setBeautyName(@Nullable String BeautyName) {
        this.mBeautyName = BeautyName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBeautyPersonalColor(@Nullable String BeautyPersonalColor) {
        this.mBeautyPersonalColor = BeautyPersonalColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x40 shares the 0x8048 group with isBlocked: both recompute the blur window visibility
     * and whether the root is clickable.
     */
    @Override
    public void setIsBlur(@Nullable Boolean IsBlur) {
        this.mIsBlur = IsBlur;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setBeautyImage(@Nullable String BeautyImage) {
        this.mBeautyImage = BeautyImage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setReplyCancel(@Nullable Boolean ReplyCancel) {
        this.mReplyCancel = ReplyCancel;
    }
    /**
     * Bit 0x200 drives the profile header and the comment image, and, through the 0xca00 group,
     * the displayed text.
     */
    @Override
    public void setComment(@Nullable com.teltavan.data.comments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBeautyBrand(@Nullable String BeautyBrand) {
        this.mBeautyBrand = BeautyBrand;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x800 only enters the 0xca00 text group; the translated line is shown only while
     * isTranslated is true.
     */
    @Override
    public void setTranslation(@Nullable com.teltavan.data.translation.Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setBeautyColor(@Nullable String BeautyColor) {
        this.mBeautyColor = BeautyColor;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 rewrites only the favourite checkbox label.
     */
    @Override
    public void setFavorites(@Nullable Integer Favorites) {
        this.mFavorites = Favorites;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 affects both the comment text (0xca00) and the translate button label (0xc000).
     */
    @Override
    public void setIsTranslated(@Nullable Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included layouts observe on the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommunityCommentProfile.setLifecycleOwner(lifecycleOwner);
        layoutCommunityCommentBlurWindow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 and 1 are the two included bindings registered by setContainedBinding; any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommunityCommentProfile((com.teltavan.databinding.ItemCommunityProfileBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCommunityCommentBlurWindow((com.teltavan.databinding.ItemBlurWindowCommentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) of the profile include counts. It sets bit 0x1, which
     * no step in executeBindings tests, so its effect is to make this binding pending and rerun a
     * pass, which ends by executing both includes.
     */
    private boolean onChangeLayoutCommunityCommentProfile(com.teltavan.databinding.ItemCommunityProfileBinding LayoutCommunityCommentProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Same as for the profile include, using bit 0x2.
     */
    private boolean onChangeLayoutCommunityCommentBlurWindow(com.teltavan.databinding.ItemBlurWindowCommentBinding LayoutCommunityCommentBlurWindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a setter running meanwhile sets fresh
     * bits for a later pass instead of losing them; the fields are copied into locals for the same
     * reason. Bits above 0x8000 are ORed only into the local copy and record which branch a value
     * took, so that later steps compute just the values they need.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.Boolean isBlocked = mIsBlocked;
        java.lang.String beautyName = mBeautyName;
        java.lang.String beautyPersonalColor = mBeautyPersonalColor;
        java.lang.Boolean isBlur = mIsBlur;
        java.lang.String beautyImage = mBeautyImage;
        com.teltavan.data.comments.Comment comment = mComment;
        java.lang.String beautyBrand = mBeautyBrand;
        com.teltavan.data.translation.Translation translation = mTranslation;
        java.lang.String beautyColor = mBeautyColor;
        java.lang.Integer favorites = mFavorites;
        java.lang.Boolean isTranslated = mIsTranslated;
        boolean isFavoriteChecked = false;
        boolean isBlurValue = false;
        boolean notBlur = false;
        Extra extra = null;
        Author author = null;
        List<String> images = null;
        long postedAt = 0L;
        String tone = null;
        String profileImage = null;
        String temperature = null;
        String color = null;
        String nickname = null;
        boolean hasImages = false;
        int commentImageVisibility = 0;
        String favoritesText = null;
        boolean isTranslatedValue = false;
        String translateButtonText = null;
        boolean isBlockedValue = false;
        boolean clickable = false;
        String firstImage = null;
        String commentText = null;
        String translatedText = null;
        int blurWindowVisibility = 0;
        String commentImage = null;

        if ((dirtyFlags & 0x8004L) != 0) {
            // read isFavorite
            isFavoriteChecked = ViewDataBinding.safeUnbox(isFavorite);
        }
        // Blur branch: 0x100000 and 0x200000 record isBlur false and true, and 0x400000 and
        // 0x800000 record notBlur false and true. A null isBlur unboxes to false. These bits gate
        // the isBlocked read further down.
        if ((dirtyFlags & 0x8048L) != 0) {
            // read isBlur
            isBlurValue = ViewDataBinding.safeUnbox(isBlur);
            if((dirtyFlags & 0x8048L) != 0) {
                if(isBlurValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read !isBlur
                notBlur = !isBlurValue;
            if((dirtyFlags & 0x8048L) != 0) {
                if(notBlur) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // A null comment leaves extra, author and images null and postedAt 0, so the profile
        // header receives nulls and a zero timestamp instead of failing.
        if ((dirtyFlags & 0x8200L) != 0) {
            if(comment != null) {
                // read comment.extra
                extra = comment.getExtra();
                // read comment.author
                author = comment.getAuthor();
                // read comment.images
                images = comment.getImages();
                // read comment.postedAt
                postedAt = comment.getPostedAt();
            }
            if (extra != null) {
                tone = extra.getTone();
                profileImage = extra.getProfileImage();
                temperature = extra.getTemperature();
                color = extra.getColor();
            }
            if (author != null) {
                // read comment.author.name
                nickname = author.getName();
            }

            // read comment.images.size() > 0
            hasImages = images != null && images.size() > 0;
            // 0x8000000 is the bit that later allows images.get(0). Example: a list of size 2 sets
            // 0x8020000 and the image view is VISIBLE; an empty or null list sets 0x4010000 and
            // the view is GONE.
            if((dirtyFlags & 0x8200L) != 0) {
                if(hasImages) {
                        dirtyFlags |= 0x8020000L;
                }
                else {
                        dirtyFlags |= 0x4010000L;
                }
            }
            commentImageVisibility = hasImages ? View.VISIBLE : View.GONE;
        }
        // A null favourites count unboxes to 0, so the label reads 0.
        if ((dirtyFlags & 0xa000L) != 0) {
            // read Integer.toString(favorites)
            favoritesText = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(favorites));
        }
        // 0x80000 selects the translated text and 0x40000 the original comment text. The button
        // label and its bit pair are computed only when isTranslated or invalidateAll is dirty,
        // since a new comment or translation leaves the label unchanged.
        if ((dirtyFlags & 0xca00L) != 0) {
            // read isTranslated
            isTranslatedValue = ViewDataBinding.safeUnbox(isTranslated);
            if((dirtyFlags & 0xca00L) != 0) {
                if(isTranslatedValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc000L) != 0) {
                if(isTranslatedValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xc000L) != 0) {
                // read isTranslated ? community_translate_original : community_translate
                translateButtonText = btnCommunityCommentTranslate.getResources().getString(isTranslatedValue ? R.string.community_translate_original : R.string.community_translate);
            }
        }
        // isBlocked is read only on the not-blurred branch. There the root becomes clickable
        // exactly when the comment is not blocked.
        if ((dirtyFlags & 0x900000L) != 0) {
            // read isBlocked
            isBlockedValue = ViewDataBinding.safeUnbox(isBlocked);
            if ((dirtyFlags & 0x800000L) != 0) {
                clickable = !isBlockedValue;
            }
        }
        // Index 0 exists here, because 0x8000000 is set only when hasImages found a non-empty
        // list.
        if ((dirtyFlags & 0x8000000L) != 0 && images != null) {
            // read comment.images.get(0)
            firstImage = images.get(0);
        }
        // The original text is read only on the not-translated branch.
        if ((dirtyFlags & 0x40000L) != 0 && comment != null) {
            // read comment.text
            commentText = comment.getText();
        }
        // getFromList yields null for an index outside the list, so an empty translated list shows
        // no text instead of throwing. Example: isTranslated true with translated holding one
        // entry "Hi" shows Hi; with translation null the text view is cleared.
        if ((dirtyFlags & 0x80000L) != 0) {
            List<String> translated = null;
            if (translation != null) {
                // read translation.translated
                translated = translation.getTranslated();
            }
            if (translated != null) {
                translatedText = getFromList(translated, 0);
            }
        }
        // When translated, the translated line replaces commentText; otherwise the original text
        // read above is kept.
        if ((dirtyFlags & 0xca00L) != 0) {
            if (isTranslatedValue) {
                commentText = translatedText;
            }
        }
        else {
            commentText = null;
        }
        // Trace: isBlur true gives a visible blur window and a non-clickable root. isBlur false
        // with isBlocked true also gives a visible window and a non-clickable root. Both false
        // hide the window and make the root clickable.
        if ((dirtyFlags & 0x8048L) != 0) {
            // the blur window shows when blurred or blocked; the root is clickable only when blocked without blur
            boolean showBlurWindow = isBlurValue || isBlockedValue;
            // When blurred, isBlocked was never read, so clickable is pinned to false here.
            if (!notBlur) {
                clickable = false;
            }
            if((dirtyFlags & 0x8048L) != 0) {
                if(showBlurWindow) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            blurWindowVisibility = showBlurWindow ? View.VISIBLE : View.GONE;
        }
        else {
            clickable = false;
        }
        // commentImage stays null without images, so setImage receives null while the view is also
        // GONE.
        if ((dirtyFlags & 0x8200L) != 0 && hasImages) {
            commentImage = firstImage;
        }

        // Apply phase: each view is written only when a bit in its mask is set, reusing the values
        // derived above.
        if ((dirtyFlags & 0xc000L) != 0) {
            TextViewBindingAdapter.setText(this.btnCommunityCommentTranslate, translateButtonText);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbCommunityCommentFavorite, isFavoriteChecked);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbCommunityCommentFavorite, favoritesText);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivCommentBeautyImage, beautyImage);
        }
        // The profile header gets all six comment-derived values together from the same comment
        // snapshot.
        if ((dirtyFlags & 0x8200L) != 0) {
            this.ivCommunityCommentImage.setVisibility(commentImageVisibility);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivCommunityCommentImage, commentImage);
                this.layoutCommunityCommentProfile.setColor(color);
                this.layoutCommunityCommentProfile.setNickname(nickname);
                this.layoutCommunityCommentProfile.setProfile(profileImage);
                this.layoutCommunityCommentProfile.setTemperature(temperature);
                this.layoutCommunityCommentProfile.setTimestamp(postedAt);
                this.layoutCommunityCommentProfile.setTone(tone);
        }
        // The included root's visibility and the outer FrameLayout's clickability change together
        // because both come from the blur step.
        if ((dirtyFlags & 0x8048L) != 0) {
            this.layoutCommunityCommentBlurWindow.getRoot().setVisibility(blurWindowVisibility);
            this.mboundView0.setClickable(clickable);
        }
        // The blur window receives the raw, possibly null, isBlocked value rather than the unboxed
        // one.
        if ((dirtyFlags & 0x8008L) != 0) {
            this.layoutCommunityCommentBlurWindow.setIsBlocked(isBlocked);
        }
        if ((dirtyFlags & 0xca00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentText);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentBeautyBrand, beautyBrand);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentBeautyColor, beautyColor);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentBeautyName, beautyName);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setBeautySearchResultPersonalColor(this.tvCommentBeautyPersonalColor, beautyPersonalColor);
        }
        // The included layouts rebind last, after their variables were set above, so they draw
        // with this pass's values.
        executeBindingsOn(layoutCommunityCommentProfile);
        executeBindingsOn(layoutCommunityCommentBlurWindow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
