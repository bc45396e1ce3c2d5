/*
 * A Function with no state that hands a Throwable to PerfectLib.access$34500 and returns its
 * result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda4 implements Function {
    private static final PerfectLibLambda4 instance = new PerfectLibLambda4();

    private PerfectLibLambda4() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A value that is not a Throwable throws ClassCastException at this cast.
        return PerfectLib.access$34500((Throwable) throwable);
    }
}
