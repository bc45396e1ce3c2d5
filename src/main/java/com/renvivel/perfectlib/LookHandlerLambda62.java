/*
 * RxJava Function that receives a Throwable and passes it last to LookHandler.access$31000, after
 * the name, map, DownloadLooksCallback, AtomicInteger and index captured at creation. The call's
 * result becomes the mapped value. Because it takes a Throwable and returns a value, it fits
 * error-to-value mapping in a stream.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LookHandlerLambda62 implements Function {
    private final String name;
    private final Map map;
    private final LookHandler.DownloadLooksCallback callback;
    /**
     * This reference is shared with every other object created from the same AtomicInteger.
     */
    private final AtomicInteger counter;
    private final int index;

    private LookHandlerLambda62(String name, Map map, LookHandler.DownloadLooksCallback callback,
                                AtomicInteger counter, int i) {
        this.name = name;
        this.map = map;
        this.callback = callback;
        this.counter = counter;
        index = i;
    }

    public static Function create(String name, Map map, LookHandler.DownloadLooksCallback callback,
                                  AtomicInteger counter, int i) {
        return new LookHandlerLambda62(name, map, callback, counter, i);
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        return LookHandler.access$31000(name, map, callback, counter, index, (Throwable) throwable);
    }
}
