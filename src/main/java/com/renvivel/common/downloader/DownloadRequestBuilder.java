/*
 * Collects the settings for one download request through chained setters, each of which returns
 * the same builder. Priority starts as FOREGROUND and thread priority as the platform default,
 * while uri, file, tag and the part-start future stay null until they are set. build passes the
 * builder itself to a new MultiPartTaskManager.
 */
package com.renvivel.common.downloader;

import android.os.Process;

import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.net.URI;
import java.util.Objects;

public final class DownloadRequestBuilder {
    DownloadPriority priority = DownloadPriority.FOREGROUND;
    /**
     * Stays THREAD_PRIORITY_DEFAULT unless setThreadPriority is called.
     */
    int threadPriority = Process.THREAD_PRIORITY_DEFAULT;
    URI uri;
    File file;
    Object tag;
    SettableFuture<Void> partStartFuture;
    /**
     * Fixed at construction and never replaced.
     */
    final TaskExecutor owner;

    DownloadRequestBuilder(TaskExecutor owner) {
        this.owner = owner;
    }

    public final DownloadRequestBuilder setThreadPriority(final int threadPriority) {
        this.threadPriority = threadPriority;
        return this;
    }

    public final DownloadRequestBuilder setPriority(final DownloadPriority priority) {
        // A null priority throws NullPointerException, so this field never holds null.
        this.priority = Objects.requireNonNull(priority, "priority == null");
        return this;
    }

    public final DownloadRequestBuilder setPartStartFuture(final SettableFuture<Void> future) {
        // A null future throws NullPointerException, although the field itself starts as null.
        this.partStartFuture = Objects.requireNonNull(future, "onPartStart == null");
        return this;
    }

    public final DownloadRequestBuilder setTag(final Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Both values are stored as given, with no null check, and always together.
     */
    public final DownloadRequestBuilder setDestination(URI uri, File file) {
        this.uri = uri;
        this.file = file;
        return this;
    }

    /**
     * Every call creates a new manager from the settings as they stand at that moment.
     */
    public final MultiPartTaskManager build() {
        return new MultiPartTaskManager(this);
    }
}
