/*
 * Decodes a "products" array pairing each SKU guid with a product guid and the product's
 * last-modified time; entries print all three fields through toString.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.google.common.base.MoreObjects;

import java.util.Collections;
import java.util.List;

public final class ProductGuidResponse extends GsonBaseResponse {
    private final List<ProductGuidEntry> products = Collections.emptyList();

    public final List<ProductGuidEntry> getProducts() {
        return products;
    }

    public final static class ProductGuidEntry {
        /**
         * Starts as null rather than "", so getProductGUID returns null when the key is missing.
         */
        private final String productGUID = null;
        private final String skuGUID;
        private final long productLastModified;

        public ProductGuidEntry() {
            skuGUID = "";
            // -1 remains when the JSON has no productLastModified; in the shown code it is read
            // only by toString.
            productLastModified = -1L;
        }

        public final String getProductGUID() {
            return productGUID;
        }

        public final String getSkuGUID() {
            return skuGUID;
        }

        @Override
        public final String toString() {
            return MoreObjects.toStringHelper("GetProductGuidBySkuGuidResponse$Product")
                    .add("productGUID", productGUID)
                    .add("skuGUID", skuGUID)
                    .add("productLastModified", productLastModified)
                    .toString();
        }
    }
}
