/*
 * An RxJava SingleTransformer that, given a Single, returns whatever
 * PhotoMakeupInternal.access$33500 builds from it together with a captured boolean and int index.
 * Used with Single.compose, it lets one reusable step wrap any upstream Single.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class PhotoMakeupInternalLambda20 implements SingleTransformer {
    private final PhotoMakeupInternal internal;
    private final boolean flag;
    private final int index;

    private PhotoMakeupInternalLambda20(PhotoMakeupInternal internal, boolean flag, int index) {
        this.internal = internal;
        this.flag = flag;
        this.index = index;
    }

    public static SingleTransformer create(PhotoMakeupInternal internal, boolean flag, int index) {
        return new PhotoMakeupInternalLambda20(internal, flag, index);
    }

    /**
     * The same flag and index apply to every Single this transformer is given, and the upstream
     * Single is always the last argument.
     */
    @Override
    public final SingleSource apply(Single single) {
        return PhotoMakeupInternal.access$33500(this.internal, this.flag, this.index, single);
    }
}
