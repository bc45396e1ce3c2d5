/*
 * A Callable that pairs a Configuration with a PerfectLib.InitialCallbackWrapper and, when call()
 * runs, passes both to PerfectLib.access$31600, returning its result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibLambda45 implements Callable {
    private final Configuration configuration;
    /**
     * Stored next to the configuration so both reach access$31600 in one call; neither reference
     * is replaced after create().
     */
    private final PerfectLib.InitialCallbackWrapper wrapper;

    private PerfectLibLambda45(Configuration configuration, PerfectLib.InitialCallbackWrapper wrapper) {
        this.configuration = configuration;
        this.wrapper = wrapper;
    }

    public static Callable create(Configuration configuration, PerfectLib.InitialCallbackWrapper wrapper) {
        return new PerfectLibLambda45(configuration, wrapper);
    }

    @Override
    public final Object call() throws Exception {
        // Nothing runs at construction; all the work and any exception happen only inside this
        // call, on the thread that invokes call().
        return PerfectLib.access$31600(this.configuration, this.wrapper);
    }
}
