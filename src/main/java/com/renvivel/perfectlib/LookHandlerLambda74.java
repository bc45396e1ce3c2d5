/*
 * Supplies an RxJava Function that returns whatever LookHandler.access$31800 builds from a list
 * captured at creation and each emitted list.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class LookHandlerLambda74 implements Function {
    private final List list;

    private LookHandlerLambda74(List list) {
        this.list = list;
    }

    public static Function create(List list) {
        return new LookHandlerLambda74(list);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The captured list is the first argument and the emitted value, cast to List, is the
        // second.
        return LookHandler.access$31800(this.list, (List) obj);
    }
}
