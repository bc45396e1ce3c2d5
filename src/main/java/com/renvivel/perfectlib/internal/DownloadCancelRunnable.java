/*
 * Cancels one download handle when run, logging the handle beforehand and its cancelled state
 * afterwards. DownloadTaskCancelable.toDisposable wraps it so that disposing cancels the download.
 */
package com.renvivel.perfectlib.internal;

import com.renvivel.common.network.DownloadHandle;
import com.renvivel.common.utility.Log;

final class DownloadCancelRunnable implements Runnable {

    private final DownloadHandle handle;

    private DownloadCancelRunnable(final DownloadHandle handle) {
        this.handle = handle;
    }

    public static Runnable create(final DownloadHandle handle) {
        return new DownloadCancelRunnable(handle);
    }

    @Override
    public final void run() {
        Log.d("DownloadTaskCancelable", "[toDisposable] cancel handle=" + handle);
        handle.cancel();
        Log.d("DownloadTaskCancelable",
                "[toDisposable] cancel handle=" + handle + "handle.isCancelled()=" + handle.isCancelled());
    }
}
