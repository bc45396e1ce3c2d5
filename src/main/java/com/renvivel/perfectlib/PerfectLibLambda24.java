/*
 * A Function with no state that sends a Throwable to PerfectLib.access$33800 and returns its
 * result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda24 implements Function {
    private static final PerfectLibLambda24 instance = new PerfectLibLambda24();

    private PerfectLibLambda24() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A value that is not a Throwable makes the cast throw ClassCastException before
        // access$33800 runs.
        return PerfectLib.access$33800((Throwable) throwable);
    }
}
