/*
 * RxJava Function that maps each Triple element, paired with a List captured by create, to the
 * result of SkuHandler.access$30800.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.utility.Triple;
import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda147 implements Function {
    private final List list;

    private SkuHandlerLambda147(List list) {
        this.list = list;
    }

    public static Function create(List list) {
        return new SkuHandlerLambda147(list);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Non-Triple elements fail the cast.
        return SkuHandler.access$30800(this.list, (Triple) obj);
    }
}
