/*
 * Future callback that tells a release callback when the awaited task ends.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.guava.DefaultFutureCallback;

class PerfectLibClosure4 extends DefaultFutureCallback<Object> {
    private PerfectLib.ReleaseCallback callback;

    PerfectLibClosure4(PerfectLib.ReleaseCallback releaseCallback) {
        this.callback = releaseCallback;
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onFinish() {
        // Notification sits only in onFinish; onSuccess and onFailure are empty here.
        this.callback.onReleased();
    }

    @Override
    public void onSuccess(Object obj) {
    }
}
