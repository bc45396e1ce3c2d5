/*
 * An Action that calls PerfectLib.access$32000 with a boolean fixed at creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda41 implements Action {
    /**
     * Set once in create(), so create(true) gives an Action that passes true on every run, and
     * create(false) one that passes false.
     */
    private final boolean flag;

    private PerfectLibLambda41(boolean flag) {
        this.flag = flag;
    }

    public static Action create(boolean flag) {
        return new PerfectLibLambda41(flag);
    }

    @Override
    public final void run() throws Exception {
        PerfectLib.access$32000(this.flag);
    }
}
