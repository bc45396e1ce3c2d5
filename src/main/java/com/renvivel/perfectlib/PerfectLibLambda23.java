/*
 * An Action with no state that calls PerfectLib.access$33500 every time it runs; the instance from
 * getInstance() carries no per-call data, so one object serves all callers.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda23 implements Action {
    private static final PerfectLibLambda23 instance = new PerfectLibLambda23();

    private PerfectLibLambda23() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        PerfectLib.access$33500();
    }
}
