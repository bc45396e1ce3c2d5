/*
 * RxJava Action bound to the Configuration given at creation; running it passes that configuration
 * to PerfectLib.access$33000.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda5 implements Action {
    private final Configuration configuration;

    private PerfectLibLambda5(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Each call builds a new instance, so every Action keeps its own configuration.
     */
    public static Action create(Configuration configuration) {
        return new PerfectLibLambda5(configuration);
    }

    @Override
    public final void run() throws Exception {
        PerfectLib.access$33000(this.configuration);
    }
}
