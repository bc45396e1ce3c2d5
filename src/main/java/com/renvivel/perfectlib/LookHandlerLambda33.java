/*
 * Consumer that ignores the value it receives and calls LookHandler.access$34300 with the two maps
 * and the DownloadLooksCallback captured by create. The maps are passed by reference, so the
 * handler sees their contents at the time of each emission, not at creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class LookHandlerLambda33 implements Consumer {
    private final Map map;
    private final LookHandler.DownloadLooksCallback downloadLooksCallback;
    private final Map map2;

    private LookHandlerLambda33(Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, Map map2) {
        this.map = map;
        this.downloadLooksCallback = downloadLooksCallback;
        this.map2 = map2;
    }

    public static Consumer create(Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, Map map2) {
        return new LookHandlerLambda33(map, downloadLooksCallback, map2);
    }

    @Override
    public void accept(Object obj) throws Exception {
        LookHandler.access$34300(this.map, this.downloadLooksCallback, this.map2);
    }
}
