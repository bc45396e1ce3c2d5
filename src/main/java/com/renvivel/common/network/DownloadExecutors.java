/*
 * Gives static access to one shared DownloadExecutor, created on first use through the holder
 * class. getTasks cancels the tasks with a tag and returns the collection, which retainTasks can
 * later hand back for resubmission.
 */
package com.renvivel.common.network;

import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.downloader.DownloadExecutor;
import com.renvivel.common.downloader.DownloadRequestBuilder;

import java.util.Collection;

final class DownloadExecutors
{
    static DownloadRequestBuilder getDownloader()
    {
        return ExecutorHolder.downloader.newTaskRunner();
    }

    static Collection<Runnable> getTasks(Object tag)
    {
        return ExecutorHolder.downloader.cancelTasksByTag(tag);
    }

    static void retainTasks(Collection<Runnable> tasks)
    {
        ExecutorHolder.downloader.resubmitTasks(tasks);
    }

    static final class ExecutorHolder
    {
        private final static int CORE_THREADS = 8;

        /**
         * JVM class initialisation runs this once, when ExecutorHolder is first touched.
         */
        static final DownloadExecutor downloader = new DownloadExecutor(CORE_THREADS, NamedThreadFactory.withName("MultipartDownloader"));
    }
}
