/*
 * An RxJava Consumer that casts each received item to Throwable and forwards it with the captured
 * TagHandler.ListGuidsCallback to TagHandler.access$32800. A non-Throwable item fails the cast
 * with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class TagHandlerLambda41 implements Consumer {
    private final TagHandler.ListGuidsCallback callback;

    private TagHandlerLambda41(TagHandler.ListGuidsCallback listGuidsCallback) {
        this.callback = listGuidsCallback;
    }

    public static Consumer create(TagHandler.ListGuidsCallback listGuidsCallback) {
        return new TagHandlerLambda41(listGuidsCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) throws Exception {
        TagHandler.access$32800(this.callback, (Throwable) throwable);
    }
}
