/*
 * A Function with no state that forwards a Throwable to PerfectLib.access$33600 and returns what
 * that method gives back.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda26 implements Function {
    private static final PerfectLibLambda26 instance = new PerfectLibLambda26();

    private PerfectLibLambda26() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A value that is not a Throwable fails this cast with ClassCastException.
        return PerfectLib.access$33600((Throwable) throwable);
    }
}
