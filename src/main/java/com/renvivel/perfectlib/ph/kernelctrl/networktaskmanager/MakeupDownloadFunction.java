/*
 * Guava AsyncFunction that takes a MakeupItem and returns the ListenableFuture from the bound
 * handle's checkPreloadedFunSticker, so a future of items can be chained into that check. Unlike
 * the neighbouring adapters it calls an instance method rather than a static one.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class MakeupDownloadFunction implements AsyncFunction {

    private final MakeupDownloader.DownloadMakeupHandle owner;

    private MakeupDownloadFunction(MakeupDownloader.DownloadMakeupHandle owner) {
        this.owner = owner;
    }

    public static AsyncFunction create(MakeupDownloader.DownloadMakeupHandle handle) {
        return new MakeupDownloadFunction(handle);
    }

    @Override
    public final ListenableFuture apply(Object item) {
        return this.owner.checkPreloadedFunSticker((MakeupItem) item);
    }
}
