/*
 * Unwraps one network response into its payload list. queryAndSyncToDB applies it with
 * concatMapIterable, so payloads from every batch flow on in batch order.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class ResponseSkuListFunction implements Function {

    private static final ResponseSkuListFunction INSTANCE = new ResponseSkuListFunction();

    private ResponseSkuListFunction() {

    }

    public static Function get() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) {
        return ((PayloadListResponse) o).getPayloads();
    }

}
