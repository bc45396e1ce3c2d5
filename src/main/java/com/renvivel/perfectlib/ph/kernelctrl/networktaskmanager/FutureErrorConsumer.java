/*
 * An RxJava Consumer that forwards each error it receives, together with the SettableFuture fixed
 * at creation, to DownloadMakeupHandle.onFutureError.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class FutureErrorConsumer implements Consumer
{
    private final SettableFuture future;


    private FutureErrorConsumer(SettableFuture future) {
        this.future = future;
    }

    public static Consumer create(SettableFuture future)
    {
        return new FutureErrorConsumer(future);
    }

    @Override
    public void accept(Object object) throws Exception
    {
        // The cast limits this consumer to Throwable values; any other value throws
        // ClassCastException before onFutureError runs.
        DownloadMakeupHandle.onFutureError(future, (Throwable) object);
    }
}
