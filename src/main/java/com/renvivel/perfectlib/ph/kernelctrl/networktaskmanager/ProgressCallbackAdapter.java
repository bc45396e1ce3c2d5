/*
 * Adapts the network layer's ProgressCallback to a DownloadMakeupHandle: each onProgressChange
 * value goes unchanged to the handle's publishProgress, with no scaling or throttling here.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.ProgressCallback;

final class ProgressCallbackAdapter implements ProgressCallback {

    private final MakeupDownloader.DownloadMakeupHandle owner;

    private ProgressCallbackAdapter(MakeupDownloader.DownloadMakeupHandle owner) {
        this.owner = owner;
    }

    public static ProgressCallback create(MakeupDownloader.DownloadMakeupHandle handle) {
        return new ProgressCallbackAdapter(handle);
    }

    @Override
    public final void onProgressChange(double progress) {
        this.owner.publishProgress(progress);
    }
}
