/*
 * Future callback that starts SDK initialization once an earlier release task settles. On success
 * it hands the stored future, configuration and wrapper to PerfectLib.runInitTasks. On failure it
 * logs and fails the same future.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.guava.DefaultFutureCallback;
import com.renvivel.common.utility.Log;
import com.google.common.util.concurrent.SettableFuture;

class PerfectLibClosure extends DefaultFutureCallback<Object> {
    private Configuration configuration;
    private SettableFuture future;
    private PerfectLib.InitialCallbackWrapper wrapper;

    PerfectLibClosure(SettableFuture settableFuture, Configuration configuration, PerfectLib.InitialCallbackWrapper initialCallbackWrapper) {
        this.future = settableFuture;
        this.configuration = configuration;
        this.wrapper = initialCallbackWrapper;
    }

    @Override
    public void onSuccess(Object obj) {
        PerfectLib.runInitTasks(this.future, this.configuration, this.wrapper);
    }

    @Override
    public void onFailure(Throwable th) {
        Log.e("PerfectLib", "Init task waits for release task but release task failed. This should not happen!!", th);
        // Failing the shared future passes the release error on to whoever waits for
        // initialization, instead of leaving that future unset.
        this.future.setException(th);
    }
}
