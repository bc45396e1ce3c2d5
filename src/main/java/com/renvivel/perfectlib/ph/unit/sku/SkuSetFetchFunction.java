/*
 * Turns one batch of ids into an Observable of the by-ids network request. fetchSkuSetResponses
 * applies it with concatMap, so the batch requests run one after another.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import io.reactivex.functions.Function;

import java.util.List;

final class SkuSetFetchFunction implements Function {

    private static final SkuSetFetchFunction INSTANCE = new SkuSetFetchFunction();

    private SkuSetFetchFunction() {

    }

    public static Function get() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        return new NetworkRequests.SkuSetByGuidsBuilder((List) o).build().toObservable();
    }

}
