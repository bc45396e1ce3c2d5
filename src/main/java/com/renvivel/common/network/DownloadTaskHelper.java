/*
 * Builds file downloads on top of DownloadTask and can unpack them afterwards. FileDownloader
 * collects the settings, and startDownload creates a DownloadFileHandle and starts it at once. The
 * handle builds the task, forwards its progress through publishProgress and submits it to a
 * NetworkTaskManager. It then links its own future to a chain that runs when an unzip destination
 * is set: the archive is extracted into a temporary folder and deleted, and each extracted entry
 * is moved into the destination. A final callback removes the temporary folder and, on failure,
 * the downloaded file.
 */
package com.renvivel.common.network;

import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.downloader.UnzipHelper;
import com.renvivel.common.guava.FluentFuture;
import com.renvivel.common.utility.FileUtils;
import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.net.URI;
import java.util.Objects;

public final class DownloadTaskHelper {

    /**
     * Handle whose result is the downloaded file, or the unzip destination when one is set. The
     * base class is given that same target.
     */
    static final class DownloadFileHandle extends BaseDownloadHandle {
        final File destination;
        final File unzipDestination;
        private final int threadPriority;
        private final NetworkTaskManager.TaskPriority priority;
        final DownloadTask.Key downloadKey;
        private final DownloadStateMonitor monitor;
        private final URI uri;

        /**
         * Null until start runs, so getProgress reports 0 before then.
         */
        private volatile DownloadTask currentTask;

        /**
         * Set by the unzip step and read by the final callback to remove the extracted files. It
         * stays null when nothing is unzipped.
         */
        File tempUnzipDir;

        private DownloadFileHandle(FileDownloader builder) {
            super(builder.key, builder.unzipDestination == null ? builder.destination : builder.unzipDestination);
            // Throws NullPointerException here if setURI was never called.
            this.uri = Objects.requireNonNull(builder.uri);
            this.destination = builder.destination;
            this.unzipDestination = builder.unzipDestination;
            this.threadPriority = builder.threadPriority;
            this.priority = builder.priority;
            this.downloadKey = builder.key;
            this.monitor = builder.monitor;
        }

        @Override
        public final double getProgress() {
            if (currentTask != null) {
                return currentTask.getProgress();
            }
            return 0;
        }

