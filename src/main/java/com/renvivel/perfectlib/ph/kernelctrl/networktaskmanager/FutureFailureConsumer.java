/*
 * An RxJava Consumer that forwards each Throwable it receives, together with the SettableFuture
 * fixed at creation, to DownloadMakeupHandle.onFutureFailure.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class FutureFailureConsumer implements Consumer
{
    private final SettableFuture future;


    private FutureFailureConsumer(SettableFuture future)
    {
        this.future = future;
    }

    public static Consumer create(SettableFuture future)
    {
            return new FutureFailureConsumer(future);
    }

    @Override
    public void accept(Object object) throws Exception
    {
        // The value must be a Throwable; any other type throws ClassCastException, and exceptions
        // from onFutureFailure escape accept.
        DownloadMakeupHandle.onFutureFailure(future, (Throwable) object);
    }
}
