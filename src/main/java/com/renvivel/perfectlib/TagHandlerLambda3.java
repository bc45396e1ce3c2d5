/*
 * An RxJava Action that, when run, passes the captured TagHandler.SyncServerCallback to
 * TagHandler.access$33300. Unlike Runnable.run, this run may throw a checked exception, which
 * propagates to its caller.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class TagHandlerLambda3 implements Action {
    private final TagHandler.SyncServerCallback callback;

    private TagHandlerLambda3(TagHandler.SyncServerCallback syncServerCallback) {
        this.callback = syncServerCallback;
    }

    public static Action create(TagHandler.SyncServerCallback syncServerCallback) {
        return new TagHandlerLambda3(syncServerCallback);
    }

    @Override // io.reactivex.functions.Action
    public final void run() throws Exception {
        TagHandler.access$33300(this.callback);
    }
}
