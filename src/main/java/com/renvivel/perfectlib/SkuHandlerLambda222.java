/*
 * RxJava Function that passes each RequestTask.Response to SkuHandler.access$34800 after the two
 * strings captured at creation, with str first and then str2. It returns that call's result.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Function;

final class SkuHandlerLambda222 implements Function {
    private final String str;
    private final String str2;

    private SkuHandlerLambda222(String str, String str2) {
        this.str = str;
        this.str2 = str2;
    }

    public static Function create(String str, String str2) {
        return new SkuHandlerLambda222(str, str2);
    }

    @Override
    public Object apply(Object response) throws Exception {
        return SkuHandler.access$34800(this.str, this.str2, (RequestTask.Response) response);
    }
}
