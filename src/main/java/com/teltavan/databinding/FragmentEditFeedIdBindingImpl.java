/*
 * Implements the feed id binding. It records which bindable values changed in a bit mask and
 * pushes them into the views on the next rebind. Each setter stores its value, sets its bit under
 * the instance lock, notifies observers and requests a rebind. executeBindings then takes and
 * clears the mask; from the validity flag it restyles the card, status icon, labels and save
 * button, and it copies the feed id into the edit text. Bit 0x1 marks the validity flag, 0x2 the
 * feed id and 0x4 a full invalidation, so masks 0x5 and 0x6 each mean "this value or everything
 * changed".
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

public class FragmentEditFeedIdBindingImpl extends FragmentEditFeedIdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views are reached by resource id rather than by a binding tag; mapBindings puts them
    // in slots 7 to 9 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ib_back_btn, 7);
    sViewsWithIds.put(R.id.tv_feed_tip1, 8);
    sViewsWithIds.put(R.id.tv_feed_tip2, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public FragmentEditFeedIdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 to 6 hold the views whose tags the constructor clears below, and 7 to 9 come
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentEditFeedIdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, the save label is slot 1, the nickname
    // label slot 3 and the check label slot 6.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[2]
        , (EditText) bindings[4]
        , (ImageButton) bindings[7]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, so the views no longer carry
    // those markers once they are wired.
    this.cvFeedId.setTag(null);
    this.etFeedId.setTag(null);
    this.ivStatus.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFeedIdCheck.setTag(null);
    this.tvNickname.setTag(null);
    this.tvSave.setTag(null);
    // setRootTag links the root view back to this binding. invalidateAll then schedules the first
    // full bind, so every view reflects the initial null values.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces the mask instead of ORing into it. 0x4 alone passes both the 0x5 and 0x6
            // checks in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The mask starts at -1, so this reports pending work even before the constructor's
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps numeric variable ids to the typed setters. 137 selects the validity flag and 50 the
    // feed id. Any other id returns false, and a value of the wrong type throws ClassCastException
    // at the cast.
    if (137 == variableId) {
      setIsValidFeedId((Boolean) variable);
    }
    else if (50 == variableId) {
      setFeedId((String) variable);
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
      // Sets the bit under the same lock that executeBindings uses to read and clear the mask, so
      // a bit set here is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers with the id that setVariable uses for this value. The rebind it then
    // requests applies the change on a later pass, not inside this call.
    notifyPropertyChanged(137);
    super.requestRebind();
  }

  @Override
  public void setFeedId(@Nullable String FeedId) {
    this.mFeedId = FeedId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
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
      // Snapshot and reset under the lock: a setter that runs after this point sets a fresh bit
      // and triggers another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isValidFeedId = mIsValidFeedId;
    String feedId = mFeedId;
    boolean isValidFeedIdBoolean = false;
    int colorValidColorValidColorInvalid = 0;
    Drawable ivStatusAndroidDrawableIcInvalidAndroidDrawableIcValid = null;
    int colorGrayGrayColorInvalid = 0;
    int colorBlackColorInvalid = 0;
    int colorGrayC8ColorValid = 0;

    // Runs when the flag changed (0x1) or everything was invalidated (0x4). For example, after
    // setFeedId alone the mask is 0x2, 0x2 & 0x5 is 0, and all the resource lookups are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
                    // read isValidFeedId
                    isValidFeedIdBoolean = ViewDataBinding.safeUnbox(isValidFeedId);
      if((dirtyFlags & 0x5L) != 0) {
        if(isValidFeedIdBoolean) {
                dirtyFlags |= 0x5550L;
        }
        else {
                dirtyFlags |= 0x2aa8L;
        }
      }
                    // read isValidFeedId ? @color/black : @color/invalid_color
                    colorBlackColorInvalid = isValidFeedIdBoolean ? ViewDataBinding.getColorFromResource(tvFeedIdCheck, R.color.black) : ViewDataBinding.getColorFromResource(tvFeedIdCheck, R.color.invalid_color);
                    // read isValidFeedId ? @color/valid_color : @color/gray_c8
                    colorGrayC8ColorValid = isValidFeedIdBoolean ? ViewDataBinding.getColorFromResource(tvSave, R.color.valid_color) : ViewDataBinding.getColorFromResource(tvSave, R.color.gray_c8);
                    // read isValidFeedId ? @color/valid_color : @color/invalid_color
                    colorValidColorValidColorInvalid = isValidFeedIdBoolean ? ViewDataBinding.getColorFromResource(cvFeedId, R.color.valid_color) : ViewDataBinding.getColorFromResource(cvFeedId, R.color.invalid_color);
                    // read isValidFeedId ? @color/gray_66 : @color/invalid_color
                    colorGrayGrayColorInvalid = isValidFeedIdBoolean ? ViewDataBinding.getColorFromResource(tvNickname, R.color.gray_66) : ViewDataBinding.getColorFromResource(tvNickname, R.color.invalid_color);
                    // read isValidFeedId ? @drawable/ic_valid : @drawable/ic_invalid
                    ivStatusAndroidDrawableIcInvalidAndroidDrawableIcValid = isValidFeedIdBoolean ? AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_valid) : AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_invalid);
    }
    // Applies the validity-dependent properties together. A null flag has been unboxed to false,
    // so the save label stays disabled and the invalid colors and icon show until true is set.
    if ((dirtyFlags & 0x5L) != 0) {
        this.cvFeedId.setStrokeColor(colorValidColorValidColorInvalid);
        ImageViewBindingAdapter.setImageDrawable(this.ivStatus, ivStatusAndroidDrawableIcInvalidAndroidDrawableIcValid);
        this.tvFeedIdCheck.setTextColor(colorBlackColorInvalid);
        this.tvNickname.setTextColor(colorGrayGrayColorInvalid);
        this.tvSave.setEnabled(isValidFeedIdBoolean);
        this.tvSave.setTextColor(colorGrayC8ColorValid);
    }
    // Runs for a feed id change (0x2) or a full invalidation. The library's text adapter skips the
    // write when the text is unchanged, so an identical value does not reset the edit field.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.etFeedId, feedId);
    }
  }
}
