/*
 * RxJava Function that casts each input to a List and returns LookHandler.access$31600 applied to
 * that list and the DownloadTaskCancelable captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.List;

final class LookHandlerLambda65 implements Function {
    private final DownloadTaskCancelable cancelable;

    private LookHandlerLambda65(DownloadTaskCancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Function create(DownloadTaskCancelable cancelable) {
        return new LookHandlerLambda65(cancelable);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Input that is not a List throws ClassCastException before LookHandler is called.
        return LookHandler.access$31600(cancelable, (List) obj);
    }
}
