/*
 * An RxJava Function that turns each ProductListResponse entry into a ProductMask. It copies the
 * entry's product guid and last-modified time, and gives every result the one featureType fixed
 * when the mapper was created.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductListResponse;
import io.reactivex.functions.Function;

final class ProductMaskMapper implements Function<ProductListResponse.ProductEntry, ProductMask> {
    /**
     * Set once in create and stamped on every entry this instance maps, whatever the entry holds.
     */
    private final String featureType;

    private ProductMaskMapper(String featureType) {
        this.featureType = featureType;
    }

    public static Function<ProductListResponse.ProductEntry, ProductMask> create(String featureType) {
        return new ProductMaskMapper(featureType);
    }

    @Override
    public ProductMask apply(ProductListResponse.ProductEntry productEntry) {
        return new ProductMask.Builder().setProductGuid(productEntry.getProductGuid())
                .setLastModified(productEntry.getLastModified())
                .setFeatureType(featureType).build();
    }
}
