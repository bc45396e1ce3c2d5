/*
 * An RxJava Function holding a PhotoMakeupInternal and an int index fixed at creation. Each
 * incoming item is cast to MakeupCamInternal.ConfigureData and passed, with both captured values,
 * to PhotoMakeupInternal.access$32100, and that call's result is emitted.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda100 implements Function {
    private final PhotoMakeupInternal internal;
    /**
     * This is set when create is called, so every item handled by this instance uses the same
     * index.
     */
    private final int index;

    private PhotoMakeupInternalLambda100(PhotoMakeupInternal internal, int index) {
        this.internal = internal;
        this.index = index;
    }

    public static Function create(PhotoMakeupInternal internal, int index) {
        return new PhotoMakeupInternalLambda100(internal, index);
    }

    @Override
    public final Object apply(Object configureData) throws Exception {
        return PhotoMakeupInternal.access$32100(this.internal, this.index, (MakeupCamInternal.ConfigureData) configureData);
    }
}
