/*
 * An RxJava Consumer that casts each received item to Throwable and forwards it with the captured
 * TagHandler.SyncServerCallback to TagHandler.access$33400. A non-Throwable item fails the cast
 * with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class TagHandlerLambda4 implements Consumer {
    private final TagHandler.SyncServerCallback callback;

    private TagHandlerLambda4(TagHandler.SyncServerCallback syncServerCallback) {
        this.callback = syncServerCallback;
    }

    public static Consumer create(TagHandler.SyncServerCallback syncServerCallback) {
        return new TagHandlerLambda4(syncServerCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) throws Exception {
        TagHandler.access$33400(this.callback, (Throwable) throwable);
    }
}
