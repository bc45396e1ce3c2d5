/*
 * Turns the SKU-set list response into a plain list of SKU-set ids. It keeps the server's order
 * and any duplicates.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.ResultResponse;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class ResponseToIdsFunction implements Function {

    private static final ResponseToIdsFunction INSTANCE = new ResponseToIdsFunction();

    private ResponseToIdsFunction() {

    }

    public static Function get() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        final List<String> idList = new ArrayList<>();
        // An empty result gives an empty list, not an error, and queryAndSyncToDB then fetches
        // nothing.
        for (final ResultResponse.ResultItem resultItem : ((ResultResponse) o).getResult()) {
            idList.add(resultItem.skuSetId);
        }
        return idList;
    }

}
