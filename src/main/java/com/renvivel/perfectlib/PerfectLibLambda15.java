/*
 * Adapts a PerfectLib.ReleaseCallback to Runnable, so onReleased() fires each time run() is
 * called, on whichever thread runs it.
 */
package com.renvivel.perfectlib;

final class PerfectLibLambda15 implements Runnable {
    private final PerfectLib.ReleaseCallback callback;

    private PerfectLibLambda15(PerfectLib.ReleaseCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(PerfectLib.ReleaseCallback callback) {
        return new PerfectLibLambda15(callback);
    }

    @Override
    public final void run() {
        // A null callback fails here, not in create().
        this.callback.onReleased();
    }
}
