/*
 * Supplies an RxJava Consumer that ignores the value it receives and passes the response captured
 * at creation to LookHandler.access$35100.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Consumer;

final class LookHandlerLambda72 implements Consumer {
    private final RequestTask.Response response;

    private LookHandlerLambda72(RequestTask.Response response) {
        this.response = response;
    }

    public static Consumer create(RequestTask.Response response) {
        return new LookHandlerLambda72(response);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Every emission makes the same call with the same response.
        LookHandler.access$35100(this.response);
    }

}
