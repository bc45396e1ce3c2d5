/*
 * Binds a request-beauty detail screen to its data: six settable variables and two LiveData values
 * from the view model. Each setter records a change bit in a shared dirty mask and asks for a
 * rebind. On the next frame executeBindings takes that mask, works out only the values whose
 * inputs changed, and pushes them into the views. It fills in the badge state, the author profile,
 * the like icon, the image pager and the comment draft preview, and switches brand and name text
 * between the original and the translation.
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji2.widget.EmojiEditText;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.teltavan.data.goods.Activity;
import com.teltavan.data.request_beauty.RequestBeauty;
import com.teltavan.data.request_beauty.User;
import com.teltavan.data.request_beauty.UserPersonalInfo;
import com.teltavan.data.translation.Translation;
import com.teltavan.ui.beauty.BeautyBindingAdapter;
import com.teltavan.ui.board.adapter.CommunityBindingAdapter;
import com.teltavan.ui.feed.FeedBindingAdapter;
import com.teltavan.ui.request_beauty.RequestBeautiesBindingAdapter;
import com.teltavan.ui.request_beauty.RequestBeautiesViewModel;
import com.teltavan.util.CommonBindingAdapter;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * Holds the bound views and variables for the detail layout; the mutable dirty mask is read and
 * written only under a lock on this object.
 */
public class FragmentRequestBeautiesDetailBindingImpl extends FragmentRequestBeautiesDetailBinding {

    /**
     * The layout includes no sub-layouts, so nothing is mapped through this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no data expression to its slot in the bindings array (19 to 45),
     * so mapBindings can find it and the base class can expose it as a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_request_beauties_detail, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.layout_badge, 21);
        sViewsWithIds.put(R.id.layout_control_badge, 22);
        sViewsWithIds.put(R.id.ib_more_btn, 23);
        sViewsWithIds.put(R.id.layout_profile, 24);
        sViewsWithIds.put(R.id.divider_function, 25);
        sViewsWithIds.put(R.id.container_curious_and_comment_and_translate, 26);
        sViewsWithIds.put(R.id.guide_line2, 27);
        sViewsWithIds.put(R.id.tv_comment, 28);
        sViewsWithIds.put(R.id.guide_line3, 29);
        sViewsWithIds.put(R.id.divider_comment, 30);
        sViewsWithIds.put(R.id.rv_request_beauties_comments, 31);
        sViewsWithIds.put(R.id.layout_comment_image_and_beauty_writing, 32);
        sViewsWithIds.put(R.id.iv_request_beauties_comment_image_writing, 33);
        sViewsWithIds.put(R.id.ib_comment_image_remove_writing, 34);
        sViewsWithIds.put(R.id.layout_beauty_search_result_writing, 35);
        sViewsWithIds.put(R.id.ib_beauty_remove_writing, 36);
        sViewsWithIds.put(R.id.layout_comment_field, 37);
        sViewsWithIds.put(R.id.layout_request_beauties_comment_field, 38);
        sViewsWithIds.put(R.id.et_request_beauties_comment_writing, 39);
        sViewsWithIds.put(R.id.ib_request_beauties_add_photo_writing, 40);
        sViewsWithIds.put(R.id.ib_request_beauties_add_beauty_writing, 41);
        sViewsWithIds.put(R.id.layout_request_beauties_edit_field, 42);
        sViewsWithIds.put(R.id.ib_request_beauties_add_photo, 43);
        sViewsWithIds.put(R.id.ib_request_beauties_add_beauty, 44);
        sViewsWithIds.put(R.id.et_request_beauties_comment, 45);
    }

    /**
     * Bits 0x1 and 0x2 track the two LiveData values, 0x4 to 0x80 track the six variables in
     * setter order, and 0x100 forces a full rebind. It starts as all ones, and the constructor
     * replaces that with 0x100 at once.
     */
    private long mDirtyFlags = -1L;

    /**
     * The view in slot 6, which shows the posted-at time; it gets its value here but has no public
     * field in the parent class.
     */
    @NonNull
    private final TextView mboundView6;

