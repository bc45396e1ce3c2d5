/*
 * Adapts a DownloadAndApplyCallback to the ProgressCallback interface: each progress change goes
 * straight to downloadProgress with the same double, unscaled, on whatever thread reports it.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class MakeupCamInternalLambda145 implements ProgressCallback {
    private final VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private MakeupCamInternalLambda145(VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    public static ProgressCallback create(VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new MakeupCamInternalLambda145(downloadAndApplyCallback);
    }

    @Override
    public void onProgressChange(double progress) {
        this.downloadAndApplyCallback.downloadProgress(progress);
    }
}
