/*
 * A Callable that defers TagHandler.access$31100 for an id string and a DownloadTaskCancelable
 * until call runs, then returns that method's result. Exceptions from access$31100 pass through
 * call, which declares throws Exception.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class TagHandlerLambda22 implements Callable {
    private final String id;
    private final DownloadTaskCancelable cancelable;

    private TagHandlerLambda22(String id, DownloadTaskCancelable downloadTaskCancelable) {
        this.id = id;
        this.cancelable = downloadTaskCancelable;
    }

    public static Callable create(String id, DownloadTaskCancelable downloadTaskCancelable) {
        return new TagHandlerLambda22(id, downloadTaskCancelable);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return TagHandler.access$31100(this.id, this.cancelable);
    }
}
