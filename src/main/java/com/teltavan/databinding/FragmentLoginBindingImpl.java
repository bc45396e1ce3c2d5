/*
 * Binds the login screen layout: it finds its views once, then records pending changes in the
 * bitmask mDirtyFlags and applies them in executeBindings. The isExpanded variable, set through
 * setVariable or setIsExpanded, drives the visibility of three buttons and one text view. A full
 * invalidation, which the constructor triggers, also fills the three included long-button bindings
 * with fixed strings and icons from resources. Invalidation, lifecycle owners, pending-state
 * checks and binding passes are forwarded to or gathered from those included bindings. Each read
 * or write of mDirtyFlags happens inside synchronized(this).
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5 of the 16-slot array built by mapBindings is the LinearLayout that hosts three
        // item_long_button includes, and their bindings land in slots 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5,
                new String[] {"item_long_button", "item_long_button", "item_long_button"},
                new int[] {6, 7, 8},
                new int[] {com.teltavan.R.layout.item_long_button, com.teltavan.R.layout.item_long_button, com.teltavan.R.layout.item_long_button});
        // Views that have an id but no binding tag are looked up by id and stored at slots 9
        // through 15; slots 0 to 5 are filled from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.iv_translate_korean_check, 9);
        sViewsWithIds.put(com.teltavan.R.id.iv_translate_english_check, 10);
        sViewsWithIds.put(com.teltavan.R.id.iv_translate_chinese_check, 11);
        sViewsWithIds.put(com.teltavan.R.id.btn_translate, 12);
        sViewsWithIds.put(com.teltavan.R.id.app_logo, 13);
        sViewsWithIds.put(com.teltavan.R.id.app_name, 14);
        sViewsWithIds.put(com.teltavan.R.id.app_title, 15);
    }
    /**
     * The root ConstraintLayout (slot 0) and the include host (slot 5) are held only so their
     * binding tags can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the view tree under root once and returns the 16-slot array, using the
     * include and id tables above. The private constructor then picks views out of it by slot.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching ids 0
        // to 2 in onFieldChange. Each cast must match the view type at its slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.teltavan.databinding.ItemLongButtonBinding) bindings[7]
            , (com.teltavan.databinding.ItemLongButtonBinding) bindings[6]
            , (com.teltavan.databinding.ItemLongButtonBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields. The included bindings are registered through setContainedBinding
        // instead.
        this.btnTranslateChinese.setTag(null);
        this.btnTranslateEnglish.setTag(null);
        this.btnTranslateKorean.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Makes each included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.socialLoginGoogle);
        setContainedBinding(this.socialLoginKakao);
        setContainedBinding(this.socialLoginNaver);
        this.tvTranslateKoreanText.setTag(null);
        // Attaches this binding to root so it can later be retrieved from the view. invalidateAll
        // then sets flag 0x10, so the first executeBindings also applies the fixed resource
        // values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending flags with 0x10 instead of OR-ing into them. Because 0x10 is part
        // of mask 0x18, the visibility step still reruns, so one full pass recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated separately because their dirty state lives in their own binding
        // objects.
        socialLoginKakao.invalidateAll();
        socialLoginGoogle.invalidateAll();
        socialLoginNaver.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the check of this binding's own flags needs the lock. After that, the children are
        // asked in turn, and the first one with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialLoginKakao.hasPendingBindings()) {
            return true;
        }
        if (socialLoginGoogle.hasPendingBindings()) {
            return true;
        }
        if (socialLoginNaver.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34, the one setIsExpanded notifies, is accepted. The cast throws
        // ClassCastException for a non-Boolean value, and any other id returns false without
        // changing state.
        if (34 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks flag 0x8, notifies observers of property 34 and asks for a rebind.
     * Null is allowed; it later unboxes to false, which hides the views with INVISIBLE.
     */
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the three included bindings, so any lifecycle-aware values they
        // observe follow this screen's lifecycle as well.
        super.setLifecycleOwner(lifecycleOwner);
        socialLoginKakao.setLifecycleOwner(lifecycleOwner);
        socialLoginGoogle.setLifecycleOwner(lifecycleOwner);
        socialLoginNaver.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the three included bindings, and each maps to its own
        // flag bit. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialLoginNaver((com.teltavan.databinding.ItemLongButtonBinding) object, fieldId);
            case 1 :
                return onChangeSocialLoginKakao((com.teltavan.databinding.ItemLongButtonBinding) object, fieldId);
            case 2 :
                return onChangeSocialLoginGoogle((com.teltavan.databinding.ItemLongButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialLoginNaver(com.teltavan.databinding.ItemLongButtonBinding SocialLoginNaver, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true. A change
        // to a single property of the child returns false and leaves the flags untouched.
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialLoginKakao(com.teltavan.databinding.ItemLongButtonBinding SocialLoginKakao, int fieldId) {
        // Same rule as the method above, using bit 0x2.
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialLoginGoogle(com.teltavan.databinding.ItemLongButtonBinding SocialLoginGoogle, int fieldId) {
        // Same rule again, using bit 0x4.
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
        // Copies and clears the flags under the lock. A change made while this pass runs therefore
        // raises new flags for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable once into a local, so all four views get the same value in this pass.
        java.lang.Boolean isExpanded = mIsExpanded;
            int isExpandedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x18 means bit 0x8 (isExpanded set) or bit 0x10 (full invalidate). Example: after
        // setIsExpanded(true) only 0x8 is set, so 0x8 & 0x18 is non-zero and the views become
        // VISIBLE. Meanwhile 0x8 & 0x10 is zero, so the resource block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // read isExpanded
                boolean isIsExpanded = false;
            // safeUnbox turns null into false, so an unset variable hides the views.
            isIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x18L) != 0) {
                if(isIsExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isExpanded ? View.VISIBLE : View.INVISIBLE
            isExpandedViewVISIBLEViewINVISIBLE = ((isIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // INVISIBLE, unlike GONE, keeps the hidden views' space in the layout, so toggling
            // does not move the rest of the screen.
            this.btnTranslateChinese.setVisibility(isExpandedViewVISIBLEViewINVISIBLE);
            this.btnTranslateEnglish.setVisibility(isExpandedViewVISIBLEViewINVISIBLE);
            this.btnTranslateKorean.setVisibility(isExpandedViewVISIBLEViewINVISIBLE);
            this.tvTranslateKoreanText.setVisibility(isExpandedViewVISIBLEViewINVISIBLE);
        }
        // Only invalidateAll sets bit 0x10, so these lookups run on the first pass after
        // construction and after later full invalidations, never on a plain isExpanded change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Strings and drawables come from the root view's resources and context. Background
            // and text colour are passed to the child as strings, not as resolved colours.
            this.socialLoginGoogle.setBackground(getRoot().getResources().getString(R.string.google_background));
            this.socialLoginGoogle.setCorporation(getRoot().getResources().getString(R.string.social_login_google));
            this.socialLoginGoogle.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_google));
            this.socialLoginGoogle.setTextColor(getRoot().getResources().getString(R.string.white_text_color));
            this.socialLoginKakao.setBackground(getRoot().getResources().getString(R.string.kakao_background));
            this.socialLoginKakao.setCorporation(getRoot().getResources().getString(R.string.social_login_kakao));
            this.socialLoginKakao.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_kakao));
            this.socialLoginKakao.setTextColor(getRoot().getResources().getString(R.string.kakao_text_color));
            this.socialLoginNaver.setBackground(getRoot().getResources().getString(R.string.naver_background));
            this.socialLoginNaver.setCorporation(getRoot().getResources().getString(R.string.social_login_naver));
            this.socialLoginNaver.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_naver));
            this.socialLoginNaver.setTextColor(getRoot().getResources().getString(R.string.white_text_color));
        }
        // Runs each child's pending bindings in this same pass, after its values were set above,
        // so the child shows them without waiting for a separate rebind.
        executeBindingsOn(socialLoginKakao);
        executeBindingsOn(socialLoginGoogle);
        executeBindingsOn(socialLoginNaver);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialLoginNaver
        flag 1 (0x2L): socialLoginKakao
        flag 2 (0x4L): socialLoginGoogle
        flag 3 (0x8L): isExpanded
        flag 4 (0x10L): null
        flag 5 (0x20L): isExpanded ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): isExpanded ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
