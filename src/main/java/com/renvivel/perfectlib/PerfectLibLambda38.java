/*
 * A Function with no state that sends a Throwable through PerfectLib.access$31700 and returns the
 * result unchanged.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda38 implements Function {
    private static final PerfectLibLambda38 instance = new PerfectLibLambda38();

    private PerfectLibLambda38() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // Anything that is not a Throwable makes this cast throw ClassCastException; null is let
        // through.
        return PerfectLib.access$31700((Throwable) throwable);
    }
}
