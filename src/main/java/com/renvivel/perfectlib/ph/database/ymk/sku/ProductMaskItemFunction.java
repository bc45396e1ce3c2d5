package com.renvivel.perfectlib.ph.database.ymk.sku;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductMaskResponse;
import io.reactivex.functions.Function;

/**
 * Builds a ProductMaskDetail for one item guid, which is used as the skuGuid. The product guid and
 * lastModified come from the parent response mask, and build() throws if any required field is
 * empty.
 */
final class ProductMaskItemFunction implements Function<String, ProductMaskDetail> {
    private final ProductMaskResponse.ProductMask productMask;
    private final String featureType;

    private ProductMaskItemFunction(ProductMaskResponse.ProductMask productMask, String featureType) {
        this.productMask = productMask;
        this.featureType = featureType;
    }

    public static Function<String, ProductMaskDetail> create(ProductMaskResponse.ProductMask productMask, String featureType) {
        return new ProductMaskItemFunction(productMask, featureType);
    }

    @Override
    public ProductMaskDetail apply(String itemGuid) {
        return new ProductMaskDetail.Builder()
                .setProductGuid(productMask.getProductGuid())
                .setSkuGuid(itemGuid)
                .setLastModified(productMask.getLastModified())
                .setFeatureType(featureType)
                .build();
    }
}
