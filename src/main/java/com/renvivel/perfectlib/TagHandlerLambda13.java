/*
 * An RxJava Action that, when run, passes its captured TagHandler.Type to TagHandler.access$33600;
 * any exception thrown there propagates out of run to its caller.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class TagHandlerLambda13 implements Action {
    private final TagHandler.Type type;

    private TagHandlerLambda13(TagHandler.Type type) {
        this.type = type;
    }

    public static Action create(TagHandler.Type type) {
        return new TagHandlerLambda13(type);
    }

    @Override // io.reactivex.functions.Action
    public final void run() throws Exception {
        TagHandler.access$33600(this.type);
    }
}
