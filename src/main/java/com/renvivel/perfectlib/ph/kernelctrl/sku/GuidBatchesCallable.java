package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.google.common.collect.Iterables;

import java.util.concurrent.Callable;

/**
 * Splits the guids into lists of at most 30. For example, 65 guids give batches of 30, 30 and 5.
 */
final class GuidBatchesCallable implements Callable {
    private final SkuMetadataRequest downloader;

    private GuidBatchesCallable(final SkuMetadataRequest downloader) {
        this.downloader = downloader;
    }

    public static Callable create(final SkuMetadataRequest downloader) {
        return new GuidBatchesCallable(downloader);
    }

    @Override
    public final Object call() throws Exception {
        return Iterables.partition(downloader.options.guids, 30);
    }
}
