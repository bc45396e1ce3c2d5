/*
 * Function that casts each input to String and returns SkuHandler.access$34100 of a captured
 * cancelable, a Map, two Guava Multimaps and that string.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.google.common.collect.Multimap;
import io.reactivex.functions.Function;

import java.util.Map;

final class SkuHandlerLambda202 implements Function {
    private final DownloadTaskCancelable cancelable;
    /**
     * The map and both multimaps are held by reference. Every apply on this instance therefore
     * works against the same collection objects, and changes made to them are seen by later calls
     * and by other holders.
     */
    private final Map map;
    private final Multimap firstMultimap;
    private final Multimap secondMultimap;

    private SkuHandlerLambda202(DownloadTaskCancelable cancelable, Map map, Multimap firstMultimap, Multimap secondMultimap) {
        this.cancelable = cancelable;
        this.map = map;
        this.firstMultimap = firstMultimap;
        this.secondMultimap = secondMultimap;
    }

    public static Function create(DownloadTaskCancelable cancelable, Map map, Multimap firstMultimap, Multimap secondMultimap) {
        return new SkuHandlerLambda202(cancelable, map, firstMultimap, secondMultimap);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$34100(this.cancelable, this.map, this.firstMultimap, this.secondMultimap, (String) obj);
    }
}
