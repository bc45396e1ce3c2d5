/*
 * A Callable with no state whose call() runs PerfectLib.access$32100 and returns its result; every
 * getInstance() call returns the same object.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibLambda35 implements Callable {
    private static final PerfectLibLambda35 instance = new PerfectLibLambda35();

    private PerfectLibLambda35() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public final Object call() throws Exception {
        return PerfectLib.access$32100();
    }
}
