/*
 * Single shared action that logs the end of syncSkuSets. It runs through doFinally, so it fires on
 * completion, failure or disposal.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Action;

final class InsertEndAction implements Action {

    private static final InsertEndAction INSTANCE = new InsertEndAction();

    private InsertEndAction() {
    }

    public static Action get() {
        return INSTANCE;
    }

    @Override
    public final void run() throws Exception {
        Log.d("SkuSetUnit", "[querySkuSetListAndInsertToDB] end");
    }

}
