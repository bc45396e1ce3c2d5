/*
 * A Runnable that carries a TagHandler.SyncServerCallback together with a Throwable and, when run,
 * forwards both to TagHandler.access$35300. Each create call builds a new instance holding that
 * pair.
 */
package com.renvivel.perfectlib;

final class TagHandlerLambda2 implements Runnable {
    private final TagHandler.SyncServerCallback callback;
    private final Throwable error;

    private TagHandlerLambda2(TagHandler.SyncServerCallback syncServerCallback, Throwable throwable) {
        this.callback = syncServerCallback;
        this.error = throwable;
    }

    public static Runnable create(TagHandler.SyncServerCallback syncServerCallback, Throwable throwable) {
        return new TagHandlerLambda2(syncServerCallback, throwable);
    }

    @Override // java.lang.Runnable
    public final void run() {
        TagHandler.access$35300(this.callback, this.error);
    }
}
