/*
 * One byte-range part of a known-size download. Its prepare first signals the manager's
 * completionFuture, if one was supplied. It then sets this part's byte range from its 0-based
 * index, the manager's fileSize and the total part count.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.utility.Log;
import com.google.common.util.concurrent.SettableFuture;

final class RangePartTask extends PartTask {
    private MultiPartTaskManager manager;
    private int partIndex;
    private int partCount;

    RangePartTask(MultiPartTaskManager mgr, AbstractDownloadTask.Builder builder, int partId, int index, int count) {
        super(builder, 1);
        this.manager = mgr;
        this.partIndex = index;
        this.partCount = count;
    }

    @Override final void prepare() throws Exception {
        Log.d("MultiPartTaskManager", "[addDownloadTasks#" + manager.taskId + "] notifyPartStart::addDownloadTasks() #" + partIndex);
        SettableFuture<Void> target = manager.completionFuture;
        if (target != null) {
            // Only the first part to reach this line completes the future; a later set call on a
            // done SettableFuture returns false and changes nothing.
            target.set(null);
        }
        setByteRange(partIndex, manager.fileSize, partCount);
    }
}
