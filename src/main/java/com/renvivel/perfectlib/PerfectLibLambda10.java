/*
 * Holds a Configuration and runs PerfectLib.access$30900 with it only when call() runs; each
 * create() call returns a new instance with its own reference.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectLibLambda10 implements Callable {
    private final Configuration configuration;

    private PerfectLibLambda10(Configuration configuration) {
        this.configuration = configuration;
    }

    public static Callable create(Configuration configuration) {
        return new PerfectLibLambda10(configuration);
    }

    @Override
    public final Object call() throws Exception {
        // The result of access$30900 comes back unchanged, and any exception it throws escapes
        // call().
        return PerfectLib.access$30900(this.configuration);
    }
}
