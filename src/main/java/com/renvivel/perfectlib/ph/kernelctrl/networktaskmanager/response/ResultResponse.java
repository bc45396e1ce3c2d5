/*
 * Decodes a "result" array of items, each naming a guid, a type and a last-modified time, exposed
 * as a read-only list.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class ResultResponse extends GsonBaseResponse {
    private final List<ResultItem> result = Collections.emptyList();

    public final List<ResultItem> getResult() {
        return Collections.unmodifiableList(result);
    }

    public final static class ResultItem {
        /**
         * The JSON key "guid" is stored in skuSetId.
         */
        @SerializedName("guid")
        public final String skuSetId;
        public final String type;
        /**
         * Boxed Long, so a JSON null sets it to null; callers that unbox it must check first.
         */
        public final Long lastModified;

        ResultItem() {
            skuSetId = "";
            type = "";
            lastModified = 0L;
        }
    }
}