        @Override
        public final void start(NetworkTaskManager networkTaskManager) {
            SettableFuture<File> future = getFuture();
            final DownloadTask.Builder builder = new DownloadTask.Builder(uri, destination)
                    .setPriority(priority)
                    .setKey(downloadKey)
                    .setMonitor(monitor);
            // Integer.MAX_VALUE means unset, matching the default in DownloadTask.Builder.
            if (threadPriority != Integer.MAX_VALUE) {
                builder.setThreadPriority(threadPriority);
            }
            currentTask = builder.build();

            currentTask.addProgressCallback(new ProgressCallback() {
                @Override
                public void onProgressChange(double progress) {
                    publishProgress(progress);
                }
            });

            // The returned future is the task's own, which completes with the file that
            // runDownload returns.
            ListenableFuture<File> downloadFuture = networkTaskManager.downloadFuture(currentTask);

            // Chaining through setFuture makes the handle's future finish only after the unzip and
            // move steps, and carry their failures.
            future.setFuture(FluentFuture.from(downloadFuture)
                    .transform(new Function<File, File>() {
                        @Override
                        public File apply(File input) {
                            if (unzipDestination != null && input != null) {
                                // Example: an archive at /data/pkg.zip whose key's text is k is
                                // extracted into /data/tmp/<nanoTime>_k. The nanoTime part keeps
                                // repeated downloads apart.
                                tempUnzipDir = new File(input.getParent() + "/tmp/" + System.nanoTime() + "_" + downloadKey);
                                UnzipHelper.unzip(input, tempUnzipDir);
                                // The archive is removed once extracted, and the temporary folder
                                // takes its place as the chain's value.
                                FileUtils.deleteRecursive(input);
                                input = tempUnzipDir;
                            }
                            return input;
                        }
                    })
                    .transform(new Function<File, File>() {
                        @Override
                        public File apply(File input) {
                            if (unzipDestination != null && input != null) {
                                if (!unzipDestination.exists()) {
                                    unzipDestination.mkdirs();
                                }
                                // Moves each top-level extracted entry by rename. A failed rename
                                // throws and so fails the handle's future.
                                for (File f : input.listFiles()) {
                                    File destFile = new File(unzipDestination.getPath() + "/" + f.getName());

                                    File backup = null;
                                    // An existing entry is first renamed to name.<nanoTime>.old.
                                    // It is renamed back if the move in fails, and deleted once
                                    // the new entry is in place.
                                    if (destFile.exists()) {
                                        backup = new File(destFile.getPath() + "." + System.nanoTime() + ".old");
                                        if (!destFile.renameTo(backup)) {
                                            throw new RuntimeException("rename failed");
                                        }
                                    }

                                    if (!f.renameTo(destFile)) {
                                        if (backup != null) {
                                            backup.renameTo(destFile);
                                        }
                                        throw new RuntimeException("rename failed");
                                    }
                                    if (backup != null) {
                                        FileUtils.deleteRecursive(backup);
                                    }
                                }
                                // The chain's result becomes the unzip destination rather than the
                                // temporary folder.
                                input = unzipDestination;
                            }
                            return input;
                        }
                    })
                    .addCallback(new FutureCallback<File>() {
                        public void deleteTempDir() {
                            if (tempUnzipDir != null) {
                                FileUtils.deleteRecursive(tempUnzipDir);
                            }
                        }

                        @Override
                        public void onFailure(Throwable thr) {
                            // On failure the download's destination path is deleted as well as the
                            // temporary folder.
                            FileUtils.deleteRecursive(destination);
                            deleteTempDir();
                        }

                        @Override
                        public void onSuccess(File result) {
                            deleteTempDir();
                        }
                    }, CallingThread.ANY));
        }
    }

    /**
     * setURI and setDestination must be called before startDownload. The other settings default
     * the same way as in DownloadTask.Builder.
     */
    public static final class FileDownloader {
        private URI uri;
        private File destination;
        private File unzipDestination;
        private int threadPriority = Integer.MAX_VALUE;
        private NetworkTaskManager.TaskPriority priority = NetworkTaskManager.TaskPriority.NORMAL;
        private DownloadTask.Key key = DownloadKey.NULL;
        private DownloadStateMonitor monitor = DownloadStateMonitor.NOP;

        public final FileDownloader setDestination(File destination) {
            this.destination = Objects.requireNonNull(destination);
            return this;
        }

        public final FileDownloader setKey(DownloadTask.Key key) {
            this.key = Objects.requireNonNull(key, "key can't be null");
            return this;
        }

        public final FileDownloader setMonitor(DownloadStateMonitor monitor) {
            this.monitor = monitor;
            return this;
        }

        public final FileDownloader setPriority(NetworkTaskManager.TaskPriority priority) {
            this.priority = Objects.requireNonNull(priority, "priority can't be null");
            return this;
        }

        public final FileDownloader setThreadPriority(int threadPriority) {
            this.threadPriority = threadPriority;
            return this;
        }

        public final FileDownloader setURI(final URI uri) {
            this.uri = Objects.requireNonNull(uri);
            return this;
        }

        /**
         * Set sub folder unzip.
         *
         * @param unzipDestination the unzip destination
         *
         * @return this downloader
         */
        public final FileDownloader setWithUnZip(File unzipDestination) {
            this.unzipDestination = Objects.requireNonNull(unzipDestination);
            return this;
        }

        /**
         * Starts at once, so the returned handle is already running.
         */
        public final DownloadHandle startDownload(NetworkTaskManager networkTaskManager) {
            final DownloadFileHandle handle = new DownloadFileHandle(this);
            handle.start(networkTaskManager);
            return handle;
        }
    }

    private DownloadTaskHelper() {
    }
}