    /**
     * Scans the inflated tree into a 46-slot array: slots 0 to 18 are the views written by
     * bindings, and 19 to 45 come from sViewsWithIds.
     */
    public FragmentRequestBeautiesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the matching parent-class field. The slot numbers must stay in step
     * with the layout, or the casts fail at run time.
     */
    private FragmentRequestBeautiesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, which are the two LiveData registrations
        // that onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[18]
            , (ConstraintLayout) bindings[26]
            , (MaterialDivider) bindings[30]
            , (MaterialDivider) bindings[25]
            , (EmojiEditText) bindings[45]
            , (EmojiEditText) bindings[39]
            , (Guideline) bindings[27]
            , (Guideline) bindings[29]
            , (ImageButton) bindings[36]
            , (ImageButton) bindings[34]
            , (ImageButton) bindings[23]
            , (ImageButton) bindings[44]
            , (ImageButton) bindings[41]
            , (ImageButton) bindings[43]
            , (ImageButton) bindings[40]
            , (ImageButton) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[33]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[31]
            , (NestedScrollView) bindings[20]
            , (Toolbar) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (MaterialTextView) bindings[28]
            , (MaterialTextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (MaterialTextView) bindings[14]
            , (ViewPager2) bindings[10]
            );
        // Tags on the bound views are cleared once mapping has used them, so they are free for
        // other use.
        this.btnRequestBeautiesSend.setTag(null);
        this.ibRequestBeautiesSendCommentWriting.setTag(null);
        this.ivBadgeIcon.setTag(null);
        this.ivBeautyImageWriting.setTag(null);
        this.ivProfileImage.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rootView.setTag(null);
        this.tvBadgeDone.setTag(null);
        this.tvBadgeFail.setTag(null);
        this.tvBadgeRequest.setTag(null);
        this.tvBadgeText.setTag(null);
        this.tvBeautyColorWriting.setTag(null);
        this.tvBrand.setTag(null);
        this.tvCurious.setTag(null);
        this.tvName.setTag(null);
        this.tvNickname.setTag(null);
        this.tvProfileInfo.setTag(null);
        this.tvTranslate.setTag(null);
        this.vpRequestBeautiesImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * Setting only 0x100 is enough, since every mask tested in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change not yet written to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id; returns false for any id this layout does not
     * declare, so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (221 == variableId) {
            setTranslation((Translation) variable);
        }
        else if (108 == variableId) {
            setIsInputted((Boolean) variable);
        }
        else if (184 == variableId) {
            setRequestNameColor((String) variable);
        }
        else if (183 == variableId) {
            setRequestBeauty((RequestBeauty) variable);
        }
        else if (182 == variableId) {
            setRequestBeautiesViewModel((RequestBeautiesViewModel) variable);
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
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners on the variable id, then schedule a rebind. The views are not touched until
     * executeBindings runs.
     */
    @Override
    public void setTranslation(@Nullable Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setIsInputted(@Nullable Boolean IsInputted) {
        this.mIsInputted = IsInputted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setRequestNameColor(@Nullable String RequestNameColor) {
        this.mRequestNameColor = RequestNameColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setRequestBeauty(@Nullable RequestBeauty RequestBeauty) {
        this.mRequestBeauty = RequestBeauty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setRequestBeautiesViewModel(@Nullable RequestBeautiesViewModel RequestBeautiesViewModel) {
        this.mRequestBeautiesViewModel = RequestBeautiesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    /**
     * The isTranslated bit 0x80 feeds three outputs: the brand text, the name text and the
     * translate button label.
     */
    @Override
    public void setIsTranslated(@Nullable Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId 0 is searchResultColor and 1 is
     * searchResultImage, matching the ids passed to updateLiveDataRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestBeautiesViewModelSearchResultColor((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeRequestBeautiesViewModelSearchResultImage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (field id 0) marks bit 0x1; returning true tells the base class
     * that a rebind is needed.
     */
    private boolean onChangeRequestBeautiesViewModelSearchResultColor(MutableLiveData<String> RequestBeautiesViewModelSearchResultColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the color handler, but sets bit 0x2 for the search result image.
     */
    private boolean onChangeRequestBeautiesViewModelSearchResultImage(MutableLiveData<String> RequestBeautiesViewModelSearchResultImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread to apply pending changes. Each output is guarded by a mask of the
     * input bits it depends on, so a change to one variable updates only the views that use it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter called during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that every branch below sees the same values.
        Translation translation = mTranslation;
        Boolean isInputted = mIsInputted;
        String requestNameColor = mRequestNameColor;
        RequestBeauty requestBeauty = mRequestBeauty;
        RequestBeautiesViewModel requestBeautiesViewModel = mRequestBeautiesViewModel;
        Boolean isTranslated = mIsTranslated;

        boolean isInputted1 = false;
        int mIsInputtedViewVISIBLEViewGONE = 0;

        String requestBeautyState = null;
        String requestBeautyUserImage = null;
        String requestBeautyUserName = null;
        long requestBeautyCreatedAt = 0;
        String requestBeautyUserPersonalInfoTemperature = null;
        String requestBeautyUserPersonalInfoColor1 = null;
        String requestBeautyUserPersonalInfoSkinTone = null;
        String requestBeautyUserPersonalInfoStyleColor = null;
        boolean requestBeautyUserNameNotNull = false;
        int badgeRequestColor = 0;
        int badgeDoneColor = 0;
        int badgeFailColor = 0;
        Drawable curiousDrawable = null;
        int curiousColor = 0;
        int imagesVisibility = 0;

        String searchResultColorValue = null;
        String searchResultImageValue = null;

        boolean isTranslated1 = false;
        String translateText = null;

        String translatedFirst = null;
        String translatedSecond = null;
        String requestBeautyBrand = null;

        String nicknameText = null;
        String brandText = null;
        String nameText = null;

        // A null isInputted unboxes to false, so the send button is then disabled and GONE.
        if ((dirtyFlags & 0x108L) != 0) {
            // read safeUnbox(isInputted)
            isInputted1 = ViewDataBinding.safeUnbox(isInputted);
            // Bits 0x2000 and 0x4000 record which side of the isInputted branch was taken; they
            // exist only in this local copy of the mask.
            if ((dirtyFlags & 0x108L) != 0) {
                if (isInputted1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read safeUnbox(isInputted) ? View.VISIBLE : View.GONE
            mIsInputtedViewVISIBLEViewGONE = ((isInputted1) ? (View.VISIBLE) : (View.GONE));
        }

        // Everything read from requestBeauty is computed here when the request or a full rebind is
        // dirty; with a null request every value keeps its default of null, 0 or false.
        if ((dirtyFlags & 0x120L) != 0) {
            List<String> requestBeautyImages = null;
            User requestBeautyUser = null;
            Activity requestBeautyActivity = null;
            UserPersonalInfo requestBeautyUserPersonalInfo = null;

            if (requestBeauty != null) {
                requestBeautyImages = requestBeauty.getImages();
                requestBeautyState = requestBeauty.getState();
                requestBeautyUser = requestBeauty.getUser();
                requestBeautyCreatedAt = requestBeauty.getCreatedAt();
                requestBeautyActivity = requestBeauty.getActivity();
                requestBeautyUserPersonalInfo = requestBeauty.getUserPersonalInfo();
            }

            // A null image list counts as size 0, which later hides the pager.
            int requestBeautyImagesSize = (requestBeautyImages != null ? requestBeautyImages.size() : 0);

            boolean requestBeautyStateValueStringInit = false;
            boolean requestBeautyStateValueStringDone = false;
            boolean requestBeautyStateValueStringFail = false;
            // States are compared exactly and case-sensitively; a null or unknown state matches
            // none of the three, so every badge stays black.
            if (requestBeautyState != null) {
                requestBeautyStateValueStringInit = requestBeautyState.equals("init");
                requestBeautyStateValueStringDone = requestBeautyState.equals("done");
                requestBeautyStateValueStringFail = requestBeautyState.equals("fail");
            }
            // These higher bits mark which branch of each state test was chosen. They are not read
            // again in this method.
            if ((dirtyFlags & 0x120L) != 0) {
                if (requestBeautyStateValueStringInit) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (requestBeautyStateValueStringDone) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (requestBeautyStateValueStringFail) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            if (requestBeautyUser != null) {
                requestBeautyUserImage = requestBeautyUser.getImage();
                requestBeautyUserName = requestBeautyUser.getName();
            }

            // A missing activity yields null, which safeUnbox turns into false, so the like icon
            // shows as unchecked.
            Boolean requestBeautyActivityIsLike = (requestBeautyActivity != null ? requestBeautyActivity.isLike() : null);

            if (requestBeautyUserPersonalInfo != null) {
                requestBeautyUserPersonalInfoTemperature = requestBeautyUserPersonalInfo.getTemperature();
                requestBeautyUserPersonalInfoColor1 = requestBeautyUserPersonalInfo.getColor1();
                requestBeautyUserPersonalInfoSkinTone = requestBeautyUserPersonalInfo.getSkinTone();
                requestBeautyUserPersonalInfoStyleColor = requestBeautyUserPersonalInfo.getStyleColor();
            }

            boolean requestBeautyImagesNotEmpty = requestBeautyImagesSize > 0;

            // Exactly one badge is highlighted for a known state. For example, state "done" gives
            // the secondary color to tvBadgeDone, while tvBadgeRequest and tvBadgeFail stay black.
            badgeRequestColor = ((requestBeautyStateValueStringInit) ? (getColorFromResource(tvBadgeRequest, R.color.app_secondary_color)) : (getColorFromResource(tvBadgeRequest, R.color.black)));
            badgeDoneColor = ((requestBeautyStateValueStringDone) ? (getColorFromResource(tvBadgeDone, R.color.app_secondary_color)) : (getColorFromResource(tvBadgeDone, R.color.black)));
            badgeFailColor = getColorFromResource(tvBadgeFail, (requestBeautyStateValueStringFail) ? (R.color.app_secondary_color) : (R.color.black));

            requestBeautyUserNameNotNull = requestBeautyUserName != null;
            boolean requestBeautyActivityIsLike1 = ViewDataBinding.safeUnbox(requestBeautyActivityIsLike);

            if ((dirtyFlags & 0x120L) != 0) {
                if (requestBeautyImagesNotEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (requestBeautyUserNameNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read requestBeauty.images.size() > 0 ? View.VISIBLE : View.GONE
            imagesVisibility = ((requestBeautyImagesNotEmpty) ? (View.VISIBLE) : (View.GONE));

            if ((dirtyFlags & 0x120L) != 0) {
                if (requestBeautyActivityIsLike1) {
                        dirtyFlags |= 0x40400L;
                }
                else {
                        dirtyFlags |= 0x20200L;
                }
            }

            // Liked shows ic_curious_checked in the secondary color; not liked shows ic_curious in
            // gray_99.
            curiousDrawable = ((requestBeautyActivityIsLike1) ? (AppCompatResources.getDrawable(tvCurious.getContext(), R.drawable.ic_curious_checked)) : (AppCompatResources.getDrawable(tvCurious.getContext(), R.drawable.ic_curious)));
            curiousColor = getColorFromResource(tvCurious, (requestBeautyActivityIsLike1) ? (R.color.app_secondary_color) : (R.color.gray_99));
        }

        // 0x143 covers the view model, its two LiveData bits and a full rebind. Each inner mask
        // reads only the LiveData whose bit, the view model or a full rebind is set.
        if ((dirtyFlags & 0x143L) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                // read requestBeautiesViewModel.searchResultColor
                MutableLiveData<String> requestBeautiesViewModelSearchResultColor = (requestBeautiesViewModel != null ? requestBeautiesViewModel.getSearchResultColor() : null);
                // Registering under id 0 makes later emissions reach onFieldChange, and it swaps
                // the observer over when the view model gives a different instance. A null view
                // model registers null, and no color is shown.
                updateLiveDataRegistration(0, requestBeautiesViewModelSearchResultColor);
                searchResultColorValue = (requestBeautiesViewModelSearchResultColor != null ? requestBeautiesViewModelSearchResultColor.getValue() : null);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                // read requestBeautiesViewModel.searchResultImage
                MutableLiveData<String> requestBeautiesViewModelSearchResultImage = (requestBeautiesViewModel != null ? requestBeautiesViewModel.getSearchResultImage() : null);
                // Same registration for the image, under id 1.
                updateLiveDataRegistration(1, requestBeautiesViewModelSearchResultImage);
                searchResultImageValue = (requestBeautiesViewModelSearchResultImage != null ? requestBeautiesViewModelSearchResultImage.getValue() : null);
            }
        }

        // 0x1b4 is the union of the three masks below it, so isTranslated is unboxed once for the
        // brand (0x1a4), name (0x194) and label (0x180) outputs.
        if ((dirtyFlags & 0x1b4L) != 0) {
            // read safeUnbox(isTranslated)
            isTranslated1 = ViewDataBinding.safeUnbox(isTranslated);
            // 0x10000 means translated brand and 0x8000 means original brand; these bits decide
            // below which source is read.
            if ((dirtyFlags & 0x1a4L) != 0) {
                if (isTranslated1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x400000 means the name should come from the translation.
            if ((dirtyFlags & 0x194L) != 0) {
                if (isTranslated1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (isTranslated1) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // The label names the view the user can switch to: the original-text string while
            // translated, otherwise the translate string.
            if ((dirtyFlags & 0x180L) != 0) {
                translateText = ((isTranslated1) ? (tvTranslate.getResources().getString(R.string.community_translate_original)) : (tvTranslate.getResources().getString(R.string.community_translate)));
            }
        }

        // The translation list is read only when a translated brand or name is needed. getFromList
        // returns null when the list is too short, so a one-entry list gives a null name.
        if ((dirtyFlags & 0x410000L) != 0) {
            // read translation.translated
            List<String> translationTranslated = (translation != null ? translation.getTranslated() : null);
            if ((dirtyFlags & 0x10000L) != 0 && translationTranslated != null) {
                translatedFirst = getFromList(translationTranslated, 0);
            }
            if ((dirtyFlags & 0x400000L) != 0 && translationTranslated != null) {
                translatedSecond = getFromList(translationTranslated, 1);
            }
        }

        // The brand is read only on the untranslated path (bit 0x8000), so it is not fetched while
        // the translation is shown.
        if ((dirtyFlags & 0x8000L) != 0 && requestBeauty != null) {
            // read requestBeauty.brand
            requestBeautyBrand = requestBeauty.getBrand();
        }

        if ((dirtyFlags & 0x120L) != 0) {
            // falls back to the app name when the user has no name
            nicknameText = ((requestBeautyUserNameNotNull) ? (requestBeautyUserName) : (tvNickname.getResources().getString(R.string.app_name)));
        }
        // For example, with isTranslated true and translated ["Red", "Rose"], tvBrand shows "Red".
        // With false, it shows requestBeauty.getBrand(). A null translation while translated
        // leaves the brand text null.
        if ((dirtyFlags & 0x1a4L) != 0) {
            brandText = ((isTranslated1) ? (translatedFirst) : (requestBeautyBrand));
        }
        // The untranslated name comes from the requestNameColor variable and not from
        // requestBeauty. The translated name is the second list entry, "Rose" in the example
        // above.
        if ((dirtyFlags & 0x194L) != 0) {
            nameText = ((isTranslated1) ? (translatedSecond) : (requestNameColor));
        }

        // The send control in the edit field is shown and enabled together, but the writing-field
        // send button is only enabled or disabled and stays visible.
        if ((dirtyFlags & 0x108L) != 0) {
            this.btnRequestBeautiesSend.setEnabled(isInputted1);
            this.btnRequestBeautiesSend.setVisibility(mIsInputtedViewVISIBLEViewGONE);
            this.ibRequestBeautiesSendCommentWriting.setEnabled(isInputted1);
        }
        // Writes all request-derived values at once; the badge icon, badge text, profile and
        // posted-at formatting are handed to the app's binding adapters.
        if ((dirtyFlags & 0x120L) != 0) {
            RequestBeautiesBindingAdapter.setRequestBeautyStateImage(this.ivBadgeIcon, requestBeautyState);
            CommunityBindingAdapter.setProfile(this.ivProfileImage, requestBeautyUserImage);
            FeedBindingAdapter.setStrokeStyleColor(this.ivProfileImage, requestBeautyUserPersonalInfoStyleColor);
            BeautyBindingAdapter.setPostedAt(this.mboundView6, requestBeautyCreatedAt);
            this.tvBadgeDone.setTextColor(badgeDoneColor);
            this.tvBadgeFail.setTextColor(badgeFailColor);
            this.tvBadgeRequest.setTextColor(badgeRequestColor);
            RequestBeautiesBindingAdapter.setRequestBeautyStateText(this.tvBadgeText, requestBeautyState);
            TextViewBindingAdapter.setDrawableLeft(this.tvCurious, curiousDrawable);
            this.tvCurious.setTextColor(curiousColor);
            TextViewBindingAdapter.setText(this.tvNickname, nicknameText);
            CommunityBindingAdapter.setProfilePersonalInfo(this.tvProfileInfo, requestBeautyUserPersonalInfoColor1, requestBeautyUserPersonalInfoTemperature, requestBeautyUserPersonalInfoSkinTone);
            this.vpRequestBeautiesImage.setVisibility(imagesVisibility);
        }
        // The draft comment preview follows the view model's search result image and color
        // separately, so one changing does not rewrite the other.
        if ((dirtyFlags & 0x142L) != 0) {
            CommonBindingAdapter.setImage(this.ivBeautyImageWriting, searchResultImageValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.tvBeautyColorWriting, searchResultColorValue);
        }
        // The brand, name and label views are each rewritten only when their own mask matches,
        // using the text chosen above.
        if ((dirtyFlags & 0x1a4L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrand, brandText);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.tvTranslate, translateText);
        }
    }
}
