/*
 * Binds one reply row: twelve variables (reply, translation, favorite, blur, block and beauty
 * product fields) are pushed through setters that record a dirty bit and schedule a rebind, and
 * executeBindings later reads a snapshot of those bits to update only the affected views. The row
 * embeds two included layouts, a profile header and a blur overlay. They get author and block data
 * from here and are invalidated, refreshed and given the lifecycle owner together with this
 * binding. mDirtyFlags is the shared state, guarded by synchronizing on this; bit 0x4000 means a
 * full refresh, and every mask guarding a view update includes it.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji2.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;

import com.teltavan.R;
import com.teltavan.data.comments.Comment;
import com.teltavan.data.comments.Extra;
import com.teltavan.data.post.Author;
import com.teltavan.data.translation.Translation;
import com.teltavan.ui.board.adapter.CommunityBindingAdapter;
import com.teltavan.util.CommonBindingAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ItemReplyBindingImpl extends ItemReplyBinding {

    /**
     * Maps layout positions to included layouts: the root (index 0) embeds the blur overlay bound
     * at slot 12, and the LinearLayout at index 1 embeds the profile header at slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; they take slots 13 and 14, which is why
     * mapBindings is asked for 15 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_blur_window_comment"},
            new int[] {12},
            new int[] {R.layout.item_blur_window_comment});
        sIncludes.setIncludes(1, 
            new String[] {"item_community_profile"},
            new int[] {11},
            new int[] {R.layout.item_community_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_beauty_search_item, 13);
        sViewsWithIds.put(R.id.ib_comment_beauty_click, 14);
    }
    /**
     * Bound views with no field in the parent class; slot 3 shows the reply text, and slot 0 is
     * the root whose clickability tracks blur and block.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final EmojiTextView mboundView3;

    /**
     * Resolves all 15 views of the inflated root into the bindings array before the private
     * constructor casts them into fields.
     */
    public ItemReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; ids 0 and 1 are the profile and blur
        // bindings handled in onFieldChange. The cast order must match the slot numbers
        // mapBindings assigned.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[10]
            , (CheckBox) bindings[9]
            , (ImageButton) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (ItemBlurWindowCommentBinding) bindings[12]
            , (ItemCommunityProfileBinding) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Tags are cleared once the views have been located, leaving them free for other use.
        this.btnCommunityReplyTranslate.setTag(null);
        this.cbCommunityReplyFavorite.setTag(null);
        this.ivCommentBeautyImage.setTag(null);
        this.ivCommunityReplyImage.setTag(null);
        // Registers this binding as the container of each included binding, so their rebind
        // requests go through this one.
        setContainedBinding(this.layoutCommunityReplyBlurWindow);
        setContainedBinding(this.layoutCommunityReplyProfile);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCommentBeautyBrand.setTag(null);
        this.tvCommentBeautyColor.setTag(null);
        this.tvCommentBeautyName.setTag(null);
        this.tvCommentBeautyPersonalColor.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x4000 alone forces every view update in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Included bindings are invalidated too, since their views refresh through
        // executeBindingsOn at the end of executeBindings.
        layoutCommunityReplyProfile.invalidateAll();
        layoutCommunityReplyBlurWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each included binding, so a pending change in the
        // header or overlay also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommunityReplyProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityReplyBlurWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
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
            else if (9 == variableId) {
                setBeautyBrand((String) variable);
            }
            else if (179 == variableId) {
                setReply((Comment) variable);
            }
            else if (221 == variableId) {
                setTranslation((Translation) variable);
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

    @Override
    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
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
    public void setBeautyBrand(@Nullable String BeautyBrand) {
        this.mBeautyBrand = BeautyBrand;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * The reply supplies author, extras, images, timestamp and text, so this bit feeds the profile
     * header, the image and the displayed text.
     */
    @Override
    public void setReply(@Nullable Comment Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    /**
     * The translation is read only when isTranslated is true, under the 0x6600 mask.
     */
    @Override
    public void setTranslation(@Nullable Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setBeautyColor(@Nullable String BeautyColor) {
        this.mBeautyColor = BeautyColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFavorites(@Nullable Integer Favorites) {
        this.mFavorites = Favorites;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to both included bindings so all three follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommunityReplyProfile.setLifecycleOwner(lifecycleOwner);
        layoutCommunityReplyBlurWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommunityReplyProfile(((ItemCommunityProfileBinding) object), fieldId);
            case 1 :
                return onChangeLayoutCommunityReplyBlurWindow(((ItemBlurWindowCommentBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the included binding sets bit 0x1; any other id returns false and
     * triggers no rebind.
     */
    private boolean onChangeLayoutCommunityReplyProfile(ItemCommunityProfileBinding LayoutCommunityReplyProfile, int fieldId) {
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
    private boolean onChangeLayoutCommunityReplyBlurWindow(ItemBlurWindowCommentBinding LayoutCommunityReplyBlurWindow, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every update in this pass sees one consistent set of
        // values.
        Boolean isFavorite = mIsFavorite;
        Boolean isBlocked = mIsBlocked;
        String beautyName = mBeautyName;
        String beautyPersonalColor = mBeautyPersonalColor;
        Boolean isBlur = mIsBlur;
        String beautyImage = mBeautyImage;
        String beautyBrand = mBeautyBrand;
        Comment reply = mReply;
        Translation translation = mTranslation;
        String beautyColor = mBeautyColor;
        Integer favorites = mFavorites;
        Boolean isTranslated = mIsTranslated;
        boolean safeUnboxIsFavorite = false;
        boolean safeUnboxIsBlur = false;
        boolean notIsBlur = false;
        boolean safeUnboxIsBlocked = false;
        boolean safeUnboxIsTranslated = false;
        boolean replyImagesSizeGtZero = false;
        int replyImagesVisibility = 0;
        long replyPostedAt = 0;
        String replyAuthorName = null;
        List<String> replyImages = null;
        String extraTone = null;
        String extraProfileImage = null;
        String extraColor = null;
        String extraTemperature = null;
        String favoritesText = null;
        String translateButtonText = null;
        boolean rootClickable = false;
        String firstReplyImage = null;
        String replyText = null;
        String translatedText = null;
        int blurWindowVisibility = 0;
        String replyImage = null;

        // Null Booleans and Integers unbox to false and 0 through safeUnbox.
        if ((dirtyFlags & 0x4004L) != 0) {
            safeUnboxIsFavorite = ViewDataBinding.safeUnbox(isFavorite);
        }
        // Runs for isBlocked, isBlur or a full refresh. When the reply is not blurred, 0x8000 and
        // 0x100000 are both set, and only then is isBlocked read below; when blurred, 0x10000 and
        // 0x80000 are set instead.
        if ((dirtyFlags & 0x4048L) != 0) {
            safeUnboxIsBlur = ViewDataBinding.safeUnbox(isBlur);
            if (safeUnboxIsBlur) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            notIsBlur = !safeUnboxIsBlur;
            if (notIsBlur) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        // With a null reply or null extras the profile values stay null and the timestamp 0. An
        // image count of 0 sets 0x2000000 and 0x20000 and hides the image; one or more sets
        // 0x4000000, which later reads the first image.
        if ((dirtyFlags & 0x4200L) != 0) {
            Extra replyExtra = null;
            Author replyAuthor = null;

                if (reply != null) {
                    replyExtra = reply.getExtra();
                    replyImages = reply.getImages();
                    replyPostedAt = reply.getPostedAt();
                    replyAuthor = reply.getAuthor();
                }

                if (replyExtra != null) {
                    extraTone = replyExtra.getTone();
                    extraProfileImage = replyExtra.getProfileImage();
                    extraColor = replyExtra.getColor();
                    extraTemperature = replyExtra.getTemperature();
                }

                int replyImagesSize = replyImages != null ? replyImages.size() : 0;

                if (replyAuthor != null) {
                    replyAuthorName = replyAuthor.getName();
                }
                replyImagesSizeGtZero = replyImagesSize > 0;
                if(replyImagesSizeGtZero) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000L;
                }
                replyImagesVisibility = replyImagesSizeGtZero ? View.VISIBLE : View.GONE;
        }
        // A null favorites count shows as "0"; a count of 7 shows as "7".
        if ((dirtyFlags & 0x5000L) != 0) {
            favoritesText = Integer.toString(ViewDataBinding.safeUnbox(favorites));
        }
        // 0x6600 covers reply, translation, isTranslated and a full refresh. When translated,
        // 0x1000000 selects the translation's first entry; otherwise 0x800000 selects the reply's
        // own text, so only one of the two is read.
        if ((dirtyFlags & 0x6600L) != 0) {
            safeUnboxIsTranslated = ViewDataBinding.safeUnbox(isTranslated);
            if ((dirtyFlags & 0x6000L) != 0) {
                if (safeUnboxIsTranslated) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6600L) != 0) {
                if (safeUnboxIsTranslated) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Only isTranslated or a full refresh changes the button label: translated shows
            // community_translate_original, otherwise community_translate.
            if ((dirtyFlags & 0x6000L) != 0) {
                translateButtonText = btnCommunityReplyTranslate.getResources().getString(safeUnboxIsTranslated ? R.string.community_translate_original : R.string.community_translate);
            }
        }
        // isBlocked is unboxed only when the reply is not blurred. Example: isBlur false with
        // isBlocked true gives rootClickable false here; isBlur false with isBlocked false gives
        // true.
        if ((dirtyFlags & 0x108000L) != 0) {
            safeUnboxIsBlocked = ViewDataBinding.safeUnbox(isBlocked);
            if ((dirtyFlags & 0x100000L) != 0) {
                rootClickable = !safeUnboxIsBlocked;
            }
        }
        // Bit 0x4000000 is set only when the list has at least one entry, so get(0) here is in
        // range.
        if ((dirtyFlags & 0x4000000L) != 0 && replyImages != null) {
            firstReplyImage = replyImages.get(0);
        }
        if ((dirtyFlags & 0x800000L) != 0 && reply != null) {
            replyText = reply.getText();
        }
        // Reads index 0 of the translated list; a null translation or null list leaves
        // translatedText null.
        if ((dirtyFlags & 0x1000000L) != 0) {
            List<String> translationTranslated = translation != null ? translation.getTranslated() : null;
            if (translationTranslated != null) {
                translatedText = getFromList(translationTranslated, 0);
            }
        }
        // When blurred, safeUnboxIsBlocked was never read and stays false, yet the overlay shows
        // anyway; when not blurred it shows only if blocked. Example: isBlur true gives VISIBLE
        // and a non-clickable root whatever isBlocked is.
        if ((dirtyFlags & 0x4048L) != 0) {
            // the blur window shows while the reply is blurred or its author is blocked
            boolean showBlurWindow = safeUnboxIsBlur ? true : safeUnboxIsBlocked;
            // A blurred reply always makes the root non-clickable, overriding the value taken from
            // isBlocked.
            if (!notIsBlur) {
                rootClickable = false;
            }
            if (showBlurWindow) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            blurWindowVisibility = showBlurWindow ? View.VISIBLE : View.GONE;
        }
        else {
            rootClickable = false;
        }
        String displayedText = null;
        // Example: isTranslated true shows translatedText even if it is null; false shows the
        // reply's own text.
        if ((dirtyFlags & 0x6600L) != 0) {
            displayedText = safeUnboxIsTranslated ? translatedText : replyText;
        }
        // When the reply has no images, replyImage stays null, so the image view is cleared as
        // well as hidden.
        if ((dirtyFlags & 0x4200L) != 0 && replyImagesSizeGtZero) {
            replyImage = firstReplyImage;
        }

        // View updates follow; each runs only if its own variable's bit or the full-refresh bit
        // 0x4000 is in the snapshot.
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.btnCommunityReplyTranslate, translateButtonText);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbCommunityReplyFavorite, safeUnboxIsFavorite);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.cbCommunityReplyFavorite, favoritesText);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            CommonBindingAdapter.setImage(this.ivCommentBeautyImage, beautyImage);
        }
        // The profile header receives the reply's extras, author name and posting time; its views
        // update when executeBindingsOn runs below.
        if ((dirtyFlags & 0x4200L) != 0) {
            this.ivCommunityReplyImage.setVisibility(replyImagesVisibility);
            CommonBindingAdapter.setImage(this.ivCommunityReplyImage, replyImage);
            this.layoutCommunityReplyProfile.setColor(extraColor);
            this.layoutCommunityReplyProfile.setNickname(replyAuthorName);
            this.layoutCommunityReplyProfile.setProfile(extraProfileImage);
            this.layoutCommunityReplyProfile.setTemperature(extraTemperature);
            this.layoutCommunityReplyProfile.setTimestamp(replyPostedAt);
            this.layoutCommunityReplyProfile.setTone(extraTone);
        }
        // Overlay visibility and root clickability both depend on isBlur and isBlocked, so they
        // share one mask.
        if ((dirtyFlags & 0x4048L) != 0) {
            this.layoutCommunityReplyBlurWindow.getRoot().setVisibility(blurWindowVisibility);
            this.mboundView0.setClickable(rootClickable);
        }
        // The overlay receives the raw Boolean, which may be null.
        if ((dirtyFlags & 0x4008L) != 0) {
            this.layoutCommunityReplyBlurWindow.setIsBlocked(isBlocked);
        }
        if ((dirtyFlags & 0x6600L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, displayedText);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentBeautyBrand, beautyBrand);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentBeautyColor, beautyColor);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentBeautyName, beautyName);
        }
        // Personal color goes through a project adapter rather than plain setText.
        if ((dirtyFlags & 0x4020L) != 0) {
            CommunityBindingAdapter.setBeautySearchResultPersonalColor(this.tvCommentBeautyPersonalColor, beautyPersonalColor);
        }
        // Included bindings run their pending updates after this pass has set their variables,
        // keeping header and overlay in step with the row.
        executeBindingsOn(layoutCommunityReplyProfile);
        executeBindingsOn(layoutCommunityReplyBlurWindow);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommunityReplyProfile
        flag 1 (0x2L): layoutCommunityReplyBlurWindow
        flag 2 (0x4L): isFavorite
        flag 3 (0x8L): isBlocked
        flag 4 (0x10L): beautyName
        flag 5 (0x20L): beautyPersonalColor
        flag 6 (0x40L): isBlur
        flag 7 (0x80L): beautyImage
        flag 8 (0x100L): beautyBrand
        flag 9 (0x200L): reply
        flag 10 (0x400L): translation
        flag 11 (0x800L): beautyColor
        flag 12 (0x1000L): favorites
        flag 13 (0x2000L): isTranslated
        flag 14 (0x4000L): null
    flag mapping end*/
}
