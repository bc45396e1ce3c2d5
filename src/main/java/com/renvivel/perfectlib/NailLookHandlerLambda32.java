/*
 * RxJava Consumer bound through create to one RequestTask.Response; for every item it receives it
 * ignores the item and calls NailLookHandler.access$32300 with that response.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Consumer;

final class NailLookHandlerLambda32 implements Consumer {

    private final RequestTask.Response response;

    private NailLookHandlerLambda32(RequestTask.Response response) {
        this.response = response;
    }

    public static Consumer create(RequestTask.Response response) {
        return new NailLookHandlerLambda32(response);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        NailLookHandler.access$32300(this.response);
    }
}
