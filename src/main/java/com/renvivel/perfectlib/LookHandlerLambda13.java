/*
 * Callable that defers LookHandler.access$36100 on the List given to create until call() runs. The
 * list is held by reference, so later changes to it are seen.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class LookHandlerLambda13 implements Callable {
    private final List list;

    private LookHandlerLambda13(List list) {
        this.list = list;
    }

    public static Callable create(List list) {
        return new LookHandlerLambda13(list);
    }

    @Override
    public Object call() throws Exception {
        return LookHandler.access$36100(this.list);
    }
}
