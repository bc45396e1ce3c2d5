/*
 * The single part used when the file size is unknown; it sets no byte range. Its prepare signals
 * the manager's completionFuture, when one was supplied, so callers waiting on that future learn
 * that the part is starting.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.utility.Log;
import com.google.common.util.concurrent.SettableFuture;

final class UnknownSizePartTask extends PartTask {
    private MultiPartTaskManager manager;

    UnknownSizePartTask(MultiPartTaskManager mgr, AbstractDownloadTask.Builder builder, int partId) {
        super(builder, 2);
        this.manager = mgr;
    }

    @Override final void prepare() throws Exception {
        Log.d("MultiPartTaskManager", "[addDownloadTasksWithoutKnownSize#" + manager.taskId + "] notifyPartStart::addDownloadTasksWithoutKnownSize() #" + 1);
        SettableFuture<Void> target = manager.completionFuture;
        if (target != null) {
            target.set(null);
        }
    }
}
