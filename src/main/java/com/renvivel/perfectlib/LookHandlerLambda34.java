/*
 * Error Consumer that casts the received object to Throwable and hands it to
 * LookHandler.access$32900 after the DownloadLooksCallback and two maps captured by create. The
 * maps are the same objects the creator holds, so the handler receives their contents as they
 * stand at failure time.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class LookHandlerLambda34 implements Consumer {
    private final LookHandler.DownloadLooksCallback downloadLooksCallback;
    private final Map map;
    private final Map map2;

    private LookHandlerLambda34(LookHandler.DownloadLooksCallback downloadLooksCallback, Map map, Map map2) {
        this.downloadLooksCallback = downloadLooksCallback;
        this.map = map;
        this.map2 = map2;
    }

    public static Consumer create(LookHandler.DownloadLooksCallback downloadLooksCallback, Map map, Map map2) {
        return new LookHandlerLambda34(downloadLooksCallback, map, map2);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        LookHandler.access$32900(this.downloadLooksCallback, this.map, this.map2, (Throwable) throwable);
    }
}
