/*
 * A Runnable holding one TagHandler.ListTagsCallback. Each run passes it to
 * TagHandler.access$33000, and create returns a new instance on every call.
 */
package com.renvivel.perfectlib;

final class TagHandlerLambda31 implements Runnable {
    private final TagHandler.ListTagsCallback callback;

    private TagHandlerLambda31(TagHandler.ListTagsCallback listTagsCallback) {
        this.callback = listTagsCallback;
    }

    public static Runnable create(TagHandler.ListTagsCallback listTagsCallback) {
        return new TagHandlerLambda31(listTagsCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        TagHandler.access$33000(this.callback);
    }
}
