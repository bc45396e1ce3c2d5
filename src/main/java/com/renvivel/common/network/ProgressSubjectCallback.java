/*
 * Forwards download progress to a subject as ReportSnapshot values carrying the handle's key and
 * file.
 */
package com.renvivel.common.network;

import io.reactivex.subjects.Subject;

final class ProgressSubjectCallback implements ProgressCallback
{
    private Subject progressSubject;

    private BaseDownloadHandle handle;

    ProgressSubjectCallback(Subject progressSubject, BaseDownloadHandle handle)
    {
        this.progressSubject = progressSubject;
        this.handle = handle;
    }

    @Override
    public void onProgressChange(double progress)
    {
        // Progress of 0.4 is emitted, but 1.0 or more is dropped; the final 1.0 snapshot comes
        // from SubjectCompletionCallback.
        if (progress < 1)
        {
            progressSubject.onNext(new BaseDownloadHandle.ReportSnapshot(handle.getKey(), progress, handle.getFile()));
        }
    }
}
