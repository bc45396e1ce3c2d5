/*
 * Turns the four bindable inputs into view state for the item_review layout, using a bitmask of
 * dirty flags. Each setter stores its value, sets one bit (review 0x1, translation 0x2,
 * isAuthoredByMe 0x4, isTranslated 0x8) and requests a rebind; invalidateAll sets 0x10, which
 * means everything. executeBindings later takes and clears the mask under the instance lock and
 * recomputes derived values only for groups whose bits are set. It then writes the views in a
 * final pass. Bits from 0x20 upward are added inside executeBindings to record which side of each
 * condition that pass took.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemReviewBindingImpl extends ItemReviewBinding  {

    /**
     * No included layouts are mapped, so sIncludes is null; sViewsWithIds lists views that have an
     * id but no bound expression, here the label RecyclerView, which goes into bindings slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_review_label, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated hierarchy and fills a 12-slot array: slots 0 to 10 hold views
     * that carry binding expressions, and slot 11 comes from sViewsWithIds.
     */
    public ItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked; the slots are cast in
        // the order the superclass constructor expects, e.g. slot 5 is the menu button and slot 10
        // the translate button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the references
        // are held in fields.
        this.btnReviewMenu.setTag(null);
        this.btnReviewTranslate.setTag(null);
        this.cbReviewLike.setTag(null);
        this.ivReviewImage.setTag(null);
        this.ivReviewProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReviewImageCount.setTag(null);
        this.tvReviewNickname.setTag(null);
        this.tvReviewPersonalInfo.setTag(null);
        this.tvReviewText.setTag(null);
        this.tvReviewTimestamp.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also drops the all-ones starting value of
                // mDirtyFlags; the 0x10 bit alone passes every group test in executeBindings
                // (0x11, 0x14, 0x18, 0x1b).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value mDirtyFlags holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 186 is review, 221 translation, 87 isAuthoredByMe and 131
        // isTranslated. Any other id returns false, telling the caller this binding has no such
        // variable, and a value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (186 == variableId) {
            setReview((com.teltavan.data.review.Review) variable);
        }
        else if (221 == variableId) {
            setTranslation((com.teltavan.data.translation.Translation) variable);
        }
        else if (87 == variableId) {
            setIsAuthoredByMe((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.teltavan.data.review.Review Review) {
        // The field is written outside the lock; the lock guards only mDirtyFlags against a
        // concurrent executeBindings.
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable uses, then schedules
        // executeBindings instead of touching views now, so several setters in a row lead to one
        // pass.
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setTranslation(@Nullable com.teltavan.data.translation.Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x1b group, where the translated text may be shown in
            // tvReviewText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setIsAuthoredByMe(@Nullable java.lang.Boolean IsAuthoredByMe) {
        this.mIsAuthoredByMe = IsAuthoredByMe;
        synchronized(this) {
            // Bit 0x4 feeds only the 0x14 group, the menu button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable java.lang.Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            // Bit 0x8 feeds the translate button label (0x18) and the choice of text in
            // tvReviewText (0x1b).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock; a setter that runs during this pass sets
        // fresh bits that trigger the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inputs once into locals, so the whole pass works from one snapshot even if a
        // setter writes a field mid-pass.
        com.teltavan.data.review.Review review = mReview;
        com.teltavan.data.translation.Translation translation = mTranslation;
        java.lang.Boolean isAuthoredByMe = mIsAuthoredByMe;
        java.lang.Boolean isTranslated = mIsTranslated;
        // Each computed local keeps its default (null, 0 or false) when its group is not dirty,
        // and the matching view write below is skipped in that case as well.
        java.lang.String reviewIvReviewProfileStrokeStyleColorReviewProfileStyleColor = null;
        java.lang.String reviewAuthorImage = null;
        java.lang.String reviewAuthorName = null;
        java.lang.String reviewCbReviewLikeReviewGetLikeCount2 = null;
        java.lang.String reviewImagesReviewTvReviewImageCount = null;
        java.lang.String reviewImagesReviewGetFromListImagesInt0 = null;
        java.lang.String textElvis = null;
        long reviewCreatedAt = 0;
        int reviewMatchRate = 0;
        java.lang.String reviewAuthorColorTone = null;
        java.lang.String reviewAuthorColorTemperature = null;
        java.lang.String reviewAuthorColorSkinTone = null;
        boolean reviewActivityIsLikeSafeUnbox = false;
        int cbReviewLikeColorGray92Int1ColorAppSecondaryColorInt0 = 0;
        int tvReviewImageCountImagesVISIBLE = 0;
        int textLengthTvReviewTextVISIBLETvReviewTextGONE = 0;
        boolean isAuthoredByMeSafeUnbox = false;
        int authoredByMeReviewImageCountReviewCommunityProfileMediaGoneViewGoneReviewCommunityProfileMediaVisibleViewVisible = 0;
        boolean isTranslatedSafeUnbox = false;
        java.lang.String btnReviewTranslateGetResourcesIsTranslatedStringCommunityTranslateOriginalStringCommunityTranslate = null;
        java.lang.String translationTranslatedFirst = null;
        java.lang.String translationLocalizedTranslation = null;

        // Review-derived values are recomputed when the review changes or on a full rebind. Every
        // nested read is null-guarded, so a null review yields null strings, a like count of "0",
        // an unchecked like box, and hidden image and text views.
        if ((dirtyFlags & 0x11L) != 0) {
                com.teltavan.data.user_account.PersonalInfo reviewProfile = null;
                int reviewLikeCount = 0;
                com.teltavan.data.goods.Activity reviewActivity = null;
                com.teltavan.data.review.AuthorColor reviewAuthorColor = null;
                java.util.List<java.lang.String> images = null;
                java.lang.Boolean reviewIsLikeReviewActivityIsLike = null;
                int reviewImagesSize = 0;
                int textElvisLength = 0;

                if (review != null) {
                    // read review.profile
                    reviewProfile = review.getProfile();
                    // read review.likeCount
                    reviewLikeCount = review.getLikeCount();
                    // read review.authorName
                    reviewAuthorName = review.getAuthorName();
                    // read review.matchRate
                    reviewMatchRate = review.getMatchRate();
                    // read review.activity
                    reviewActivity = review.getActivity();
                    // read review.createdAt
                    reviewCreatedAt = review.getCreatedAt();
                    // read review.authorImage
                    reviewAuthorImage = review.getAuthorImage();
                    // read review.authorColor
                    reviewAuthorColor = review.getAuthorColor();
                    // read review.images
                    images = review.getImages();
                    // read review.text
                    textElvis = review.getText();
                }


                // read review.profile.styleColor
                reviewIvReviewProfileStrokeStyleColorReviewProfileStyleColor = (reviewProfile != null) ? reviewProfile.getStyleColor() : null;
                // read String.valueOf(review.likeCount)
                reviewCbReviewLikeReviewGetLikeCount2 = String.valueOf(reviewLikeCount);
                // read review.activity.isLike
                reviewIsLikeReviewActivityIsLike = (reviewActivity != null) ? reviewActivity.isLike() : null;
                if (reviewAuthorColor != null) {
                    // read review.authorColor.tone
                    reviewAuthorColorTone = reviewAuthorColor.getTone();
                    // read review.authorColor.temperature
                    reviewAuthorColorTemperature = reviewAuthorColor.getTemperature();
                    // read review.authorColor.skinTone
                    reviewAuthorColorSkinTone = reviewAuthorColor.getSkinTone();
                }
                // getFromList returns null for an index past the end, so an empty image list gives
                // a null image path instead of throwing; a null list leaves the size at 0.
                if (images != null) {
                    // read review.images.size()
                    reviewImagesSize = images.size();
                    // read review.images.get(0)
                    reviewImagesReviewGetFromListImagesInt0 = getFromList(images, 0);
                }
                if (textElvis != null) {
                    // read review.text.length()
                    textElvisLength = textElvis.length();
                }


                // read safeUnbox(review.activity.isLike)
                reviewActivityIsLikeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(reviewIsLikeReviewActivityIsLike);
                //   is review.images.size() == 0
                boolean imagesEmpty = (reviewImagesSize) == (0);
                // read String.valueOf(review.images.size())
                reviewImagesReviewTvReviewImageCount = String.valueOf(reviewImagesSize);
                // read 0 < review.text.length()
                boolean textNotEmpty = (0) < (textElvisLength);
            // These blocks OR in branch bits on the local copy: 0x40 or 0x20 for liked or not,
            // 0x1000 or 0x800 for empty or non-empty images, and 0x100 or 0x80 for text present or
            // absent.
            if((dirtyFlags & 0x11L) != 0) {
                if(reviewActivityIsLikeSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(imagesEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(textNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read review.activity.isLike() ? @color/app_secondary_color : @color/gray_92
                cbReviewLikeColorGray92Int1ColorAppSecondaryColorInt0 = ((reviewActivityIsLikeSafeUnbox) ? (getColorFromResource(cbReviewLike, R.color.app_secondary_color)) : (getColorFromResource(cbReviewLike, R.color.gray_92)));
                // read review.images.size() == 0 ? 8 : View.VISIBLE
                tvReviewImageCountImagesVISIBLE = ((imagesEmpty) ? (8) : (android.view.View.VISIBLE));
                // read 0 < review.text.length() ? 0 : 8
                textLengthTvReviewTextVISIBLETvReviewTextGONE = ((textNotEmpty) ? (0) : (8));
        }

        // Menu button visibility: isAuthoredByMe true gives GONE (8); false or null, through
        // safeUnbox, gives VISIBLE (0).
        if ((dirtyFlags & 0x14L) != 0) {

                    // read safeUnbox(isAuthoredByMe)
                    isAuthoredByMeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAuthoredByMe);
            if((dirtyFlags & 0x14L) != 0) {
                if(isAuthoredByMeSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read isAuthoredByMe ? 8 : 0
                authoredByMeReviewImageCountReviewCommunityProfileMediaGoneViewGoneReviewCommunityProfileMediaVisibleViewVisible = ((isAuthoredByMeSafeUnbox) ? (8) : (0));
        }
        // Group 0x1b covers every input that can change what tvReviewText shows: review,
        // translation, isTranslated or a full rebind. The flag is unboxed once here so the label
        // and the text choice agree.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read safeUnbox(isTranslated)
                isTranslatedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isTranslated);
                // 0x2000 (not translated) and 0x4000 (translated) select which source text is read
                // below.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(isTranslatedSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(isTranslatedSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

            // The button label depends only on isTranslated or a full rebind:
            // community_translate_original when translated, community_translate otherwise, with a
            // null flag counting as not translated.
            if((dirtyFlags & 0x18L) != 0) {

                    // read isTranslated ? @string/community_translate_original : @string/community_translate
                    btnReviewTranslateGetResourcesIsTranslatedStringCommunityTranslateOriginalStringCommunityTranslate = ((isTranslatedSafeUnbox) ? (btnReviewTranslate.getResources().getString(R.string.community_translate_original)) : (btnReviewTranslate.getResources().getString(R.string.community_translate)));
            }
        }
        // Re-reads review.text because when only isTranslated or translation changed, the 0x11
        // block did not run and textElvis would still be null.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (review != null) {
                    // read review.text
                    textElvis = review.getText();
                }
        }
        // When translated, the first entry of translation.translated is used; a null translation,
        // null list or empty list leaves it null, which clears tvReviewText.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read translation.translated
                java.util.List<java.lang.String> translationTranslated = ((translation != null) ? translation.getTranslated() : null);
                if (translationTranslated != null) {
                        // read translation.translated.get(0)
                        translationTranslatedFirst = getFromList(translationTranslated, 0);
                }
        }
        // Example: isTranslated true with translated ["Hola"] shows "Hola", while false shows
        // review.text. tvReviewText's visibility still depends only on the length of review.text.
        if ((dirtyFlags & 0x1bL) != 0) {
            if(isTranslatedSafeUnbox) {
                    // read translation.translated.get(0)
                    translationLocalizedTranslation = translationTranslatedFirst;
            }
            else {
                    // read review.text
                    translationLocalizedTranslation = textElvis;
            }
        }
        // View writes come after every value is computed, each gated by the same group bits, so
        // views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnReviewMenu.setVisibility(authoredByMeReviewImageCountReviewCommunityProfileMediaGoneViewGoneReviewCommunityProfileMediaVisibleViewVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReviewTranslate, btnReviewTranslateGetResourcesIsTranslatedStringCommunityTranslateOriginalStringCommunityTranslate);
        }
        // The checked state and the text color both come from the same unboxed isLike value, so
        // the two always agree.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReviewLike, reviewActivityIsLikeSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbReviewLike, reviewCbReviewLikeReviewGetLikeCount2);
            this.cbReviewLike.setTextColor(cbReviewLikeColorGray92Int1ColorAppSecondaryColorInt0);
            // The image path is null when there are no images, and the next line hides the view in
            // that case.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivReviewImage, reviewImagesReviewGetFromListImagesInt0);
            this.ivReviewImage.setVisibility(tvReviewImageCountImagesVISIBLE);
            com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivReviewProfile, reviewIvReviewProfileStrokeStyleColorReviewProfileStyleColor);
            com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivReviewProfile, reviewAuthorImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewImageCount, reviewImagesReviewTvReviewImageCount);
            this.tvReviewImageCount.setVisibility(tvReviewImageCountImagesVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewNickname, reviewAuthorName);
            com.teltavan.ui.home.adapter.review.HomeReviewBindingAdapter.setReviewUserInfo(this.tvReviewPersonalInfo, reviewAuthorColorTone, reviewAuthorColorTemperature, reviewAuthorColorSkinTone, reviewMatchRate);
            this.tvReviewText.setVisibility(textLengthTvReviewTextVISIBLETvReviewTextGONE);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvReviewTimestamp, reviewCreatedAt);
        }
        // tvReviewText is written whenever any of its sources changed, even while it is hidden.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewText, translationLocalizedTranslation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
