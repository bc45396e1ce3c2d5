/*
 * An RxJava Function that carries a boolean fixed at creation; each incoming Pair is passed with
 * that flag to SkuHandler.access$32900, and the result is returned.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class SkuHandlerLambda86 implements Function {
    private final boolean flag;

    private SkuHandlerLambda86(boolean flag) {
        this.flag = flag;
    }

    public static Function create(boolean flag) {
        return new SkuHandlerLambda86(flag);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$32900(this.flag, (Pair) obj);
    }
}
