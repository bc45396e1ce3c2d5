/*
 * An Action with no state that calls PerfectLib.access$33300 on each run; since it holds no
 * fields, getInstance() can share one object with every caller.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda25 implements Action {
    private static final PerfectLibLambda25 instance = new PerfectLibLambda25();

    private PerfectLibLambda25() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        PerfectLib.access$33300();
    }
}
