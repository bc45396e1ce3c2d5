/*
 * Holds the executors for downloads and unzipping. The unzips started here all run on one named
 * thread, one after another. A multi-thread pool, wrapped as a public RxJava scheduler, is kept
 * for download work. Unzip requests reach the single thread either as a lazy Single or by chaining
 * a Guava future through UnzipHelper.
 */
package com.renvivel.perfectlib.ymk.utility;

import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.downloader.UnzipHelper;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FileDownloader {

    private static final Executor singleThreadExecutor =
            Executors.newSingleThreadExecutor(NamedThreadFactory.withName("FileDownloader"));
    private static final Scheduler singleThreadScheduler = Schedulers.from(singleThreadExecutor);

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * This is twice the processor count minus one: for example, 4 processors give 7 threads, and
     * one processor gives 1.
     */
    private static final int maxPoolSize = (cpuCount << 1) - 1;
    private static final int corePoolSize = maxPoolSize;
    private static final TimeUnit keepAliveTimeUnit = TimeUnit.SECONDS;
    private static final Executor downloadExecutor = newCachedThreadPool();
    public static final Scheduler DOWNLOAD_SCHEDULER = Schedulers.from(downloadExecutor);

    private static Executor newCachedThreadPool() {
        // Core and maximum sizes are equal and the queue is unbounded, so at most maxPoolSize
        // threads run and extra tasks wait in the queue. Allowing core timeout lets idle threads
        // exit after 30 seconds, so the pool can shrink to zero.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                corePoolSize,
                maxPoolSize,
                30,
                keepAliveTimeUnit,
                new LinkedBlockingQueue<Runnable>(),
                NamedThreadFactory.withNameAndCounter("SkuAndLookDownloadExecutor#"));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private FileDownloader() {
    }

    /**
     * Unzips {@code tempFile} into {@code zipOutputFile} on the single-thread scheduler
     * and emits {@code zipOutputFile}.
     */
    public static Single<File> toUnzipSingle(final File tempFile, final File zipOutputFile) {
        // Nothing is unzipped until subscription, and each subscription runs the unzip again. An
        // exception from unzip reaches the subscriber as the Single's error.
        return Single.fromCallable(() -> {
            UnzipHelper.unzip(tempFile, zipOutputFile);
            return zipOutputFile;
        }).subscribeOn(singleThreadScheduler);
    }

    /**
     * Unzips the file produced by {@code inputFileFuture} into {@code unzipTargetDir}
     * on the single-thread executor.
     */
    public static ListenableFuture<File> transformToUnzipFuture(final ListenableFuture<File> inputFileFuture, final File unzipTargetDir) {
        return UnzipHelper.transform(inputFileFuture, unzipTargetDir, singleThreadExecutor);
    }
}
