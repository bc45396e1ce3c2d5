/*
 * Callable that captures a Configuration and an InitialCallbackWrapper at creation. When called,
 * it returns whatever PerfectLib.access$30600 returns for that pair, so the work can run later on
 * whatever thread calls it.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibLambda7 implements Callable {
    private final Configuration configuration;
    private final PerfectLib.InitialCallbackWrapper initialCallbackWrapper;

    private PerfectLibLambda7(Configuration configuration, PerfectLib.InitialCallbackWrapper initialCallbackWrapper) {
        this.configuration = configuration;
        this.initialCallbackWrapper = initialCallbackWrapper;
    }

    public static Callable create(Configuration configuration, PerfectLib.InitialCallbackWrapper initialCallbackWrapper) {
        return new PerfectLibLambda7(configuration, initialCallbackWrapper);
    }

    @Override
    public final Object call() throws Exception {
        // Any exception from the target leaves call unchanged, and nothing runs before call is
        // invoked.
        return PerfectLib.access$30600(this.configuration, this.initialCallbackWrapper);
    }
}
