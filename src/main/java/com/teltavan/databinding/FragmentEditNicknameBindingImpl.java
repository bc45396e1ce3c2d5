/*
 * Implements the nickname binding. It keeps a mask of changed values and rewrites only the
 * affected views on the next rebind. The setters store a value, set a bit under the instance lock,
 * notify observers and request a rebind. executeBindings swaps the mask out and, from the validity
 * flag, sets the card stroke, status icon, label colors, check message and save button state, and
 * it writes the nickname into the edit text. Here bit 0x1 is the nickname, 0x2 the validity flag
 * and 0x4 a full invalidation.
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;

public class FragmentEditNicknameBindingImpl extends FragmentEditNicknameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the back button is found by id, into slot 7; every other bound view is found by its
    // binding tag.
    sViewsWithIds.put(R.id.ib_back_btn, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public FragmentEditNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 to 6 are the tagged views and slot 7 is the back button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentEditNicknameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow slot numbers, not parameter order. For example, the save label is slot 1 and
    // the check label slot 6.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[2]
        , (EditText) bindings[4]
        , (ImageButton) bindings[7]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    this.cvNickname.setTag(null);
    this.etNickname.setTag(null);
    this.ivStatus.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNickname.setTag(null);
    this.tvNicknameCheck.setTag(null);
    this.tvSave.setTag(null);
    // Links the root to this binding, then schedules the first full bind. With both values still
    // null, that bind shows the invalid state and an empty nickname field.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites the mask with 0x4, which matches both the 0x6 and 0x5 checks in
            // executeBindings, so the next pass redraws everything.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Starts at -1, so pending work is reported even before the first invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 162 selects the nickname and 138 the validity flag. An unknown id returns false, and a
    // mistyped value fails at the cast.
    if (162 == variableId) {
      setNickname((String) variable);
    }
    else if (138 == variableId) {
      setIsValidNickname((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNickname(@Nullable String Nickname) {
    this.mNickname = Nickname;
    synchronized(this) {
      // The nickname uses bit 0x1 here, the reverse of the feed id binding, where 0x1 is the
      // validity flag; masks cannot be copied between the two classes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  public void setIsValidNickname(@Nullable Boolean IsValidNickname) {
    this.mIsValidNickname = IsValidNickname;
    synchronized(this) {
      // Set under the lock shared with executeBindings, so the bit cannot be cleared between the
      // set and the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(138);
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
      // Takes and zeroes the mask atomically; a change that arrives later gets its own bit and its
      // own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String nickname = mNickname;
    Boolean isValidNickname = mIsValidNickname;
    boolean isValidNicknameBoolean = false;
    Drawable ivStatusAndroidDrawableIcInvalidAndroidDrawableIcValid = null;
    int colorValidColorValidColorInvalid = 0;
    int colorGrayGrayColorInvalid = 0;
    int colorBlackColorInvalid = 0;
    int colorGrayC8ColorValid = 0;
    String tvNicknameCheckAndroidStringIsValidNicknameAndroidStringInvalidNickname = null;

    // After setIsValidNickname(true) the mask is 0x2, 0x2 & 0x6 is nonzero, and the valid
    // resources are chosen. After setNickname alone the mask is 0x1 and this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
                    // read isValidNickname
                    isValidNicknameBoolean = ViewDataBinding.safeUnbox(isValidNickname);
                if ((dirtyFlags & 0x6L) != 0) {
                  if(isValidNicknameBoolean) {
                          dirtyFlags |= 0x15550L;
                  }
                  else {
                          dirtyFlags |= 0xaaa8L;
                  }
                }
                    // read isValidNickname ? @color/valid_color : @color/gray_c8
                    colorGrayC8ColorValid = isValidNicknameBoolean ? ViewDataBinding.getColorFromResource(tvSave, R.color.valid_color) : ViewDataBinding.getColorFromResource(tvSave, R.color.gray_c8);
                    // read isValidNickname ? @color/gray_66 : @color/invalid_color
                    colorGrayGrayColorInvalid = isValidNicknameBoolean ? ViewDataBinding.getColorFromResource(tvNickname, R.color.gray_66) : ViewDataBinding.getColorFromResource(tvNickname, R.color.invalid_color);
                    // read isValidNickname ? @color/black : @color/invalid_color
                    colorBlackColorInvalid = isValidNicknameBoolean ? ViewDataBinding.getColorFromResource(tvNicknameCheck, R.color.black) : ViewDataBinding.getColorFromResource(tvNicknameCheck, R.color.invalid_color);
                    // read isValidNickname ? @drawable/ic_valid : @drawable/ic_invalid
                    ivStatusAndroidDrawableIcInvalidAndroidDrawableIcValid = isValidNicknameBoolean ? AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_valid) : AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_invalid);
                    // read isValidNickname ? @color/valid_color : @color/invalid_color
                    colorValidColorValidColorInvalid = isValidNicknameBoolean ? ViewDataBinding.getColorFromResource(cvNickname, R.color.valid_color) : ViewDataBinding.getColorFromResource(cvNickname, R.color.invalid_color);
                    // read isValidNickname ? @string/valid_nickname : @string/invalid_nickname
                    tvNicknameCheckAndroidStringIsValidNicknameAndroidStringInvalidNickname = isValidNicknameBoolean ? tvNicknameCheck.getResources().getString(R.string.valid_nickname) : tvNicknameCheck.getResources().getString(R.string.invalid_nickname);
    }
    // Unlike the feed id screen, the check label's text also switches between the valid_nickname
    // and invalid_nickname strings. The save label is enabled only when the unboxed flag is true.
    if ((dirtyFlags & 0x6L) != 0) {
            this.cvNickname.setStrokeColor(colorValidColorValidColorInvalid);
            ImageViewBindingAdapter.setImageDrawable(this.ivStatus, ivStatusAndroidDrawableIcInvalidAndroidDrawableIcValid);
            this.tvNickname.setTextColor(colorGrayGrayColorInvalid);
            TextViewBindingAdapter.setText(this.tvNicknameCheck, tvNicknameCheckAndroidStringIsValidNicknameAndroidStringInvalidNickname);
            this.tvNicknameCheck.setTextColor(colorBlackColorInvalid);
            this.tvSave.setEnabled(isValidNicknameBoolean);
            this.tvSave.setTextColor(colorGrayC8ColorValid);
    }
    // Runs for a nickname change (0x1) or a full invalidation. The text adapter leaves the field
    // alone when the text is unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.etNickname, nickname);
    }
  }
}
