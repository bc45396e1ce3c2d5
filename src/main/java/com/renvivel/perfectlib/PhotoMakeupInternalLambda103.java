/*
 * An RxJava Function carrying a PhotoMakeupInternal and a boolean. Each incoming item is cast to
 * List and handed, with both, to PhotoMakeupInternal.access$30800, and that call's result is
 * returned.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class PhotoMakeupInternalLambda103 implements Function {
    private final PhotoMakeupInternal internal;
    /**
     * This is captured at creation and passed unchanged on every apply call.
     */
    private final boolean flag;

    private PhotoMakeupInternalLambda103(PhotoMakeupInternal internal, boolean flag) {
        this.internal = internal;
        this.flag = flag;
    }

    public static Function create(PhotoMakeupInternal internal, boolean flag) {
        return new PhotoMakeupInternalLambda103(internal, flag);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return PhotoMakeupInternal.access$30800(this.internal, this.flag, (List) obj);
    }
}
