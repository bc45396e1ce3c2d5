/*
 * RxJava Function that turns each RequestTask.Response into the value SkuHandler.access$31300
 * builds from it and the string captured at creation. An input of any other type fails the cast.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Function;

final class SkuHandlerLambda22 implements Function {
    private final String str;

    private SkuHandlerLambda22(String str) {
        this.str = str;
    }

    public static Function create(String str) {
        return new SkuHandlerLambda22(str);
    }

    @Override
    public Object apply(Object response) throws Exception {
        return SkuHandler.access$31300(this.str, (RequestTask.Response) response);
    }
}
