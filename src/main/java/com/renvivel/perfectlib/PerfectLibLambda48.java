/*
 * Stateless RxJava Function that casts its input to Throwable and returns
 * PerfectLib.access$34600's result for it. One shared instance is served by getInstance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PerfectLibLambda48 implements Function {
    private static final PerfectLibLambda48 INSTANCE = new PerfectLibLambda48();

    private PerfectLibLambda48() {
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        return PerfectLib.access$34600((Throwable) throwable);
    }

    public static Function getInstance() {
        return INSTANCE;
    }
}
