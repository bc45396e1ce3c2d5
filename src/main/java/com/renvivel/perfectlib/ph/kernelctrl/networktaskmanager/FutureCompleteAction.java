/*
 * An RxJava Action that holds one Guava SettableFuture and, each time it is run, hands that future
 * to DownloadMakeupHandle.onFutureComplete.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Action;

final class FutureCompleteAction implements Action
{
    /**
     * Held raw, with no value type; this action never reads or sets it itself and leaves that to
     * onFutureComplete.
     */
    private final SettableFuture future;

    private FutureCompleteAction(SettableFuture future)
    {
        this.future = future;
    }

    public static Action create(SettableFuture future)
    {
        return new FutureCompleteAction(future);
    }

    @Override
    public void run() throws Exception
    {
        DownloadMakeupHandle.onFutureComplete(future);
    }
}
