/*
 * An RxJava SingleTransformer holding a PhotoMakeupInternal and an int index. apply hands the
 * upstream Single with both to PhotoMakeupInternal.access$32400 and returns the resulting source,
 * so it can be plugged in with Single.compose.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class PhotoMakeupInternalLambda21 implements SingleTransformer {
    private final PhotoMakeupInternal internal;
    private final int index;

    private PhotoMakeupInternalLambda21(PhotoMakeupInternal internal, int index) {
        this.internal = internal;
        this.index = index;
    }

    public static SingleTransformer create(PhotoMakeupInternal internal, int index) {
        return new PhotoMakeupInternalLambda21(internal, index);
    }

    /**
     * Unlike PhotoMakeupInternalLambda20, there is no boolean here; only the instance, the index
     * and the Single reach the static call.
     */
    @Override
    public final SingleSource apply(Single single) {
        return PhotoMakeupInternal.access$32400(this.internal, this.index, single);
    }
}
