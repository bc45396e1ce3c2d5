/*
 * Adapts download progress reports into calls on a DownloadAndApplyCallback, so network code that
 * only knows ProgressCallback can report progress straight to the requester.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class NailVtoApplierImplLambda51 implements ProgressCallback {
    private final NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private NailVtoApplierImplLambda51(NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    public static ProgressCallback create(NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new NailVtoApplierImplLambda51(downloadAndApplyCallback);
    }

    @Override
    public final void onProgressChange(double progress) {
        // The progress value is passed through unchanged, with no scaling or clamping, so its
        // range is whatever the ProgressCallback source reports.
        this.downloadAndApplyCallback.downloadProgress(progress);
    }
}
