/*
 * Concrete binding that spreads one Goods item across the cosmetic info card. setBeauty stores the
 * item, sets dirty bit 0x1, notifies id 10 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock and reads image, tone, match rate
 * and activity from the Goods once. It then passes them to framework and app binding adapters, so
 * views change only on the rebind pass, not inside setBeauty.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCosmeticInfoBindingImpl extends ItemCosmeticInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With no id map, mapBindings finds all nine views through their layout tags, which is why
    // each one has its tag cleared below.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView3;
  private long mDirtyFlags = -1L;

  public ItemCosmeticInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 is the root ConstraintLayout, also published as layoutRecommendGoods,
    // and indices 1 to 8 are the bound children handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCosmeticInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.ibFavoriteBtn.setTag(null);
    this.layoutRecommendGoods.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.pbBeautyMatchRate.setTag(null);
    this.tvBeautyBrand.setTag(null);
    this.tvBeautyColor.setTag(null);
    this.tvBeautyName.setTag(null);
    this.tvBeautyTone.setTag(null);
    this.tvMatchRate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 10, the one setBeauty notifies, is handled. Other ids return false so the
    // caller knows the variable does not belong to this layout.
    if (10 == variableId) {
      setBeauty((com.teltavan.data.goods.Goods) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBeauty(@Nullable com.teltavan.data.goods.Goods Beauty) {
    this.mBeauty = Beauty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teltavan.data.goods.Goods beauty = mBeauty;
    boolean beautyActivityIsLike = false;
    java.lang.String beautyTone = null;
    java.lang.String beautyImage = null;
    int matchRate1 = 0;
    com.teltavan.data.goods.Activity beautyActivity = null;
    java.lang.Boolean matchRateActivityIsLike1 = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every local keeps its default, so the adapters receive null
            // strings, a match rate of 0 and false for the favorite box.
            if (beauty != null) {
                // read beauty.Image
                beautyImage = beauty.getImage();
                // read beauty.Tone
                beautyTone = beauty.getTone();
                // read beauty.MatchRate
                matchRate1 = beauty.getMatchRate();
                // read beauty.Activity
                beautyActivity = beauty.getActivity();
            }

            // a missing activity or like flag counts as not liked
            if (androidx.databinding.ViewDataBinding.safeUnbox(((beautyActivity) != null) ? (beautyActivity.isLike()) : (matchRateActivityIsLike1))) {
                beautyActivityIsLike = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beautyActivityIsLike ? 0x8L : 0x4L;
            }
    }

    // Both 0x1 and 0x2 lead here. For example, right after construction dirtyFlags is 0x2, so
    // every view is bound once from whatever mBeauty holds, null included.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ibFavoriteBtn, beautyActivityIsLike);
        com.teltavan.util.CommonBindingAdapter.setCircleImage(this.mboundView3, beautyImage);
        com.teltavan.ui.home.adapter.HomeBindingAdapter.setMatchRate(this.pbBeautyMatchRate, matchRate1);
        // The brand, color and name adapters get the whole Goods object, possibly null, rather
        // than a single field.
        com.teltavan.ui.home.adapter.HomeBindingAdapter.setTranslateBrand(this.tvBeautyBrand, beauty);
        com.teltavan.ui.home.adapter.HomeBindingAdapter.setTranslateColor(this.tvBeautyColor, beauty);
        com.teltavan.ui.home.adapter.HomeBindingAdapter.setTranslateName(this.tvBeautyName, beauty);
        // The same tone string goes to three adapters on the tone view in turn: badge text,
        // background tint and text color.
        com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadge(this.tvBeautyTone, beautyTone);
        com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeBackgroundTint(this.tvBeautyTone, beautyTone);
        com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyBadgeTextColor(this.tvBeautyTone, beautyTone);
        com.teltavan.ui.home.adapter.HomeBindingAdapter.setMatchRateText(this.tvMatchRate, matchRate1);
    }
  }
}
