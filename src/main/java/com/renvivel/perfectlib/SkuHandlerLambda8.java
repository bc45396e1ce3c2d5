/*
 * A Callable that defers a call to SkuHandler.access$33200 with a PerfectEffect and a String
 * captured at creation; nothing runs until call is invoked, and each call repeats it with the same
 * two values.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuHandlerLambda8 implements Callable {
    private final PerfectEffect effect;
    private final String value;

    private SkuHandlerLambda8(PerfectEffect perfectEffect, String value) {
        this.effect = perfectEffect;
        this.value = value;
    }

    public static Callable create(PerfectEffect perfectEffect, String value) {
        return new SkuHandlerLambda8(perfectEffect, value);
    }

    @Override
    public Object call() throws Exception {
        return SkuHandler.access$33200(this.effect, this.value);
    }
}
