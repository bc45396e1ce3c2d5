/*
 * Links the metadata stage to the download stage. It stores the DownloadMetadata in the reference
 * shared with createUnzipSingle, then returns the download Single for flatMap to subscribe to. The
 * store must happen here because later stages receive only the downloaded file.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicReference;

final class CreateDownloadFunction implements Function
{
    private final BackgroundDownloader.BackgroundDownloadJob job;
    private final AtomicReference<DownloadMetadata> reference;
    private final BackgroundDownloader.RequestBuilder builder;

    private CreateDownloadFunction(final BackgroundDownloader.BackgroundDownloadJob job, final AtomicReference<DownloadMetadata> reference, final BackgroundDownloader.RequestBuilder builder)
    {
        this.job = job;
        this.reference = reference;
        this.builder = builder;
    }

    public static Function create(final BackgroundDownloader.BackgroundDownloadJob job, final AtomicReference<DownloadMetadata> reference, final BackgroundDownloader.RequestBuilder builder)
    {
        return new CreateDownloadFunction(job, reference, builder);
    }

    @Override
    public Object apply(final Object o) throws Exception
    {
        DownloadMetadata params = (DownloadMetadata) o;
        reference.set(params);
        return job.createDownloadSingle(params);
    }
}
