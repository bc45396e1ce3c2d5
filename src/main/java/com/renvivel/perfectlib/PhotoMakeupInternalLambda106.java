/*
 * An RxJava Function holding a PhotoMakeupInternal, an int index and a String, all captured at
 * creation. Each emitted item is cast to YMKPrimitiveData.Look and passed with all three to
 * PhotoMakeupInternal.access$32500, and that call's result is emitted.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda106 implements Function {
    private final PhotoMakeupInternal internal;
    private final int index;
    private final String value;

    private PhotoMakeupInternalLambda106(PhotoMakeupInternal internal, int index, String value) {
        this.internal = internal;
        this.index = index;
        this.value = value;
    }

    public static Function create(PhotoMakeupInternal internal, int index, String value) {
        return new PhotoMakeupInternalLambda106(internal, index, value);
    }

    /**
     * A stream that emits several looks reuses the same index and string for each one, and the
     * look always comes last in the call.
     */
    @Override
    public final Object apply(Object look) throws Exception {
        return PhotoMakeupInternal.access$32500(this.internal, this.index, this.value, (YMKPrimitiveData.Look) look);
    }
}
