/*
 * Pairs one resolved product and SKU with a single color taken from that SKU's palette, as one
 * entry of a SKU set.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPattern;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetWearingStyle;

import java.util.List;

import static com.google.common.base.Preconditions.checkNotNull;

public final class SkuSetItemInfo {
    private final ProductInfo productInfo;
    private final SkuInfo skuInfo;
    private final int color;

    /**
     * Both constructors do the same work for pattern and wearing-style color references; a null
     * product or SKU throws NullPointerException.
     */
    SkuSetItemInfo(ProductInfo productInfo, SkuInfo skuInfo, SkuSetSupportedPattern.ColorReference colorRef) {
        this.productInfo = checkNotNull(productInfo);
        this.skuInfo = checkNotNull(skuInfo);
        List<Integer> colors = SkuInfo.getColorIds(skuInfo);
        int paletteIndex = colorRef.paletteColorIndex;
        // An index outside the palette yields 0, the N/A value of getColor: with three color ids,
        // index 1 gives the second id, while 3 or -1 gives 0.
        color = paletteIndex >= 0 && paletteIndex < colors.size() ? colors.get(paletteIndex) : 0;
    }

    /**
     * Same as the pattern constructor, for the wearing-style reference type.
     */
    SkuSetItemInfo(ProductInfo productInfo, SkuInfo skuInfo, SkuSetWearingStyle.ColorReference colorRef) {
        this.productInfo = checkNotNull(productInfo);
        this.skuInfo = checkNotNull(skuInfo);
        List<Integer> colors = SkuInfo.getColorIds(skuInfo);
        int paletteIndex = colorRef.paletteColorIndex;
        color = paletteIndex >= 0 && paletteIndex < colors.size() ? colors.get(paletteIndex) : 0;
    }

    /**
     * @return 0 represents N/A
     */
    public int getColor() {
        return color;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public SkuInfo getSkuInfo() {
        return skuInfo;
    }
}
