/*
 * An Action with no state that calls PerfectLib.access$34100 on each run; since nothing is
 * captured, one instance is shared through getInstance().
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda3 implements Action {
    private static final PerfectLibLambda3 instance = new PerfectLibLambda3();

    private PerfectLibLambda3() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        PerfectLib.access$34100();
    }
}
