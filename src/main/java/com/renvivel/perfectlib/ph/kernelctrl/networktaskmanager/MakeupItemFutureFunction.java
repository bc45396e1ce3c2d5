/*
 * A stateless Guava AsyncFunction that casts each input to MakeupItem and returns the
 * ListenableFuture from DownloadMakeupHandle.downloadMakeupItem, so a result that is a MakeupItem
 * can be chained into its download; one shared instance serves every caller.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class MakeupItemFutureFunction implements AsyncFunction
{
    private static final MakeupItemFutureFunction INSTANCE = new MakeupItemFutureFunction();

    private MakeupItemFutureFunction() {
    }

    public static AsyncFunction getInstance()
    {
        return INSTANCE;
    }

    @Override
    public ListenableFuture apply(Object input) throws Exception
    {
        // A ClassCastException from the cast, or any exception downloadMakeupItem throws, escapes
        // apply instead of being returned as a failed future.
        return DownloadMakeupHandle.downloadMakeupItem((MakeupItem) input);
    }
}
