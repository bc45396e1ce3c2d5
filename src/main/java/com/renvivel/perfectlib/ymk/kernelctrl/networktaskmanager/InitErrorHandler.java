/*
 * Forwards an init request error, together with the owning InitRequest, to
 * InitRequest.logInitError.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import io.reactivex.functions.Consumer;

final class InitErrorHandler implements Consumer {
    private final InitDomainHandler.InitRequest owner;

    private InitErrorHandler(InitDomainHandler.InitRequest owner) {
        this.owner = owner;
    }

    public static Consumer create(InitDomainHandler.InitRequest owner) {
        return new InitErrorHandler(owner);
    }

    @Override
    public final void accept(Object e) throws Exception {
        // The cast relies on RxJava passing only Throwables to error consumers.
        InitDomainHandler.InitRequest.logInitError(this.owner, (Throwable) e);
    }
}
