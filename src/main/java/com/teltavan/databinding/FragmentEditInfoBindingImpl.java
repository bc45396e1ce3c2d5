/*
 * Binds the edit-profile form. The nickname field, the e-mail text and the profile image are
 * filled from variables, and the other views are only found by id. Each setter stores its value,
 * ORs in its own dirty bit, notifies listeners with the same id that setVariable dispatches on,
 * and asks for a rebind. executeBindings then takes and clears the bits under a lock and writes
 * only the views whose bit, or the invalidate-all bit 0x10, is set. The image is passed to
 * CommonBindingAdapter.setImage rather than a plain view setter.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_edit_info. The form starts from the profile's nickname, e-mail and image; isComplete is kept for the nickname check.
 */
public class FragmentEditInfoBindingImpl extends FragmentEditInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit_info_save, 4);
        sViewsWithIds.put(R.id.layout_edit_info, 5);
        sViewsWithIds.put(R.id.layout_edit_info_email, 6);
        sViewsWithIds.put(R.id.layout_edit_info_nickname, 7);
        sViewsWithIds.put(R.id.scroll_edit_info, 8);
        sViewsWithIds.put(R.id.toolbar_edit_info, 9);
        sViewsWithIds.put(R.id.tv_edit_info_email_title, 10);
        sViewsWithIds.put(R.id.tv_edit_info_nickname_duplicate_check, 11);
        sViewsWithIds.put(R.id.tv_edit_info_nickname_title, 12);
        // Slots 1 to 3 are not listed here; they hold the nickname field, the profile image and
        // the e-mail text, as the constructor's casts show. The count of 14 below covers slots 0
        // to 13.
        sViewsWithIds.put(R.id.tv_edit_info_profile, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvEditInfoEmail;

    public FragmentEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the save button in slot 4
        // comes first, then slots 1 and 2. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditInfoEmail = (android.widget.TextView) bindings[3];
        this.tvEditInfoEmail.setTag(null);
        // etEditInfoNickname and ivEditInfoProfile are assigned by the super call, so their tags
        // can only be cleared after it.
        this.etEditInfoNickname.setTag(null);
        this.ivEditInfoProfile.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, and every mask in executeBindings
                // includes it, so a full invalidation refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An id not listed
        // returns false and leaves all state unchanged.
        if (248 == variableId) {
            // A value of the wrong type fails this cast with ClassCastException before anything is
            // stored.
            setEmail((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setIsComplete((java.lang.Boolean) variable);
        }
        else if (249 == variableId) {
            setNick((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // ORing keeps bits set by other setters, so several changes made before the next pass
            // are merged into one executeBindings call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsComplete(@Nullable java.lang.Boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setNick(@Nullable java.lang.String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            // Bit 0x8, together with the invalidate-all bit 0x10, forms the mask 0x18 that
            // refreshes the nickname field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String image = mImage;
        java.lang.Boolean isComplete = mIsComplete;
        // The fields are read after the lock is released, so a value set concurrently can be
        // written now while its bit still triggers one more pass.
        java.lang.String nick = mNick;

        // Example: after setNick alone, the flags are 0x8. Since 0x8 & 0x18 is 0x8, the nickname
        // is written, while 0x8 & 0x11 and 0x8 & 0x12 are 0, so the e-mail and image are left
        // alone.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditInfoNickname, nick);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditInfoEmail, email);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter receives the image string as stored, including null when setImage has
            // not been called.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivEditInfoProfile, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): image
        flag 2 (0x4L): isComplete
        flag 3 (0x8L): nick
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
