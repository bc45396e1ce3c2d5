/*
 * Decodes a "products" array where each product has a guid, a time and a "mask" object holding an
 * "itemGuids" array, for example
 * {"productGUID":"p","mask":{"itemGuids":["i1","i2"]},"lastModified":5}.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;

import java.util.Collections;
import java.util.List;

public final class ProductMaskResponse extends GsonBaseResponse {
    private final List<ProductMask> products = Collections.emptyList();

    public final List<ProductMask> getProducts() {
        return products;
    }

    public final static class ProductMask {
        private final String productGUID;
        private final ItemGuidList mask;
        private final long lastModified;

        public ProductMask() {
            productGUID = "";
            // Gives an empty mask when the key is missing, so getMask().getItemGuids() yields an
            // empty list instead of failing; a JSON null for "mask" would still replace it.
            mask = new ItemGuidList();
            lastModified = -1L;
        }

        public final String getProductGuid() {
            return productGUID;
        }

        public final ItemGuidList getMask() {
            return mask;
        }

        public final long getLastModified() {
            return lastModified;
        }
    }

    public final static class ItemGuidList {
        private final List<String> itemGuids = Collections.emptyList();

        public final List<String> getItemGuids() {
            return itemGuids;
        }
    }
}
