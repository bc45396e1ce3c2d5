/*
 * An RxJava Consumer holding a PhotoMakeupInternal and a String. On each item it calls
 * PhotoMakeupInternal.access$34100 with those two values, so the call is tied only to an emission
 * arriving.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda107 implements Consumer {
    private final PhotoMakeupInternal internal;
    /**
     * This is fixed at creation, so each accept call passes the same string.
     */
    private final String value;

    private PhotoMakeupInternalLambda107(PhotoMakeupInternal internal, String value) {
        this.internal = internal;
        this.value = value;
    }

    public static Consumer create(PhotoMakeupInternal internal, String value) {
        return new PhotoMakeupInternalLambda107(internal, value);
    }

    // The consumed item is ignored; only the captured values are passed on.
    @Override
    public final void accept(Object obj) throws Exception {
        PhotoMakeupInternal.access$34100(this.internal, this.value);
    }
}
