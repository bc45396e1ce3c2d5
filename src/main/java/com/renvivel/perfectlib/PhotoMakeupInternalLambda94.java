/*
 * Maps each VtoSetting in an RxJava stream to the result of PhotoMakeupInternal.access$33700.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda94 implements Function {
    /**
     * The Function is stateless, so one shared instance serves every create() call.
     */
    private static final PhotoMakeupInternalLambda94 INSTANCE = new PhotoMakeupInternalLambda94();

    private PhotoMakeupInternalLambda94() {
    }

    public static Function create() {
        return INSTANCE;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object vtoSetting) throws Exception {
        return PhotoMakeupInternal.access$33700((VtoSetting) vtoSetting);
    }
}
