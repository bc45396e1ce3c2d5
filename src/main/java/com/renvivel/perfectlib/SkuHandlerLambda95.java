/*
 * An RxJava Action that captures a DownloadSkuSetsCallback and two maps. Run passes them to
 * SkuHandler.access$38700 in the order callback, map, otherMap. It takes no input, and any
 * exception thrown by that call leaves run unchanged.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

import java.util.Map;

final class SkuHandlerLambda95 implements Action {
    private final SkuHandler.DownloadSkuSetsCallback callback;

    private final Map map;

    private final Map otherMap;

    private SkuHandlerLambda95(SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback, Map map, Map map2) {
        this.callback = downloadSkuSetsCallback;
        this.map = map;
        this.otherMap = map2;
    }

    public static Action create(SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback, Map map, Map map2) {
        return new SkuHandlerLambda95(downloadSkuSetsCallback, map, map2);
    }

    @Override
    public final void run() throws Exception {
        SkuHandler.access$38700(this.callback, this.map, this.otherMap);
    }
}
