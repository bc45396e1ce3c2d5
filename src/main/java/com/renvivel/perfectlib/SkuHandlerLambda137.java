/*
 * RxJava Predicate that tests each ProductMappingDatabase.IdRow against a String captured by
 * create and returns the boolean from SkuHandler.access$42500.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import io.reactivex.functions.Predicate;

final class SkuHandlerLambda137 implements Predicate {
    private final String str;

    private SkuHandlerLambda137(String str) {
        this.str = str;
    }

    public static Predicate create(String str) {
        return new SkuHandlerLambda137(str);
    }

    @Override
    public final boolean test(Object idRow) throws Exception {
        // A null element passes the cast and reaches the delegate as null.
        return SkuHandler.access$42500(this.str, (ProductMappingDatabase.IdRow) idRow);
    }
}
