/*
 * Binds seven nullable variables (temperature, profile, timestamp, color, nickname, menu
 * visibility and tone) onto a profile row's image, menu button and three text views. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock, fires
 * notifyPropertyChanged and asks for a rebind. executeBindings later takes and clears those bits
 * in one locked step, then writes only the views whose masks overlap them. Bit 0x80 belongs to no
 * variable and is set only by invalidateAll, which the constructor calls, so the first pass
 * refreshes every view. setVariable offers the same seven setters by numeric id.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.ui.beauty.BeautyBindingAdapter;
import com.teltavan.ui.board.adapter.CommunityBindingAdapter;

public class ItemCommunityProfileBindingImpl extends ItemCommunityProfileBinding {

    /**
     * Both tables are null, so the layout has no included sub-bindings and no views looked up by
     * id alone; every slot comes from the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemCommunityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root in slot 0 and the five child views in slots 1 to 5,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommunityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageButton) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The tags used to locate views are cleared once the views are mapped, and setRootTag then
        // ties the root view to this binding.
        this.ivCommunityProfile.setTag(null);
        this.ivCommunityProfileMenu.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommunityProfileNickname.setTag(null);
        this.tvCommunityProfilePersonalInfo.setTag(null);
        this.tvCommunityProfileTimestamp.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings write all five views, even if
        // no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending variable bits, which is
                // harmless because every mask in executeBindings includes 0x80 and so already
                // covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use to write the flags.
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
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails at the cast.
        if (208 == variableId) {
            setTemperature((java.lang.String) variable);
        }
        else if (172 == variableId) {
            setProfile((java.lang.String) variable);
        }
        else if (215 == variableId) {
            setTimestamp((java.lang.Long) variable);
        }
        else if (27 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (162 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setMenuVisibility((java.lang.Integer) variable);
        }
        else if (217 == variableId) {
            setTone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemperature(@Nullable java.lang.String Temperature) {
        // The field is written before the lock and only the bit is set inside it; the id given to
        // notifyPropertyChanged is the one setVariable maps to this setter, and requestRebind
        // schedules executeBindings rather than running it here.
        this.mTemperature = Temperature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable java.lang.String Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setTimestamp(@Nullable java.lang.Long Timestamp) {
        this.mTimestamp = Timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setMenuVisibility(@Nullable java.lang.Integer MenuVisibility) {
        this.mMenuVisibility = MenuVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setTone(@Nullable java.lang.String Tone) {
        this.mTone = Tone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together, so a setter that runs during this pass sets a
        // fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable fields are read into locals after the lock, so one pass works from a single
        // snapshot of each value.
        java.lang.String temperature = mTemperature;
        java.lang.String profile = mProfile;
        java.lang.Long timestamp = mTimestamp;
        java.lang.String color = mColor;
        java.lang.String nickname = mNickname;
        java.lang.Integer menuVisibility = mMenuVisibility;
        java.lang.String tone = mTone;

        // These defaults reach the views only through branches guarded by the same masks as the
        // code that fills them.
        long longTimestamp = 0;
        int menuVisibility_int = 0;

        // Example: after only setProfile, dirtyFlags is 0x2, and 0x2 & 0x82 is non-zero, so only
        // the profile image is rebound here.
        if ((dirtyFlags & 0x82L) != 0) {
            CommunityBindingAdapter.setProfile(this.ivCommunityProfile, profile);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A null timestamp leaves longTimestamp at 0, so setPostedAt receives 0L rather than
            // failing on unboxing.
            if (timestamp != null) {
                // read timestamp
                longTimestamp = timestamp;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // read menuVisibility, null counts as 0
            menuVisibility_int = ViewDataBinding.safeUnbox(menuVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.ivCommunityProfileMenu.setVisibility(menuVisibility_int);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommunityProfileNickname, nickname);
        }
        // The mask 0xc9 is 0x80 | 0x40 | 0x08 | 0x01, so a change to any of tone, color or
        // temperature recomputes the info text from all three current values.
        if ((dirtyFlags & 0xc9L) != 0) {
            CommunityBindingAdapter.setProfilePersonalInfo(this.tvCommunityProfilePersonalInfo, color, temperature, tone);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            BeautyBindingAdapter.setPostedAt(this.tvCommunityProfileTimestamp, longTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Temperature
        flag 1 (0x2L): profile
        flag 2 (0x4L): Timestamp
        flag 3 (0x8L): Color
        flag 4 (0x10L): nickname
        flag 5 (0x20L): MenuVisibility
        flag 6 (0x40L): Tone
        flag 7 (0x80L): null
    flag mapping end*/
}
