/*
 * A Callable with no state that runs PerfectLib.access$30500 only when call() is invoked and
 * returns its result; getInstance() shares one object.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibLambda39 implements Callable {
    private static final PerfectLibLambda39 instance = new PerfectLibLambda39();

    private PerfectLibLambda39() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public final Object call() throws Exception {
        return PerfectLib.access$30500();
    }
}
