/*
 * Builds an RxJava Function that returns PhotoMakeupInternal.access$32700 applied to a captured
 * PhotoMakeupInternal, int, List and EffectConfig.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class PhotoMakeupInternalLambda30 implements Function
{
    private final PhotoMakeupInternal internal;
    private final int           value;
    private final List          list;
    private final EffectConfig  config;

    private PhotoMakeupInternalLambda30(final PhotoMakeupInternal internal, final int value, final List list, final EffectConfig config) {
        this.internal = internal;
        this.value = value;
        this.list = list;
        this.config = config;
    }

    public static Function create(final PhotoMakeupInternal internal, final int value, final List list, final EffectConfig config) {
        return new PhotoMakeupInternalLambda30(internal, value, list, config);
    }

    // The incoming item is ignored; only the captured values are used.
    @Override
    public Object apply(final Object o) throws Exception {
        // The same four values are passed every time, so each upstream item triggers an identical
        // call. The list is the same reference that create received, so any later changes to that
        // list show up in later calls.
        return PhotoMakeupInternal.access$32700(this.internal, this.value, this.list, this.config);
    }
}
