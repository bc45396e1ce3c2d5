/*
 * Implements the user-profile item binding by recording which values changed in a bitmask and
 * pushing only those into the views when executeBindings runs. Each setter stores its value, sets
 * its own bit under the object lock, notifies listeners and requests a rebind. executeBindings
 * takes and clears the mask, then runs one view update per group of bits. Bit 8 (0x100) marks a
 * full refresh and belongs to every group's mask, so the constructor's invalidateAll pushes every
 * value once.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemUserProfileBindingImpl extends ItemUserProfileBinding {

  /**
   * Both tables are null: the layout has no included layouts and no id table for mapBindings to
   * consult.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings returns an array of 6 views, and the private constructor relies on its slot order.
   */
  public ItemUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are 0 root ConstraintLayout, 1 profile image, 2 nickname, 3 timestamp, 4 personal
    // info, 5 menu button; the local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag of each mapped view once mapping has used it.
    this.ivCommunityProfileMenu.setTag(null);
    this.ivProfileImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommunityProfileNickname.setTag(null);
    this.tvCommunityProfilePersonalInfo.setTag(null);
    this.tvCommunityProfileTimestamp.setTag(null);
    // Links the root to this binding; invalidateAll then replaces the all-ones starting mask with
    // 0x100 so the first pass updates every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops pending per-value bits; this loses nothing because
        // 0x100 alone selects every update.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x100, means executeBindings still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (208 == variableId) {
      setTemperature((String) variable);
    }
    else if (172 == variableId) {
      setProfile((String) variable);
    }
    else if (215 == variableId) {
      setTimestamp((Long) variable);
    }
    else if (205 == variableId) {
      setStyleColor((String) variable);
    }
    else if (27 == variableId) {
      setColor((String) variable);
    }
    else if (162 == variableId) {
      setNickname((String) variable);
    }
    else if (156 == variableId) {
      setMenuVisibility((Integer) variable);
    }
    else if (217 == variableId) {
      setTone((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTemperature(@Nullable String Temperature) {
    this.mTemperature = Temperature;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable maps to this setter.
    notifyPropertyChanged(208);
    super.requestRebind();
  }
  @Override
  public void setProfile(@Nullable String Profile) {
    this.mProfile = Profile;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }
  @Override
  public void setTimestamp(@Nullable Long Timestamp) {
    this.mTimestamp = Timestamp;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(215);
    super.requestRebind();
  }
  @Override
  public void setStyleColor(@Nullable String StyleColor) {
    this.mStyleColor = StyleColor;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(205);
    super.requestRebind();
  }
  @Override
  public void setColor(@Nullable String Color) {
    this.mColor = Color;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setNickname(@Nullable String Nickname) {
    this.mNickname = Nickname;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }
  @Override
  public void setMenuVisibility(@Nullable Integer MenuVisibility) {
    this.mMenuVisibility = MenuVisibility;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  @Override
  public void setTone(@Nullable String Tone) {
    this.mTone = Tone;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(217);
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
    // Copies and zeroes the mask under the lock, so a setter running after this point sets a fresh
    // bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released, so a value set meanwhile may show now and
    // again on the next pass.
    java.lang.String temperature = mTemperature;
    java.lang.String profile = mProfile;
    java.lang.Long timestamp = mTimestamp;
    java.lang.String styleColor = mStyleColor;
    java.lang.String color = mColor;
    java.lang.String nickname = mNickname;
    java.lang.Integer menuVisibility = mMenuVisibility;
    java.lang.String tone = mTone;

    // 0x191 covers temperature, color, tone and the full-refresh bit, the three inputs of the
    // personal-info text; for example setColor alone sets 0x10, and 0x10 & 0x191 is non-zero.
    long dirtyFlags_0 = dirtyFlags & 0x191L;
    long dirtyFlags_1 = dirtyFlags & 0x102L;
    long dirtyFlags_2 = dirtyFlags & 0x104L;
    long timestampLong = 0;
    if (dirtyFlags_2 != 0) {
      // A null timestamp becomes 0 before it reaches setPostedAt.
      timestampLong = (timestamp) != null ? (timestamp) : 0;
    }
    long dirtyFlags_3 = dirtyFlags & 0x108L;
    long dirtyFlags_4 = dirtyFlags & 0x120L;
    long dirtyFlags_5 = dirtyFlags & 0x140L;
    int menuVisibilityIntegerVisibilityInvisible = 0;
    if (dirtyFlags_5 != 0) {
      // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so an unset
      // menuVisibility leaves the button shown.
      menuVisibilityIntegerVisibilityInvisible = ViewDataBinding.safeUnbox(menuVisibility);
    }
    if (dirtyFlags_5 != 0) {
      this.ivCommunityProfileMenu.setVisibility(menuVisibilityIntegerVisibilityInvisible);
    }
    if (dirtyFlags_1 != 0) {
      // Profile and styleColor both target the image but have separate masks, so a change to one
      // does not rerun the other adapter.
      com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfile(this.ivProfileImage, profile);
    }
    if (dirtyFlags_3 != 0) {
      com.teltavan.ui.feed.FeedBindingAdapter.setStrokeStyleColor(this.ivProfileImage, styleColor);
    }
    if (dirtyFlags_4 != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityProfileNickname, nickname);
    }
    if (dirtyFlags_0 != 0) {
      // Gets all three values together, so a change to any one of them reruns it with the current
      // values of the other two.
      com.teltavan.ui.board.adapter.CommunityBindingAdapter.setProfilePersonalInfo(this.tvCommunityProfilePersonalInfo, color, temperature, tone);
    }
    if (dirtyFlags_2 != 0) {
      com.teltavan.ui.beauty.BeautyBindingAdapter.setPostedAt(this.tvCommunityProfileTimestamp, timestampLong);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): temperature
      flag 1 (0x2L): profile
      flag 2 (0x4L): timestamp
      flag 3 (0x8L): styleColor
      flag 4 (0x10L): color
      flag 5 (0x20L): nickname
      flag 6 (0x40L): menuVisibility
      flag 7 (0x80L): tone
    flag mapping end*/
}
