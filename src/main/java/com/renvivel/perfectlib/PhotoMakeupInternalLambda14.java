/*
 * An RxJava Function with no captured state, kept as one shared instance. Each VtoSetting item is
 * passed to PhotoMakeupInternal.access$39000, and the result is returned.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda14 implements Function {
    /**
     * With nothing captured, this single instance serves every caller, so create never allocates.
     */
    private static final PhotoMakeupInternalLambda14 INSTANCE = new PhotoMakeupInternalLambda14();

    private PhotoMakeupInternalLambda14() {
    }

    public static Function create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object vtoSetting) throws Exception {
        return PhotoMakeupInternal.access$39000((VtoSetting) vtoSetting);
    }
}
