/*
 * An RxJava Function with no captured state, shared as one instance. Every VtoSetting item is
 * passed to PhotoMakeupInternal.access$38400, and its result is returned.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda23 implements Function {
    private static final PhotoMakeupInternalLambda23 INSTANCE = new PhotoMakeupInternalLambda23();

    private PhotoMakeupInternalLambda23() {
    }

    public static Function create() {
        return INSTANCE;
    }

    /**
     * This mirrors PhotoMakeupInternalLambda14 but targets access$38400 instead of access$39000.
     */
    @Override
    public final Object apply(Object vtoSetting) throws Exception {
        return PhotoMakeupInternal.access$38400((VtoSetting) vtoSetting);
    }
}
