/*
 * RxJava Function that maps each Triple element through SkuHandler.access$43500, passing the List
 * captured by create first and the element second.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.utility.Triple;
import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda153 implements Function {
    private final List list;

    private SkuHandlerLambda153(List list) {
        this.list = list;
    }

    public static Function create(List list) {
        return new SkuHandlerLambda153(list);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The List reference is stored as given.
        return SkuHandler.access$43500(this.list, (Triple) obj);
    }
}
