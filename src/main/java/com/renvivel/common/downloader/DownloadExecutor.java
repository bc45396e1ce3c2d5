/*
 * Wraps one shared TaskExecutor pool. Builders made here submit work to it, tasks sharing a tag
 * can be cancelled together, and the tasks that cancelling returns can be resubmitted later.
 */
package com.renvivel.common.downloader;

import java.util.Collection;
import java.util.concurrent.ThreadFactory;

public class DownloadExecutor   {

    private final TaskExecutor pool;

    public DownloadExecutor(final int threads,
                            final ThreadFactory threadFactory) {
        pool = TaskExecutor.create(8,threadFactory);
    }

    /**
     * Each call returns a new builder bound to the same pool.
     */
    public final DownloadRequestBuilder newTaskRunner() {
        return new DownloadRequestBuilder(pool);
    }

    public final Collection<Runnable> cancelTasksByTag(Object tag){
        return pool.cancelKey(tag);
    }

    public final void resubmitTasks(Collection<Runnable> tasks){
        pool.executeAll(tasks);
    }
}
