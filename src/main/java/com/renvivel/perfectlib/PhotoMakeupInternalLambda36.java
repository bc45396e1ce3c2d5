/*
 * Wraps a PhotoMakeupInternal and a List into a Callable whose call returns
 * PhotoMakeupInternal.access$33400 for those two values.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda36 implements Callable
{
    private final PhotoMakeupInternal internal;
    private final List          list;

    private PhotoMakeupInternalLambda36(final PhotoMakeupInternal internal, final List list) {
        this.internal = internal;
        this.list = list;
    }

    public static Callable create(final PhotoMakeupInternal internal, final List list) {
        return new PhotoMakeupInternalLambda36(internal, list);
    }

    @Override
    public Object call() throws Exception {
        // The work happens only when call runs, not at create. Any exception from access$33400
        // leaves call unchanged, because call declares throws Exception.
        return PhotoMakeupInternal.access$33400(this.internal, this.list);
    }
}
