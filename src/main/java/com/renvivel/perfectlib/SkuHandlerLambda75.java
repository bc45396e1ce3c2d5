/*
 * A shared, stateless RxJava BiConsumer that casts its two arguments to Map and ProductInfo and
 * passes them, in that order, to SkuHandler.access$41900.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.BiConsumer;

import java.util.Map;

final class SkuHandlerLambda75 implements BiConsumer {
    private static final SkuHandlerLambda75 instance = new SkuHandlerLambda75();

    private SkuHandlerLambda75() {
    }

    public static BiConsumer instance() {
        return instance;
    }

    @Override
    public void accept(Object obj, Object productInfo) throws Exception {
        SkuHandler.access$41900((Map) obj, (ProductInfo) productInfo);
    }
}
