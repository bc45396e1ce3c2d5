/*
 * A Function with no state that maps a Throwable through PerfectLib.access$34000; getInstance()
 * always returns the same object.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda17 implements Function {
    private static final PerfectLibLambda17 instance = new PerfectLibLambda17();

    private PerfectLibLambda17() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // Input that is not a Throwable fails the cast with ClassCastException.
        return PerfectLib.access$34000((Throwable) throwable);
    }
}
