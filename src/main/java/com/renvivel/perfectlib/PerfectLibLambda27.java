/*
 * An Action with no state that calls PerfectLib.access$32900 each time it runs; all users of
 * getInstance() share one object created when the class loads.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda27 implements Action {
    private static final PerfectLibLambda27 instance = new PerfectLibLambda27();

    private PerfectLibLambda27() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        PerfectLib.access$32900();
    }
}
