/*
 * Concrete goods card binding that copies brand, name and colour into their text views, and uses a
 * Goods object to load the image and set the personal-colour badge. Each setter ORs its own bit
 * into mDirtyFlags under the instance lock, notifies its property id and requests a rebind.
 * executeBindings reads and clears the bits atomically, then updates only the views whose mask
 * matches. Bits 0x1 to 0x8 map to brand, name, colour and goods, and bit 0x10 forces a full
 * refresh.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.goods.Goods;

public class ItemBthebGoodsBindingImpl extends ItemBthebGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these two views are located by id, in slots 6 and 7, and executeBindings never updates
    // either of them.
    sViewsWithIds.put(R.id.layout_contents, 6);
    sViewsWithIds.put(R.id.btn_goods_ar_try, 7);
  }

  public ItemBthebGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots are mapped: the root card at 0, then the image, brand, name, colour, badge,
    // content layout and button, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemBthebGoodsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.cardGoods.setTag(null);
    this.ivImage.setTag(null);
    this.tvBrand.setTag(null);
    this.tvColor.setTag(null);
    this.tvName.setTag(null);
    this.tvPersonalColorBadge.setTag(null);
    setRootTag(root);
    // Leaves only the refresh bit pending, so the first pass writes all four values, including
    // nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, which drops bits from earlier setters; every mask in
      // executeBindings includes 0x10, so no update is skipped.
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
    // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id sets
    // nothing and returns false, and a value of the wrong type throws ClassCastException at the
    // cast.
    if (18 == variableId) {
      setBrand((String) variable);
    }
    else if (159 == variableId) {
      setName((String) variable);
    }
    else if (27 == variableId) {
      setColor((String) variable);
    }
    else if (58 == variableId) {
      setGoods((com.teltavan.data.goods.Goods) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrand(@Nullable String Brand) {
    this.mBrand = Brand;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }

  @Override
  public void setColor(@Nullable String Color) {
    this.mColor = Color;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setGoods(@Nullable Goods Goods) {
    this.mGoods = Goods;
    synchronized(this) {
      // Bit 0x8 drives both the image update and the badge update.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(58);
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
    java.lang.String brand = mBrand;
    java.lang.String name = mName;
    java.lang.String color = mColor;
    com.teltavan.data.goods.Goods goods = mGoods;

    long goodsDirtyFlags;
    // This mask combines the goods bit with the refresh bit. setGoods gives 0x8 & 0x18 = 0x8,
    // while setColor alone gives 0x4 & 0x18 = 0, so the image is left as it was.
    goodsDirtyFlags = dirtyFlags & 0x18L;
    java.lang.String tone = null;
    java.lang.String imageUrl = null;
    if (goodsDirtyFlags != 0) {
      // A null Goods leaves tone and imageUrl null, and both adapters are still called with those
      // nulls.
      if ((goods) != (null)) {
        tone = goods.getTone();
        imageUrl = goods.getImage();
      }
    }
    if (goodsDirtyFlags != 0) {
      com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, imageUrl);
      com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebPersonalColorBadge(this.tvPersonalColorBadge, tone);
    }
    // Masks 0x11, 0x14 and 0x12 pair the brand, colour and name bits with the refresh bit, so
    // after setBrand only tvBrand is rewritten.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brand);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, color);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): name
        flag 2 (0x4L): color
        flag 3 (0x8L): goods
        flag 4 (0x10L): null
      flag mapping end*/
}
