/*
 * An RxJava Function capturing a PhotoMakeupInternal, an int index and an EffectConfig. Each
 * emitted List is passed with them to PhotoMakeupInternal.access$32000, and its return value
 * becomes the next item.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class PhotoMakeupInternalLambda16 implements Function {
    private final PhotoMakeupInternal internal;
    private final int index;
    private final EffectConfig effectConfig;

    private PhotoMakeupInternalLambda16(PhotoMakeupInternal internal, int index, EffectConfig effectConfig) {
        this.internal = internal;
        this.index = index;
        this.effectConfig = effectConfig;
    }

    public static Function create(PhotoMakeupInternal internal, int index, EffectConfig effectConfig) {
        return new PhotoMakeupInternalLambda16(internal, index, effectConfig);
    }

    /**
     * Every call reuses the same index and effect config; for example, index 2 is applied to every
     * list this function maps.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        return PhotoMakeupInternal.access$32000(this.internal, this.index, this.effectConfig, (List) obj);
    }
}
