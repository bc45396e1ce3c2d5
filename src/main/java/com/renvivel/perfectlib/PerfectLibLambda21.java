/*
 * A Runnable that calls unregister() on a captured NetworkTrigger when run; creating it only
 * stores the reference.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.NetworkTrigger;

final class PerfectLibLambda21 implements Runnable {
    private final NetworkTrigger task;

    private PerfectLibLambda21(NetworkTrigger task) {
        this.task = task;
    }

    public static Runnable create(NetworkTrigger task) {
        return new PerfectLibLambda21(task);
    }

    @Override
    public final void run() {
        // Every run repeats the call on the same object.
        this.task.unregister();
    }
}
