package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns one guid batch into a SKU-by-guids request that uses the configured makeup version and
 * priority.
 */
final class DownloadFailedLogger implements Function {
    private final BackgroundDownloader downloader;

    private DownloadFailedLogger(final BackgroundDownloader downloader) {
        this.downloader = downloader;
    }

    public static Function create(final BackgroundDownloader downloader) {
        return new DownloadFailedLogger(downloader);
    }

    @Override
    public final Object apply(final Object guids) throws Exception {
        // The cast holds because the previous stage emits the List batches made by
        // Iterables.partition.
        return new NetworkRequests.SkuByGuidsBuilder((List<String>) guids, downloader.options.makeupVersion).setPriority(downloader.options.priority).build();
    }
}
