/*
 * Function that casts each input to String and returns SkuHandler.access$34000 of the captured
 * cancelable, the captured progress callback and that string.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class SkuHandlerLambda201 implements Function {
    private final DownloadTaskCancelable cancelable;
    private final ProgressCallback progressCallback;

    private SkuHandlerLambda201(DownloadTaskCancelable cancelable, ProgressCallback progressCallback) {
        this.cancelable = cancelable;
        this.progressCallback = progressCallback;
    }

    public static Function create(DownloadTaskCancelable cancelable, ProgressCallback progressCallback) {
        return new SkuHandlerLambda201(cancelable, progressCallback);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The string is passed last. The same cancelable and callback are reused for every string
        // this instance maps, and non-String input fails the cast.
        return SkuHandler.access$34000(this.cancelable, this.progressCallback, (String) obj);
    }
}
