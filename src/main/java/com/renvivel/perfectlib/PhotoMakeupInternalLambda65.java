/*
 * Callable that holds a PhotoMakeupInternal instance and a Map; call passes both to a static
 * helper on PhotoMakeupInternal and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda65 implements Callable {
    private final PhotoMakeupInternal internal;
    private final Map map;

    private PhotoMakeupInternalLambda65(PhotoMakeupInternal photoMakeupInternal, Map map) {
        this.internal = photoMakeupInternal;
        this.map = map;
    }

    public static Callable create(PhotoMakeupInternal photoMakeupInternal, Map map) {
        return new PhotoMakeupInternalLambda65(photoMakeupInternal, map);
    }

    @Override
    public final Object call() throws Exception {
        // The field holds the same Map reference that was passed to create, so changes made to
        // that map before call are seen by the helper.
        return PhotoMakeupInternal.access$37400(this.internal, this.map);
    }
}
