/*
 * An Action that runs PerfectLib.access$31300 with a boolean captured when it is created.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda42 implements Action {
    /**
     * The value never changes after create(), so repeated runs of one instance all pass the same
     * flag.
     */
    private final boolean flag;

    private PerfectLibLambda42(boolean flag) {
        this.flag = flag;
    }

    public static Action create(boolean flag) {
        return new PerfectLibLambda42(flag);
    }

    @Override
    public final void run() throws Exception {
        PerfectLib.access$31300(this.flag);
    }
}
