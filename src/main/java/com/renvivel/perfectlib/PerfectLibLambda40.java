/*
 * A Function with no state that passes a Throwable to PerfectLib.access$30800 and returns the
 * value it produces.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda40 implements Function {
    private static final PerfectLibLambda40 instance = new PerfectLibLambda40();

    private PerfectLibLambda40() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // Input that is not a Throwable fails the cast with ClassCastException, so access$30800 is
        // not reached.
        return PerfectLib.access$30800((Throwable) throwable);
    }
}
