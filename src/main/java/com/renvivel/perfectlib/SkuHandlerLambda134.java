/*
 * RxJava Function that maps each incoming List, together with a String captured by create, to the
 * result of SkuHandler.access$36500.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda134 implements Function {
    private final String str;

    private SkuHandlerLambda134(String str) {
        this.str = str;
    }

    public static Function create(String str) {
        return new SkuHandlerLambda134(str);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$36500(this.str, (List) obj);
    }
}
