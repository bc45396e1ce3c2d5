/*
 * An RxJava Consumer that calls DownloadMakeupHandle.onFutureSuccess with the SettableFuture fixed
 * at creation each time it receives a value.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class FutureSuccessConsumer implements Consumer
{
    private final SettableFuture future;

    private FutureSuccessConsumer(SettableFuture future)
    {
        this.future = future;
    }

    public static Consumer create(SettableFuture future)
    {
        return new FutureSuccessConsumer(future);
    }

    @Override
    public void accept(Object object) throws Exception
    {
        // The received value is ignored, so it is not cast and any type, including null, leads to
        // the same call.
        DownloadMakeupHandle.onFutureSuccess(future);
    }
}
