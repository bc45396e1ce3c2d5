/*
 * Bridges a network ProgressCallback to a VtoApplier.DownloadAndApplyCallback by forwarding each
 * reported progress value, unchanged, to that callback's downloadProgress.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class PhotoMakeupInternalLambda105 implements ProgressCallback {
    private final VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private PhotoMakeupInternalLambda105(VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    public static ProgressCallback create(VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new PhotoMakeupInternalLambda105(downloadAndApplyCallback);
    }

    /**
     * The double passes through as it is, so 0.5 stays 0.5. No scaling, clamping or thread switch
     * happens here, so the callback runs on whichever thread reports progress.
     */
    @Override
    public final void onProgressChange(double progress) {
        this.downloadAndApplyCallback.downloadProgress(progress);
    }
}
