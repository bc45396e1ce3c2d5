/*
 * A Runnable that calls resetInitState() on a captured InitDomainHandler, so the reset happens
 * when run() executes rather than when the Runnable is built.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.InitDomainHandler;

final class PerfectLibLambda20 implements Runnable {
    private final InitDomainHandler runner;

    private PerfectLibLambda20(InitDomainHandler runner) {
        this.runner = runner;
    }

    public static Runnable create(InitDomainHandler runner) {
        return new PerfectLibLambda20(runner);
    }

    @Override
    public final void run() {
        // A null handler given to create() fails here with NullPointerException.
        this.runner.resetInitState();
    }
}
