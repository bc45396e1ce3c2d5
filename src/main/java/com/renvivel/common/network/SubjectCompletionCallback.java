/*
 * Publishes the end of a download future to an Rx subject that also carries progress snapshots. A
 * success emits a final 1.0 ReportSnapshot with the handle's key and file and then completes the
 * subject. A failure ends the subject with an error.
 */
package com.renvivel.common.network;

import com.renvivel.common.guava.DefaultFutureCallback;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.subjects.Subject;

final class SubjectCompletionCallback extends DefaultFutureCallback
{
    private Subject subject;

    private BaseDownloadHandle handle;

    private ListenableFuture downloadFuture;

    SubjectCompletionCallback(Subject subject, BaseDownloadHandle baseDownloadHandle, ListenableFuture downloadFuture)
    {
        super();

        this.subject = subject;
        this.handle = baseDownloadHandle;
        this.downloadFuture = downloadFuture;
    }

    @Override
    public void onFailure(Throwable throwable)
    {
        if (downloadFuture.isCancelled())
        {
            // A failure caused by cancelling the download is wrapped in SkipCallbackException,
            // keeping the original error as its cause.
            subject.onError(new SkipCallbackException("Download task had been canceled.", throwable));
        }
        else
        {
            subject.onError(throwable);
        }
    }


    @Override
    public void onSuccess(Object o)
    {
        // Emitted before onComplete, because a subject ignores onNext once it has completed.
        subject.onNext(new BaseDownloadHandle.ReportSnapshot(handle.getKey(), 1d, handle.getFile()));
        subject.onComplete();
    }
}
