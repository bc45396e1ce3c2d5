/*
 * RxJava Function bound to one list by create; apply casts each emitted item to List and returns
 * NailLookHandler.access$31000 called with the bound list first and the incoming list second.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class NailLookHandlerLambda34 implements Function {

    private final List list;

    private NailLookHandlerLambda34(List list) {
        this.list = list;
    }

    public static Function create(List list) {
        return new NailLookHandlerLambda34(list);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return NailLookHandler.access$31000(this.list, (List) obj);
    }
}
