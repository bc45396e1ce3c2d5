/*
 * Binds a Social profile onto the edit-profile screen. The constructor finds the layout's views
 * into a 24-slot array, passes them to the superclass, clears their tags and calls invalidateAll.
 * setSocial, or setVariable with id 201, stores the model, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, reads each Social field
 * null-safely and pushes the values to the views through the binding adapters. mDirtyFlags is
 * shared between setters and the binding pass, so each method here touches it only inside
 * synchronized(this).
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;
import com.teltavan.data.social.Social;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression. Views with
     * expressions take slots 0–8 and are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the casts in the private constructor. For example,
        // R.id.btn_edit_background goes to slot 10, which is passed as the first MaterialButton
        // argument.
        sViewsWithIds.put(R.id.toolbar_edit_profile, 9);
        sViewsWithIds.put(R.id.btn_edit_background, 10);
        sViewsWithIds.put(R.id.iv_profile_camera, 11);
        sViewsWithIds.put(R.id.layout_nickname, 12);
        sViewsWithIds.put(R.id.tv_nickname_title, 13);
        sViewsWithIds.put(R.id.layout_feed_id, 14);
        sViewsWithIds.put(R.id.tv_feed_id_title, 15);
        sViewsWithIds.put(R.id.layout_self_introduction, 16);
        sViewsWithIds.put(R.id.tv_self_introduction_title, 17);
        sViewsWithIds.put(R.id.btn_register_sns_account, 18);
        sViewsWithIds.put(R.id.layout_web_link, 19);
        sViewsWithIds.put(R.id.tv_web_link_title, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.layout_customized_info, 22);
        sViewsWithIds.put(R.id.tv_customized_info_title, 23);
    }
    /**
     * Root view of the layout, slot 0. The superclass takes no field for it, so it is held only
     * here.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length. It must exceed the largest slot index, which is 23
        // (tv_customized_info_title).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The cast arguments must
        // stay in the superclass constructor's parameter order, or views land in the wrong fields
        // or the casts fail.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags that mapBindings used to find slots 0–8, so these views no
        // longer carry them.
        this.ivProfileBackground.setTag(null);
        this.ivProfileImage.setTag(null);
        this.ivProfileImageShape.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvCustomizedInfo.setTag(null);
        this.tvFeedId.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSelfIntroduction.setTag(null);
        this.tvWebLink.setTag(null);
        // Ties the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even while mSocial is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit and falls inside the 0x3L mask that every block
                // in executeBindings tests, so a full rebind follows. Plain assignment replaces
                // any pending bits.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set. Because mDirtyFlags starts as all ones, this
        // holds until the first binding pass.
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
        // Only id 201 is handled, by routing to setSocial. Any other id returns false and changes
        // nothing. A value that is not a Social throws ClassCastException at the cast.
        if (201 == variableId) {
            setSocial((Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocial(@Nullable Social Social) {
        // The field is written before the dirty bit is set, so the binding pass that sees bit 0x1
        // reads this model.
        this.mSocial = Social;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 201 are told first, then a rebind is requested so the views catch
        // up.
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setSocial arriving during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialFeedId = null;
        java.lang.String socialImage = null;
        java.lang.String socialExtraTemperature = null;
        java.lang.String socialNick = null;
        java.lang.String socialExtraSkinTone = null;
        java.lang.String socialLink = null;
        boolean socialLinkIsNullOrEmpty = false;
        java.lang.String socialExtraColor = null;
        java.lang.String socialText = null;
        java.lang.String socialBackground = null;
        com.teltavan.data.social.Social social = mSocial;
        java.lang.String socialExtraStyleColor = null;
        int socialLinkVisibility = 0;

        // 0x3L covers bit 0x1 (social set) and bit 0x2 (invalidate all). Either one makes the pass
        // re-read every Social field.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read social
                    socialFeedId = null;
                    socialImage = null;
                    socialExtraTemperature = null;
                    socialNick = null;
                    socialExtraSkinTone = null;
                    socialLink = null;
                    socialExtraColor = null;
                    socialText = null;
                    socialBackground = null;
                    socialExtraStyleColor = null;
                    // With a null social, every string stays null, and those nulls are what the
                    // adapters and text setters below receive.
                    if (social != null) {
                        // read social.feedId
                        socialFeedId = social.getFeedId();
                        // read social.text
                        socialText = social.getText();
                        // read social.image
                        socialImage = social.getImage();
                        // read social.nick
                        socialNick = social.getNick();
                        // read social.socialExtra
                        com.teltavan.data.social.SocialExtra socialSocialExtra = social.getSocialExtra();
                        // read social.background
                        socialBackground = social.getBackground();
                        // read social.link
                        socialLink = social.getLink();


                        // A null socialExtra leaves its four values null while the Social fields
                        // still bind.
                        if (socialSocialExtra != null) {
                            // read social.socialExtra.skinTone
                            socialExtraSkinTone = socialSocialExtra.getSkinTone();
                            // read social.socialExtra.temperature
                            socialExtraTemperature = socialSocialExtra.getTemperature();
                            // read social.socialExtra.color
                            socialExtraColor = socialSocialExtra.getColor();
                            // read social.socialExtra.styleColor
                            socialExtraStyleColor = socialSocialExtra.getStyleColor();
                        }
                    }


                    // read social.link == null
                    socialLinkIsNullOrEmpty = (socialLink) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(socialLinkIsNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read social.link.isEmpty()
                socialLinkIsNullOrEmpty = socialLinkIsNullOrEmpty || ((socialLink != null) ? socialLink.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(socialLinkIsNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // hide the web link when social.link is null or empty
                socialLinkVisibility = (socialLinkIsNullOrEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // All view writes sit behind the same mask, so every view is refreshed together from one
        // snapshot of social.
        if ((dirtyFlags & 0x3L) != 0) {

                // read MyPageBindingAdapter.setMyPageProfileBackground(ivProfileBackground, social.background, social.socialExtra.color)
                com.teltavan.ui.my_page.MyPageBindingAdapter.setMyPageProfileBackground(this.ivProfileBackground, socialBackground, socialExtraColor);
                // read MyPageBindingAdapter.setProfileImage(ivProfileImage, social.image, social.socialExtra.color)
                com.teltavan.ui.my_page.MyPageBindingAdapter.setProfileImage(this.ivProfileImage, socialImage, socialExtraColor);
                // read FeedBindingAdapter.setStrokeStyleColor(ivProfileImageShape, social.socialExtra.styleColor)
                com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivProfileImageShape, socialExtraStyleColor);
                // read MyPageBindingAdapter.setEditProfileText(tvCustomizedInfo, social.socialExtra.color, social.socialExtra.temperature, social.socialExtra.skinTone)
                com.teltavan.ui.my_page.MyPageBindingAdapter.setEditProfileText(this.tvCustomizedInfo, socialExtraColor, socialExtraTemperature, socialExtraSkinTone);
                // read social.feedId
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedId, socialFeedId);
                // read social.nick
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, socialNick);
                // read social.text
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfIntroduction, socialText);
                // read social.link
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebLink, socialLink);
            // Visibility is applied in the same pass as the link text, so the text and its
            // visibility never come from different models.
            this.tvWebLink.setVisibility(socialLinkVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): social
        flag 1 (0x2L): null
        flag 2 (0x4L): social.link is neither null nor empty
        flag 3 (0x8L): social.link is null or empty
        flag 4 (0x10L): social.link != null
        flag 5 (0x20L): social.link == null
    flag mapping end*/
}
