/*
 * Defers a call to TagHandler.access$35500 for one TagHandler.Type until call is invoked, then
 * returns its result and lets any exception it throws propagate.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagHandlerLambda10 implements Callable {
    private final TagHandler.Type type;

    private TagHandlerLambda10(TagHandler.Type type) {
        this.type = type;
    }

    public static Callable create(TagHandler.Type type) {
        return new TagHandlerLambda10(type);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return TagHandler.access$35500(this.type);
    }
}
