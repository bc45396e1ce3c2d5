/*
 * An RxJava Consumer that casts each emitted item to List and passes it, with the captured
 * TagHandler.ListTagsCallback, to TagHandler.access$33200. An item that is not a List fails the
 * cast with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class TagHandlerLambda35 implements Consumer {
    private final TagHandler.ListTagsCallback callback;

    private TagHandlerLambda35(TagHandler.ListTagsCallback listTagsCallback) {
        this.callback = listTagsCallback;
    }

    public static Consumer create(TagHandler.ListTagsCallback listTagsCallback) {
        return new TagHandlerLambda35(listTagsCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        TagHandler.access$33200(this.callback, (List) obj);
    }
}
