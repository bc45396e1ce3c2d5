/*
 * Turns the single isValidFeedId flag into the styling of five views: the save button's tint, text
 * colour and enabled state, the card stroke, the status icon and the feed-id label colour. Setting
 * the variable or calling invalidateAll marks a bit in mDirtyFlags under this object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and, if either bit is set,
 * reapplies all five views at once. A null or false flag gives the invalid look and a disabled
 * button.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentSetFeedIdBindingImpl extends FragmentSetFeedIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids without binding expressions to fixed slots 5 to 11 of the bindings array;
        // slots 0 to 4 hold the root and the four expression-bound views, as the casts in the
        // private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back_btn, 5);
        sViewsWithIds.put(R.id.divider_toolbar, 6);
        sViewsWithIds.put(R.id.tv_input_feed_id, 7);
        sViewsWithIds.put(R.id.tv_feed_id_description, 8);
        sViewsWithIds.put(R.id.et_feed_id, 9);
        sViewsWithIds.put(R.id.tv_feed_id_check, 10);
        sViewsWithIds.put(R.id.tv_feed_id_tip, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetFeedIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSetFeedIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are bound; onFieldChange
        // accordingly reports no change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the expression-bound views and the root child, then setRootTag links
        // the root view to this binding.
        this.btnSave.setTag(null);
        this.cvFeedId.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFeedId.setTag(null);
        setRootTag(root);
        // Gives the views their first styling even if setIsValidFeedId is never called, using the
        // null-as-false path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits, but bit 1 alone still
                // satisfies the 0x3 mask in executeBindings, so every view is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until executeBindings copies and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the variable id this class answers to, matching the id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the value was not
        // taken.
        if (137 == variableId) {
            setIsValidFeedId((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsValidFeedId(@Nullable Boolean IsValidFeedId) {
        this.mIsValidFeedId = IsValidFeedId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the change; requestRebind then schedules
        // executeBindings instead of applying the styling immediately.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call made during binding sets
            // fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isValidFeedId = mIsValidFeedId;
        int btnSaveTextColor = 0;
        boolean isValidFeedIdUnboxed = false;
        android.graphics.drawable.Drawable ivStatusDrawable = null;
        int cvFeedIdStrokeColor = 0;
        int tvFeedIdTextColor = 0;
        int btnSaveBackgroundTint = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Stays false for a null Boolean, so null takes every invalid branch below.
                if (isValidFeedId != null) {
                    // read isValidFeedId
                    isValidFeedIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isValidFeedId);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isValidFeedIdUnboxed) {
                        dirtyFlags |= 0x2aa8L;
                }
                else {
                        dirtyFlags |= 0x1554L;
                }
            }


                // read isValidFeedId ? @color/white : @color/gray_99
                btnSaveTextColor = ((isValidFeedIdUnboxed) ? (getColorFromResource(btnSave, R.color.white)) : (getColorFromResource(btnSave, R.color.gray_99)));
                // read isValidFeedId ? @color/valid_color : @color/invalid_color
                cvFeedIdStrokeColor = ((isValidFeedIdUnboxed) ? (getColorFromResource(cvFeedId, R.color.valid_color)) : (getColorFromResource(cvFeedId, R.color.invalid_color)));
                // read isValidFeedId ? @color/gray_66 : @color/invalid_color
                tvFeedIdTextColor = ((isValidFeedIdUnboxed) ? (getColorFromResource(tvFeedId, R.color.gray_66)) : (getColorFromResource(tvFeedId, R.color.invalid_color)));
                // read isValidFeedId ? @drawable/ic_valid : @drawable/ic_invalid
                ivStatusDrawable = ((isValidFeedIdUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_valid)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_invalid)));
                // read isValidFeedId ? @color/black_33 : @color/gray_ed
                btnSaveBackgroundTint = ((isValidFeedIdUnboxed) ? (getColorFromResource(btnSave, R.color.black_33)) : (getColorFromResource(btnSave, R.color.gray_ed)));
        }
        // Example: after setIsValidFeedId(true), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the button is enabled with a white label and the card stroke becomes valid_color.
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // button's default background tint.
            if (getBuildSdkInt() >= 21) {
                this.btnSave.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnSaveBackgroundTint));
            }
            // The button is enabled exactly when the flag unboxes to true, so a null or false
            // value leaves it disabled.
            this.btnSave.setEnabled(isValidFeedIdUnboxed);
            this.btnSave.setTextColor(btnSaveTextColor);
            this.cvFeedId.setStrokeColor(cvFeedIdStrokeColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStatus, ivStatusDrawable);
            this.tvFeedId.setTextColor(tvFeedIdTextColor);
        }
    }
    // dirty flags: bit 0 set when isValidFeedId changes, bit 1 set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
