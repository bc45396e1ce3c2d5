/*
 * Shared action that logs the end of queryAndSyncToDB from doFinally. The line appears after
 * success, failure or disposal alike.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Action;

final class SyncEndAction implements Action {

    private static final SyncEndAction INSTANCE = new SyncEndAction();

    private SyncEndAction() {
    }

    public static Action get() {
        return INSTANCE;
    }

    @Override
    public final void run() throws Exception {
        Log.d("SkuSetUnit", "[queryAndSyncToDB] end");
    }

}
