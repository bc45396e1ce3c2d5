/*
 * RxJava Function that turns each RequestTask.Response into the value SkuHandler.access$43900
 * builds from it and the string captured at creation. An input of any other type fails the cast.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Function;

final class SkuHandlerLambda220 implements Function {
    private final String str;

    private SkuHandlerLambda220(String str) {
        this.str = str;
    }

    public static Function create(String str) {
        return new SkuHandlerLambda220(str);
    }

    @Override
    public Object apply(Object response) throws Exception {
        return SkuHandler.access$43900(this.str, (RequestTask.Response) response);
    }
}
