/*
 * A Callable with no state that returns whatever PerfectLib.access$32500 yields, running it only
 * when call() is invoked; the one instance is shared.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibLambda33 implements Callable {
    private static final PerfectLibLambda33 instance = new PerfectLibLambda33();

    private PerfectLibLambda33() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public final Object call() throws Exception {
        return PerfectLib.access$32500();
    }
}
