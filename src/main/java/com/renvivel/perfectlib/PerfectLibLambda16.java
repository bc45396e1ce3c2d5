/*
 * A Runnable with no state that calls CLFlurryAgentHelper.release() each time it runs; every
 * getInstance() caller shares the one static instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.clflurry.CLFlurryAgentHelper;

final class PerfectLibLambda16 implements Runnable {
    private static final PerfectLibLambda16 instance = new PerfectLibLambda16();

    private PerfectLibLambda16() {
    }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public final void run() {
        CLFlurryAgentHelper.release();
    }
}
