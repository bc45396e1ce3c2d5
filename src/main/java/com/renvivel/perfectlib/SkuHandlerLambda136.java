/*
 * Stateless RxJava BiConsumer kept as a single INSTANCE. Its accept casts the first argument to
 * HashMap and the second to ProductMappingDatabase.IdRow, then calls SkuHandler.access$41700 with
 * both.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;

final class SkuHandlerLambda136 implements BiConsumer {
    private static final SkuHandlerLambda136 INSTANCE = new SkuHandlerLambda136();

    private SkuHandlerLambda136() {
    }

    public static BiConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object obj, Object idRow) throws Exception {
        SkuHandler.access$41700((HashMap) obj, (ProductMappingDatabase.IdRow) idRow);
    }
}
