/*
 * Attached as a Guava callback to a future, it carries cancellation over to the paired download
 * handle. Successes and failures from any other cause do nothing, so only a cancellation, which
 * Guava reports through onFailure, reaches the download.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.DownloadHandle;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

final class CancelOnFailureCallback implements FutureCallback
{
    private ListenableFuture future;
    private DownloadHandle handle;

    CancelOnFailureCallback(ListenableFuture f, DownloadHandle h)
    {
        future = f;
        handle = h;
    }

    @Override
    public final void onFailure(Throwable t)
    {
        // A cancelled future also cancels the underlying download.
        if (future.isCancelled())
            handle.cancel();
    }

    @Override
    public final void onSuccess(Object result)
    {
    }
}
