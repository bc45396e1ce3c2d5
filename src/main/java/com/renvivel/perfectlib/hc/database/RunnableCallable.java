/*
 * Adapts a Runnable into a Callable that runs it and returns null, so the Runnable overload of
 * runInTransaction can reuse the Callable path.
 */
package com.renvivel.perfectlib.hc.database;

import java.util.concurrent.Callable;

final class RunnableCallable implements Callable {

    private Runnable runnable;

    RunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override public final Object call() throws Exception {
        runnable.run();
        return null;
    }

}
