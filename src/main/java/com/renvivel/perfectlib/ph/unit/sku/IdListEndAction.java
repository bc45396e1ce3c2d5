/*
 * Shared stateless action that logs the end of the server id-list fetch whenever doFinally
 * triggers it.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import io.reactivex.functions.Action;

final class IdListEndAction implements Action {

    private static final IdListEndAction INSTANCE = new IdListEndAction();

    private IdListEndAction() {
    }

    public static Action get() {
        return INSTANCE;
    }

    @Override
    public final void run() throws Exception {
        SkuSetUnit.logSkuSetIdListEnd();
    }

}
