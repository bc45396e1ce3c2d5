/*
 * A Runnable holding one TagHandler.ListGuidsCallback. Each run passes it to
 * TagHandler.access$32700, and create makes a new instance on every call.
 */
package com.renvivel.perfectlib;

final class TagHandlerLambda37 implements Runnable {
    private final TagHandler.ListGuidsCallback callback;

    private TagHandlerLambda37(TagHandler.ListGuidsCallback listGuidsCallback) {
        this.callback = listGuidsCallback;
    }

    public static Runnable create(TagHandler.ListGuidsCallback listGuidsCallback) {
        return new TagHandlerLambda37(listGuidsCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        TagHandler.access$32700(this.callback);
    }
}
