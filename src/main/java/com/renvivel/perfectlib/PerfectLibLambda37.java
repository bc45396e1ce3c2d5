/*
 * A Callable with no state that defers PerfectLib.access$31400 until call() and returns its
 * result; one static instance serves all callers.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibLambda37 implements Callable {
    private static final PerfectLibLambda37 instance = new PerfectLibLambda37();

    private PerfectLibLambda37() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public final Object call() throws Exception {
        return PerfectLib.access$31400();
    }
}
