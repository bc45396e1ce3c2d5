/*
 * An RxJava Consumer that casts each emitted item to List and passes it, with the
 * TagHandler.ListGroupsCallback captured at creation, to TagHandler.access$32600. An item that is
 * not a List fails the cast with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class TagHandlerLambda29 implements Consumer {
    private final TagHandler.ListGroupsCallback callback;

    private TagHandlerLambda29(TagHandler.ListGroupsCallback listGroupsCallback) {
        this.callback = listGroupsCallback;
    }

    public static Consumer create(TagHandler.ListGroupsCallback listGroupsCallback) {
        return new TagHandlerLambda29(listGroupsCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        TagHandler.access$32600(this.callback, (List) obj);
    }
}
