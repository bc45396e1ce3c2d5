/*
 * Downloads one byte range of an HTTP resource into the destination file at the same offset, or
 * the whole resource from offset 0 when no range is set. setByteRange, or restoreFrom when copying
 * another task, fixes the range once through the state counter. download tries up to maxRetries +
 * 1 times, and each retry resumes at startOffset + copiedBytes. copyStream writes the data chunk
 * by chunk and updates progress under progressLock. Timeouts become DownloadException, which
 * raises the shared TimeoutConfig value for the next try, and TaskStats keeps a snapshot of
 * timings and retry counts.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.google.common.base.Preconditions;

import java.io.DataOutput;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class PartTask extends AbstractDownloadTask {
    /**
     * First byte of the range, used both in the Range header and as the seek position in the
     * destination file.
     */
    private volatile int startOffset;
    /**
     * Byte count of the range, so its last byte is startOffset + length - 1.
     */
    private volatile int length;
    /**
     * True only when startOffset >= 0 and length > 0. Otherwise no Range header is sent.
     */
    private volatile boolean rangeEnabled;
    /**
     * Bytes written for this range across all tries, so a retry resumes after them. Without a
     * range it is reset to 0 on every try.
     */
    private volatile int copiedBytes;
    /**
     * Kept so that restoreFrom can rebuild the same range in another task. It is set even when
     * initRange ignores the new range.
     */
    private volatile Segment segment;
    /**
     * Reused for every read, so each write is at most 8192 bytes.
     */
    private final byte[] buffer = new byte[8192];
    /**
     * While this stays Integer.MAX_VALUE, the int copiedBytes can never exceed it, so the stop
     * check in copyStream never fires.
     */
    private volatile int limit = Integer.MAX_VALUE;
    @SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal"})
    private volatile int pendingError = -1;
    /**
     * Makes the copiedBytes update and the progress calculation one step.
     */
    private final Object progressLock = new Object();

    private final TaskStats.TaskStatsBuilder stats = new TaskStats.TaskStatsBuilder();
    /**
     * 0 means unset. initRange moves it to 1 and download moves it to 2. Only the first move
     * succeeds, so the range can be set once and only before downloading starts.
     */
    private final AtomicInteger state = new AtomicInteger();

    /**
     * Extra tries after the first one.
     */
    private final int maxRetries;
    /**
     * Starts at the carried-over count and grows by one on every try.
     */
    private final AtomicInteger attempts;
    PartTask(Builder builder, int maxRetries) {
        this(builder, 0, maxRetries);
    }

    PartTask(Builder builder, int attempts, int maxRetries) {
        super(builder);
        this.maxRetries = maxRetries;
        this.attempts = new AtomicInteger(attempts);
        stats.attemptCount = attempts;
    }

    /**
     * Throws for any source that is not a PartTask. The copy starts with the source's attempt
     * count, and CopyTask.prepare takes over the range and the progress.
     */
    public static PartTask createFrom(AbstractDownloadTask from, Builder builder) {
        if (!(from instanceof PartTask)) {
            throw new UnsupportedOperationException("from is not DownloadTask");
        }

        PartTask fromTask = (PartTask) from;
        return new CopyTask(builder, from.getAttemptCount(), 0, fromTask);
    }

    /**
     * Later calls, and any call after download has started, are ignored silently. For example,
     * startOffset 0 with length 0 leaves rangeEnabled false, so the whole resource is requested.
     */
    private void initRange(int startOffset, int length) {
        if (state.compareAndSet(0, 1)) {
            this.startOffset = startOffset;
            this.length = length;
            this.rangeEnabled = this.startOffset >= 0 && this.length > 0;
        }
    }

    /**
     * Reads until end of stream and writes each chunk at out's current position. Progress is
     * copiedBytes over length when a range is set, otherwise over the smaller of contentLength and
     * limit. With no range and a contentLength of -1, progress is not touched. For example, 524288
     * bytes copied of a 1048576-byte range gives 0.5.
     */
    private void copyStream(InputStream in, DataOutput out, int contentLength) throws Exception {
        long count = 0;

        int len = in.read(buffer);
        count += (len >= 0) ? len : 0;

        while (len >= 0) {
            checkState();
            out.write(buffer, 0, len);

            synchronized (progressLock) {
                copiedBytes += len;
                // Going past limit counts as finished: progress jumps to 1.0 and FinishedException
                // ends the copy before bytesCopied is recorded.
                if (copiedBytes > limit) {
                    setProgress(1.0);
                    throw new FinishedException();
                }
                if (rangeEnabled || contentLength >= 0) {
                    setProgress(((float) copiedBytes) / (rangeEnabled ? length : Math.min(contentLength, limit)));
                }
            }

            checkState();
            len = in.read(buffer);
            count += (len >= 0) ? len : 0;
        }

        // count covers only this call, while copiedBytes also includes earlier tries.
        stats.bytesCopied = count;
    }

    /**
     * A 206 always counts as ranged. A 200 counts only when the first Accept-Ranges value is
     * "bytes", in any letter case. Any other code, or any exception, gives false.
     */
    private static boolean isRangeSupported(HttpURLConnection conn) {
        try {
            int responseCode = conn.getResponseCode();
            Map<String, List<String>> mapHeaders = conn.getHeaderFields();

            switch (responseCode) {
                case HttpURLConnection.HTTP_PARTIAL:
                    return true;
                case HttpURLConnection.HTTP_OK:
                    List<String> header = mapHeaders.get("Accept-Ranges");
                    return header != null && !header.isEmpty() && "bytes".equalsIgnoreCase(header.get(0));
                default:
                    return false;
            }

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Segment index covers bytes index*MEGABYTE_BYTES onward. Only the segment whose index equals
     * partCount - 1 is shorter and takes fileSize minus the preceding whole segments; for example with
     * MEGABYTE_BYTES = 1048576, fileSize = 2500000, partCount = 3, index 2 gets 2500000 - 2097152 =
     * 402848.
     */
    private static int segmentLength(int index, int fileSize, int partCount) {
        // The last segment takes what remains of the total size
        if (index == partCount - 1) {
            // If fileSize is smaller than index whole segments, this value is negative and
            // checkArgument throws.
            int l = fileSize - index * TimeoutConfig.MEGABYTE_BYTES;
            Preconditions.checkArgument(l >= 0, "length can't be less than 0");
            return l;
        }

        // Every segment except the last is one full MEGABYTE_BYTES, whatever fileSize is.
        return TimeoutConfig.MEGABYTE_BYTES;
    }

    /**
     * reason 1 marks a connection timeout and reason 2 a read timeout. download uses it to pick
     * which timeout to raise.
     */
    static final class DownloadException extends IOException {
        public final int reason;

        DownloadException(final String message, final IOException cause, final int reason) {
            super(message, cause);
            this.reason = reason;
        }
    }

    @Override
    final int getAttemptCount() {
        // The count grows with each attempt made, including attempts carried over through the
        // constructor.
        return this.attempts.get();
    }

    /**
     * The range starts at index * MEGABYTE_BYTES. For example, index 2 with MEGABYTE_BYTES =
     * 1048576 starts at 2097152.
     */
    final void setByteRange(int index, int fileSize, int partCount) {
        this.segment = new Segment(index, fileSize, partCount);
        int segLength = segmentLength(this.segment.index, this.segment.fileSize, this.segment.partCount);

        int start = index * TimeoutConfig.MEGABYTE_BYTES;

        Log.d("DownloadTask", "setByteRange. index=" + index
                + ", start:" + start + ", length:" + segLength);
        initRange(start, segLength);
    }

    /**
     * Without an old segment, the range stays unset and the whole resource is fetched. A zero old
     * copiedBytes leaves this task's own count as it is.
     */
    final void restoreFrom(final PartTask old) {
        if (old.segment != null) {
            setByteRange(
                    old.segment.index,
                    old.segment.fileSize,
                    old.segment.partCount);
        }

        if (old.copiedBytes > 0) {
            this.copiedBytes = old.copiedBytes;
        }
    }

    /**
     * Each try opens a fresh connection, reads from startOffset + copiedBytes when a range is set,
     * and returns on success. A ControlException leaves at once. Other failures are retried, and
     * the last one is rethrown.
     */
    @Override
    final void download(URI uri, File dest) throws Exception {
        // If no range was set yet, this locks it out, so any later setByteRange has no effect.
        state.compareAndSet(0, 2);
        stats.rangeEnabled = rangeEnabled;
        stats.startByte = startOffset;
        stats.rangeLength = length;

        // For example, maxRetries 2 runs with downloadCount 0, 1 and 2, and a failure on 2 is
        // thrown.
        for (int downloadCount = 0; downloadCount < this.maxRetries + 1; downloadCount++) {
            attempts.incrementAndGet();
            stats.attemptCount++;
            // Read again on every try, so a timeout raised by the previous try applies here.
            final int connectTimeout = TimeoutConfig.INSTANCE.getConnectTimeoutMs();
            final int readTimeout = TimeoutConfig.INSTANCE.getReadTimeoutMs();

            try {
                // For example, startOffset 1048576 with 4096 bytes already copied resumes at
                // 1052672.
                final int realStartByte = startOffset + copiedBytes;
                if (copiedBytes > 0) {
                    Log.d("DownloadTask", "[Retry] "
                            + "copiedBytes:" + copiedBytes
                            + ", realStartByte:" + realStartByte
                    );
                }
                checkState();

                RandomAccessFile randomFile = null;
                InputStream in = null;
                HttpURLConnection conn = null;
                // A timeout while copying is a read timeout, before that a connection timeout
                boolean copying = false;
                long nanos;

                try {
                    nanos = System.nanoTime();
                    URL url;
                    try {
                        url = uri.toURL();
                    } catch (Exception e) {
                        Log.e("DownloadTask", "Convert URI to URL failed. URI=" + uri, e);
                        throw e;
                    }
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("User-Agent", "Mozilla/5.0");

                    // Both timeouts are set only when the connect timeout is positive. Otherwise
                    // the connection keeps its defaults.
                    if (connectTimeout > 0) {
                        conn.setConnectTimeout(connectTimeout);
                        conn.setReadTimeout(readTimeout);
                    }
                    if (rangeEnabled) {
                        // The end is inclusive and stays fixed across retries. For example,
                        // startOffset 0 and length 1048576 gives bytes=0-1048575.
                        conn.setRequestProperty("Range", "bytes=" + realStartByte + "-" + (startOffset + length - 1));
                    }

                    // openConnection does not contact the server, so this covers only URL
                    // conversion and request setup. The actual connect happens in getResponseCode
                    // and is counted in responseMillis.
                    stats.connectMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos);

                    checkState();
                    nanos = System.nanoTime();
                    final boolean rangeRequested = rangeEnabled;
                    int responseCode = conn.getResponseCode();
                    // 4xx and 5xx responses fail the try with a RuntimeException, which is retried
                    // like any other failure.
                    if (responseCode >= 400 && responseCode < 600) {
                        throw new RuntimeException("Response code=" + responseCode + ", message=" + conn.getResponseMessage());
                    }

                    // check rangeEnabled supported
                    if (rangeRequested && (responseCode != HttpURLConnection.HTTP_PARTIAL || !isRangeSupported(conn))) {
                        throw new UnsupportedOperationException(
                                "Server doesn't support byte range access. Response code=" + responseCode);
                    }

                    stats.responseMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos);

                    String settingHeader = null;
                    try {
                        // When the header is absent this is null, and it replaces the builder's ""
                        // default.
                        settingHeader = conn.getHeaderField("Setting");
                    } catch (Exception ignored) {
                        // The header is optional
                    }
                    stats.settingHeader = settingHeader;

                    checkState();
                    nanos = System.nanoTime();
                    in = conn.getInputStream();
                    stats.inputStreamMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos);

                    nanos = System.nanoTime();
                    final int contentLength = conn.getContentLength();
                    stats.contentLengthMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos);

                    nanos = System.nanoTime();
                    // Mode "rw" creates the file if it is missing and does not truncate it, so
                    // bytes outside this range are kept.
                    randomFile = new RandomAccessFile(dest, "rw");
                    if (rangeEnabled) {
                        randomFile.seek(realStartByte);
                    } else {
                        // Reset copiedBytes. 否則複製資料會跑到值為 copiedBytes 的 index
                        copiedBytes = 0;
                    }
                    stats.seekMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos);

                    checkState();
                    nanos = System.nanoTime();
                    // From here on, a SocketTimeoutException counts as a read timeout.
                    copying = true;
                    try {
                        copyStream(in, randomFile, contentLength);
                    } finally {
                        stats.copyMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos);
                    }

                } catch (SocketTimeoutException e) {
                    // The SocketTimeoutException is kept as the cause so it can be rethrown itself
                    // later.
                    throw copying
                            ? new DownloadException("Read timeout", e, 2)
                            : new DownloadException("Connection timeout", e, 1);
                } finally {
                    // Runs after every try, whether it succeeded or failed.
                    IO.closeNoThrow(in, randomFile);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Success ends the loop and leaves the remaining tries unused.
                return;

            } catch (ControlException e) {
                throw e;
            } catch (DownloadException e) {
                // The timeout is raised from the value this try used. Only the two timeout reasons
                // count in retryCount.
                if (e.reason == 1) {
                    stats.retryCount++;
                    stats.connectTimeouts.add(connectTimeout);
                    TimeoutConfig.INSTANCE.raiseConnectTimeoutMs(connectTimeout);
                } else if (e.reason == 2) {
                    stats.retryCount++;
                    stats.readTimeouts.add(readTimeout);
                    TimeoutConfig.INSTANCE.raiseReadTimeoutMs(readTimeout);
                }
                // On the last try the cause is thrown unchecked, not the wrapper.
                if (downloadCount == this.maxRetries) {
                    throw Unchecked.of(e.getCause());
                }
            } catch (Throwable e) {
                Log.w("DownloadTask", "onExecuteImpl downloadCount count=" + stats.attemptCount, e);
                // Earlier failures are only logged, and the loop goes on to the next try.
                if (downloadCount == this.maxRetries) {
                    throw e;
                }
            }

        }
    }

    /**
     * Returns a snapshot of the plain fields. The timeout lists are read-only views of the
     * builder's lists, so later retries still show through them.
     */
    final TaskStats getStats() {
        return new TaskStats(stats);
    }

    /**
     * Read-only figures copied from a TaskStatsBuilder.
     */
    static final class TaskStats {
        final int attemptCount;
        final List<Integer> connectTimeouts;
        final List<Integer> readTimeouts;
        private long connectMillis;
        final long responseMillis;
        private long inputStreamMillis;
        private long contentLengthMillis;
        private long seekMillis;
        final long copyMillis;
        private int startByte;
        private int rangeLength;
        private boolean rangeEnabledFlag;
        final long bytesCopied;
        final String settingHeader;
        final int retryCount;

        private TaskStats(TaskStatsBuilder builder) {
            this.attemptCount = builder.attemptCount;
            this.connectMillis = builder.connectMillis;
            this.responseMillis = builder.responseMillis;
            this.inputStreamMillis = builder.inputStreamMillis;
            this.contentLengthMillis = builder.contentLengthMillis;
            this.seekMillis = builder.seekMillis;
            this.copyMillis = builder.copyMillis;
            this.startByte = builder.startByte;
            this.rangeLength = builder.rangeLength;
            this.rangeEnabledFlag = builder.rangeEnabled;
            this.bytesCopied = builder.bytesCopied;
            this.retryCount = builder.retryCount;
            this.settingHeader = builder.settingHeader;
            this.connectTimeouts = Collections.unmodifiableList(builder.connectTimeouts);
            this.readTimeouts = Collections.unmodifiableList(builder.readTimeouts);
        }

        static final class TaskStatsBuilder {
            private int attemptCount;
            private long connectMillis;
            private long responseMillis;
            private long inputStreamMillis;
            private long contentLengthMillis;
            private long seekMillis;
            private long copyMillis;
            private int startByte;
            private int rangeLength;
            private boolean rangeEnabled;
            private long bytesCopied;
            private int retryCount;
            /**
             * Stays "" until a response is read.
             */
            private String settingHeader = "";
            private final List<Integer> connectTimeouts = new ArrayList<>();
            private final List<Integer> readTimeouts = new ArrayList<>();
        }
    }

    /**
     * Which of partCount parts of a fileSize-byte file this task covers, as given to setByteRange.
     */
    static final class Segment {
        final int index;
        final int fileSize;
        final int partCount;

        Segment(final int index, final int fileSize, final int partCount) {
            this.index = index;
            this.fileSize = fileSize;
            this.partCount = partCount;
        }
    }


}
