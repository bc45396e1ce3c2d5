/*
 * Callable that holds a PhotoMakeupInternal instance and a Map; call passes both to a static
 * helper on PhotoMakeupInternal and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda73 implements Callable {
    private final PhotoMakeupInternal internal;
    private final Map map;

    private PhotoMakeupInternalLambda73(PhotoMakeupInternal photoMakeupInternal, Map map) {
        this.internal = photoMakeupInternal;
        this.map = map;
    }

    public static Callable create(PhotoMakeupInternal photoMakeupInternal, Map map) {
        return new PhotoMakeupInternalLambda73(photoMakeupInternal, map);
    }

    @Override
    public final Object call() throws Exception {
        // The map is kept by reference, so changes made to it before call are visible to the
        // helper.
        return PhotoMakeupInternal.access$31000(this.internal, this.map);
    }
}
