/*
 * Stateless RxJava Action whose run calls PerfectLib.access$33900 with no arguments, so
 * getInstance serves one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda6 implements Action {
    private static final PerfectLibLambda6 INSTANCE = new PerfectLibLambda6();

    private PerfectLibLambda6() {
    }

    @Override
    public final void run() throws Exception {
        PerfectLib.access$33900();
    }

    public static Action getInstance() {
        return INSTANCE;
    }
}
