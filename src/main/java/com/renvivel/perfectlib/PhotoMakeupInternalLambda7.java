/*
 * SingleTransformer that holds a PhotoMakeupInternal instance, an int and a string, and builds a
 * new source from an upstream Single through a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class PhotoMakeupInternalLambda7 implements SingleTransformer {
    private final PhotoMakeupInternal internal;
    private final int value;
    private final String text;

    private PhotoMakeupInternalLambda7(PhotoMakeupInternal photoMakeupInternal, int value, String text) {
        this.internal = photoMakeupInternal;
        this.value = value;
        this.text = text;
    }

    public static SingleTransformer create(PhotoMakeupInternal photoMakeupInternal, int value, String text) {
        return new PhotoMakeupInternalLambda7(photoMakeupInternal, value, text);
    }

    /**
     * Single.compose calls apply with the upstream Single, and the returned SingleSource becomes
     * the downstream; the int and the string stay as they were at create time.
     */
    @Override
    public final SingleSource apply(Single single) {
        return PhotoMakeupInternal.access$32600(this.internal, this.value, this.text, single);
    }
}
