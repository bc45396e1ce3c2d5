/*
 * Wraps a Configuration in a Callable, so PerfectLib.access$33100 runs with it only when call() is
 * invoked and not when the object is built.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibLambda1 implements Callable {
    private final Configuration configuration;

    private PerfectLibLambda1(Configuration configuration) {
        this.configuration = configuration;
    }

    public static Callable create(Configuration configuration) {
        return new PerfectLibLambda1(configuration);
    }

    @Override
    public final Object call() throws Exception {
        // Whatever access$33100 returns or throws passes straight to the caller of call().
        return PerfectLib.access$33100(this.configuration);
    }
}
