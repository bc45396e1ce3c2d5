/*
 * Defers a download-and-apply call as a Callable. Create captures a MakeupCamInternal instance, an
 * int, a string, a cache strategy, a download-and-apply callback and a cancel handle. Nothing
 * happens until call, which passes all six to MakeupCamInternal.access$33000 and returns its
 * result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda13 implements Callable {
    private final MakeupCamInternal makeupCamInternal;
    private final int value;
    private final String text;
    private final DownloadCacheStrategy downloadCacheStrategy;
    private final VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;
    private final DownloadTaskCancelable downloadTaskCancelable;

    /**
     * Every field is final, so the arguments seen by call are exactly those given to create.
     */
    private MakeupCamInternalLambda13(MakeupCamInternal makeupCamInternal, int value, String text, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback, DownloadTaskCancelable downloadTaskCancelable) {
        this.makeupCamInternal = makeupCamInternal;
        this.value = value;
        this.text = text;
        this.downloadCacheStrategy = downloadCacheStrategy;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Callable create(MakeupCamInternal makeupCamInternal, int value, String text, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback, DownloadTaskCancelable downloadTaskCancelable) {
        return new MakeupCamInternalLambda13(makeupCamInternal, value, text, downloadCacheStrategy, downloadAndApplyCallback, downloadTaskCancelable);
    }

    /**
     * Calling it twice runs the forwarded work twice with identical arguments, and any exception
     * it throws propagates out of call unchanged.
     */
    @Override
    public Object call() throws Exception {
        return MakeupCamInternal.access$33000(this.makeupCamInternal, this.value, this.text, this.downloadCacheStrategy, this.downloadAndApplyCallback, this.downloadTaskCancelable);
    }
}
