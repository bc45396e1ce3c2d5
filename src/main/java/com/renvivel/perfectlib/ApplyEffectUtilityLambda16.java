/*
 * A stateless RxJava Function that turns a RequestTask.Response into whatever access$33400
 * returns. A single shared instance serves every stream.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda16 implements Function {
    private static final ApplyEffectUtilityLambda16 instance = new ApplyEffectUtilityLambda16();

    private ApplyEffectUtilityLambda16() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object response) throws Exception {
        // A non-Response emission fails this cast, and errors thrown by access$33400 travel down
        // the stream.
        return ApplyEffectUtility.access$33400((RequestTask.Response) response);
    }
}
