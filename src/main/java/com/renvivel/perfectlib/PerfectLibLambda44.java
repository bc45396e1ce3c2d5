/*
 * An Action that, when run, calls PerfectLib.access$32700 with a Configuration captured at
 * creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class PerfectLibLambda44 implements Action {
    private final Configuration configuration;

    private PerfectLibLambda44(Configuration configuration) {
        this.configuration = configuration;
    }

    public static Action create(Configuration configuration) {
        return new PerfectLibLambda44(configuration);
    }

    @Override
    public final void run() throws Exception {
        // Any exception from access$32700 propagates out of run(), which declares throws
        // Exception; a null configuration is passed through as is.
        PerfectLib.access$32700(this.configuration);
    }
}
