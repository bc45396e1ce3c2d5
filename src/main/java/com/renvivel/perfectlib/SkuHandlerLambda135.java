/*
 * Stateless RxJava BiConsumer, shared as one INSTANCE, that hands a HashMap and a
 * ProductMappingDatabase.IdRow to SkuHandler.access$46400; argument order matters, because each
 * argument is cast to its own type.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;

final class SkuHandlerLambda135 implements BiConsumer {
    private static final SkuHandlerLambda135 INSTANCE = new SkuHandlerLambda135();

    private SkuHandlerLambda135() {
    }

    public static BiConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object obj, Object idRow) throws Exception {
        SkuHandler.access$46400((HashMap) obj, (ProductMappingDatabase.IdRow) idRow);
    }
}
