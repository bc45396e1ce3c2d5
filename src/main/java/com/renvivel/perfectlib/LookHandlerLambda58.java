/*
 * Runnable that adapts a Cancelable: running it calls cancel on the instance captured at creation,
 * so cancellation can be posted as a task.
 */
package com.renvivel.perfectlib;

final class LookHandlerLambda58 implements Runnable {
    private final Cancelable cancelable;

    private LookHandlerLambda58(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Runnable create(Cancelable cancelable) {
        return new LookHandlerLambda58(cancelable);
    }

    @Override
    public final void run() {
        cancelable.cancel();
    }
}
