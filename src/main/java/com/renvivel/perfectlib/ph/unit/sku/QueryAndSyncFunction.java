/*
 * Feeds the server id list into queryAndSyncToDB inside syncSkuSets. It always passes
 * removeOtherIds as true, along with the cancel handle captured at creation.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.List;

final class QueryAndSyncFunction implements Function {

    private final DownloadTaskCancelable cancelable;

    private QueryAndSyncFunction(DownloadTaskCancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Function create(DownloadTaskCancelable cancelable) {
        return new QueryAndSyncFunction(cancelable);
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Because the Function type is raw, the input is cast, and a non-List input throws
        // ClassCastException.
        return SkuSetUnit.queryAndSyncToDB((List) o, true, cancelable);
    }

}
