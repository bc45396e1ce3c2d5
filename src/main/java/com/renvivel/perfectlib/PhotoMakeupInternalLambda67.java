/*
 * RxJava Function with no state that maps a List through a static helper on PhotoMakeupInternal;
 * since it has no fields, one shared instance serves every caller.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class PhotoMakeupInternalLambda67 implements Function {
    private static final PhotoMakeupInternalLambda67 INSTANCE = new PhotoMakeupInternalLambda67();

    private PhotoMakeupInternalLambda67() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Input that is not a List fails the cast with ClassCastException.
        return PhotoMakeupInternal.access$31200((List) obj);
    }
}
