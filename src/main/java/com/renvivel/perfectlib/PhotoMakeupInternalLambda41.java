/*
 * Defers a call to PhotoMakeupInternal.access$37000 on the captured PhotoMakeupInternal until call
 * runs, and returns that result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda41 implements Callable
{
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda41(final PhotoMakeupInternal internal) {
        this.internal = internal;
    }

    public static Callable create(final PhotoMakeupInternal internal) {
        return new PhotoMakeupInternalLambda41(internal);
    }

    @Override
    public Object call() throws Exception {
        // No arguments besides the captured object are passed, so the result depends only on its
        // state when call runs.
        return PhotoMakeupInternal.access$37000(this.internal);
    }
}
