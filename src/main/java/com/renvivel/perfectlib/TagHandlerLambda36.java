/*
 * An RxJava Consumer that casts each received item to Throwable and forwards it with the captured
 * TagHandler.ListTagsCallback to TagHandler.access$33100. A non-Throwable item fails the cast with
 * ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class TagHandlerLambda36 implements Consumer {
    private final TagHandler.ListTagsCallback callback;

    private TagHandlerLambda36(TagHandler.ListTagsCallback listTagsCallback) {
        this.callback = listTagsCallback;
    }

    public static Consumer create(TagHandler.ListTagsCallback listTagsCallback) {
        return new TagHandlerLambda36(listTagsCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) throws Exception {
        TagHandler.access$33100(this.callback, (Throwable) throwable);
    }
}
