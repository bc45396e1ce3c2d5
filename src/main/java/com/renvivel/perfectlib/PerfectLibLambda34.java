/*
 * A Function with no state that forwards a Throwable to PerfectLib.access$32600 and returns that
 * method's result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda34 implements Function {
    private static final PerfectLibLambda34 instance = new PerfectLibLambda34();

    private PerfectLibLambda34() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // The cast rejects input that is not a Throwable with ClassCastException; null passes.
        return PerfectLib.access$32600((Throwable) throwable);
    }
}
