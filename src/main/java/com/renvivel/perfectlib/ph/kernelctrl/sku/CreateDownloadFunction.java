package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.google.common.collect.Iterables;

import java.util.concurrent.Callable;

/**
 * Splits the guids into lists of at most 30. For example, 65 guids give batches of 30, 30 and 5.
 */
final class CreateDownloadFunction implements Callable {
    private final BackgroundDownloader downloader;

    private CreateDownloadFunction(final BackgroundDownloader downloader) {
        this.downloader = downloader;
    }

    public static Callable create(final BackgroundDownloader downloader) {
        return new CreateDownloadFunction(downloader);
    }

    @Override
    public final Object call() throws Exception {
        return Iterables.partition(downloader.options.guids, 30);
    }
}
