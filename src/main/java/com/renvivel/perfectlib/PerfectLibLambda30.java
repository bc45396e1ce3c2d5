/*
 * A Function with no state that maps a Throwable through PerfectLib.access$33200 and returns the
 * result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda30 implements Function {
    private static final PerfectLibLambda30 instance = new PerfectLibLambda30();

    private PerfectLibLambda30() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // Input that is not a Throwable fails the cast with ClassCastException before the call.
        return PerfectLib.access$33200((Throwable) throwable);
    }
}
