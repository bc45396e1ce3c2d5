/*
 * A Function with no state that maps a Throwable through PerfectLib.access$34400 and returns the
 * result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda46 implements Function {
    private static final PerfectLibLambda46 instance = new PerfectLibLambda46();

    private PerfectLibLambda46() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A value that is not a Throwable throws ClassCastException before access$34400 runs.
        return PerfectLib.access$34400((Throwable) throwable);
    }
}
