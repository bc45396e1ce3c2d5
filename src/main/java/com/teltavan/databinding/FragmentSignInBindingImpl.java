/*
 * Binds the sign-in screen layout by mapping the view tree into seventeen slots and handing the
 * buttons, text views, language container and seven included language rows to the parent binding.
 * It then pushes three variables into those views: the language tag, the recent sign-in text and
 * the expanded flag. Each setter stores its value, sets one bit in mDirtyFlags, reports the change
 * and requests a rebind. executeBindings later reads and clears those bits under the lock and
 * updates only the views whose bits were set. The seven row bindings are invalidated, given the
 * lifecycle owner and rebound together with this one, and a whole-row change (BR._all) from a row
 * sets that row's bit here.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignInBindingImpl extends FragmentSignInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 17 matches the slot count passed to mapBindings. The include entry at index
        // 1 places seven item_sign_in_language rows inside the language container, in slots 3 to
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"item_sign_in_language", "item_sign_in_language", "item_sign_in_language", "item_sign_in_language", "item_sign_in_language", "item_sign_in_language", "item_sign_in_language"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {com.teltavan.R.layout.item_sign_in_language, com.teltavan.R.layout.item_sign_in_language, com.teltavan.R.layout.item_sign_in_language, com.teltavan.R.layout.item_sign_in_language, com.teltavan.R.layout.item_sign_in_language, com.teltavan.R.layout.item_sign_in_language, com.teltavan.R.layout.item_sign_in_language});
        // Views found by id get fixed slots 10 to 16, and the private constructor reads them back
        // by those indexes. A slot number here and the matching cast index in the constructor must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.tv_sign_in_entry, 10);
        sViewsWithIds.put(com.teltavan.R.id.tv_sign_in_catchphrase, 11);
        sViewsWithIds.put(com.teltavan.R.id.btn_sign_in_translation, 12);
        sViewsWithIds.put(com.teltavan.R.id.btn_sign_in_kakao, 13);
        sViewsWithIds.put(com.teltavan.R.id.btn_sign_in_google, 14);
        sViewsWithIds.put(com.teltavan.R.id.btn_sign_in_naver, 15);
        sViewsWithIds.put(com.teltavan.R.id.btn_sign_in_help, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 17 views or row bindings, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the parent's local field count, one per included language row, matching the
        // seven cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.teltavan.databinding.ItemSignInLanguageBinding) bindings[5]
            , (com.teltavan.databinding.ItemSignInLanguageBinding) bindings[4]
            , (com.teltavan.databinding.ItemSignInLanguageBinding) bindings[6]
            , (com.teltavan.databinding.ItemSignInLanguageBinding) bindings[7]
            , (com.teltavan.databinding.ItemSignInLanguageBinding) bindings[3]
            , (com.teltavan.databinding.ItemSignInLanguageBinding) bindings[9]
            , (com.teltavan.databinding.ItemSignInLanguageBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the views that carry expressions. setContainedBinding attaches each
        // row binding to this one as its container.
        this.layoutLayoutSignInLanguage.setTag(null);
        setContainedBinding(this.layoutSignInLanguageCn);
        setContainedBinding(this.layoutSignInLanguageEn);
        setContainedBinding(this.layoutSignInLanguageId);
        setContainedBinding(this.layoutSignInLanguageJp);
        setContainedBinding(this.layoutSignInLanguageKo);
        setContainedBinding(this.layoutSignInLanguageTh);
        setContainedBinding(this.layoutSignInLanguageVi);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignInRecent.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x400 bit is set only by a full invalidation, and every mask in
                // executeBindings includes it (0x480, 0x600, 0x500, 0x400). All views are
                // therefore refreshed, including the fixed language labels, which no other bit
                // sets. It replaces any pending bits rather than OR-ing with them, because it
                // already covers them.
                mDirtyFlags = 0x400L;
        }
        // Each row is invalidated as well, so its own views are rebuilt on the next pass.
        layoutSignInLanguageKo.invalidateAll();
        layoutSignInLanguageEn.invalidateAll();
        layoutSignInLanguageCn.invalidateAll();
        layoutSignInLanguageId.invalidateAll();
        layoutSignInLanguageJp.invalidateAll();
        layoutSignInLanguageVi.invalidateAll();
        layoutSignInLanguageTh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the seven rows counts. Rows are checked in the same
            // order executeBindings rebinds them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSignInLanguageKo.hasPendingBindings()) {
            return true;
        }
        if (layoutSignInLanguageEn.hasPendingBindings()) {
            return true;
        }
        if (layoutSignInLanguageCn.hasPendingBindings()) {
            return true;
        }
        if (layoutSignInLanguageId.hasPendingBindings()) {
            return true;
        }
        if (layoutSignInLanguageJp.hasPendingBindings()) {
            return true;
        }
        if (layoutSignInLanguageVi.hasPendingBindings()) {
            return true;
        }
        if (layoutSignInLanguageTh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. For these three ids, a value of the wrong type throws ClassCastException at the
        // cast.
        if (149 == variableId) {
            setLanguageTag((String) variable);
        }
        else if (178 == variableId) {
            setRecent((String) variable);
        }
        else if (99 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageTag(@Nullable String LanguageTag) {
        // The field is written before the bit is set. Bit 0x80 makes the next pass recompute all
        // seven checked states.
        this.mLanguageTag = LanguageTag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setRecent(@Nullable String Recent) {
        // Bit 0x100 limits the next pass to the recent sign-in text view.
        this.mRecent = Recent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        // Bit 0x200 limits the next pass to the language container's visibility.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSignInLanguageKo.setLifecycleOwner(lifecycleOwner);
        layoutSignInLanguageEn.setLifecycleOwner(lifecycleOwner);
        layoutSignInLanguageCn.setLifecycleOwner(lifecycleOwner);
        layoutSignInLanguageId.setLifecycleOwner(lifecycleOwner);
        layoutSignInLanguageJp.setLifecycleOwner(lifecycleOwner);
        layoutSignInLanguageVi.setLifecycleOwner(lifecycleOwner);
        layoutSignInLanguageTh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping order: 0 Vi, 1 Jp, 2 Cn, 3 En, 4 Th, 5 Id, 6 Ko.
        // Returning true tells the parent that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSignInLanguageVi((com.teltavan.databinding.ItemSignInLanguageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSignInLanguageJp((com.teltavan.databinding.ItemSignInLanguageBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSignInLanguageCn((com.teltavan.databinding.ItemSignInLanguageBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSignInLanguageEn((com.teltavan.databinding.ItemSignInLanguageBinding) object, fieldId);
            case 4 :
                return onChangeLayoutSignInLanguageTh((com.teltavan.databinding.ItemSignInLanguageBinding) object, fieldId);
            case 5 :
                return onChangeLayoutSignInLanguageId((com.teltavan.databinding.ItemSignInLanguageBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSignInLanguageKo((com.teltavan.databinding.ItemSignInLanguageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSignInLanguageVi(com.teltavan.databinding.ItemSignInLanguageBinding LayoutSignInLanguageVi, int fieldId) {
        // Only a whole-binding change (BR._all) counts; any other field id from the row returns
        // false and schedules nothing.
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSignInLanguageJp(com.teltavan.databinding.ItemSignInLanguageBinding LayoutSignInLanguageJp, int fieldId) {
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSignInLanguageCn(com.teltavan.databinding.ItemSignInLanguageBinding LayoutSignInLanguageCn, int fieldId) {
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSignInLanguageEn(com.teltavan.databinding.ItemSignInLanguageBinding LayoutSignInLanguageEn, int fieldId) {
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSignInLanguageTh(com.teltavan.databinding.ItemSignInLanguageBinding LayoutSignInLanguageTh, int fieldId) {
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSignInLanguageId(com.teltavan.databinding.ItemSignInLanguageBinding LayoutSignInLanguageId, int fieldId) {
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The row bits 0x1 to 0x40 appear in no mask below. They keep hasPendingBindings true until
     * the next pass clears them along with the other bits.
     */
    private boolean onChangeLayoutSignInLanguageKo(com.teltavan.databinding.ItemSignInLanguageBinding LayoutSignInLanguageKo, int fieldId) {
        if (fieldId == com.teltavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setter called during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageTag = mLanguageTag;
        java.lang.String recent = mRecent;
        java.lang.Boolean isExpanded = mIsExpanded;
        boolean languageTagStZero = false;
        boolean languageTagKoKR = false;
        boolean androidViewVisibleIsExpanded = false;
        boolean languageTagViVN = false;
        int androidViewVisibleIsExpandedViewGONEViewVISIBLE = 0;
        boolean languageTagZhCN = false;
        boolean languageTagJaJP = false;
        boolean languageTagEnUS = false;
        boolean languageTagIdID = false;

        // 0x480 means languageTag (0x80) or a full invalidation (0x400).
        if ((dirtyFlags & 0x480L) != 0) {



                // A null tag leaves all seven flags false, so no row is checked. Matches are exact
                // and case-sensitive: "ko-KR" checks only the Korean row, while "ko" or "ko-kr"
                // checks nothing. Thai is compared against "th", with no region part.
                if (languageTag != null) {
                    // read languageTag.equals("th")
                    languageTagStZero = languageTag.equals("th");
                    // read languageTag.equals("ko-KR")
                    languageTagKoKR = languageTag.equals("ko-KR");
                    // read languageTag.equals("vi-VN")
                    languageTagViVN = languageTag.equals("vi-VN");
                    // read languageTag.equals("zh-CN")
                    languageTagZhCN = languageTag.equals("zh-CN");
                    // read languageTag.equals("ja-JP")
                    languageTagJaJP = languageTag.equals("ja-JP");
                    // read languageTag.equals("en-US")
                    languageTagEnUS = languageTag.equals("en-US");
                    // read languageTag.equals("id-ID")
                    languageTagIdID = languageTag.equals("id-ID");
                }
        }
        // 0x600 means isExpanded (0x200) or a full invalidation. safeUnbox turns a null Boolean
        // into false, so a null flag hides the container.
        if ((dirtyFlags & 0x600L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isExpanded)
                androidViewVisibleIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x600L) != 0) {
                if(androidViewVisibleIsExpanded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? View.VISIBLE : View.GONE
                androidViewVisibleIsExpandedViewGONEViewVISIBLE = ((androidViewVisibleIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // GONE rather than INVISIBLE, so the collapsed language list takes no space in the layout.
        if ((dirtyFlags & 0x600L) != 0) {

            this.layoutLayoutSignInLanguage.setVisibility(androidViewVisibleIsExpandedViewGONEViewVISIBLE);
        }
        // All seven checked states are written on every language pass. Switching the tag from
        // "en-US" to "ja-JP" unchecks English and checks Japanese in one pass.
        if ((dirtyFlags & 0x480L) != 0) {

            this.layoutSignInLanguageCn.setIsChecked(languageTagZhCN);
            this.layoutSignInLanguageEn.setIsChecked(languageTagEnUS);
            this.layoutSignInLanguageId.setIsChecked(languageTagIdID);
            this.layoutSignInLanguageJp.setIsChecked(languageTagJaJP);
            this.layoutSignInLanguageKo.setIsChecked(languageTagKoKR);
            this.layoutSignInLanguageTh.setIsChecked(languageTagStZero);
            this.layoutSignInLanguageVi.setIsChecked(languageTagViVN);
        }
        // The row labels come from string resources and only the full-invalidation bit sets them.
        // They are written on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

                this.layoutSignInLanguageCn.setLanguage(getRoot().getResources().getString(com.teltavan.R.string.language_chinese));
                this.layoutSignInLanguageEn.setLanguage(getRoot().getResources().getString(com.teltavan.R.string.language_english));
                this.layoutSignInLanguageId.setLanguage(getRoot().getResources().getString(com.teltavan.R.string.language_indonesian));
                this.layoutSignInLanguageJp.setLanguage(getRoot().getResources().getString(com.teltavan.R.string.language_japanese));
                this.layoutSignInLanguageKo.setLanguage(getRoot().getResources().getString(com.teltavan.R.string.language_korean));
                this.layoutSignInLanguageTh.setLanguage(getRoot().getResources().getString(com.teltavan.R.string.language_thai));
                this.layoutSignInLanguageVi.setLanguage(getRoot().getResources().getString(com.teltavan.R.string.language_vietnamese));
        }
        // 0x500 means recent (0x100) or a full invalidation. recent may be null and is passed
        // unchanged to SignBindingAdapter.setRecentSigninText.
        if ((dirtyFlags & 0x500L) != 0) {

                com.teltavan.ui.sign.SignBindingAdapter.setRecentSigninText(this.tvSignInRecent, recent);
        }
        // Rows are rebound after their inputs are set above, so each row's pass sees the new label
        // and checked state.
        executeBindingsOn(layoutSignInLanguageKo);
        executeBindingsOn(layoutSignInLanguageEn);
        executeBindingsOn(layoutSignInLanguageCn);
        executeBindingsOn(layoutSignInLanguageId);
        executeBindingsOn(layoutSignInLanguageJp);
        executeBindingsOn(layoutSignInLanguageVi);
        executeBindingsOn(layoutSignInLanguageTh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSignInLanguageVi
        flag 1 (0x2L): layoutSignInLanguageJp
        flag 2 (0x4L): layoutSignInLanguageCn
        flag 3 (0x8L): layoutSignInLanguageEn
        flag 4 (0x10L): layoutSignInLanguageTh
        flag 5 (0x20L): layoutSignInLanguageId
        flag 6 (0x40L): layoutSignInLanguageKo
        flag 7 (0x80L): languageTag
        flag 8 (0x100L): recent
        flag 9 (0x200L): isExpanded
        flag 10 (0x400L): null
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
