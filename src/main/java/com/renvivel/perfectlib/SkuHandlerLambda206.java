/*
 * Wraps a captured Multimap in an RxJava Function. Each Integer passed to apply goes, with that
 * Multimap, to SkuHandler.access$32500, and its result is returned as is.
 */
package com.renvivel.perfectlib;

import com.google.common.collect.Multimap;
import io.reactivex.functions.Function;

final class SkuHandlerLambda206 implements Function {
    private final Multimap multimap;

    private SkuHandlerLambda206(Multimap multimap) {
        this.multimap = multimap;
    }

    public static Function create(Multimap multimap) {
        return new SkuHandlerLambda206(multimap);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$32500(this.multimap, (Integer) obj);
    }
}
