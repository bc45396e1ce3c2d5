/*
 * A Function with no state that passes a Throwable to PerfectLib.access$32200 and returns what
 * comes back.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda36 implements Function {
    private static final PerfectLibLambda36 instance = new PerfectLibLambda36();

    private PerfectLibLambda36() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // Input that is not a Throwable fails the cast with ClassCastException before access$32200
        // runs.
        return PerfectLib.access$32200((Throwable) throwable);
    }
}
