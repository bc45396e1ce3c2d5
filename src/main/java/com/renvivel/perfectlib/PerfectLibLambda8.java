/*
 * RxJava Action bound to the Configuration given at creation; running it passes that configuration
 * to PerfectLib.access$32300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda8 implements Action {
    private final Configuration configuration;

    private PerfectLibLambda8(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Each call builds a new instance, so every Action keeps its own configuration.
     */
    public static Action create(Configuration configuration) {
        return new PerfectLibLambda8(configuration);
    }

    @Override
    public final void run() throws Exception {
        PerfectLib.access$32300(this.configuration);
    }
}
