/*
 * Decodes a "products" array of product guids with last-modified times; getProducts hands back the
 * decoded list itself.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;

import java.util.Collections;
import java.util.List;

public final class ProductListResponse extends GsonBaseResponse {
    private final List<ProductEntry> products = Collections.emptyList();

    public final List<ProductEntry> getProducts() {
        return products;
    }

    public final static class ProductEntry {
        private final String productGUID;
        private final long lastModified;

        public ProductEntry() {
            productGUID = "";
            // -1 stays when "lastModified" is missing, so a caller comparing times sees it as
            // older than any non-negative value.
            lastModified = -1L;
        }

        public final String getProductGuid() {
            return productGUID;
        }

        public final long getLastModified() {
            return lastModified;
        }
    }
}
