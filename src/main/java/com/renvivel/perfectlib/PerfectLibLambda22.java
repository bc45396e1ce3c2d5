/*
 * A Runnable with no state that calls DebugConfig.release() on each run; getInstance() returns one
 * shared instance, created when the class loads.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DebugConfig;

final class PerfectLibLambda22 implements Runnable {
    private static final PerfectLibLambda22 instance = new PerfectLibLambda22();

    private PerfectLibLambda22() {
    }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public final void run() {
        DebugConfig.release();
    }
}
