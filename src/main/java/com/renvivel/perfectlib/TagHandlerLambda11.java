/*
 * Adapts TagHandler.access$31000 to an RxJava Function. apply casts its input to
 * RequestTask.Response and forwards it with the type, progress callback, cancelable and flag
 * captured at creation. The fields are final, so one instance passes the same four values for
 * every response it maps.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.common.network.RequestTask;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class TagHandlerLambda11 implements Function {
    private final TagHandler.Type type;
    private final ProgressCallback progressCallback;
    private final DownloadTaskCancelable cancelable;
    private final boolean flag;

    private TagHandlerLambda11(TagHandler.Type type, ProgressCallback progressCallback, DownloadTaskCancelable downloadTaskCancelable, boolean flag) {
        this.type = type;
        this.progressCallback = progressCallback;
        this.cancelable = downloadTaskCancelable;
        this.flag = flag;
    }

    public static Function create(TagHandler.Type type, ProgressCallback progressCallback, DownloadTaskCancelable downloadTaskCancelable, boolean flag) {
        return new TagHandlerLambda11(type, progressCallback, downloadTaskCancelable, flag);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object response) throws Exception {
        // The cast throws ClassCastException if the upstream item is not a RequestTask.Response.
        return TagHandler.access$31000(this.type, this.progressCallback, this.cancelable, this.flag, (RequestTask.Response) response);
    }
}
