/*
 * Logs how long a download took, from just before start() created its parts until the report
 * future completed. The span is measured with System.nanoTime and truncated to whole milliseconds,
 * so 1,499,999,999 ns logs as 1499. A failure logs the error but no timing.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.guava.DefaultFutureCallback;
import com.renvivel.common.utility.Log;

import java.util.concurrent.TimeUnit;

final class StartTimingCallback extends DefaultFutureCallback {
    private MultiPartTaskManager manager;
    private long startNanos;

    StartTimingCallback(MultiPartTaskManager manager, long startNanos) {
        super();
        this.manager = manager;
        this.startNanos = startNanos;
    }

    @Override public final void onSuccess(Object result) {
        long elapsedMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - this.startNanos);
        Log.d("MultiPartTaskManager", "[start#" + this.manager.taskId + "] end elapsedMs=" + elapsedMs + ", downloadUri=" + this.manager.downloadUri);
    }

    @Override public final void onFailure(Throwable t) {
        Log.d("MultiPartTaskManager", "[start#" + this.manager.taskId + "] failed downloadUri=" + this.manager.downloadUri, t);
    }
}
