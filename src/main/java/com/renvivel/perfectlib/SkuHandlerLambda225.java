/*
 * Stateless RxJava Function that treats its input as a List and returns whatever
 * SkuSetUnit.fetchSkuSetResponses gives for it. Since it captures nothing, create returns one
 * shared instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda225 implements Function {
    private static final SkuHandlerLambda225 instance = new SkuHandlerLambda225();

    private SkuHandlerLambda225() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return SkuSetUnit.fetchSkuSetResponses((List) obj);
    }
}
