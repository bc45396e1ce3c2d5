/*
 * Keeps the request-beauty list item's views in step with its five inputs by tracking changes in a
 * bit mask and redrawing only the views that depend on what changed. Each setter stores its value,
 * sets one dirty bit and calls requestRebind. executeBindings later takes and clears the mask
 * under a lock and picks brand, name and translate-button text from either the original or the
 * translated values according to isTranslated. It then pushes state, date, first image, like
 * styling and image count from the RequestBeauty. The constructor resolves 13 view slots and calls
 * invalidateAll so the first pass binds everything.
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.goods.Activity;
import com.teltavan.data.request_beauty.RequestBeauty;
import com.teltavan.data.translation.Translation;

import java.util.List;

public class ItemRequestBeautiesBindingImpl extends ItemRequestBeautiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts. The two views listed here are found by id, so mapBindings
     * places them at slots 11 and 12, which the constructor hands to the parent as cvRequestImage
     * and tvComment.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_request_image, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 (root), mboundView4 (date text set from createdAt) and mboundView7 (first
     * request image) are bound here but not exposed as public fields.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemRequestBeautiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots, indices 0 to 12, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRequestBeautiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is reset to null once it has been resolved. The two id-only views
        // at slots 11 and 12 are left untouched.
        this.ivBadgeIcon.setTag(null);
        this.layoutBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBadgeText.setTag(null);
        this.tvBrand.setTag(null);
        this.tvCurious.setTag(null);
        this.tvImageCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTranslate.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x20, which lies inside every mask that executeBindings tests
        // (0x3f, 0x3c, 0x33, 0x30, 0x24). The first pass therefore binds every view even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the all-ones starting value with just the
            // full-refresh bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 160 nameColor, 161 nameColorTranslation, 183 requestBeauty,
        // 221 translation, 131 isTranslated. Any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast, while null is accepted.
        if (160 == variableId) {
            setNameColor((String) variable);
        }
        else if (161 == variableId) {
            setNameColorTranslation((String) variable);
        }
        else if (183 == variableId) {
            setRequestBeauty((com.teltavan.data.request_beauty.RequestBeauty) variable);
        }
        else if (221 == variableId) {
            setTranslation((com.teltavan.data.translation.Translation) variable);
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
    public void setNameColor(@Nullable String NameColor) {
        this.mNameColor = NameColor;
        synchronized(this) {
            // Each setter owns one bit: 0x1 nameColor, 0x2 nameColorTranslation, 0x4
            // requestBeauty, 0x8 translation, 0x10 isTranslated. The lock stops a setter's bit
            // from being lost while executeBindings clears the mask.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets listeners on this binding see the change. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setNameColorTranslation(@Nullable String NameColorTranslation) {
        this.mNameColorTranslation = NameColorTranslation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setRequestBeauty(@Nullable RequestBeauty RequestBeauty) {
        this.mRequestBeauty = RequestBeauty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setTranslation(@Nullable Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No input is observed field by field, since the parent was given a local field count of
        // 0, so there is no change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one consistent set of values.
        String nameColor = mNameColor;
        String nameColorTranslation = mNameColorTranslation;
        com.teltavan.data.request_beauty.RequestBeauty requestBeauty = mRequestBeauty;
        com.teltavan.data.translation.Translation translation = mTranslation;
        java.lang.Boolean isTranslated = mIsTranslated;

        java.lang.String translatedBrand = null;
        java.lang.String requestBeautyState = null;
        int requestBeautyImagesSize = 0;
        java.lang.String firstImage = null;
        int curiousTextColor = 0;
        long createdAt = 0;
        Activity activityClassVar = null;
        List<java.lang.String> requestBeautyImagesVar = null;
        java.lang.Boolean isLikeVar = null;
        boolean isLike = false;
        java.lang.String stringValueOfIterableSize = null;

        Drawable curiousDrawable = null;

        List<java.lang.String> translationTranslatedForItem = null;
        java.lang.String stringFormatTranslationForItemId = null;

        // 0x3f covers all five input bits plus 0x20, so translateFlag is computed whenever
        // anything changed. A null isTranslated unboxes to false.
        long translateGroup = dirtyFlags & 0x3fL;
        boolean translateFlag = false;
        java.lang.String NameColor = null;
        java.lang.String RequestBeautyBrand = null;
        java.lang.Boolean translationItemIsTranslated = null;
        if (translateGroup != 0) {
            translationItemIsTranslated = isTranslated;
            translateFlag = androidx.databinding.ViewDataBinding.safeUnbox(translationItemIsTranslated);

            // Branch bits record which source a dependent view needs: 0x80/0x40 for translated or
            // original brand (inputs 0x3c), 0x2000/0x1000 for the name (0x33), and 0x8000/0x4000
            // for the translate label (0x30).
            if ((dirtyFlags & 0x3cL) != 0) {
                if(translateFlag) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if(translateFlag) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(translateFlag) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // With isTranslated true the button shows community_translate_original, otherwise
            // community_translate. This is redone only when isTranslated changed or on a full
            // refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                if(translateFlag) {
                    // read tvTranslate.getResources().getString(R.string.community_translate_original)
                    stringFormatTranslationForItemId = tvTranslate.getResources().getString(R.string.community_translate_original);
                }
                else {
                    // read tvTranslate.getResources().getString(R.string.community_translate)
                    stringFormatTranslationForItemId = tvTranslate.getResources().getString(R.string.community_translate);
                }
            }
        }
        // With requestBeauty null the original brand stays null and tvBrand is cleared.
        if ((dirtyFlags & 0x40L) != 0) {



                if (requestBeauty != null) {
                    // read requestBeauty.getBrand()
                    RequestBeautyBrand = requestBeauty.getBrand();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {



                if (translation != null) {
                    // read translation.getTranslated()
                    translationTranslatedForItem = translation.getTranslated();
                }


                // getFromList returns null for a null or empty list, so a translation without
                // entries shows an empty brand. Element 0 is taken as the translated brand.
                translatedBrand = getFromList(translationTranslatedForItem, 0);
        }
        // Example: isTranslated true and translation.getTranslated() returning ["X", ...] gives
        // tvBrand "X". With isTranslated false, the brand comes from requestBeauty.getBrand(),
        // read under bit 0x40.
        if ((dirtyFlags & 0x3cL) != 0) {

                if(translateFlag) {
                    RequestBeautyBrand = translatedBrand;
                }
        }
        // tvName shows nameColorTranslation when translated and nameColor otherwise. A change to
        // either string or to isTranslated re-runs this.
        if ((dirtyFlags & 0x33L) != 0) {

                if(translateFlag) {
                    NameColor = nameColorTranslation;
                } else {
                    NameColor = nameColor;
                }
        }
        // Mask 0x24 means requestBeauty changed or a full refresh is due. If requestBeauty is
        // null, state and image stay null, createdAt is 0 and the count text becomes "0".
        if ((dirtyFlags & 0x24L) != 0) {



                if (requestBeauty != null) {
                    // read requestBeauty.getActivity()
                    activityClassVar = requestBeauty.getActivity();
                    // read requestBeauty.getImages()
                    requestBeautyImagesVar = requestBeauty.getImages();
                    // read requestBeauty.getState()
                    requestBeautyState = requestBeauty.getState();
                    // read requestBeauty.getCreatedAt()
                    createdAt = requestBeauty.getCreatedAt();
                }


                // A missing activity and a null isLike both resolve to false, giving the
                // ic_curious icon and gray_99 text colour.
                if(activityClassVar != null) {
                    // read requestBeauty.getActivity().isLike()
                    isLikeVar = activityClassVar.isLike();
                }
                isLike = androidx.databinding.ViewDataBinding.safeUnbox(isLikeVar);
                if(requestBeautyImagesVar != null) {
                    // read requestBeauty.getImages().size()
                    requestBeautyImagesSize = requestBeautyImagesVar.size();
                }


                // first image of the request, or null when there is none
                firstImage = getFromList(requestBeautyImagesVar, 0);


                // read String.valueOf(requestBeautyImagesSize)
                stringValueOfIterableSize = java.lang.String.valueOf(requestBeautyImagesSize);
            if ((dirtyFlags & 0x24L) != 0) {
                if(isLike) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }

                // read isLike ? @drawable/ic_curious_checked : @drawable/ic_curious
                curiousDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCurious.getContext(), ((isLike) ? (R.drawable.ic_curious_checked) : (R.drawable.ic_curious)));
                // read isLike ? @color/app_secondary_color : @color/gray_99
                curiousTextColor = getColorFromResource(tvCurious, ((isLike) ? (R.color.app_secondary_color) : (R.color.gray_99)));
        }
        // Badge icon, tint, text and text colour all follow requestBeauty.getState() through
        // RequestBeautiesBindingAdapter. The posted date goes to mboundView4 and the first image
        // to mboundView7.
        if ((dirtyFlags & 0x24L) != 0) {

            com.teltavan.ui.request_beauty.RequestBeautiesBindingAdapter.setRequestBeautyStateImage(this.ivBadgeIcon, requestBeautyState);
            com.teltavan.ui.request_beauty.RequestBeautiesBindingAdapter.setRequestBeautyBackgroundTint(this.layoutBadge, requestBeautyState);
            com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.mboundView4, createdAt);
            com.teltavan.util.CommonBindingAdapter.setImage(this.mboundView7, firstImage);
            com.teltavan.ui.request_beauty.RequestBeautiesBindingAdapter.setRequestBeautyStateText(this.tvBadgeText, requestBeautyState);
            com.teltavan.ui.request_beauty.RequestBeautiesBindingAdapter.setRequestBeautyStateTextColor(this.tvBadgeText, requestBeautyState);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvCurious, curiousDrawable);
            this.tvCurious.setTextColor(curiousTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageCount, stringValueOfIterableSize);
        }
        // Example: if only setRequestBeauty was called, the flags are 0x4. This block and the 0x24
        // block run, but tvName (0x33) and tvTranslate (0x30) keep their previous text.
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, RequestBeautyBrand);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, NameColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslate, stringFormatTranslationForItemId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
