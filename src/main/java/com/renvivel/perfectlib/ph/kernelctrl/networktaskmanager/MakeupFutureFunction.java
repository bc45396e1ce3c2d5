/*
 * Turns a makeup item arriving in a future chain into the future returned by the handle's
 * preloaded fun-sticker check. This lets that check run as an asynchronous step whose result feeds
 * the next stage.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

final class MakeupFutureFunction implements AsyncFunction<MakeupItem, MakeupItem>
{
    private final MakeupDownloader.DownloadMakeupHandle handle;

    private MakeupFutureFunction(MakeupDownloader.DownloadMakeupHandle handle)
    {
        this.handle = handle;
    }

    public static AsyncFunction<MakeupItem, MakeupItem> create(
        MakeupDownloader.DownloadMakeupHandle handle)
    {
        return new MakeupFutureFunction(handle);
    }

    @Override
    public final ListenableFuture<MakeupItem> apply(MakeupItem makeupItem)
    {
        // Unlike the static helpers used by the other adapters, this calls an instance method on
        // the handle.
        return handle.checkPreloadedFunSticker(makeupItem);
    }
}
