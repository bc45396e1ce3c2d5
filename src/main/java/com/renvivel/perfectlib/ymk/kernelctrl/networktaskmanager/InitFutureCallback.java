/*
 * Guava future callback for the init request, logging both outcomes under the "SDKInitHandler"
 * tag. On failure it also clears the owner's pending init while holding InitDomainHandler.LOCK.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import com.renvivel.common.guava.DefaultFutureCallback;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;

final class InitFutureCallback extends DefaultFutureCallback {
    private InitDomainHandler owner;

    InitFutureCallback(InitDomainHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable e) {
        Log.e("SDKInitHandler", "[requestInit] onFailure", e);
        synchronized (InitDomainHandler.LOCK) {
            Log.d("SDKInitHandler", "[requestInit] reset future");
            // Done inside the shared lock so the reset cannot interleave with other code that
            // holds InitDomainHandler.LOCK; null is passed as the second argument.
            InitDomainHandler.clearPendingInit(this.owner, null);
            Log.d("SDKInitHandler", "[requestInit] future reset");
        }
        Log.d("SDKInitHandler", "[requestInit] onFailure. exit");
    }

    @Override
    public final void onSuccess(Object result) {
        // A null or non-InitResponse result throws here, and the exception escapes from the
        // callback.
        Log.d("SDKInitHandler", "[requestInit] onSuccess. result=" + ((InitResponse) result).getProductionDomain());
    }
}
