/*
 * A Function with no state that passes a Throwable to PerfectLib.access$34300 and returns that
 * method's result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda12 implements Function {
    private static final PerfectLibLambda12 instance = new PerfectLibLambda12();

    private PerfectLibLambda12() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // If the input is not a Throwable, the cast throws ClassCastException before access$34300
        // runs.
        return PerfectLib.access$34300((Throwable) throwable);
    }
}
