/*
 * Wraps a captured Multimap in an RxJava Function. Each Integer passed to apply goes, with that
 * Multimap, to SkuHandler.access$43400, and its result is returned unchanged.
 */
package com.renvivel.perfectlib;

import com.google.common.collect.Multimap;
import io.reactivex.functions.Function;

final class SkuHandlerLambda205 implements Function {
    private final Multimap multimap;

    private SkuHandlerLambda205(Multimap multimap) {
        this.multimap = multimap;
    }

    public static Function create(Multimap multimap) {
        return new SkuHandlerLambda205(multimap);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$43400(this.multimap, (Integer) obj);
    }
}
