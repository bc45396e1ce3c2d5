/*
 * A Runnable with no state that calls PerfectLib.runScheduledTask() on each run; one shared
 * instance is returned by getInstance().
 */
package com.renvivel.perfectlib;

final class PerfectLibLambda43 implements Runnable {
    private static final PerfectLibLambda43 instance = new PerfectLibLambda43();

    private PerfectLibLambda43() {
    }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public final void run() {
        PerfectLib.runScheduledTask();
    }
}
