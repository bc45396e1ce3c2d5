/*
 * A Function with no state that passes a Throwable to PerfectLib.access$32800 and returns its
 * value.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda32 implements Function {
    private static final PerfectLibLambda32 instance = new PerfectLibLambda32();

    private PerfectLibLambda32() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A value that is not a Throwable throws ClassCastException here, so access$32800 is never
        // called.
        return PerfectLib.access$32800((Throwable) throwable);
    }
}
