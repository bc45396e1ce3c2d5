/*
 * Wraps a TagHandler.SyncServerCallback in a Runnable whose run passes that callback to
 * TagHandler.access$35200; each create call builds a new instance.
 */
package com.renvivel.perfectlib;

final class TagHandlerLambda1 implements Runnable {
    private final TagHandler.SyncServerCallback callback;

    private TagHandlerLambda1(TagHandler.SyncServerCallback syncServerCallback) {
        this.callback = syncServerCallback;
    }

    public static Runnable create(TagHandler.SyncServerCallback syncServerCallback) {
        return new TagHandlerLambda1(syncServerCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        TagHandler.access$35200(this.callback);
    }
}
