/*
 * Decodes a "result" array of SKU entries, each with a product id and a list of shade items that
 * pair an item guid with a shade id.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sdk;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;

import java.util.Collections;
import java.util.List;

public class SdkResponse extends GsonBaseResponse {
    private final List<SdkSkuEntry> result = Collections.emptyList();

    /**
     * Private, yet Gson still calls it reflectively, so the empty-list default applies when
     * "result" is absent.
     */
    private SdkResponse() {
    }

    /**
     * Returns the decoded list itself, not a copy or a read-only view.
     */
    public final List<SdkSkuEntry> getResult() {
        return result;
    }

    public final static class SdkSkuEntry {
        public final String skuGUID;
        public final String productId;
        public final List<SdkShadeItem> items;

        private SdkSkuEntry() {
            skuGUID = "";
            productId = "";
            items = Collections.emptyList();
        }
    }

    public final static class SdkShadeItem {
        public final String skuItemGUID;
        public final String shadetId;

        private SdkShadeItem() {
            skuItemGUID = "";
            shadetId = "";
        }
    }
}
