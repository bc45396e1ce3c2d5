/*
 * Maps each EffectId in an RxJava stream to the result of PhotoMakeupInternal.access$31800.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda87 implements Function {
    /**
     * The Function holds no state, so create() hands out this one shared instance.
     */
    private static final PhotoMakeupInternalLambda87 INSTANCE = new PhotoMakeupInternalLambda87();

    private PhotoMakeupInternalLambda87() {
    }

    public static Function create() {
        return INSTANCE;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object effectId) throws Exception {
        return PhotoMakeupInternal.access$31800((EffectId) effectId);
    }
}
