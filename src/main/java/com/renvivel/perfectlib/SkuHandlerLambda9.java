/*
 * An RxJava Function bound to one PerfectEffect; each incoming Boolean is passed after that effect
 * to SkuHandler.access$33100, and whatever it returns becomes the output.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda9 implements Function {
    private final PerfectEffect effect;

    private SkuHandlerLambda9(PerfectEffect perfectEffect) {
        this.effect = perfectEffect;
    }

    public static Function create(PerfectEffect perfectEffect) {
        return new SkuHandlerLambda9(perfectEffect);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$33100(this.effect, (Boolean) obj);
    }
}
