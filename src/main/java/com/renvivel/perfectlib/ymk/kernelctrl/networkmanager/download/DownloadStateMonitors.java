/*
 * Supplies DownloadStateMonitor instances: a shared no-op DEFAULT, and per-download monitors that
 * report analytics events through MCSDKDownloadLookEvent. The reporting monitor measures time from
 * a UI click to download start and to completion. onUIClick must therefore run before those
 * callbacks, or their events are skipped. An abort marks later events as ignored, and failures
 * seen after an abort are not reported.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download;

import com.renvivel.common.network.DownloadStateMonitor;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKDownloadLookEvent;

import java.util.concurrent.TimeUnit;

public final class DownloadStateMonitors
    {

    /**
     * One shared instance; it keeps no state, so every caller can use it.
     */
    public static final DownloadStateMonitor DEFAULT = new NoOpDownloadStateMonitor();

    private DownloadStateMonitors()
        {
        }

    /**
     * The arguments are reordered to match the monitor constructor's order (guid, fileSize,
     * source). Each call returns a new monitor with its own click time and abort flag.
     */
    public static DownloadStateMonitor createDownloadLookMonitor(final MCSDKDownloadLookEvent.Source source, final String guid, final long fileSize)
        {
        return new DownloadLookMonitor(guid, fileSize, source);
        }

    /**
     * Every callback does nothing. DownloadLookMonitor extends this class and overrides all of
     * them.
     */
    static class NoOpDownloadStateMonitor implements DownloadStateMonitor
        {

        private NoOpDownloadStateMonitor()
            {
            }

        @Override
        public void onAvailable()
            {

            }

        @Override
        public void onUIClick()
            {

            }

        @Override
        public void onDownloadStart()
            {

            }

        @Override
        public void onDownloadComplete()
            {

            }

        @Override
        public void onFailed(final Throwable throwable)
            {

            }

        @Override
        public void onAbort()
            {

            }

        }

    static final class DownloadLookMonitor extends NoOpDownloadStateMonitor
        {
        private final String guid;
        private final long fileSize;
        private final MCSDKDownloadLookEvent.Source source;
        /**
         * Set by onAbort and read by the other callbacks. Once true it is never cleared.
         */
        private volatile boolean ignore;
        /**
         * Stays zero until onUIClick runs; zero is the marker for "no click recorded".
         */
        private long startNanos;

        private DownloadLookMonitor(final String guid, final long fileSize, final MCSDKDownloadLookEvent.Source source)
            {
            this.guid = guid;
            this.fileSize = fileSize;
            this.source = source;
            }

        @Override
        public final void onAbort()
            {
            ignore = true;
            }

        /**
         * Records nothing; this monitor reports only start, completion and failure.
         */
        @Override
        public final void onAvailable()
            {
            }

        @Override
        public final void onDownloadComplete()
            {
            if (startNanos == 0L)
                {
                return; // no UI click was recorded
                }
            // Elapsed time counts from the click, not from download start. For example, a click
            // and a completion 2,500,000,000 ns apart give diffTimeMs 2500.
            new MCSDKDownloadLookEvent.Builder(MCSDKDownloadLookEvent.Status.COMPLETE_DOWNLOAD, source).setFileSize(fileSize).setGuid(guid)
                    .setDiffTimeMs(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos)).setIgnore(ignore).send();
            }

        /**
         * Reports START with the time since the click. As with completion, it is skipped when no
         * click was recorded.
         */
        @Override
        public final void onDownloadStart()
            {
            if (startNanos == 0L)
                {
                return; // no UI click was recorded
                }
            new MCSDKDownloadLookEvent.Builder(MCSDKDownloadLookEvent.Status.START_DOWNLOAD, source).setFileSize(fileSize).setGuid(guid)
                    .setDiffTimeMs(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos)).setIgnore(ignore).send();
            }

        @Override
        public final void onFailed(final Throwable throwable)
            {
            // Unlike start and completion, failure does not need a recorded click, so it is sent
            // with no elapsed time. After an abort, nothing is sent.
            if (ignore)
                {
                return; // it should be ignored.
                }
            new MCSDKDownloadLookEvent.Builder(MCSDKDownloadLookEvent.Status.FAIL_DOWNLOAD, source).setFileSize(fileSize).setGuid(guid).setIgnore(ignore).send();
            }

        @Override
        public final void onUIClick()
            {
            // A second click overwrites the time, so later events measure from the latest click.
            startNanos = System.nanoTime();
            }
        }

    }
