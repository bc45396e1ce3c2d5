/*
 * Future callback that reports the initialization outcome to the callback held in the wrapper,
 * passing the wrapper's collected errors along in both the success and the failure case.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.guava.DefaultFutureCallback;
import com.renvivel.common.utility.Log;

import java.util.Set;

class PerfectLibClosure2 extends DefaultFutureCallback {
    private PerfectLib.InitialCallbackWrapper wrapper;

    PerfectLibClosure2(PerfectLib.InitialCallbackWrapper initialCallbackWrapper) {
        this.wrapper = initialCallbackWrapper;
    }

    @Override
    public void onFailure(Throwable th) {
        Log.e("InitialCallbackWrapper", "[onFailure] preloadError=" + wrapper.errors);
        wrapper.callback.onFailure(th, wrapper.errors);
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a Set; any other type throws ClassCastException here, before
        // onInitialized is reached.
        Set set = (Set) obj;
        Log.d("InitialCallbackWrapper", "[onInitialized] preloadError=" + wrapper.errors);
        wrapper.callback.onInitialized(set, wrapper.errors);
    }
}
