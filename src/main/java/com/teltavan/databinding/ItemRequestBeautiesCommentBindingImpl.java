/*
 * Binds one comment row of a request: it copies fields from a RequestBeauty, a Translation and an
 * isTranslated Boolean into the row's views and into an included user-profile binding. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then updates only the view groups whose inputs
 * changed. The included profile binding shares this binding's lifecycle owner and is checked in
 * hasPendingBindings. invalidateAll invalidates it too, and executeBindings runs it at the end of
 * each pass. The comment text shows either the first translated string or the original text,
 * chosen by isTranslated.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemRequestBeautiesCommentBindingImpl extends ItemRequestBeautiesCommentBinding  {

    /**
     * Holds 13 view slots. Slot 1 (the inner LinearLayout) contains the item_user_profile layout,
     * whose binding is stored in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"item_user_profile"},
            new int[] {10},
            new int[] {com.teltavan.R.layout.item_user_profile});
        // These two views have ids but no expressions; mapBindings puts them in slots 11 and 12,
        // which the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.layout_beauty_search_item, 11);
        sViewsWithIds.put(com.teltavan.R.id.ib_comment_beauty_click, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout rootLinear;

    /**
     * mapBindings walks the root view and fills the 13-slot array that the private constructor
     * reads by index.
     */
    public ItemRequestBeautiesCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRequestBeautiesCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included profile binding, observed as local field id
        // 0. Each slot index here must match the view's type, or the cast fails.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.teltavan.databinding.ItemUserProfileBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.emoji2.widget.EmojiTextView) bindings[3]
            );
        this.btnRequestBeautiesCommentTranslate.setTag(null);
        this.cbRequestBeautiesCommentFavorite.setTag(null);
        this.ivCommentBeautyImage.setTag(null);
        this.ivRequestBeautiesCommentImage.setTag(null);
        // Registers the included profile binding as a child of this binding.
        setContainedBinding(this.layoutRequestBeautiesCommentProfile);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        this.tvCommentBeautyBrand.setTag(null);
        this.tvCommentBeautyColor.setTag(null);
        this.tvCommentBeautyName.setTag(null);
        this.tvCommentText.setTag(null);
        // Ties the root view to this binding so a binding lookup from the view returns this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. 0x10 falls inside the masks 0x12, 0x18 and 0x1e, so
     * the next pass rebinds every view group; the child binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutRequestBeautiesCommentProfile.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or the child profile binding still has
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRequestBeautiesCommentProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for ids this layout does
     * not use. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (183 == variableId) {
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

    /**
     * Bit 0x2 is inside masks 0x12 and 0x1e, so a new RequestBeauty refreshes the profile, goods,
     * image and like views and the comment text.
     */
    @Override
    public void setRequestBeauty(@Nullable com.teltavan.data.request_beauty.RequestBeauty RequestBeauty) {
        this.mRequestBeauty = RequestBeauty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only inside mask 0x1e, so a new Translation refreshes the comment text alone.
     */
    @Override
    public void setTranslation(@Nullable com.teltavan.data.translation.Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside 0x18 and 0x1e, so it refreshes the translate button label and the comment
     * text.
     */
    @Override
    public void setIsTranslated(@Nullable java.lang.Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Gives the included profile binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRequestBeautiesCommentProfile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the profile binding, is observed; every other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRequestBeautiesCommentProfile((com.teltavan.databinding.ItemUserProfileBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true, which lets the caller request a
     * rebind.
     */
    private boolean onChangeLayoutRequestBeautiesCommentProfile(com.teltavan.databinding.ItemUserProfileBinding LayoutRequestBeautiesCommentProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.teltavan.data.request_beauty.RequestBeauty requestBeauty = mRequestBeauty;
        java.lang.String translateText = null;
        java.util.List<java.lang.String> requestBeautyImages = null;
        int requestBeautyImagesSize = 0;
        com.teltavan.data.request_beauty.UserPersonalInfo requestBeautyUserPersonalInfo = null;
        java.lang.String requestBeautyGoodsInfoName = null;
        com.teltavan.data.translation.Translation translation = mTranslation;
        java.lang.String requestBeautyGoodsInfoBrand = null;
        int requestBeautyImagesVisibility = 0;
        java.lang.String requestBeautyGoodsInfoColor = null;
        com.teltavan.data.goods.Activity requestBeautyActivity = null;
        java.lang.Boolean requestBeautyActivityIsLike = null;
        com.teltavan.data.request_beauty.GoodsInfo requestBeautyGoodsInfo = null;
        com.teltavan.data.request_beauty.User requestBeautyUser = null;
        java.lang.String requestBeautyUserName = null;
        java.lang.Boolean isTranslated = mIsTranslated;
        java.util.List<java.lang.String> translated = null;
        java.lang.String translatedText = null;
        boolean flagRequestBeautyActivityIsLike = false;
        java.lang.String requestBeautyGoodsInfoImage = null;
        java.lang.String requestBeautyText = null;
        java.lang.String requestBeautyImage0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTranslated = false;
        java.lang.String requestBeautyUserPersonalInfoColor1 = null;
        java.lang.String requestBeautyUserImage = null;
        java.lang.String requestBeautyUserPersonalInfoTone = null;
        java.lang.String requestBeautyUserPersonalInfoStyleColor = null;
        int requestBeautyActivityLikeCount = 0;
        java.lang.String requestBeautyActivityLikeCountInt = null;
        long requestBeautyCreatedAt = 0;
        java.lang.String requestBeautyUserPersonalInfoTemperature = null;
        boolean flag = false;

        // 0x12 is set when requestBeauty changed (0x2) or after invalidateAll (0x10). With a null
        // requestBeauty every value keeps its default: null strings, a count of 0 and a time of 0.
        if ((dirtyFlags & 0x12L) != 0) {
            if (requestBeauty != null) {
                // read requestBeauty.images
                requestBeautyImages = requestBeauty.getImages();
                // read requestBeauty.createdAt
                requestBeautyCreatedAt = requestBeauty.getCreatedAt();
                // read requestBeauty.activity
                requestBeautyActivity = requestBeauty.getActivity();
                // read requestBeauty.likeCount
                requestBeautyActivityLikeCount = requestBeauty.getLikeCount();
                // read requestBeauty.userPersonalInfo
                requestBeautyUserPersonalInfo = requestBeauty.getUserPersonalInfo();
                // read requestBeauty.goodsInfo
                requestBeautyGoodsInfo = requestBeauty.getGoodsInfo();
                // read requestBeauty.user
                requestBeautyUser = requestBeauty.getUser();
            }


            if (requestBeautyImages != null) {
                // read requestBeauty.images.size()
                requestBeautyImagesSize = requestBeautyImages.size();
            }
            if (requestBeautyActivity != null) {
                // read requestBeauty.activity.isLike()
                requestBeautyActivityIsLike = requestBeautyActivity.isLike();
            }
                // The count becomes text even when requestBeauty is null, so the checkbox then
                // shows "0".
                requestBeautyActivityLikeCountInt = java.lang.String.valueOf(requestBeautyActivityLikeCount);


            if (requestBeautyUserPersonalInfo != null) {
                // read requestBeauty.userPersonalInfo.color1
                requestBeautyUserPersonalInfoColor1 = requestBeautyUserPersonalInfo.getColor1();
                // read requestBeauty.userPersonalInfo.temperature
                requestBeautyUserPersonalInfoTemperature = requestBeautyUserPersonalInfo.getTemperature();
                // read requestBeauty.userPersonalInfo.skinTone
                requestBeautyUserPersonalInfoTone = requestBeautyUserPersonalInfo.getSkinTone();
                // read requestBeauty.userPersonalInfo.styleColor
                requestBeautyUserPersonalInfoStyleColor = requestBeautyUserPersonalInfo.getStyleColor();
            }
            if (requestBeautyGoodsInfo != null) {
                // read requestBeauty.goodsInfo.brand
                requestBeautyGoodsInfoBrand = requestBeautyGoodsInfo.getBrand();
                // read requestBeauty.goodsInfo.color
                requestBeautyGoodsInfoColor = requestBeautyGoodsInfo.getColor();
                // read requestBeauty.goodsInfo.image
                requestBeautyGoodsInfoImage = requestBeautyGoodsInfo.getImage();
                // read requestBeauty.goodsInfo.name
                requestBeautyGoodsInfoName = requestBeautyGoodsInfo.getName();
            }
            if (requestBeautyUser != null) {
                // read requestBeauty.user.image
                requestBeautyUserImage = requestBeautyUser.getImage();
                // read requestBeauty.user.name
                requestBeautyUserName = requestBeautyUser.getName();
            }


            // read requestBeauty.images.size() > 0
            flag = (requestBeautyImagesSize) > (0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(requestBeauty.activity.isLike())
            flagRequestBeautyActivityIsLike = androidx.databinding.ViewDataBinding.safeUnbox(requestBeautyActivityIsLike);
            // A true flag adds 0x40, which later allows reading images.get(0). A false flag adds
            // 0x20 instead.
            if((dirtyFlags & 0x12L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(flagRequestBeautyActivityIsLike) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read flag ? View.VISIBLE : View.GONE
            requestBeautyImagesVisibility = flag ? View.VISIBLE : View.GONE;
        }

        // 0x1e covers a change to any of the three variables or a full invalidate. safeUnbox turns
        // a null isTranslated into false.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isTranslated)
            androidxDatabindingViewDataBindingSafeUnboxIsTranslated = androidx.databinding.ViewDataBinding.safeUnbox(isTranslated);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTranslated) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x400 (translated) gates reading the Translation, and 0x200 (not translated) gates
            // reading requestBeauty.text, so only the source that will be shown is read.
            if((dirtyFlags & 0x1eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTranslated) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // When translated, the button offers the original text (community_translate_original);
            // otherwise it offers community_translate.
            if((dirtyFlags & 0x18L) != 0) {
                // read androidxDatabindingViewDataBindingSafeUnboxIsTranslated ? @string/community_translate_original : @string/community_translate
                translateText = androidxDatabindingViewDataBindingSafeUnboxIsTranslated ? btnRequestBeautiesCommentTranslate.getResources().getString(R.string.community_translate_original) : btnRequestBeautiesCommentTranslate.getResources().getString(R.string.community_translate);
            }
        }
        // Example: isTranslated is null, so it unboxes to false, bit 0x200 is set and the original
        // text is read here.
        if ((dirtyFlags & 0x200L) != 0) {

            if (requestBeauty != null) {
                // read requestBeauty.text
                requestBeautyText = requestBeauty.getText();
            }
        }
        // A null Translation or null translated list leaves translatedText null, so the comment
        // view is cleared.
        if ((dirtyFlags & 0x400L) != 0) {

                if (translation != null) {
                    // read translation.translated
                    translated = translation.getTranslated();
                }
            if (translated != null) {
                // read getFromList(translation.translated, 0)
                translatedText = getFromList(translated, 0);
            }
        }
        // 0x40 is only set when the list has at least one element, so get(0) stays within bounds.
        if ((dirtyFlags & 0x40L) != 0) {

                if (requestBeautyImages != null) {
                    // read requestBeauty.images.get(0)
                    requestBeautyImage0 = requestBeautyImages.get(0);
                }
        }
        // read flag ? requestBeauty.images.get(0) : null
        if ((dirtyFlags & 0x12L) == 0 || !flag) {
            requestBeautyImage0 = null;
        }

        // Example: isTranslated true with translated list ["Hola"] shows "Hola"; with false it
        // shows requestBeauty.text.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read androidxDatabindingViewDataBindingSafeUnboxIsTranslated ? getFromList(translation.translated, 0) : requestBeauty.text
                requestBeautyText = androidxDatabindingViewDataBindingSafeUnboxIsTranslated ? translatedText : requestBeautyText;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRequestBeautiesCommentTranslate, translateText);
        }
        // Updates the favorite checkbox state and count, the goods image, the attached image's
        // visibility and URL, the seven profile values and the goods texts, all from one
        // RequestBeauty snapshot.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRequestBeautiesCommentFavorite, flagRequestBeautyActivityIsLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbRequestBeautiesCommentFavorite, requestBeautyActivityLikeCountInt);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivCommentBeautyImage, requestBeautyGoodsInfoImage);
            this.ivRequestBeautiesCommentImage.setVisibility(requestBeautyImagesVisibility);
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivRequestBeautiesCommentImage, requestBeautyImage0);
            this.layoutRequestBeautiesCommentProfile.setColor(requestBeautyUserPersonalInfoColor1);
            this.layoutRequestBeautiesCommentProfile.setNickname(requestBeautyUserName);
            this.layoutRequestBeautiesCommentProfile.setProfile(requestBeautyUserImage);
            this.layoutRequestBeautiesCommentProfile.setStyleColor(requestBeautyUserPersonalInfoStyleColor);
            this.layoutRequestBeautiesCommentProfile.setTemperature(requestBeautyUserPersonalInfoTemperature);
            this.layoutRequestBeautiesCommentProfile.setTimestamp(requestBeautyCreatedAt);
            this.layoutRequestBeautiesCommentProfile.setTone(requestBeautyUserPersonalInfoTone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentBeautyBrand, requestBeautyGoodsInfoBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentBeautyColor, requestBeautyGoodsInfoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentBeautyName, requestBeautyGoodsInfoName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs for a change to any of the three variables, including a new Translation alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentText, requestBeautyText);
        }
        // Runs after the child's variables were set above, so the profile views reflect this pass.
        executeBindingsOn(layoutRequestBeautiesCommentProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
