/*
 * Turns a raw RequestTask.Response into a result by passing it with the owning InitRequest to
 * InitRequest.checkResponse.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Function;

final class InitResponseParser implements Function {
    private final InitDomainHandler.InitRequest owner;

    private InitResponseParser(InitDomainHandler.InitRequest owner) {
        this.owner = owner;
    }

    public static Function create(InitDomainHandler.InitRequest owner) {
        return new InitResponseParser(owner);
    }

    @Override
    public final Object apply(Object rsp) throws Exception {
        // If checkResponse throws, RxJava turns the exception into an error signal for the
        // downstream chain.
        return InitDomainHandler.InitRequest.checkResponse(this.owner, (RequestTask.Response) rsp);
    }
}
