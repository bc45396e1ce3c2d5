/*
 * An RxJava Consumer that casts each emitted item to List and passes it, with the captured
 * TagHandler.ListGuidsCallback, to TagHandler.access$32900. An item that is not a List fails the
 * cast with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class TagHandlerLambda40 implements Consumer {
    private final TagHandler.ListGuidsCallback callback;

    private TagHandlerLambda40(TagHandler.ListGuidsCallback listGuidsCallback) {
        this.callback = listGuidsCallback;
    }

    public static Consumer create(TagHandler.ListGuidsCallback listGuidsCallback) {
        return new TagHandlerLambda40(listGuidsCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        TagHandler.access$32900(this.callback, (List) obj);
    }
}
