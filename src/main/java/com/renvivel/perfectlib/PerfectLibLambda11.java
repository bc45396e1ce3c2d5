/*
 * A Consumer with no state that ignores its argument and calls PerfectLib.access$33700 on every
 * accept.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PerfectLibLambda11 implements Consumer {
    /**
     * One shared instance is enough because nothing is captured.
     */
    private static final PerfectLibLambda11 instance = new PerfectLibLambda11();

    private PerfectLibLambda11() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PerfectLib.access$33700();
    }
}
