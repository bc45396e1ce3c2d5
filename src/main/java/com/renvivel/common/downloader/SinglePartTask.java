/*
 * The sole part of a known-size download small enough for one part; it sets no byte range. Its
 * prepare only signals the manager's completionFuture, when one was supplied, with the same
 * first-caller-wins behaviour as the other part types.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.utility.Log;
import com.google.common.util.concurrent.SettableFuture;

final class SinglePartTask extends PartTask {
    private MultiPartTaskManager manager;

    SinglePartTask(MultiPartTaskManager mgr, AbstractDownloadTask.Builder builder, int partId) {
        super(builder, 1);
        this.manager = mgr;
    }

    @Override final void prepare() throws Exception {
        Log.d("MultiPartTaskManager", "[addDownloadTasks#" + manager.taskId + "] notifyPartStart::addDownloadTasks() #1");
        SettableFuture<Void> target = manager.completionFuture;
        if (target != null) {
            target.set(null);
        }
    }
}
