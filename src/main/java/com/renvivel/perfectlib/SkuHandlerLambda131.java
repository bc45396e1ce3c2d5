/*
 * RxJava Function that maps each SkuSet element through SkuHandler.access$34400, passing along a
 * flag and String captured by create; one instance applies the same flag and String to every
 * element.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import io.reactivex.functions.Function;

final class SkuHandlerLambda131 implements Function {
    private final boolean flag;
    private final String str;

    private SkuHandlerLambda131(boolean flag, String str) {
        this.flag = flag;
        this.str = str;
    }

    public static Function create(boolean flag, String str) {
        return new SkuHandlerLambda131(flag, str);
    }

    @Override
    public final Object apply(Object skuSet) throws Exception {
        return SkuHandler.access$34400(this.flag, this.str, (SkuSet) skuSet);
    }
}
