/*
 * A Function with no state that passes a Throwable to PerfectLib.access$33400 and returns the
 * outcome unchanged.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda28 implements Function {
    private static final PerfectLibLambda28 instance = new PerfectLibLambda28();

    private PerfectLibLambda28() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // The cast throws ClassCastException for input that is not a Throwable; null passes
        // through.
        return PerfectLib.access$33400((Throwable) throwable);
    }
}
