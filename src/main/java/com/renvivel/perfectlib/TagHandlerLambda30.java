/*
 * An RxJava Consumer that casts each received item to Throwable and forwards it with the captured
 * TagHandler.ListGroupsCallback to TagHandler.access$32500. A non-Throwable item fails the cast
 * with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class TagHandlerLambda30 implements Consumer {
    private final TagHandler.ListGroupsCallback callback;

    private TagHandlerLambda30(TagHandler.ListGroupsCallback listGroupsCallback) {
        this.callback = listGroupsCallback;
    }

    public static Consumer create(TagHandler.ListGroupsCallback listGroupsCallback) {
        return new TagHandlerLambda30(listGroupsCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) throws Exception {
        TagHandler.access$32500(this.callback, (Throwable) throwable);
    }
}
