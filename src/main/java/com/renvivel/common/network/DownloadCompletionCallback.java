/*
 * Turns the end of a download future into a completion report on a separate result future. A
 * success yields a CompleteSnapshotReport built from the handle's key and file; a failure is
 * passed on.
 */
package com.renvivel.common.network;

import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

final class DownloadCompletionCallback implements FutureCallback
{
    private BaseDownloadHandle handle;

    private SettableFuture resultFuture;

    private ListenableFuture downloadFuture;

    DownloadCompletionCallback(BaseDownloadHandle baseDownloadHandle, SettableFuture resultFuture, ListenableFuture downloadFuture)
    {
        this.handle = baseDownloadHandle;
        this.resultFuture = resultFuture;
        this.downloadFuture = downloadFuture;
    }

    @Override
    public void onFailure(Throwable throwable)
    {
        if (downloadFuture.isCancelled())
        {
            // A failure caused by cancelling the download is wrapped in SkipCallbackException,
            // keeping the original error as its cause.
            resultFuture.setException(new SkipCallbackException("Download task had been canceled.", throwable));
        }
        else
        {
            resultFuture.setException(throwable);
        }
    }

    @Override
    public void onSuccess(Object o)
    {
        // The download's own result value is ignored.
        resultFuture.set(new BaseDownloadHandle.CompleteSnapshotReport(handle.getKey(), handle.getFile()));
    }
}
