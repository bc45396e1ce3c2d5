/*
 * Future callback that starts SDK release once an earlier init task settles. On success it calls
 * PerfectLib.runReleaseTasks with the stored future.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.guava.DefaultFutureCallback;
import com.renvivel.common.utility.Log;
import com.google.common.util.concurrent.SettableFuture;

class PerfectLibClosure3 extends DefaultFutureCallback<Object> {
    private SettableFuture future;

    PerfectLibClosure3(SettableFuture settableFuture) {
        this.future = settableFuture;
    }

    @Override
    public void onSuccess(Object obj) {
        PerfectLib.runReleaseTasks(this.future);
    }

    @Override
    public void onFailure(Throwable th) {
        Log.i("PerfectLib", "Release task waits for init task but init task failed. So, it already released SDK", th);
        // Completing normally with a string, not an exception, lets release waiters carry on as if
        // release had succeeded.
        this.future.set("PerfectLib");
    }
}
