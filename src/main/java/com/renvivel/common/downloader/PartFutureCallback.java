/*
 * Logs when one part task of a download ends or fails, tagged with the manager's id and URI.
 * partIndex is the number given when the callback was attached: 1 for a single or unknown-size
 * part, or the 0-based index for a range part. Both methods only log and never change the
 * download.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.guava.DefaultFutureCallback;
import com.renvivel.common.utility.Log;

final class PartFutureCallback extends DefaultFutureCallback {
    private MultiPartTaskManager manager;
    private int partIndex;

    PartFutureCallback(MultiPartTaskManager manager, int partIndex) {
        super();
        this.manager = manager;
        this.partIndex = partIndex;
    }

    @Override public final void onSuccess(Object result) {
        Log.d("MultiPartTaskManager", "[part#" + this.manager.taskId + "] part=" + this.partIndex + " end, downloadUri=" + this.manager.downloadUri);
    }

    @Override public final void onFailure(Throwable t) {
        Log.d("MultiPartTaskManager", "[part#" + this.manager.taskId + "] part=" + this.partIndex + " failed, downloadUri=" + this.manager.downloadUri, t);
    }
}
