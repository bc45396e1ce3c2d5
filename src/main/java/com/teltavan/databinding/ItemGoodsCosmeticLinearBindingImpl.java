/*
 * Keeps the views of the linear cosmetic item in step with its brand, name, color and Goods
 * variables, tracked through a dirty-flag mask. A setter records the value, sets one bit under the
 * lock, and asks for a rebind. executeBindings then clears the mask and refreshes only the views
 * tied to the set bits. Goods values are walked null-safely to derive the like state, image,
 * AR-button and price visibility, and the price text. The constructor's call to invalidateAll sets
 * the bit that every update block accepts, so the first pass fills all views.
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

public class ItemGoodsCosmeticLinearBindingImpl extends ItemGoodsCosmeticLinearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 8 to 10 go to the chip group and chips, which have ids but no expressions; the root
    // and the bound views take slots 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chips_tone, 8);
    sViewsWithIds.put(R.id.chip_personal_color, 9);
    sViewsWithIds.put(R.id.chip_match_rate, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGoodsCosmeticLinearBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 11-slot array from mapBindings is filled before the private constructor picks views out
    // of it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemGoodsCosmeticLinearBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are watched (count zero), so onFieldChange never triggers a rebind;
    // note the cross mapping, e.g. slot 6 is tvColor and slot 5 is tvName.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.chip.Chip) bindings[10]
        , (com.google.android.material.chip.Chip) bindings[9]
        , (com.google.android.material.chip.ChipGroup) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
    // Removes the markers mapBindings relied on to locate the bound views.
    this.btnGoodsArTry.setTag(null);
    this.btnLike.setTag(null);
    this.ivImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBrand.setTag(null);
    this.tvColor.setTag(null);
    this.tvName.setTag(null);
    this.tvPrice.setTag(null);
    // Links the root view to this binding so a later lookup for that view finds this instance.
    setRootTag(root);
    // The field initializer has set every bit by now; this narrows the mask to 0x10 and queues the
    // first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is part of every block's mask in executeBindings, so setting it alone refreshes
      // every view.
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
    // Returns false for an unknown id without touching anything; a known id with a value of the
    // wrong type throws ClassCastException.
    boolean variableSet = true;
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
      setGoods((Goods) variable);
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
    // Bit 0x8 selects only the goods block, which covers the AR button, like button, image and
    // price.
    synchronized(this) {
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
    // The mask is read and zeroed together, so bits set by setters during this pass survive for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String brand = mBrand;
    java.lang.String name = mName;
    java.lang.String color = mColor;
    com.teltavan.data.goods.Goods goods = mGoods;

    int goodsArInfoGuidJavaLangObjectNullViewVISIBLEViewGO = 0;
    java.lang.Boolean goodsActivityIsLike = null;
    boolean goodsActivityIsLikeBooleanValue = false;
    java.lang.String goodsProductDiscountPercent = null;
    java.lang.String goodsImage = null;
    java.lang.String goodsProductPriceInfoFormatted = null;
    com.teltavan.data.product.PriceInfo goodsProductPriceInfo = null;
    com.teltavan.data.goods.Activity goodsActivity = null;
    com.teltavan.data.goods.ArInfo goodsArInfo = null;
    int goodsHasProdViewVisibleViewGONE = 0;
    com.teltavan.data.product.Product goodsProduct = null;
    java.lang.Boolean goodsHasProd = null;
    java.lang.Boolean goodsHasProdBoxingBooleanValue = false;
    java.lang.String goodsArInfoGuid = null;
    boolean goodsArInfoGuidJavaLangObjectNull = false;

    // Skipped unless goods (0x8) or a full refresh (0x10) is pending; the final goods block uses
    // the same test, so no default is ever applied on its own.
    if ((dirtyFlags & 0x18L) != 0) {



      // Reading each level only when its parent exists means any null link leaves the later values
      // at null or false instead of throwing.
      if (goods != null) {
        // read goods.activity
        goodsActivity = goods.getActivity();
        // read goods.arInfo
        goodsArInfo = goods.getArInfo();
        // read goods.product
        goodsProduct = goods.getProduct();
        // read goods.image
        goodsImage = goods.getImage();
        // read goods.hasProd
        goodsHasProd = goods.getHasProd();
      }


      if (goodsActivity != null) {
        // read goods.activity.isLike
        goodsActivityIsLike = goodsActivity.isLike();
      }
      if (goodsArInfo != null) {
        // read goods.arInfo.guid
        goodsArInfoGuid = goodsArInfo.getGuid();
      }
      if (goodsProduct != null) {
        // read goods.product.priceInfo
        goodsProductPriceInfo = goodsProduct.getPriceInfo();
        // read goods.product.discountPercent
        goodsProductDiscountPercent = goodsProduct.getDiscountPercent();
      }


      // read goods.hasProd.booleanValue()
      goodsHasProdBoxingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(goodsHasProd);
      if((dirtyFlags & 0x18L) != 0) {
        if(goodsHasProdBoxingBooleanValue) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }


      // read goods.activity.isLike().booleanValue()
      goodsActivityIsLikeBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(goodsActivityIsLike);

      // read (goods.arInfo.guid) != (null)
      goodsArInfoGuidJavaLangObjectNull = (goodsArInfoGuid) != (null);
      if((dirtyFlags & 0x18L) != 0) {
        if(goodsArInfoGuidJavaLangObjectNull) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      // Without price info the formatted price stays null, and only the discount reaches
      // concatPrice.
      if (goodsProductPriceInfo != null) {
        // read goods.product.priceInfo.formatted
        goodsProductPriceInfoFormatted = goodsProductPriceInfo.getFormatted();
      }
      // read goods.hasProd.booleanValue() ? View.VISIBLE : View.GONE
      goodsHasProdViewVisibleViewGONE = ((goodsHasProdBoxingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read (goods.arInfo.guid) != (null) ? View.VISIBLE : View.GONE
      goodsArInfoGuidJavaLangObjectNullViewVISIBLEViewGO = ((goodsArInfoGuidJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // For example, after setName alone the mask is 0x2, so only tvName is rewritten here.
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brand);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, color);
    }
    // A null hasProd or isLike unboxes to false, which gives a GONE price and an unchecked like
    // button; a null guid hides the AR try button.
    if ((dirtyFlags & 0x18L) != 0) {

      this.btnGoodsArTry.setVisibility(goodsArInfoGuidJavaLangObjectNullViewVISIBLEViewGO);
      this.btnLike.setChecked(goodsActivityIsLikeBooleanValue);
      com.teltavan.util.CommonBindingAdapter.setImage(this.ivImage, goodsImage);
      this.tvPrice.setVisibility(goodsHasProdViewVisibleViewGONE);
      com.teltavan.ui.beauty.BeautyBindingAdapter.concatPrice(this.tvPrice, goodsProductDiscountPercent, goodsProductPriceInfoFormatted);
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
      flag 5 (0x20L): goods.hasProd.booleanValue() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): goods.hasProd.booleanValue() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): (goods.arInfo.guid) != (null) ? View.VISIBLE : View.GONE
      flag 8 (0x100L): (goods.arInfo.guid) != (null) ? View.VISIBLE : View.GONE
  flag mapping end*/
}
