/*
 * Wraps a PhotoMakeupInternal instance in a Callable whose call() returns what
 * PhotoMakeupInternal.access$33900 gives for that instance, so the work can be submitted and run
 * later.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda82 implements Callable {
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda82(PhotoMakeupInternal photoMakeupInternal) {
        this.internal = photoMakeupInternal;
    }

    public static Callable create(PhotoMakeupInternal photoMakeupInternal) {
        return new PhotoMakeupInternalLambda82(photoMakeupInternal);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Any exception from the delegate passes out of call() unchanged.
        return PhotoMakeupInternal.access$33900(this.internal);
    }
}
