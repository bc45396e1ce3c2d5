/*
 * An RxJava Consumer that forwards each Throwable it receives, together with the SettableFuture
 * fixed at creation, to DownloadMakeupHandle.onFutureException.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class FutureExceptionConsumer implements Consumer
{
    private final SettableFuture future;

    private FutureExceptionConsumer(SettableFuture future) {
        this.future = future;

    }
    public static Consumer create(SettableFuture future)
    {
        return new FutureExceptionConsumer(future);
    }

    @Override
    public void accept(Object object) throws Exception
    {
        // The value must be a Throwable; any other type throws ClassCastException, and exceptions
        // from onFutureException escape accept.
        DownloadMakeupHandle.onFutureException(future, (Throwable) object);

    }
}
