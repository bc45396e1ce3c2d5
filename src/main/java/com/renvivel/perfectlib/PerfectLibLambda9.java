/*
 * Callable bound to one Configuration captured at creation; calling it returns
 * PerfectLib.access$31500's result for that configuration.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibLambda9 implements Callable {
    private final Configuration configuration;

    private PerfectLibLambda9(Configuration configuration) {
        this.configuration = configuration;
    }

    public static Callable create(Configuration configuration) {
        return new PerfectLibLambda9(configuration);
    }

    @Override
    public final Object call() throws Exception {
        // Nothing runs at create time; the work happens only here, on whatever thread invokes
        // call.
        return PerfectLib.access$31500(this.configuration);
    }
}
