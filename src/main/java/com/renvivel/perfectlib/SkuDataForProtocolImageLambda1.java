/*
 * Stateless RxJava Function that casts its input to a raw List and returns
 * SkuDataForProtocol.Image.access$30500 for it, exposed through one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class SkuDataForProtocolImageLambda1 implements Function {
    private static final SkuDataForProtocolImageLambda1 instance = new SkuDataForProtocolImageLambda1();

    private SkuDataForProtocolImageLambda1() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuDataForProtocol.Image.access$30500((List) obj);
    }
}
