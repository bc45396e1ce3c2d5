/*
 * A shared, stateless RxJava Function that unwraps a Guava Optional; an absent Optional makes get
 * throw IllegalStateException instead of returning.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;

final class SkuHandlerLambda79 implements Function {
    private static final SkuHandlerLambda79 instance = new SkuHandlerLambda79();

    private SkuHandlerLambda79() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ((Optional) obj).get();
    }
}
