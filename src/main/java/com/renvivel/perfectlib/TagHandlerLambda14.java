/*
 * An RxJava Consumer that casts each received item to Throwable and passes it, after the captured
 * TagHandler.Type, to TagHandler.access$33700; a non-Throwable item fails the cast.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class TagHandlerLambda14 implements Consumer {
    private final TagHandler.Type type;

    private TagHandlerLambda14(TagHandler.Type type) {
        this.type = type;
    }

    public static Consumer create(TagHandler.Type type) {
        return new TagHandlerLambda14(type);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) throws Exception {
        TagHandler.access$33700(this.type, (Throwable) throwable);
    }
}
