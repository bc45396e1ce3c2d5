/*
 * Implements the function-row binding through dirty bits. Each setter stores its value, sets one
 * bit, notifies its property id and requests a rebind, and executeBindings later takes and clears
 * the bits and writes only the views whose inputs changed. The bits are 0x1 for the favorite flag,
 * 0x2 for the favorite count, 0x4 for the comment count, 0x8 for the translated flag, 0x10 for the
 * bookmarked flag and 0x20 for invalidateAll, so each view write is guarded by its own bit ORed
 * with 0x20. mDirtyFlags is read and written only inside synchronized(this) blocks, so a setter
 * and a binding pass cannot interleave their updates to the bits.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemCommunityFunctionBindingImpl extends ItemCommunityFunctionBinding {

    /**
     * No layouts are included, so there is nothing for mapBindings to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider gets an entry here, by id at slot 5; mapBindings fills the other slots
        // without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_community_function, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root into six slots: 0 is the root ConstraintLayout, 1 the favorite box, 2
     * the comment box, 3 the translate button, 4 the bookmark box and 5 the divider.
     */
    public ItemCommunityFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommunityFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above, or the favorite state would land on the
        // wrong check box; a local field count of 0 fits onFieldChange, which always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            );
        // Each tag is cleared once mapping is done, except the divider's, since the divider was
        // found by id.
        this.btnCommunityFunctionTranslate.setTag(null);
        this.cbCommunityFunctionBookmark.setTag(null);
        this.cbCommunityFunctionComment.setTag(null);
        this.cbCommunityFunctionFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Forces a full first pass: 0x20 matches every guard in executeBindings, so all views are
        // written, with null inputs shown as false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already satisfies every guard.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after any setter
            // until the next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter, using the same ids each setter passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException and null
        // passes through, while an unknown id returns false.
        if (100 == variableId) {
            setIsFavorite((Boolean) variable);
        }
        else if (47 == variableId) {
            setFavorites((Integer) variable);
        }
        else if (34 == variableId) {
            setComments((Integer) variable);
        }
        else if (131 == variableId) {
            setIsTranslated((Boolean) variable);
        }
        else if (90 == variableId) {
            setIsBookmarked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        // The field is written before the bit is set, so a pass started by the rebind request
        // reads the new value.
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the view changes only later, when
        // executeBindings runs.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setFavorites(@Nullable Integer Favorites) {
        this.mFavorites = Favorites;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setComments(@Nullable Integer Comments) {
        this.mComments = Comments;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsTranslated(@Nullable Boolean IsTranslated) {
        this.mIsTranslated = IsTranslated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setIsBookmarked(@Nullable Boolean IsBookmarked) {
        this.mIsBookmarked = IsBookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock; a setter that runs after this sets a
            // fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, and a value changed during the pass is picked
        // up by its bit on the next pass.
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.Integer favorites = mFavorites;
        java.lang.Integer comments = mComments;
        java.lang.Boolean isTranslated = mIsTranslated;
        java.lang.Boolean isBookmarked = mIsBookmarked;

        boolean isFavoriteJavaLangBooleanFalse = false;
        java.lang.String tvFavoritesInt0String = null;
        java.lang.String tvCommentsInt0String = null;
        java.lang.String isTranslatedBtnCommunityFunctionTranslateAndroidStringCommunityTranslateOriginalBtnCommunityFunctionTranslateAndroidStringCommunityTranslate = null;
        boolean isBookmarkedJavaLangBooleanFalse = false;

        // safeUnbox turns null into false, so a null isFavorite leaves the box unchecked.
        if ((dirtyFlags & 0x21L) != 0) {



                // read safeUnbox(isFavorite)
                isFavoriteJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
        }
        // For example, favorites of 12 gives "12", and null unboxes to 0 and shows "0"; the
        // comment count below works the same way.
        if ((dirtyFlags & 0x22L) != 0) {



                // read Integer.toString(safeUnbox(favorites))
                tvFavoritesInt0String = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(favorites));
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // read Integer.toString(safeUnbox(comments))
                tvCommentsInt0String = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(comments));
        }
        // True picks community_translate_original, while false or null picks community_translate,
        // each read through the button's own Resources.
        if ((dirtyFlags & 0x28L) != 0) {


            if((dirtyFlags & 0x28L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isTranslated)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(isTranslated) ? @string/community_translate_original : @string/community_translate
                isTranslatedBtnCommunityFunctionTranslateAndroidStringCommunityTranslateOriginalBtnCommunityFunctionTranslateAndroidStringCommunityTranslate = ((androidx.databinding.ViewDataBinding.safeUnbox(isTranslated)) ? (btnCommunityFunctionTranslate.getResources().getString(R.string.community_translate_original)) : (btnCommunityFunctionTranslate.getResources().getString(R.string.community_translate)));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // read safeUnbox(isBookmarked)
                isBookmarkedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isBookmarked);
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommunityFunctionTranslate, isTranslatedBtnCommunityFunctionTranslateAndroidStringCommunityTranslateOriginalBtnCommunityFunctionTranslateAndroidStringCommunityTranslate);
        }
        // A null bookmarked flag unboxes to false, so the box is unchecked.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCommunityFunctionBookmark, isBookmarkedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbCommunityFunctionComment, tvCommentsInt0String);
        }
        // The favorite box takes two separate writes, its checked state from bit 0x1 and its text
        // from bit 0x2, so calling only setFavorites leaves the checked state alone.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCommunityFunctionFavorite, isFavoriteJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbCommunityFunctionFavorite, tvFavoritesInt0String);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
